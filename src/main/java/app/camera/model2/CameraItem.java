/*
 * Holds the display state of one camera in a list: its camera object, status values, names, image
 * links and selection flags, kept as public mutable fields. Strings start empty, sortOrder and
 * index start at -1, and isOnline starts true. toString prints only the camera, name, image link
 * and privacy mode.
 */
package app.camera.model2;

import android.graphics.Bitmap;

import com.caldeto.tc2.video.model.camera.ICamera;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;


public final class CameraItem {

    @Nullable
    public ICamera camera;
    public int batteryLevel;
    public int privacyMode;
    public int signalStrength;
    public boolean isRecording;

    @Nullable
    public Bitmap snapshot;

    @NotNull
    public String cameraName = "";

    public int sortOrder = -1;
    public String imageUrl = "";

    @NotNull
    public String thumbnailUrl = "";
    public boolean isSelected;
    @NotNull
    public String statusText = "";

    @Nullable
    public Integer updatedAt;

    public boolean isOnline = true;

    public int index = -1;
    @NotNull
    public String description = "";

    @Override
    public String toString() {
        ICamera camera = this.camera;
        String cameraName = this.cameraName;
        String imageUrl = this.imageUrl;
        int privacyMode = this.privacyMode;
        return "camera:== " + camera + " camera name:== " + cameraName + "  img url:== " + imageUrl + " privacy mode:== " + privacyMode;
    }

    /**
     * Rejects a null name with an exception before storing it, so cameraName never becomes null
     * through this setter.
     */
    public final void setCameraName(@NotNull String cameraName) {
        Intrinsics.checkNotNullParameter(cameraName, "<set-?>");
        this.cameraName = cameraName;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
