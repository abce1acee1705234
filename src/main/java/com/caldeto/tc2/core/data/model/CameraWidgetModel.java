/*
 * A CAMERA card that also holds an ICamera. cameraData is not written by the inherited
 * writeToParcel, and equals does not compare it.
 */
package com.caldeto.tc2.core.data.model;

import com.caldeto.tc2.video.model.camera.ICamera;

import app.home.DeviceType;

public final class CameraWidgetModel extends BaseWidgetModel {

    private final ICamera cameraData;

    public CameraWidgetModel(ICamera cameraData, long deviceId, int sortOrder) {
        super(DeviceType.CAMERA, false, deviceId, sortOrder);
        this.cameraData = cameraData;
    }

    public final ICamera getCameraData() {
        return this.cameraData;
    }
}
