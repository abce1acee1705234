/*
 * Request model wrapping a GatewayDevice, built with code 1074 passed to BaseRequestModel.
 */
package app.request2;

import app.gateway.GatewayDevice;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class DeviceActionRequest extends BaseRequestModel {
    public GatewayDevice action;

    public DeviceActionRequest(GatewayDevice action) {
        super(1074);
        this.action = action;
    }
}
