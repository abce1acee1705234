package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * The video's field of view ("default", "wide", "large") and whether it is turned upside down (home.do.video).
 */
public final class VideoPayload extends OperationParameters {
    @SerializedName("fov")
    public final String fov;
    @SerializedName("rotate")
    public final boolean rotate;

    public VideoPayload(String fov, boolean rotate) {
        this.fov = fov;
        this.rotate = rotate;
    }
}
