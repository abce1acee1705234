package presenter;

import app.paging.LoadingView;

public interface ScreenContract
{
    void subscribe();

    LoadingView getView();

    /**
     * data is untyped, so implementations must check or cast it.
     */
    void onDataReady(final Object data);

    void refresh();

    /** The screen came into view (its fragment started). */
    default void onViewStarted() {
    }

    /** The screen went out of view (its fragment stopped); what it was loading will not be shown. */
    default void unsubscribe() {
    }
}
