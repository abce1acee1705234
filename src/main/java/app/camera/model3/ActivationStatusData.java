/*
 * Adds the integer "ActivationStatus" to ApiResult; as a primitive it reads 0 when Gson finds no
 * such key.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class ActivationStatusData extends ApiResult {

    @SerializedName("ActivationStatus")
    private int activationStatus;

    public final int getActivationStatus() {
        return activationStatus;
    }
}
