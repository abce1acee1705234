/*
 * Response model tagged with type code 106 that carries the ordered list of home card devices,
 * read from the deviceOrderInfo JSON key.
 */
package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.home.data.model.response.HomeCardDevice;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeviceOrderResponse extends BaseResponseModel {

    /**
     * The list starts null, so callers must handle a missing key.
     */
    @SerializedName("deviceOrderInfo")
    private List<HomeCardDevice> deviceOrderInfo = null;

    public List<HomeCardDevice> getDeviceOrderInfo() {
        return this.deviceOrderInfo;
    }

    public void setDeviceOrderInfo(List<HomeCardDevice> deviceOrderInfo) {
        this.deviceOrderInfo = deviceOrderInfo;
    }

    public DeviceOrderResponse() {
        super(106);
    }
}
