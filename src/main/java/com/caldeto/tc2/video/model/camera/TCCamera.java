/*
 * Wraps a possibly null Camera and answers ICamera queries from it. When the camera or a nested
 * object is missing, each query falls back to a fixed value. Parceling stores only the camera,
 * written with writeParcelable and read back by the Parcel constructor that CameraCreator calls.
 */
package com.caldeto.tc2.video.model.camera;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.camera.type.CameraType;

import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.WiFi;

import app.imagecache.ImageUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class TCCamera implements Parcelable, ICamera {
    /**
     * The creator ignores its marker argument, so null is passed.
     */
    public static final CameraCreator CREATOR = new CameraCreator(null);
    public Camera camera;

    public TCCamera() {
        this.camera = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Camera getCamera() {
        return this.camera;
    }

    @Override
    public CameraType getCameraType() {
        CameraType partner;
        Camera camera = this.camera;
        // Uses the camera's partner type, or CameraType.tc when the camera or its partner is null.
        return (camera == null || (partner = camera.partner) == null) ? CameraType.tc : partner;
    }

    @Override
    public int getDeviceId() {
        Device device;
        Camera camera = this.camera;
        if (camera == null || (device = camera.device) == null) {
            // A missing camera and a missing device both give -1, so callers cannot tell the two
            // cases apart.
            return -1;
        }
        return device.tcid;
    }

    @Override
    public String getDeviceName() {
        Device device;
        String name;
        Camera camera = this.camera;
        return (camera == null || (device = camera.device) == null || (name = device.name) == null) ? "" : name;
    }

    @Override
    public Bitmap getThumbnail() {
        Thumbnail cameraThumbnail;
        byte[] image;
        Camera camera = this.camera;
        if (camera == null || (cameraThumbnail = camera.cameraThumbnail) == null) {
            // A missing camera or thumbnail sends null image bytes on to ImageUtils.toBitmap.
            image = null;
        } else {
            image = cameraThumbnail.image;
        }
        return ImageUtils.toBitmap(image);
    }

    @Override
    public int getWifiSignal() {
        WiFi wifi;
        CameraConfiguration configuration;
        Camera camera = this.camera;
        // Walks camera, then configuration, then wifi; a null at any step gives -1.
        if (camera == null || (configuration = camera.configuration) == null || (wifi = configuration.wifi) == null) {
            return -1;
        }
        return wifi.signalStrength;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Passes the caller's flags on to the nested camera. A null camera is written as null and
        // reads back as null.
        dest.writeParcelable(this.camera, flags);
    }

    public TCCamera(Camera camera) {
        this.camera = camera;
    }

    public TCCamera(Parcel parcel) {
        // Must read exactly what writeToParcel wrote: one Parcelable of type Camera, loaded with
        // Camera's class loader.
        this.camera = (Camera) parcel.readParcelable(Camera.class.getClassLoader());
    }

    public static final class CameraCreator implements Parcelable.Creator {
        public CameraCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TCCamera(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a TCCamera array behind the untyped signature, so callers can cast it.
            return new TCCamera[size];
        }
    }
}
