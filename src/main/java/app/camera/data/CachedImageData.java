package app.camera.data;

import com.google.gson.annotations.SerializedName;

/**
 * A camera's latest snapshot as kept in the disk cache: the image (Base64), when it was taken
 * (UTC) and its EXIF orientation.
 */
public final class CachedImageData {
    @SerializedName("snapshotData")
    public final String snapshotData;
    @SerializedName("eventTimeUtc")
    public final String eventTimeUtc;
    @SerializedName("rotatedAngle")
    public final int rotatedAngle;

    public CachedImageData(String snapshotData, String eventTimeUtc, int rotatedAngle) {
        this.snapshotData = snapshotData;
        this.eventTimeUtc = eventTimeUtc;
        this.rotatedAngle = rotatedAngle;
    }
}
