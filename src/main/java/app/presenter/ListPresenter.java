package app.presenter;

import app.presenter3.AlarmDialogPresenter;

import contract.ListContract;

import app.paging.LoadingView;

import views.ListView;

/**
 * Keeps the object passed to onDataReady, cast to ListView and throwing ClassCastException
 * otherwise, and returns it from getView, null until then.
 */
public class ListPresenter extends AlarmDialogPresenter implements ListContract {
    public ListView view;

    @Override
    public void onDataReady(Object viewObject) {
        this.view = (ListView) viewObject;
    }

    @Override
    public LoadingView getView() {
        return view;
    }
}
