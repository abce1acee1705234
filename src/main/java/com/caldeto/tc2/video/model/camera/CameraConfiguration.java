/*
 * Holds a camera's capability flags and settings, from privacy and motion options to WiFi,
 * volumes, zones and lock data, and moves them across Android Parcels. writeToParcel and CREATOR
 * handle all 23 fields in one fixed order, booleans as ints 1 or 0 and the enum-like ints
 * nightMode and enrolmentType as a nullable index, so the two sides must change together. equals,
 * hashCode and toString cover the same fields. Camera reaches into the wifi field to read and
 * change signal strength, IP address and network mask in place.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.h_2;
import androidx.activity.m;
import androidx.activity.n_2;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.video.model.device.WiFi;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import util.RowTypeUtil;

public final class CameraConfiguration implements Parcelable {
  /**
   * Each boolean field is parcelled as an int, and any value other than 1 reads back as false.
   */
  public boolean streamingSupported;
  public boolean pttSupported;
  public boolean vavSupported;
  public boolean privacySupported;
  public boolean privacyEnabled;
  /**
   * Separate from Camera.cameraThumbnail; Camera's setThumbnail does not touch this one.
   */
  public Thumbnail cameraThumbnail;
  public MotionZone motionZone;
  public int motionSensitivity;
  public ClipConfiguration clip;
  // Enum values stored as ints; 0 means not set.
  public int nightMode;
  public LED ledState;
  public boolean isRebootRequired;
  /**
   * Stored like nightMode: 0 means not set and is parcelled as null instead of an index.
   */
  public int enrolmentType;
  /**
   * Camera's wifi accessors read and mutate this object in place, so every holder of this
   * configuration sees their changes.
   */
  public WiFi wifi;
  public boolean isChimeEnabled;
  public Volumes volumes;
  /**
   * Parcelled with writeString, so a null date comes back as null.
   */
  public String registrationDate;
  public boolean isAudioRecordingEnabled;
  /**
   * Written with writeList and read back with UnicornCameraZone's class loader.
   */
  public ArrayList<UnicornCameraZone> zones;
  public boolean privacyOnDisarmEnabled;
  public int partitionId;
  public long lockId;
  public String vopStatus;

  public CameraConfiguration(boolean streamingSupported, boolean pttSupported, boolean vavSupported,
      boolean privacySupported, boolean privacyEnabled, Thumbnail cameraThumbnail, MotionZone motionZone,
      int motionSensitivity, ClipConfiguration clip, int nightMode, LED ledState,
      boolean isRebootRequired, int enrolmentType, WiFi wifi, boolean isChimeEnabled, Volumes volumes,
      String registrationDate, boolean isAudioRecordingEnabled, ArrayList<UnicornCameraZone> zones,
      boolean privacyOnDisarmEnabled, int partitionId,
      long lockId, String vopStatus) {
    this.streamingSupported = streamingSupported;
    this.pttSupported = pttSupported;
    this.vavSupported = vavSupported;
    this.privacySupported = privacySupported;
    this.privacyEnabled = privacyEnabled;
    this.cameraThumbnail = cameraThumbnail;
    this.motionZone = motionZone;
    this.motionSensitivity = motionSensitivity;
    this.clip = clip;
    this.nightMode = nightMode;
    this.ledState = ledState;
    this.isRebootRequired = isRebootRequired;
    this.enrolmentType = enrolmentType;
    this.wifi = wifi;
    this.isChimeEnabled = isChimeEnabled;
    this.volumes = volumes;
    this.registrationDate = registrationDate;
    this.isAudioRecordingEnabled = isAudioRecordingEnabled;
    this.zones = zones;
    this.privacyOnDisarmEnabled = privacyOnDisarmEnabled;
    this.partitionId = partitionId;
    this.lockId = lockId;
    this.vopStatus = vopStatus;
  }

  public static final Creator<CameraConfiguration> CREATOR = new Creator<CameraConfiguration>() {
    @Override
    public CameraConfiguration createFromParcel(Parcel parcel) {
      // Stays null unless readArrayList returns a list, which is how a null zones list round-trips
      // as null.
      ArrayList zoneList = null;
      // Each read mirrors the write order in writeToParcel; inserting or moving one read shifts
      // every later field.
      boolean isCameraStreamingSupported = parcel.readInt() == 1;
      boolean isPttSupported = parcel.readInt() == 1;
      boolean isVavSupported = parcel.readInt() == 1;
      boolean isPrivacySupported = parcel.readInt() == 1;
      boolean isPrivacyEnabled = parcel.readInt() == 1;
      Thumbnail cameraThumbnail = parcel.readParcelable(Thumbnail.class.getClassLoader());
      MotionZone motionZone = parcel.readParcelable(MotionZone.class.getClassLoader());
      int motionSensitivity = parcel.readInt();
      ClipConfiguration configuration = parcel.readParcelable(ClipConfiguration.class.getClassLoader());
      Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
      // nightMode arrives as an index into n_2.nightModes(), or as null when it was 0. The value only
      // survives the round trip if the index that RowTypeUtil.ordinal produces on the write side
      // maps back through n_2.nightModes() to the same value. An index outside that array throws.
      int nightMode = readValue != null ?
          n_2.nightModes()[((Integer) readValue).intValue()] : 0;
      LED led = parcel.readParcelable(LED.class.getClassLoader());
      boolean isRebootRequired = parcel.readInt() == 1;
      Object readValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
      // Same null-or-index scheme as nightMode, using h_2.enrolmentTypes(); null yields 0.
      int enrolmentType =
          readValue2 != null ? h_2.enrolmentTypes()[((Integer) readValue2).intValue()] : 0;

      WiFi wifi = parcel.readParcelable(WiFi.class.getClassLoader());
      boolean isChimeEnabled = parcel.readInt() == 1;
      Volumes volumes = parcel.readParcelable(Volumes.class.getClassLoader());
      String registrationDate = parcel.readString();
      boolean isAudioRecordingEnabled = parcel.readInt() == 1;
      ArrayList zones = parcel.readArrayList(UnicornCameraZone.class.getClassLoader());
      // instanceof is false for null, so this only filters out a missing list.
      if (zones instanceof ArrayList) {
        zoneList = zones;
      }
      boolean isPrivacyOnDisarmEnabled = parcel.readInt() ==
              1;
      // The last three arguments read partitionId, lockId and vopStatus inline; Java evaluates
      // arguments left to right, so they are read in the order writeToParcel writes them and must
      // not be reordered.
      return new CameraConfiguration(isCameraStreamingSupported, isPttSupported, isVavSupported,
          isPrivacySupported, isPrivacyEnabled, cameraThumbnail, motionZone, motionSensitivity, configuration,
          nightMode, led, isRebootRequired, enrolmentType, wifi, isChimeEnabled, volumes,
          registrationDate,
          isAudioRecordingEnabled, zoneList, isPrivacyOnDisarmEnabled, parcel.readInt(),
          parcel.readLong(), parcel.readString());
    }

    @Override
    public CameraConfiguration[] newArray(int size) {
      return new CameraConfiguration[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The field order here is the wire format that CREATOR reads.
    dest.writeInt(streamingSupported ? 1 : 0);
    dest.writeInt(pttSupported ? 1 : 0);
    dest.writeInt(vavSupported ? 1 : 0);
    dest.writeInt(privacySupported ? 1 : 0);
    dest.writeInt(privacyEnabled ? 1 : 0);
    dest.writeParcelable(this.cameraThumbnail, 0);

    dest.writeParcelable(this.motionZone, 0);
    dest.writeInt(this.motionSensitivity);
    dest.writeParcelable(this.clip, 0);

    // 0 is written as null rather than an index, so CREATOR restores it as 0 without an array
    // lookup.
    dest.writeValue(nightMode != 0 ? Integer.valueOf(RowTypeUtil.ordinal(nightMode)) : null);

    dest.writeParcelable(this.ledState, 0);
    dest.writeInt(isRebootRequired ? 1 : 0);
    dest.writeValue(enrolmentType != 0 ? Integer.valueOf(RowTypeUtil.ordinal(enrolmentType)) : null);

    dest.writeParcelable(this.wifi, 0);
    dest.writeInt(isChimeEnabled ? 1 : 0);
    dest.writeParcelable(this.volumes, 0);
    dest.writeString(this.registrationDate);
    dest.writeInt(isAudioRecordingEnabled ? 1 : 0);
    // writeList writes each element through writeValue, so zone objects must be of a type Parcel
    // can write, such as Parcelable.
    dest.writeList(this.zones);
    dest.writeInt(privacyOnDisarmEnabled ? 1 : 0);
    dest.writeInt(partitionId);
    dest.writeLong(this.lockId);
    dest.writeString(this.vopStatus);
  }

  /**
   * Compares every field: object fields through Intrinsics.areEqual, where two nulls are equal,
   * and nightMode and enrolmentType as raw ints.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof CameraConfiguration)) { return false; }
    CameraConfiguration cameraConfiguration = (CameraConfiguration) o;
    if (this.streamingSupported != cameraConfiguration.streamingSupported) { return false; }
    if (this.pttSupported != cameraConfiguration.pttSupported) { return false; }
    if (this.vavSupported != cameraConfiguration.vavSupported) { return false; }
    if (this.privacySupported != cameraConfiguration.privacySupported) { return false; }
    if (this.privacyEnabled != cameraConfiguration.privacyEnabled) { return false; }
    if (!Intrinsics.areEqual(this.cameraThumbnail, cameraConfiguration.cameraThumbnail)) { return false; }
    if (!Intrinsics.areEqual(this.motionZone, cameraConfiguration.motionZone)) { return false; }
    if (this.motionSensitivity != cameraConfiguration.motionSensitivity) { return false; }
    if (!Intrinsics.areEqual(this.clip, cameraConfiguration.clip)) { return false; }
    if (this.nightMode != cameraConfiguration.nightMode) { return false; }
    if (!Intrinsics.areEqual(this.ledState, cameraConfiguration.ledState)) { return false; }
    if (this.isRebootRequired != cameraConfiguration.isRebootRequired) { return false; }
    if (this.enrolmentType != cameraConfiguration.enrolmentType) { return false; }
    if (!Intrinsics.areEqual(this.wifi, cameraConfiguration.wifi)) { return false; }
    if (this.isChimeEnabled != cameraConfiguration.isChimeEnabled) { return false; }
    if (!Intrinsics.areEqual(this.volumes, cameraConfiguration.volumes)) { return false; }
    if (!Intrinsics.areEqual(this.registrationDate, cameraConfiguration.registrationDate)) { return false; }
    if (this.isAudioRecordingEnabled != cameraConfiguration.isAudioRecordingEnabled) { return false; }
    if (!Intrinsics.areEqual(this.zones, cameraConfiguration.zones)) { return false; }
    if (this.privacyOnDisarmEnabled !=
        cameraConfiguration.privacyOnDisarmEnabled) { return false; }
    if (this.partitionId != cameraConfiguration.partitionId) { return false; }
    if (this.lockId != cameraConfiguration.lockId) { return false; }
    if (!Intrinsics.areEqual(this.vopStatus, cameraConfiguration.vopStatus)) {
      return false;
    }

    return true;
  }

  /**
   * Each step is result = (result + h) * 31 with 0 for null or false; streamingSupported true and
   * the next four flags false give 28629151 before the thumbnail term. Any field added to equals
   * needs adding here too, so equal objects keep equal hashes.
   */
  @Override
  public int hashCode() {
    int result = (this.streamingSupported ? 1 : 0) * 31;
    result = (result + (this.pttSupported ? 1 : 0)) * 31;
    result = (result + (this.vavSupported ? 1 : 0)) * 31;
    result = (result + (this.privacySupported ? 1 : 0)) * 31;
    result = (result + (this.privacyEnabled ? 1 : 0)) * 31;
    result = (result + (this.cameraThumbnail == null ? 0 : this.cameraThumbnail.hashCode())) * 31;
    result = (result + (this.motionZone == null ? 0 : this.motionZone.hashCode())) * 31;
    result = DeviceOptions.hashCombine(this.motionSensitivity, result, 31);
    result = (result + (this.clip == null ? 0 : this.clip.hashCode())) * 31;
    // nightMode contributes RowTypeUtil.ordinal of its value, or 0 when unset; equal raw ints give
    // equal terms, which keeps this in line with equals.
    result = (result + (this.nightMode == 0 ? 0 : RowTypeUtil.ordinal(this.nightMode))) * 31;
    result = (result + (this.ledState == null ? 0 : this.ledState.hashCode())) * 31;
    result = (result + (this.isRebootRequired ? 1 : 0)) * 31;
    result = (result + (this.enrolmentType == 0 ? 0 : RowTypeUtil.ordinal(this.enrolmentType))) * 31;
    result = (result + (this.wifi == null ? 0 : this.wifi.hashCode())) * 31;
    result = (result + (this.isChimeEnabled ? 1 : 0)) * 31;
    result = (result + (this.volumes == null ? 0 : this.volumes.hashCode())) * 31;
    result = (result + (this.registrationDate == null ? 0 : this.registrationDate.hashCode())) * 31;
    result = (result + (this.isAudioRecordingEnabled ? 1 : 0)) * 31;
    result = (result + (this.zones == null ? 0 : this.zones.hashCode())) * 31;
    result = (result + (this.privacyOnDisarmEnabled ? 1 : 0)) * 31;
    result = DeviceOptions.hashCombine(this.partitionId, result, 31);
    result = m.e(this.lockId, result, 31);
    return result + (this.vopStatus == null ? 0 : this.vopStatus.hashCode());
  }

  /**
   * nightMode and enrolmentType are shown through their name helpers rather than as raw ints;
   * other fields use their own toString.
   */
  @Override
  public String toString() {
    return "CameraConfiguration(streamingSupported=" + this.streamingSupported +
        ", PTTSupported=" + this.pttSupported + ", VAVSupported=" +
        this.vavSupported + ", privacySupported=" + this.privacySupported +
        ", privacyEnabled=" + this.privacyEnabled + ", cameraThumbnail=" +
        this.cameraThumbnail + ", motionZone=" + this.motionZone +
        ", motionSensitivity=" + this.motionSensitivity + ", clip=" +
        this.clip + ", nightMode=" + n_2.nightModeName(this.nightMode) + ", ledState=" +
        this.ledState + ", isRebootRequired=" + this.isRebootRequired +
        ", enrolmentType=" + h_2.enrolmentTypeName(this.enrolmentType) + ", wifi=" + this.wifi +
        ", isChimeEnabled=" + this.isChimeEnabled + ", volumes=" +
        this.volumes + ", registrationDate=" + this.registrationDate +
        ", isAudioRecordingEnabled=" + this.isAudioRecordingEnabled + ", zones=" +
        this.zones + ", privacyOnDisarmEnabled=" +
        this.privacyOnDisarmEnabled + ", partitionId=" +
        this.partitionId + ", lockId=" + this.lockId + ", vopStatus=" + this.vopStatus + ")";
  }

  /**
   * The only setter; every other field is public and assigned directly.
   */
  public final void setVolumes(Volumes volumes) {
    this.volumes = volumes;
  }
}
