/*
 * Pairs a camera id with a channel number in one request model; both fields are final and set only
 * by the constructor.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class CameraChannelRequest extends BaseRequestModel {
    public final String cameraId;
    public final int channel;

    public CameraChannelRequest(final String cameraId, final int channel){
        super(80);
        this.cameraId = cameraId;
        this.channel = channel;
    }
}
