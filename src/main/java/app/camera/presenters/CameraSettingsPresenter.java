/*
 * Keeps the object handed to onDataReady, cast to ResultSource, and returns it from getView, which
 * stays null until onDataReady runs; an object of any other type makes the cast throw
 * ClassCastException.
 */
package app.camera.presenters;

import app.paging.LoadingView;

import app.presenter3.AlarmDialogPresenter;

import app.view.callbacks.ResultSource;

public class CameraSettingsPresenter extends AlarmDialogPresenter {
    public ResultSource view;
    public final String tag = CameraSettingsPresenter.class.getSimpleName();

    @Override
    public void onDataReady(Object view) {
        this.view = (ResultSource) view;
    }

    @Override
    public LoadingView getView() {
        return view;
    }
}
