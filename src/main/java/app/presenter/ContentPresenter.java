/*
 * Keeps the object passed to onDataReady, cast to ContentView and throwing ClassCastException
 * otherwise, and returns it from getView, null until then.
 */
package app.presenter;

import app.presenter3.AlarmDialogPresenter;

import contract.ContentContract;

import app.paging.LoadingView;

import views.ContentView;

public class ContentPresenter extends AlarmDialogPresenter implements ContentContract {
    public ContentView view;

    @Override
    public void onDataReady(Object viewObject) {
        this.view = (ContentView) viewObject;
    }

    @Override
    public LoadingView getView() {
        return view;
    }
}
