/*
 * Immutable request holding the image URL and the id of the device the image belongs to, tagged
 * with key 41 through the base class; DownloadImageResponse uses the same key and has a matching
 * device id field.
 */
package com.caldeto.tc2.core.data.model.request.Image;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Downloads an image (a doorbell's avatar) for a device (api key 41).
 */
public class DownloadImageRequest extends BaseRequestModel {
    private final String imageUrl;
    private final long deviceId;

    public DownloadImageRequest(String imageUrl, long deviceId) {
        super(41);
        this.imageUrl = imageUrl;
        this.deviceId = deviceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getDeviceId() {
        return deviceId;
    }
}
