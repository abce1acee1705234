/*
 * Parcelable holder that pairs a Camera with an image event and a flag for whether a snapshot may
 * be taken, and answers the ICamera queries from the wrapped camera. Each getter walks the nested
 * camera, device, configuration or thumbnail. As soon as a link is null it falls back to -1, an
 * empty string, the tc camera type or a null byte array passed to the bitmap converter. The parcel
 * constructor and writeToParcel share one field order: camera, image event, then the flag as an
 * int.
 */
package com.caldeto.tc2.video.model.camera;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldeto.tc2.video.camera.data.model.response.ImageEvent;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.WiFi;

import app.imagecache.ImageUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.camera.type.CameraType;
import kotlin.jvm.internal.Intrinsics;

public final class AIOCamera implements Parcelable, ICamera {

    /**
     * Parcel factory that rebuilds instances through the parcel constructor.
     */
    public static final AIOCreator CREATOR = new AIOCreator(null);
    public Camera camera;
    public ImageEvent imageEvent;
    public boolean takeSnapshotEnabled;

    public AIOCamera(Parcel parcel) {
        Camera camera2 = (Camera) parcel.readParcelable(Camera.class.getClassLoader());
        ImageEvent imageEvent2 = (ImageEvent) parcel.readParcelable(ImageEvent.class.getClassLoader());
        // Only the int 1 reads back as true; writeToParcel stores the flag as 1 or 0.
        boolean takeSnapshotEnabled2 = 1 == parcel.readInt();
        this.camera = camera2;
        this.imageEvent = imageEvent2;
        this.takeSnapshotEnabled = takeSnapshotEnabled2;
    }

    public AIOCamera() {
        // The mask 7 sets bits 1, 2 and 4, so the null and false arguments are overridden anyway.
        // The result has a null camera, a null image event and the flag false.
        this(null, null, false, 7);
    }

    /**
     * Bit 1 of i forces camera to null, and bit 4 forces the flag to false. Bit 2 forces the image
     * event to null.
     */
    public AIOCamera(@Nullable   Camera camera, @Nullable   ImageEvent imageEvent, boolean takeSnapshotEnabled, int i) {
        Camera camera2 = (i & 1) != 0 ? null : camera;
        ImageEvent imageEvent2 = (i & 2) != 0 ? null : imageEvent;
        boolean takeSnapshotEnabled2 = (i & 4) != 0 ? false : takeSnapshotEnabled;
        this.camera = camera2;
        // the image event argument is kept unless bit 2 of i is set
        this.imageEvent = imageEvent2;
        this.takeSnapshotEnabled = takeSnapshotEnabled2;
    }



    /**
     * Equality covers the same three fields that hashCode mixes, so equal instances hash alike.
     */
    public boolean equals(@Nullable   Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AIOCamera)) {
            return false;
        }
        AIOCamera other2 = (AIOCamera) other;
        if (!Intrinsics.areEqual(this.camera, other2.camera)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageEvent, other2.imageEvent)) {
            return false;
        }
        if (this.takeSnapshotEnabled != other2.takeSnapshotEnabled) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Camera camera2 = this.camera;
        // Uses the usual multiply-by-31 scheme with 0 for null parts. For example, a null camera,
        // a null image event and the flag true give (0 * 31 + 0) * 31 + 1 = 1.
        int hashCode = (camera2 != null ? camera2.hashCode() : 0) * 31;
        ImageEvent imageEvent2 = this.imageEvent;
        int hashCode2 = (hashCode + (imageEvent2 != null ? imageEvent2.hashCode() : 0)) * 31;
        return hashCode2 + (this.takeSnapshotEnabled ? 1 : 0);
    }



    public String toString() {
        return "AIOCamera(camera=" + this.camera + ", imageEvent=" + this.imageEvent + ", isTakeSnapshotEnabled=" + this.takeSnapshotEnabled + ")";
    }

    @Override
    public Camera getCamera() {
        return camera;
    }


    @Override
    public CameraType getCameraType() {
        // The camera's partner field supplies the type; a null camera or a null partner both fall
        // back to tc.
        Camera camera2 = this.camera;
        if (camera2 != null) {
            CameraType it = camera2.partner;
            if (it != null) {
                return it;
            }
        }
        return CameraType.tc;
    }

    @Nullable
    @Override
    public Bitmap getThumbnail() {
        Thumbnail thumbnail;
        byte[] byteArray;
        Camera camera2 = this.camera;
        // The raw thumbnail bytes go to the converter; a null camera or a null thumbnail passes
        // null instead.
        if (camera2 != null && (thumbnail= camera2.cameraThumbnail) != null) {
            byteArray = thumbnail.image;
        } else {
            byteArray = null;
        }
        return ImageUtils.toBitmap(byteArray);
    }

    @Override
    public int getWifiSignal() {
        // Each missing link (camera, configuration, Wi-Fi block) gives -1, so callers cannot tell
        // which one was absent.
        Camera camera2 = this.camera;
        if (camera2 == null) {
            return -1;
        }
        CameraConfiguration cameraConfiguration = camera2.configuration;
        if (cameraConfiguration == null) {
            return -1;
        }
        WiFi wiFi = cameraConfiguration.wifi;
        int i;
        if (wiFi != null) {
            i = wiFi.signalStrength;
        } else {
            i = -1;
        }
        return i;
    }

    @Override
    public int getDeviceId() {
        // Returns -1 when the camera or its device is missing; otherwise the device's tcid as
        // stored.
        Camera camera2 = this.camera;
        if (camera2 == null) {
            return -1;
        }
        Device device = camera2.device;
        if (device == null) {
            return -1;
        }
        return device.tcid;
    }

    @Override
    public String getDeviceName() {
        // Never returns null: a missing camera, device or name each give an empty string.
        Camera camera2 = this.camera;
        if (camera2 == null) {
            return "";
        }
        Device device = camera2.device;
        if (device == null) {
            return "";
        }
        String name = device.name;
        if (name != null) {
            return name;
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull   Parcel parcelable, int i) {
        Intrinsics.checkNotNullParameter(parcelable, "parcel");
        parcelable.writeParcelable(this.camera, i);
        parcelable.writeParcelable(this.imageEvent, i);
        // The flag is written as an int of 1 or 0, which the parcel constructor compares with 1.
        parcelable.writeInt(this.takeSnapshotEnabled ? (byte) 1 : (byte) 0);
    }


    public static final class AIOCreator implements Creator {
        public AIOCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(@NonNull   Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AIOCamera(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new AIOCamera[i];
        }
    }

    /** A camera with its last motion event; taking a snapshot starts disabled. */
    public AIOCamera(Camera camera, ImageEvent imageEvent) {
        // Mask 4 forces only the flag, so the given camera and image event are kept as passed,
        // including null.
        this(camera, imageEvent, false, 4);
    }

    public void setImageEvent(ImageEvent imageEvent) {
        this.imageEvent = imageEvent;
    }
}
