/*
 * Keeps the object passed to onDataReady as its LoadingView and returns it from getView; an
 * argument of another type throws ClassCastException.
 */
package app.presenter2;

import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;

public class ViewPresenter extends AlarmDialogPresenter {

    public LoadingView view;

    @Override
    public void onDataReady(Object data) {
        view = ((LoadingView) data);
    }

    @Override
    public LoadingView getView() {
        return view;
    }
}
