/*
 * Describes one pan/tilt move for the camera with the given MAC: direction, degrees, pan speed and
 * tilt speed. Gson's @SerializedName annotations fix the JSON keys, so the MAC is written under
 * "MAC" whatever the Java field is called.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

public class PanTiltMoveRequest extends BaseRequestModel {

    @SerializedName("MAC")
    private final String macAddress;

    @SerializedName("direction")
    private final Integer direction;

    @SerializedName("degrees")
    private final Integer degrees;

    @SerializedName("panSpeed")
    private final Integer panSpeed;

    @SerializedName("tiltSpeed")
    private final Integer tiltSpeed;

    public PanTiltMoveRequest(final String mac,
                              final Integer direction,
                              final Integer degrees,
                              final Integer panSpeed,
                              final Integer tiltSpeed){
        super(65);
        this.macAddress = mac;
        this.direction = direction;
        this.degrees = degrees;
        this.panSpeed = panSpeed;
        this.tiltSpeed = tiltSpeed;
    }

    /**
     * Only the MAC has a getter; direction, degrees and both speeds are private with no accessors.
     */
    public String getMac(){
        return macAddress;
    }
}
