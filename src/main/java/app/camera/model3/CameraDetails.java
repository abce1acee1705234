/*
 * Extends ApiResult with the "Details" string from the response, returned as it is and null when
 * absent.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class CameraDetails extends ApiResult {
    @SerializedName("Details")
    private String details;

    public final String getDetails() {
        return details;
    }
}
