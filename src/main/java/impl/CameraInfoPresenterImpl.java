/*
 * Presenter that keeps the object it receives as a CameraInfoView and hands that same object back
 * as its LoadingView.
 */
package impl;

import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import contracts.CameraInfoPresenter;
import views.CameraInfoView;

/**
 * Holds the camera information screen it serves.
 */
public class CameraInfoPresenterImpl extends AlarmDialogPresenter implements CameraInfoPresenter {
    public CameraInfoView view;

    @Override
    public void onDataReady(Object viewObject) {
        this.view = (CameraInfoView) viewObject;
    }

    @Override
    public LoadingView getView() {
        // Null until onDataReady or a direct assignment sets the public field.
        return view;
    }
}
