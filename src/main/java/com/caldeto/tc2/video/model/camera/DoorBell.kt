package com.caldeto.tc2.video.model.camera

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.camera.type.CameraType
import com.caldeto.tc2.wifidoorbell.data.model.Avatar
import app.imagecache.ImageUtils

/**
 * Parcelable wrapper around a Camera. The getters below fall back to defaults when the camera or
 * any nested part of it is null.
 */
class DoorBell(
  @JvmField var camera: Camera?,
  @JvmField var panelId: String?,// panel id
  @JvmField var partitionId: String,// partition id
  @JvmField var lockId: Long?,// lock id
  @JvmField var audio: AudioConfig?,// doorbell audio configuration
  @JvmField var existingUser: Int,
  @JvmField var avatar: Avatar?
) : Parcelable, ICamera {

  /**
   * Falls back to CameraType.tc when there is no camera or the camera reports no partner.
   */
  override fun getCameraType(): CameraType = camera?.partner ?: CameraType.tc

  override fun getCamera(): Camera? = camera

  override fun getThumbnail(): Bitmap? = ImageUtils.toBitmap(camera?.cameraThumbnail?.image)

  /**
   * -1 means there is no signal reading, because the camera, its configuration or its wifi block
   * is missing.
   */
  override fun getWifiSignal(): Int = camera?.configuration?.wifi?.signalStrength ?: -1

  // True when the device configuration reports status 1
  val isActive: Boolean
    get() = (camera?.device?.configuration?.status == 1)

  /**
   * Modifies the thumbnail for the camera/doorbell
   *
   * @param bmp the new thumbnail image
   */
  fun setThumbnail(bmp: Bitmap) {
    // Does nothing when there is no camera or no thumbnail holder to store the bytes in.
    camera?.cameraThumbnail?.image = ImageUtils.toByteArray(bmp)
  }

  override fun getDeviceId(): Int {
    return camera?.device?.tcid ?: -1
  }

  override fun getDeviceName(): String {
    return camera?.device?.name ?: ""
  }

  val avatarUrl: String
    get() = avatar?.localCreatedAt ?: ""

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Write order must match the read order in CREATOR: camera, panelId, partitionId, lockId, audio,
   * existingUser, avatar. Changing one side alone shifts every later field.
   */
  override fun writeToParcel(p_out: Parcel, p1: Int) {
    p_out.writeParcelable(this.camera, 0)
    p_out.writeString(this.panelId)
    // This is written with writeValue, so CREATOR must read it with readValue and cast it back to
    // String.
    p_out.writeValue(this.partitionId)
    p_out.writeValue(this.lockId)
    p_out.writeParcelable(this.audio, 0)
    p_out.writeInt(this.existingUser)
    p_out.writeParcelable(this.avatar, 0)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DoorBell) return false

    if (camera != other.camera) return false
    if (panelId != other.panelId) return false
    if (partitionId != other.partitionId) return false
    if (lockId != other.lockId) return false
    if (audio != other.audio) return false
    if (existingUser != other.existingUser) return false
    if (avatar != other.avatar) return false

    return true
  }

  /**
   * Uses the same seven fields as equals, so equal doorbells always hash equally.
   */
  override fun hashCode(): Int {
    var result = camera?.hashCode() ?: 0
    result = (31 * result) + (panelId?.hashCode() ?: 0)
    result = (31 * result) + partitionId.hashCode()
    result = (31 * result) + (lockId?.hashCode() ?: 0)
    result = (31 * result) + (audio?.hashCode() ?: 0)
    result = (31 * result) + existingUser
    result = (31 * result) + (avatar?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "DoorBell(camera=$camera, panelID=$panelId, partitionID=$partitionId, lockID=$lockId, audio=$audio, existingUser=$existingUser, avatar=$avatar)"
  }

  /** True when the doorbell's device reports status 1, which the camera list uses for off line. */
  val isOffline: Boolean
    get() = camera?.device?.configuration?.status == 1

  /** The Wi-Fi signal the doorbell last reported. */
  fun getWifiStatus(): Int = getWifiSignal()

  /**
   * Whether the doorbell's firmware streams over SRTP, which live view needs. Read from the camera
   * list; it is not parcelled.
   */
  @JvmField
  var srtpEnabled: Boolean = false

  /** The doorbell's device id, which the doorbell service and its enrolment records are keyed by. */
  fun getPartnerDeviceId(): Long = getDeviceId().toLong()

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<DoorBell> {
      override fun createFromParcel(p_in: Parcel): DoorBell {
        return DoorBell(
          camera = p_in.readParcelable(Camera::class.java.classLoader) as Camera?,
          panelId = p_in.readString() as String?,
          partitionId = p_in.readValue(Int::class.java.classLoader) as String,
          lockId = p_in.readValue(Long::class.java.classLoader) as Long?,
          audio = p_in.readParcelable(AudioConfig::class.java.classLoader) as AudioConfig?,
          existingUser = p_in.readInt(),
          avatar = p_in.readParcelable(Avatar::class.java.classLoader) as Avatar?
        )
      }

      override fun newArray(p_size: Int): Array<DoorBell?> {
        return arrayOfNulls(p_size)
      }
    }
  }
}
