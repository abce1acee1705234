/*
 * Mutable result filled in after construction: the constructor sets only key 41, so deviceId stays
 * 0 and image stays null until their setters are called.
 */
package com.caldeto.tc2.core.data.model.response.Image;

import android.graphics.Bitmap;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * A downloaded image and the device it belongs to (api key 41).
 */
public class DownloadImageResponse extends BaseResponseModel {
    private long deviceId;
    private Bitmap image;

    public DownloadImageResponse() {
        super(41);
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
