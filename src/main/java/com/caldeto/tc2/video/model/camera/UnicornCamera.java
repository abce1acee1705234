/*
 * Wraps a possibly null Camera together with an avatar, a media id, a parent device id and a
 * fetchedSnapshotInfo value. It answers ICamera queries the same way TCCamera does, with "", -1 or
 * null fallbacks. It also reads and writes two codes inside the camera object: setConfigMode
 * writes the device configuration status that isStreamingEnabled, isOutdoorModeEnabled and
 * isConfigMode read. setFirmwareUpdating writes the firmware state that isFirmwareUpdateAvailable
 * reads. Device kind is decided from the deviceVariant string. The parcel form carries only
 * camera, avatar, mediaId and parentDeviceId.
 */
package com.caldeto.tc2.video.model.camera;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.camera.type.CameraType;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;
import com.caldeto.tc2.video.model.device.Firmware;
import com.caldeto.tc2.video.model.device.WiFi;
import com.caldeto.tc2.wifidoorbell.data.model.Avatar;

import debug.DebugLog;

import app.imagecache.ImageUtils;


import text.TextHelper;

import util.RowTypeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class UnicornCamera implements Parcelable, ICamera {
    public Avatar avatar;
    /**
     * Held by reference, so changes made by setConfigMode and setFirmwareUpdating are seen by any
     * other holder of the same Camera.
     */
    public Camera camera;

    /**
     * Not written to the parcel. A copy read back gets the value set by the constructor's defaults
     * bit.
     */
    public int fetchedSnapshotInfo;

    public String mediaId;

    public int parentDeviceId;

    public static final Parcelable.Creator<UnicornCamera> CREATOR = new Parcelable.Creator<UnicornCamera>() {

        @Override
        public final UnicornCamera createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // Reads camera, avatar, mediaId and parentDeviceId in write order, then passes 0 with
            // defaults 16. The rebuilt object's fetchedSnapshotInfo is therefore 1, whatever the
            // original held.
            return new UnicornCamera((Camera) source.readParcelable(Camera.class.getClassLoader()),
                    (Avatar) source.readParcelable(Avatar.class.getClassLoader()), source.readString(),
                    source.readInt(), 0, 16);
        }

        @Override
        public final UnicornCamera[] newArray(int size) {
            return new UnicornCamera[size];
        }
    };

    /**
     * The defaults bitmask decides whether the fetchedSnapshotInfo argument is used. With defaults
     * 16, 16 & 0x10 = 16, so the argument is replaced by 1; defaults 0 keeps the caller's value.
     */
    public UnicornCamera(Camera camera, Avatar avatar, String mediaId, int parentDeviceId, int fetchedSnapshotInfo, int defaults) {
        // bit 0x10 requests the default snapshot state
        if ((defaults & 0x10) != 0) {
            fetchedSnapshotInfo = 1;
        }
        DebugLog.checkNotNull(fetchedSnapshotInfo, "fetchedSnapshotInfo");
        this.camera = camera;
        this.avatar = avatar;
        this.mediaId = mediaId;
        this.parentDeviceId = parentDeviceId;
        this.fetchedSnapshotInfo = fetchedSnapshotInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnicornCamera)) {
            return false;
        }
        UnicornCamera unicornCamera = (UnicornCamera) obj;
        // Compares the nested camera and avatar with their own equals, treating two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.camera, unicornCamera.camera)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, unicornCamera.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaId, unicornCamera.mediaId)) {
            return false;
        }
        if (this.parentDeviceId != unicornCamera.parentDeviceId) {
            return false;
        }
        return this.fetchedSnapshotInfo == unicornCamera.fetchedSnapshotInfo;
    }

    @Override
    public Camera getCamera() {
        return this.camera;
    }

    @Override
    public final int hashCode() {
        Camera camera = this.camera;
        int result = (camera == null ? 0 : camera.hashCode()) * 31;
        Avatar avatar = this.avatar;
        int result2 = (result + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String mediaId = this.mediaId;
        int result3 = (result2 + (mediaId != null ? mediaId.hashCode() : 0)) * 31;
        // Uses the same multiply-by-31 chain as the other models. fetchedSnapshotInfo is folded in
        // last through RowTypeUtil.ordinal, with no trailing multiply.
        int combined = DeviceOptions.hashCombine(this.parentDeviceId, result3, 31);
        return RowTypeUtil.ordinal(this.fetchedSnapshotInfo) + combined;
    }

    public boolean isFirmwareUpdateAvailable() {
        Camera camera = this.camera;
        Device device;
        DeviceConfiguration configuration;
        Firmware firmware;
        int status;
        // Walks camera, device, configuration and firmware; any null link leaves status 0, which
        // reads as false. setFirmwareUpdating(true) stores 2, so this returns true after it, and
        // false after setFirmwareUpdating(false), which stores 3.
        if (camera != null && (device = camera.device) != null && (configuration = device.configuration) != null
                && (firmware = configuration.firmware) != null) {
            status = firmware.state;
        } else {
            status = 0;
        }
        return status == 2;
    }

    public boolean isStreamingEnabled() {
        Camera camera = this.camera;
        Device device;
        DeviceConfiguration configuration;
        int mode;
        // Reads the status that setConfigMode writes. setConfigMode(false) stores 1, which makes
        // this true, while a missing link gives 0 and so false.
        if (camera != null && (device = camera.device) != null && (configuration = device.configuration) != null) {
            mode = configuration.status;
        } else {
            mode = 0;
        }
        return mode == 1;
    }

    public boolean isOutdoorModeEnabled() {
        Camera camera = this.camera;
        Device device;
        DeviceConfiguration configuration;
        int mode;
        // True after setConfigMode(true), which stores 2. At most one of this method and
        // isStreamingEnabled can be true at a time.
        if (camera != null && (device = camera.device) != null && (configuration = device.configuration) != null) {
            mode = configuration.status;
        } else {
            mode = 0;
        }
        return mode == 2;
    }

    public final void setFetchedSnapshotInfo(int fetchedSnapshotInfo) {
        // Unlike the constructor, the setter stores whatever value it is given, with no defaults
        // bit.
        DebugLog.checkNotNull(fetchedSnapshotInfo, "<set-?>");
        this.fetchedSnapshotInfo = fetchedSnapshotInfo;
    }

    @Override
    public String toString() {
        Camera camera = this.camera;
        Avatar avatar = this.avatar;
        String mediaId = this.mediaId;
        int parentDeviceId = this.parentDeviceId;
        int fetchedSnapshotInfo = this.fetchedSnapshotInfo;
        StringBuilder builder = new StringBuilder("UnicornCamera(camera=");
        builder.append(camera);
        builder.append(", avatar=");
        builder.append(avatar);
        builder.append(", mediaId=");
        builder.append(mediaId);
        builder.append(", parentDeviceId=");
        builder.append(parentDeviceId);
        builder.append(", fetchedSnapshotInfo=");
        builder.append(TextHelper.fetchedSnapshotInfoName(fetchedSnapshotInfo));
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes nested objects with flags 0 rather than the caller's flags, and leaves out
        // fetchedSnapshotInfo. The order here is the order the creator reads.
        dest.writeParcelable(this.camera, 0);
        dest.writeParcelable(this.avatar, 0);
        dest.writeString(this.mediaId);
        dest.writeInt(this.parentDeviceId);
    }

    public final String getDeviceModel() {
        Device device;
        String deviceModel;
        Camera camera = this.camera;
        String result = "";
        // Returns the device's mac field, or "" when the camera, device or field is null.
        if (camera != null && (device = camera.device) != null && (deviceModel = device.mac) != null) {
            result = deviceModel;
        }
        return result;
    }

    public final String getDeviceSecondaryId() {
        String deviceVariant;
        Device device;
        Camera camera = this.camera;
        String result = "";
        // Gives "" when anything is missing, so isDoorbell and isOutdoorCamera always compare a
        // non-null string and return false in that case.
        if (camera != null && (device = camera.device) != null && (deviceVariant = device.deviceVariant) != null) {
            result = deviceVariant;
        }
        return result;
    }

    public final boolean isDoorbell() {
        // Compares the device variant ("home.dv.doorbell" or "home.dv.outdoor"); a missing
        // variant reads as "", so this gives false.
        return Intrinsics.areEqual(getDeviceSecondaryId(), "home.dv.doorbell");
    }

    public final boolean isOutdoorCamera() {
        // Exact, case-sensitive match against the outdoor variant string; isOutdoor and
        // isVX3Camera both return this same result.
        return Intrinsics.areEqual(getDeviceSecondaryId(), "home.dv.outdoor");
    }

    /** The outdoor (VX3) camera, as opposed to the video doorbell. */
    public final boolean isOutdoor() {
        return isOutdoorCamera();
    }

    /** The VX3 is the outdoor camera; its firmware and setup differ from the VX1 doorbell's. */
    public final boolean isVX3Camera() {
        return isOutdoorCamera();
    }

    @Override
    public CameraType getCameraType() {
        CameraType partner;
        Camera camera = this.camera;
        return (camera == null || (partner = camera.partner) == null) ? CameraType.tc : partner;
    }

    @Override
    public int getDeviceId() {
        Device device;
        Camera camera = this.camera;
        if (camera == null || (device = camera.device) == null) {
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
        // Reads the wifi in the camera's own configuration, not the device configuration that the
        // status methods use; any null gives -1.
        if (camera == null || (configuration = camera.configuration) == null || (wifi = configuration.wifi) == null) {
            return -1;
        }
        return wifi.signalStrength;
    }

    public void setConfigMode(boolean configModeEnabled) {
        Camera camera = this.camera;
        Device device;
        DeviceConfiguration configuration;
        if (camera != null && (device = camera.device) != null) {
            configuration = device.configuration;
        } else {
            configuration = null;
        }
        // Does nothing when the camera, device or configuration is missing. In that case
        // isConfigMode and isStreamingEnabled keep returning false.
        if (configuration != null) {
            // true stores 2 and false stores 1, the values tested by isOutdoorModeEnabled and
            // isStreamingEnabled.
            configuration.status = configModeEnabled ? 2 : 1;
        }
    }

    public void setFirmwareUpdating(boolean isUpdating) {
        Camera camera = this.camera;
        Device device;
        DeviceConfiguration configuration;
        Firmware firmware;
        if (camera != null && (device = camera.device) != null && (configuration = device.configuration) != null) {
            firmware = configuration.firmware;
        } else {
            firmware = null;
        }
        // Skipped without error when any link up to the firmware is null.
        if (firmware != null) {
            firmware.state = isUpdating ? 2 : 3;
        }
    }

    /** A camera whose snapshot has not been fetched yet. */
    public UnicornCamera(Camera camera, Avatar avatar, String mediaId, int parentDeviceId) {
        // Defaults 16 makes the stored fetchedSnapshotInfo 1, so the 0 passed before it is
        // discarded.
        this(camera, avatar, mediaId, parentDeviceId, 0, 16);
    }

    /** The mode setConfigMode writes: true when the device configuration holds status 2. */
    public boolean isConfigMode() {
        return isOutdoorModeEnabled();
    }
}
