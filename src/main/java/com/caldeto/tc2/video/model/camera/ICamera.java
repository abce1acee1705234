package com.caldeto.tc2.video.model.camera;

import android.graphics.Bitmap;
import android.os.Parcelable;

import app.camera.type.CameraType;

/**
 * <p>
 * Ensures a common set of information is available for different type
 * camera partners. Obtain actual camera details by calling getCamera().
 * </p>
 */
public interface ICamera extends Parcelable {

  /**
   * Shown implementations return -1 when there is no camera or device.
   */
  int getDeviceId();

  /**
   * Shown implementations return an empty string rather than null.
   */
  String getDeviceName();

  /**
   * @return a Bitmap for the thumbnail of the camera.
   */
  Bitmap getThumbnail();

  /**
   * @return the Wi-Fi signal of the camera, or -1 if unavailable.
   */
  int getWifiSignal();

  Camera getCamera();

  CameraType getCameraType();

  /**
   * The camera's partner as its record holds it (the list's label rows have camera_label), or
   * null when there is no camera.
   */
  default CameraType getPartner() {
    Camera camera = getCamera();
    return camera != null ? camera.partner : null;
  }
}
