/*
 * Wraps a Camera record with an access token and two flags, and answers the ICamera queries by
 * walking down the nested camera, device and configuration objects. Each getter tolerates a
 * missing link at any level and returns a fallback instead: CameraType.tc, -1, an empty string or
 * false. The four fields travel through a Parcel in a fixed order (camera, token,
 * received-response flag, privacy flag), and both the Parcel constructor and writeToParcel follow
 * it.
 */
package com.caldeto.tc2.video.model.camera;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;
import com.caldeto.tc2.video.model.device.Firmware;
import com.caldeto.tc2.video.model.device.WiFi;

import app.imagecache.ImageUtils;


import app.camera.type.CameraType;
import kotlin.jvm.internal.Intrinsics;

public final class EdiMaxCamera implements Parcelable, ICamera {
  public Camera camera;
  public String accessToken;
  public boolean receivedResponse;
  public boolean privacyToggled;


  public EdiMaxCamera(Parcel in) {
    // The camera is read as a nested Parcelable with its own class loader, so it must have been
    // written with writeParcelable.
    camera = in.readParcelable(Camera.class.getClassLoader());
    accessToken = in.readString();
    // Booleans travel as ints, and only 1 reads as true.
    receivedResponse = 1 == in.readInt();
    privacyToggled = 1 == in.readInt();
  }

  public static final Creator<EdiMaxCamera> CREATOR = new Creator<EdiMaxCamera>() {
    @Override
    public EdiMaxCamera createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      return new EdiMaxCamera(in);
    }

    @Override
    public EdiMaxCamera[] newArray(int size) {
      return new EdiMaxCamera[size];
    }
  };

  @Override
  public CameraType getCameraType() {
    CameraType cameraType;
    Camera camera = this.camera;
    // Falls back to CameraType.tc when either the camera or its partner is null, whereas
    // ICamera.getPartner returns null in that case.
    if (camera == null || (cameraType = camera.partner) == null) {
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
      // The bytes stay null if the camera or its thumbnail is absent, and that null is still
      // passed to ImageUtils.toBitmap.
      bArr = cameraThumbnail.image;
    }
    return ImageUtils.toBitmap(bArr);
  }

  @Override
  public int getWifiSignal() {
    CameraConfiguration configuration;
    WiFi wiFi = null;

    Camera camera = this.camera;

    if (camera != null) {
      configuration = camera.configuration;
    } else {
      configuration = null;
    }
    if (configuration != null) {
      wiFi = configuration.wifi;
    }
    // A missing camera, configuration or Wi-Fi block all end here with -1.
    if (wiFi == null) {
      return -1;
    }
    return wiFi.signalStrength;
  }

  public boolean isFirmwareOutdated() {
    int i;
    Camera c = this.camera;

    // A missing camera, device, configuration or firmware leaves the state at 0, so the method
    // then returns false.
    if (c == null) {
      i = 0;
    } else {
      Device d = c.device;

      if (d == null) {
        i = 0;
      } else {
        DeviceConfiguration oc = d.configuration;
        Firmware firmware = oc == null ? null : oc.firmware;
        i = firmware == null ? 0 : firmware.state;
      }
    }
    // A firmware status of 2 marks outdated firmware
    if (i == 2) return true;
    else return false;
  }

  @Override public int getDeviceId() {
    // Gives -1 when either the camera or its device is absent, and otherwise the device's tcid.
    int i = -1;

    Camera c = this.camera;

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

        // A device with no name also maps to the empty string, so this never returns null.
        if (strName == null) {
          strName = "";
        }
      }
    }

    return strName;
  }

  public EdiMaxCamera(Camera camera, String accessToken, boolean receivedResponse, boolean privacyToggled, int i) {
    // Bits 4 and 8 of i reset the flags to false; the access token always starts as null
    this.camera = camera;
    this.accessToken = null;
    this.receivedResponse = (i & 4) != 0 ? false : receivedResponse;
    this.privacyToggled = (i & 8) != 0 ? false : privacyToggled;
  }



  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The write order here must match the Parcel constructor field for field.
    dest.writeParcelable(this.camera, 0);
    dest.writeString(this.accessToken);
    dest.writeInt(this.receivedResponse ? (byte) 1 : (byte) 0);
    dest.writeInt(this.privacyToggled ? (byte) 1 : (byte) 0);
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
    if (!(obj instanceof EdiMaxCamera)) {
      return false;
    }
    EdiMaxCamera ediMaxCamera = (EdiMaxCamera) obj;
    if (!Intrinsics.areEqual(this.camera, ediMaxCamera.camera)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.accessToken, ediMaxCamera.accessToken)) {
      return false;
    }
    if (this.receivedResponse != ediMaxCamera.receivedResponse) {
      return false;
    }
    return this.privacyToggled == ediMaxCamera.privacyToggled;
  }

  @Override
  public int hashCode() {
    Camera camera = this.camera;
    // Folds camera, token and the two flags in field order with factor 31, counting null as 0 and
    // true as 1. Example: with camera and token null, receivedResponse true and privacyToggled
    // false, the result is ((0*31+0)*31+1)*31+0 = 31.
    int hashCode = (camera != null ? camera.hashCode() : 0) * 31;
    String str = this.accessToken;
    int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    boolean z = this.receivedResponse;
    int t = z ? 1 : 0;
    int i = (hashCode2 + t) * 31;
    boolean z2 = this.privacyToggled;
    int i2 = z2 ? 1 : 0;
    return i + i2;
  }

  public String toString() {
    return "EdiMaxCamera(camera=" + this.camera + ", accessToken=" + this.accessToken + ", receivedResponse=" + this.receivedResponse + ", privacyToggled=" + this.privacyToggled + ")";
  }
}
