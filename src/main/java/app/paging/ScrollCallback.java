package app.paging;

/**
 * Start and stop notifications, plus isScrolling for the current state.
 */
public interface ScrollCallback {
    void onStart();
    void onStop();

    boolean isScrolling();

    /** The tab was selected again, or its page came into view. */
    void onTabReselected();

    /** The tab's page went out of view. */
    void onTabDeselected();
}
