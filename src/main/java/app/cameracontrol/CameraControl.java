/*
 * Declares a camera controller contract: set a mode, take parameter updates as a key-value map,
 * bind a camera to a position, and release it. The nested helper fills setMode's optional second
 * argument from a mask.
 */
package app.cameracontrol;

import com.caldeto.tc2.video.model.camera.UnicornCamera;

import java.util.HashMap;

public interface CameraControl {

    void setMode(int mode, Integer dummy);

    void onParamsUpdated(HashMap<String, Object> data);

    void bindCamera(int position, UnicornCamera camera);

    void release();

    public static final class CameraControlDefaults {
        // Passes -1 when bit 2 of the mask is set, otherwise null.
        public static void setModeWithDefault(CameraControl control, int mode, Integer value, int mask, Object marker) {
            control.setMode(mode, (mask & 2) != 0 ? Integer.valueOf(-1) : null);
        }
    }
}
