/*
 * Carries a boxed deviceId, null until set, in a BaseResponseModel built with code 81.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class DeviceIdResponse extends BaseResponseModel {

    public Long deviceId;

    public DeviceIdResponse() {
        super(81);
    }
}
