/*
 * Keeps the object passed to onDataReady, cast to DetailView and throwing ClassCastException
 * otherwise, and returns it from getView, null until then.
 */
package app.presenter;

import app.presenter3.AlarmDialogPresenter;

import contract.DetailContract;

import app.paging.LoadingView;

import views.DetailView;

public class DetailPresenter extends AlarmDialogPresenter implements DetailContract {
    public DetailView view;

    @Override
    public void onDataReady(Object viewObject) {
        this.view = (DetailView) viewObject;
    }

    @Override
    public LoadingView getView() {
        return view;
    }
}
