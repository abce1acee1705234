/*
 * Stores the view passed to onDataReady, cast to PresenterProvider, and hands it back from getView
 * as the LoadingView the base presenter expects.
 */
package app.presenter4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.presenter3.BasePresenter;
import app.common.PresenterProvider;
import app.paging.LoadingView;

public final class ViewPresenter extends BasePresenter {

    @Nullable
    public PresenterProvider view;

    @Override
    public void onDataReady(@NonNull Object baseView) {
        // A baseView that is not a PresenterProvider throws ClassCastException here.
        view = (PresenterProvider) baseView;
    }

    /**
     * Returns null until onDataReady has supplied a view.
     */
    @Override
    public LoadingView getView() {
        return view;
    }
}
