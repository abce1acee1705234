/*
 * Holds one camera as a device plus its type, model, thumbnail, settings, stream settings and a
 * download flag, and carries those seven values across Android Parcels in a fixed order that
 * writeToParcel and CREATOR must keep in step. The wifi accessors walk configuration, then its
 * WiFi, then that WiFi's network, and change those objects in place, so anyone holding the same
 * CameraConfiguration sees the change. getSnapshotUrl builds an image address from a static host,
 * the device MAC, a fresh random number and the cached session id. name, tag, pendingFlag and
 * feature stay outside parcelling, equality, hashing and toString.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.AnalyticsTagger;
import app.alarm.labels.EnumLabels;
import app.session2.CommonCache;

import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.NetworkInfo;
import com.caldeto.tc2.video.model.device.WiFi;

import java.security.SecureRandom;

import kotlin.jvm.internal.Intrinsics;

import app.camera.type.CameraType;

public final class Camera implements Parcelable {
  /**
   * hashCode and getSnapshotUrl dereference this without a null check, so it needs to be non-null
   * before either runs.
   */
  public Device device;
  public CameraType partner;
  public CameraModel model;
  public Thumbnail cameraThumbnail;
  public CameraConfiguration configuration;
  public AVStreamConfiguration avStreamConfiguration;
  /**
   * Parcelled as the last int, 1 for true and 0 for false; any other int reads back as false.
   */
  public boolean shouldExecuteDownloadImageTask;

  /**
   * The constructor sets name and tag to empty strings; since name, tag and pendingFlag are not
   * parcelled, a Camera rebuilt from a Parcel has them at "", "" and false.
   */
  public String name;
  public String tag;
  public boolean pendingFlag;

  public Camera(Device device, CameraType cameraType, CameraModel model, Thumbnail cameraThumbnail,
      CameraConfiguration configuration, AVStreamConfiguration avStreamConfiguration,
      boolean shouldExecuteDownloadImageTask) {
    this.device = device;
    this.partner = cameraType;
    this.model = model;
    this.cameraThumbnail = cameraThumbnail;
    this.configuration = configuration;
    this.avStreamConfiguration = avStreamConfiguration;
    this.shouldExecuteDownloadImageTask = shouldExecuteDownloadImageTask;

    this.name = "";
    this.tag = "";
  }

  public static final Creator<Camera> CREATOR = new Creator<Camera>() {
    @Override
    public Camera createFromParcel(Parcel source) {
      AVStreamConfiguration cameraAVStreamInfo;
      // Reads must follow the order writeToParcel writes: device, partner, model, thumbnail,
      // configuration, stream settings, then the flag.
      Device device = source.readParcelable(Device.class.getClassLoader());
      if (device == null) {
        // A null device becomes a placeholder built from -1 and nulls, so a Camera written without
        // a device comes back with a non-null one.
        device = new Device(-1, null, null, null, null, null, null, null, null);
      }
      Object readValue =
          source.readValue(Integer.TYPE.getClassLoader());
      // partner travels as its ordinal, so both ends need the same CameraType constant order;
      // ordinal 2 maps back to values()[2], and an out-of-range index throws
      // ArrayIndexOutOfBoundsException.
      CameraType cameraType = readValue != null ? CameraType.values()[((Integer) readValue).intValue()] : null;
      CameraModel cameraModel = source.readParcelable(CameraModel.class.getClassLoader());
      Thumbnail cameraThumbnail = source.readParcelable(Thumbnail.class.getClassLoader());
      CameraConfiguration configuration = source.readParcelable(CameraConfiguration.class.getClassLoader());
      AVStreamConfiguration cameraAVStreamInfo2 =
          source.readParcelable(AVStreamConfiguration.class.getClassLoader());
      cameraAVStreamInfo = cameraAVStreamInfo2;
      Camera camera = new Camera(device, cameraType, cameraModel, cameraThumbnail, configuration,
          cameraAVStreamInfo, 1 == source.readInt());
      return camera;
    }

    @Override
    public Camera[] newArray(int size) {
      return new Camera[size];
    }
  };

  /**
   * Returns the WiFi's signalStrength, or 0 when configuration or its wifi is null, so a missing
   * WiFi and a stored 0 look the same to callers.
   */
  public final int getWifiChannel() {
    CameraConfiguration cameraConfiguration = this.configuration;
    WiFi wiFi = null;

    if (cameraConfiguration != null) {
      wiFi = cameraConfiguration.wifi;
    }
    if (wiFi != null) {
      return wiFi.signalStrength;
    }
    return 0;
  }

  /**
   * Writes signalStrength on the shared WiFi object in place; if configuration or its wifi is null
   * the value is dropped silently.
   */
  public final void setWifiChannel(int signalStrength) {
    CameraConfiguration cameraConfiguration = this.configuration;
    WiFi wiFi = null;

    if (cameraConfiguration != null) {
      wiFi = cameraConfiguration.wifi;
    }
    if (wiFi != null) {
      wiFi.signalStrength = signalStrength;
    }
  }

  /**
   * Changes the NetworkInfo reached through configuration and wifi in place; nothing happens if
   * any of the three links is null.
   */
  public final void setIpAddress(String ipAddress) {
    CameraConfiguration cameraConfiguration = this.configuration;
    WiFi wiFi = null;
    if (cameraConfiguration != null) {
      wiFi = cameraConfiguration.wifi;
    }
    NetworkInfo info = null;
    if (wiFi != null) {
      info = wiFi.network;
    }
    if (info != null) {
      info.ipAddress = ipAddress;
    }
  }

  /**
   * Stores the network mask (what every caller passes) in the network's mask, leaving its IP
   * address alone. Does nothing unless configuration, its wifi and that wifi's network are all
   * non-null.
   */
  public final void setNetworkName(String networkName) {
    CameraConfiguration cameraConfiguration = this.configuration;
    WiFi wiFi = null;
    if (cameraConfiguration != null) {
      wiFi = cameraConfiguration.wifi;
    }
    NetworkInfo info = null;
    if (wiFi != null) {
      info = wiFi.network;
    }
    if (info != null) {
      info.networkMask = networkName;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.device, 0);
    // Writing null keeps a missing partner distinct from ordinal 0 on the reading side.
    dest.writeValue(partner != null ? Integer.valueOf(partner.ordinal()) : null);
    dest.writeParcelable(this.model, 0);
    dest.writeParcelable(this.cameraThumbnail, 0);
    dest.writeParcelable(this.configuration, 0);
    dest.writeParcelable(this.avStreamConfiguration, 0);
    dest.writeInt(shouldExecuteDownloadImageTask ? 1 : 0);
  }

  /**
   * Host and session id are read at call time, so the result follows their current values; the
   * Random parameter takes a new SecureRandom int each call, which can be negative, so successive
   * calls normally differ.
   */
  public final String getSnapshotUrl() {
    String videoHost = AnalyticsTagger.videoHost;
    String mac = this.device.mac;
    int nextInt = new SecureRandom().nextInt();
    String guid = CommonCache
        .getInstance().sessionId;
    return EnumLabels.concatFive(
        "https://", videoHost, ":443/img/snapshot.cgi?MAC=", mac, "&size=0&Random="
    ).append(nextInt).append("&quality=0&GUID=").append(guid).toString();
  }

  /**
   * Compares only the seven parcelled fields, with two nulls counting as equal; cameras differing
   * only in name, tag, pendingFlag or feature are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof Camera)) { return false; }
    Camera camera = (Camera) o;
    if (!Intrinsics.areEqual(device, camera.device)) { return false; }
    if (partner != camera.partner) { return false; }
    if (!Intrinsics.areEqual(model, camera.model)) { return false; }
    if (!Intrinsics.areEqual(cameraThumbnail, camera.cameraThumbnail)) { return false; }
    if (!Intrinsics.areEqual(configuration, camera.configuration)) { return false; }
    if (!Intrinsics.areEqual(avStreamConfiguration, camera.avStreamConfiguration)) { return false; }
    return shouldExecuteDownloadImageTask == camera.shouldExecuteDownloadImageTask;
  }

  @Override
  public int hashCode() {
    // Each step is result = (result + h) * 31 with 0 for null; with every nullable field null and
    // the flag true the hash is device.hashCode() * 31^6 + 1, wrapped to int.
    int result = device.hashCode() * 31;
    CameraType cameraType = this.partner;
    result = (result + (cameraType == null ? 0 : cameraType.hashCode())) * 31;
    CameraModel cameraModel = this.model;
    result = (result + (cameraModel == null ? 0 : cameraModel.hashCode())) * 31;
    Thumbnail thumbnail = this.cameraThumbnail;
    result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
    CameraConfiguration cameraConfiguration = this.configuration;
    result = (result + (cameraConfiguration == null ? 0 : cameraConfiguration.hashCode())) * 31;
    AVStreamConfiguration cameraAVStreamInfo = this.avStreamConfiguration;
    int streamHash = 0;
    if (cameraAVStreamInfo != null) {
      streamHash = cameraAVStreamInfo.hashCode();
    }
    result = (result + streamHash) * 31;
    boolean shouldDownload = this.shouldExecuteDownloadImageTask;

    int downloadHash = 0;
    if (shouldDownload) { downloadHash = 1; }
    return result + downloadHash;
  }

  @Override
  public String toString() {
    return "Camera(device=" + this.device + ", partner=" + this.partner + ", model=" + this.model
        + ", cameraThumbnail=" + this.cameraThumbnail
        + ", configuration=" + this.configuration + ", avStreamConfiguration=" +
        this.avStreamConfiguration
        + ", shouldExecuteDownloadImageTask=" + this.shouldExecuteDownloadImageTask + ")";
  }

  public final Device getDevice() {
    return this.device;
  }

  public final void setDevice(Device device) {
    this.device = device;
  }

  /**
   * Replacing the configuration also changes which WiFi and network the wifi and IP accessors
   * reach.
   */
  public final void setConfiguration(CameraConfiguration configuration) {
    this.configuration = configuration;
  }

  public final void setModel(CameraModel model) {
    this.model = model;
  }

  /**
   * Sets the Camera's own cameraThumbnail, not the separate one inside configuration.
   */
  public final void setThumbnail(Thumbnail thumbnail) {
    this.cameraThumbnail = thumbnail;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setPendingFlag(boolean pendingFlag) {
    this.pendingFlag = pendingFlag;
  }

  /** Feature flags of a legacy camera, as handed to its live view. */
  public String feature;
}
