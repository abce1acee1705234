package presenter;

import app.paging.LoadingView;

public interface ScreenContract
{
    void detach();

    LoadingView getView();

    /**
     * data is untyped, so implementations must check or cast it.
     */
    void onDataReady(final Object data);

    void refresh();
}
