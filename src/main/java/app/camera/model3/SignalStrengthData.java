/*
 * Adds the "SignalStrength" object to ApiResult.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import com.caldeto.tc2.video.camera.data.model.response.CameraSignalStrength;
import com.google.gson.annotations.SerializedName;

public final class SignalStrengthData extends ApiResult {

    @SerializedName("SignalStrength")
    private CameraSignalStrength signalStrength;

    public final CameraSignalStrength getSignalStrength() {
        return signalStrength;
    }

    /**
     * Reads the same field as getSignalStrength under a second name; both return null when the key
     * is absent.
     */
    public final CameraSignalStrength getSignalStrengthInfo() {
        return signalStrength;
    }
}
