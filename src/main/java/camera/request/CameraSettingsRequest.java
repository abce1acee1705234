/*
 * Holds stream settings for a named channel (quality, frame rate, bitrate, width and height)
 * together with the session id read from CommonCache.
 */
package camera.request;

import app.session2.CommonCache;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class CameraSettingsRequest extends BaseRequestModel {
    public final String name;
    public final int channel;
    public final int quality;
    public final int frameRate;
    public final int bitrate;
    public final int width;
    public final int height;
    public final String sessionToken;

    /**
     * Parameter order differs from field order, with width before bitrate: a call ending (..., 15,
     * 1280, 2000, 720) yields frameRate 15, width 1280, bitrate 2000, height 720.
     */
    public CameraSettingsRequest(final String name,
                                 final int channel,
                                 final int quality,
                                 final int frameRate,
                                 final int width,
                                 final int bitrate,
                                 final int height){
        super(70);
        this.name = name;
        this.channel = channel;
        this.quality = quality;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        // The token is read from the shared CommonCache once, when the request is built, so a
        // later change to sessionId does not reach this object.
        this.sessionToken = CommonCache.getInstance().sessionId;
    }
}
