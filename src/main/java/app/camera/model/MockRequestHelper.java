package app.camera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The recordings a clip request is about, by media id.
 */
public final class MockRequestHelper {
    @SerializedName("mediaIds")
    public final List<String> mediaIds;

    public MockRequestHelper(List<String> mediaIds) {
        this.mediaIds = mediaIds;
    }
}
