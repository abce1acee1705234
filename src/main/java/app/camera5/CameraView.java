/*
 * Declares what a camera list screen must offer a presenter. It adds to LoadingView the camera
 * list and partner settings that can be read and written, a way to refresh one row, an empty state
 * and a spinner to hide. The two default methods only forward to getCameras and
 * getPartnerCameraSettings, so implementers supply just those.
 */
package app.camera5;

import android.util.ArrayMap;

import app.paging.LoadingView;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.caldeto.tc2.video.model.camera.ICamera;
import java.util.ArrayList;
import subscription.Subscriber;

public interface CameraView extends LoadingView {

    public Subscriber getCameraController();

    public void updateCameraList();
    void hideSpinner();

    void setCameras(ArrayList<ICamera> cameras);

    /** Redraws the camera row at position. */
    void refreshItem(int position);

    /** Shows the no-camera state. */
    void showEmptyView();

    ArrayMap<String, PartnerCameraSetting> getPartnerCameraSettings();

    ArrayList<ICamera> getCameras();

    // The presenter's names for the calls above.

    default ArrayList<ICamera> getCameraList() {
        // Returns exactly what getCameras returns, so an override of getCameras changes this
        // result too.
        return getCameras();
    }

    default ArrayMap<String, PartnerCameraSetting> getPartnerSettings() {
        return getPartnerCameraSettings();
    }
}
