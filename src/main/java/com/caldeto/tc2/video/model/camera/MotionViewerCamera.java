/*
 * Wraps a Camera record with battery, snapshot and clip-generation state, and answers the ICamera
 * queries by walking the nested camera, device and configuration objects, returning a fallback
 * when any level is missing. Its seven fields travel through a Parcel in declaration order, and
 * the Parcel constructor and writeToParcel must both keep that order. Two constructors build it
 * from values: the eight-argument one clears chosen flags through a bit mask, and the six-argument
 * one delegates to it with clip generation disabled and no bits set.
 */
package com.caldeto.tc2.video.model.camera;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.WiFi;

import app.imagecache.ImageUtils;


import app.camera.type.CameraType;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * Description: Holds MotionViewerCamera information
 * </p>
 */
public final class MotionViewerCamera implements Parcelable, ICamera {

  public Camera camera;
  public boolean lowBattery;
  public String snapShotURI;
  public String snapShotCreatedDate;
  public boolean receivedResponse;
  public boolean isGenerateClipRequested;
  public boolean isGenerateClipEnabled;


  public MotionViewerCamera(Parcel in) {
    // The camera is a nested Parcelable read with its own class loader, so writeToParcel must use
    // writeParcelable for it.
    camera = in.readParcelable(Camera.class.getClassLoader());
    lowBattery = (1 == in.readInt());
    // Both snapshot strings may be null, because readString gives back the null that writeString
    // stored.
    snapShotURI = in.readString();
    snapShotCreatedDate = in.readString();
    receivedResponse = (1 == in.readInt());
    isGenerateClipRequested = (1 == in.readInt());
    isGenerateClipEnabled = (1 == in.readInt());
  }

  public static final Creator<MotionViewerCamera> CREATOR = new Creator<MotionViewerCamera>() {
    @Override
    public MotionViewerCamera createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      return new MotionViewerCamera(in);
    }

    @Override
    public MotionViewerCamera[] newArray(int size) {
      return new MotionViewerCamera[size];
    }
  };

  @Override
  public CameraType getCameraType() {
    CameraType cameraType;
    Camera camera = this.camera;
    if (camera == null || (cameraType = camera.partner) == null) {
      // When the camera or its partner is null, the type defaults to CameraType.tc rather than the
      // null that ICamera.getPartner would give.
      cameraType = CameraType.tc;
    }
    return cameraType;
  }

  @Override
  public Bitmap getThumbnail() {
    byte[] bArr = null;
    Camera camera = this.camera;
    Thumbnail cameraThumbnail = camera != null ? camera.cameraThumbnail : null;
    if (cameraThumbnail != null) {
      // With no camera or no thumbnail, the byte array stays null and is still passed to
      // ImageUtils.toBitmap.
      bArr = cameraThumbnail.image;
    }
    return ImageUtils.toBitmap(bArr);
  }

  /**
   * @return -1 if no signal is available, the Wi-Fi signal otherwise
   */
  @Override
  public int getWifiSignal() {
    CameraConfiguration configuration;
    WiFi wifi = null;

    Camera camera = this.camera;
    // A missing camera, configuration or Wi-Fi block each lead to the -1 fallback below.
    if (camera != null) {
      configuration = camera.configuration;
    } else {
      configuration = null;
    }

    if (configuration != null) {
      wifi = configuration.wifi;
    }

    if (wifi == null) {
      return -1;
    }

    return wifi.signalStrength;
  }

  public MotionViewerCamera(Camera camera, boolean z, String str, String str2, boolean z2, boolean z3, boolean z4, int i) {
    // Bits of i reset the flags to false; the snapshot fields are taken as given
    this.camera = camera;
    // Example: i = 0 keeps every passed flag, while i = 18 sets bits 2 and 16, so lowBattery and
    // receivedResponse become false and the two clip flags keep their values.
    this.lowBattery = (i & 2) != 0 ? false : z;
    this.snapShotURI = str;
    this.snapShotCreatedDate = str2;
    this.receivedResponse = (i & 16) != 0 ? false : z2;
    this.isGenerateClipRequested = (i & 32) != 0 ? false : z3;
    this.isGenerateClipEnabled = (i & 64) != 0 ? false : z4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The Parcel constructor reads in the order written here, so adding or reordering a field
    // means changing both.
    dest.writeParcelable(this.camera, 0);
    dest.writeInt(this.lowBattery ? (byte) 1 : (byte) 0);
    dest.writeString(this.snapShotURI);
    dest.writeString(this.snapShotCreatedDate);
    dest.writeInt(this.receivedResponse ? (byte) 1 : (byte) 0);
    dest.writeInt(this.isGenerateClipRequested ? (byte) 1 : (byte) 0);
    dest.writeInt(this.isGenerateClipEnabled ? (byte) 1 : (byte) 0);
  }

  @Override
  public Camera getCamera() {
    return this.camera;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MotionViewerCamera)) {
      return false;
    }
    MotionViewerCamera motionViewerCamera = (MotionViewerCamera) obj;
    if (!Intrinsics.areEqual(this.camera, motionViewerCamera.camera)) {
      return false;
    }
    if (this.lowBattery != motionViewerCamera.lowBattery) {
      return false;
    }
    if (!Intrinsics.areEqual(this.snapShotURI, motionViewerCamera.snapShotURI)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.snapShotCreatedDate, motionViewerCamera.snapShotCreatedDate)) {
      return false;
    }
    if (this.receivedResponse != motionViewerCamera.receivedResponse) {
      return false;
    }
    if (this.isGenerateClipRequested != motionViewerCamera.isGenerateClipRequested) {
      return false;
    }
    return this.isGenerateClipEnabled == motionViewerCamera.isGenerateClipEnabled;
  }

  @Override
  public int hashCode() {
    Camera camera = this.camera;
    // Folds all seven fields in declaration order with factor 31, counting a null camera or string
    // as 0 and each boolean as 1 or 0, so every field that equals compares also moves the hash.
    int hashCode = (camera == null ? 0 : camera.hashCode()) * 31;
    int lowBattery = this.lowBattery ? 1 : 0;
    int hashCode2 = (hashCode + lowBattery) * 31;
    String str = this.snapShotURI;
    int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.snapShotCreatedDate;
    int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
    int receivedResponse = this.receivedResponse ? 1 : 0;
    int hashCode5 = (hashCode4 + receivedResponse) * 31;
    int isGenerateClipRequested = this.isGenerateClipRequested ? 1 : 0;
    int hashCode6 = (hashCode5 + isGenerateClipRequested) * 31;
    int isGenerateClipEnabled = this.isGenerateClipEnabled ? 1 : 0;
    int result = hashCode6 + isGenerateClipEnabled;

    return result;
  }

  @Override
  public String toString() {
    Camera camera = this.camera;
    boolean z = this.lowBattery;
    String str = this.snapShotURI;
    String str2 = this.snapShotCreatedDate;
    boolean z2 = this.receivedResponse;
    boolean z3 = this.isGenerateClipRequested;
    boolean z4 = this.isGenerateClipEnabled;
    return "MotionViewerCamera(camera=" + camera + ", lowBattery=" + z + ", snapShotURI=" + str + ", snapShotCreatedDate=" + str2 + ", receivedResponse=" + z2 + ", isGenerateClipRequested=" + z3 + ", isGenerateClipEnabled=" + z4 + ")";
  }

  @Override public int getDeviceId() {
    int i = -1;

    Camera c = this.camera;

    // Gives the device's tcid, or -1 when the camera or its device is missing.
    if (c == null) {
      i = -1;
    } else {
      Device d = c.device;

      if (d == null) {
        i = -1;
      } else {
        i = d.tcid;
      }
    }
    return i;
  }

  @Override public String getDeviceName() {
    Camera c = this.camera;
    String strName;

    if (c == null) {
      strName = "";
    } else {
      Device d = c.device;

      if (d == null) {
        strName = "";
      } else {
        strName = d.name;

        // A null device name is also turned into the empty string, so this never returns null.
        if (strName == null) {
          strName = "";
        }
      }
    }

    return strName;
  }

  /** A camera with the snapshot and generate-clip state given. */
  public MotionViewerCamera(Camera camera, boolean lowBattery, String snapShotURI, String snapShotCreatedDate,
      boolean receivedResponse, boolean generateClipRequested) {
    // Passes false for isGenerateClipEnabled and a mask of 0, so the other flags are kept as
    // given.
    this(camera, lowBattery, snapShotURI, snapShotCreatedDate, receivedResponse, generateClipRequested, false, 0);
  }
}
