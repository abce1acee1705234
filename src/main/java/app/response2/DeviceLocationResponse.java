/*
 * Response model holding device location entries and a configured device count, passing 104 to the
 * base model.
 */
package app.response2;

import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

public final class DeviceLocationResponse extends BaseResponseModel {
    public ArrayList<DeviceLocationInfo> deviceLocations;
    public int configuredDeviceCount;

    public DeviceLocationResponse() {
        super(104);
    }
}
