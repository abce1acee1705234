package com.caldeto.tc2.video.model.camera

import android.graphics.Bitmap
import android.os.Parcelable
import app.camera.type.CameraType

/**
 * <p>
 * Ensures a common set of information is available for different type
 * camera partners. Obtain actual camera details by calling getCamera().
 * </p>
 */
interface ICamera : Parcelable {

  /**
   * Shown implementations return -1 when there is no camera or device.
   */
  fun getDeviceId(): Int

  /**
   * Shown implementations return an empty string rather than null.
   */
  fun getDeviceName(): String

  /**
   * @return a Bitmap for the thumbnail of the camera.
   */
  val thumbnail: Bitmap?

  /**
   * @return the Wi-Fi signal of the camera, or -1 if unavailable.
   */
  val wifiSignal: Int

  val camera: Camera?

  val cameraType: CameraType

  /** The camera's partner as its record holds it (the list's label rows have camera_label). */
  fun getPartner(): CameraType? = camera?.partner
}
