/*
 * Hands the inherited presenter logic whatever camera view has been assigned to the public view
 * field, returned through getView as its loading view.
 */
package app.camera4;

import app.camera.view.CameraEventCallbacks;
import app.camera5.CameraViewBase;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;

public class SettingsPresenter extends AlarmDialogPresenter implements CameraEventCallbacks {
    public CameraViewBase view;

    @Override
    public LoadingView getView() {
        // Returns null until a caller assigns view, so base-class code calling getView earlier
        // gets no view.
        return this.view;
    }
}
