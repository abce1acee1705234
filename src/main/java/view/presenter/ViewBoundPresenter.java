/*
 * Stores the view handed to onDataReady and returns it from getView, so onDataReady must run
 * first.
 */
package view.presenter;

import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;

import java.util.Objects;

public final class ViewBoundPresenter extends AlarmDialogPresenter {

    public LoadingView view;

    @Override
    public void onDataReady(final Object baseView) {
        // Throws ClassCastException when baseView is not a LoadingView.
        view = (LoadingView) baseView;
    }

    @Override
    public LoadingView getView() {
        LoadingView loadingView = view;
        // Throws NullPointerException when called before onDataReady.
        Objects.requireNonNull(loadingView);
        return loadingView;
    }
}
