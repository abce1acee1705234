package app.paging;

/**
 * Start and stop notifications, plus isScrolling for the current state.
 */
public interface ScrollCallback {
    void onStart();
    void onStop();

    boolean isScrolling();
}
