/*
 * Response model holding device locations and an added-device count. Construction passes a fixed
 * code to the base model and starts with an empty, non-null list.
 */
package app.location5;

import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

public final class DeviceLocationResponse extends BaseResponseModel {
    public ArrayList<DeviceLocationInfo> deviceLocations;
    public int addedDeviceCount;

    public DeviceLocationResponse() {
        super(98);
        this.deviceLocations = new ArrayList();
    }
}
