package app.camera.presenters;

import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;

import app.paging.LoadingView;
import app.presenter3.BasePresenter;
import app.view.callbacks.Refreshable;

/**
 * Presenter of the camera preview shown while an Edimax camera is enrolled. It holds the preview
 * screen and decides, from the camera's last status, what the screen may offer.
 */
public class EnrollPresenter extends BasePresenter {
    public Refreshable mEnrollView;

    public final void attachView(Refreshable view) {
        this.mEnrollView = view;
    }

    @Override
    public void onDataReady(Object view) {
        this.mEnrollView = (Refreshable) view;
    }

    @Override
    public LoadingView getView() {
        return mEnrollView;
    }

    /**
     * Notification settings need a camera that is on line (status 2) and not updating its
     * firmware (state 2); a camera without a status counts as off line.
     */
    public final boolean isManageNotificationDisabled(EdiMaxCamera camera) {
        Camera details = camera == null ? null : camera.camera;
        Device device = details == null ? null : details.device;
        DeviceConfiguration configuration = device == null ? null : device.configuration;
        if (configuration == null || configuration.status != 2) {
            return true;
        }
        return configuration.firmware != null && configuration.firmware.state == 2;
    }

    /** No snapshot is fetched while the camera is off line or updating its firmware. */
    public final boolean shouldSkipSnapshot(EdiMaxCamera camera) {
        return isManageNotificationDisabled(camera);
    }
}
