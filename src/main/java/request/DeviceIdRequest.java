/*
 * Request model carrying a single final device id, built with base number 28.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class DeviceIdRequest extends BaseRequestModel {
    public final long deviceId;

    public DeviceIdRequest(long deviceId) {
        super(28);
        this.deviceId = deviceId;
    }
}
