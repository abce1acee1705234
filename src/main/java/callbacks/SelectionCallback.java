package callbacks;

import com.caldeto.tc2.video.model.camera.ICamera;

/** Told which camera (or camera type) the user picked in a camera list. */
public interface SelectionCallback {
    void onCameraSelected(ICamera camera);
}
