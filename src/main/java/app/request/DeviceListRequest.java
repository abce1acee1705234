/*
 * Request model with no fields of its own that passes 85 to BaseRequestModel.
 */
package app.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class DeviceListRequest extends BaseRequestModel {
    public DeviceListRequest() {
        super(85);
    }
}
