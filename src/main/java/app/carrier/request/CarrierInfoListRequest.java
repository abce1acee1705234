/*
 * Request model that carries a list of CarrierInfo; it passes the fixed code 131 to
 * BaseRequestModel and keeps the list reference as given.
 */
package app.carrier.request;

import com.caldeto.tc2.automation.prisara.carrier.data.CarrierInfo;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

public final class CarrierInfoListRequest extends BaseRequestModel {
    public final ArrayList<CarrierInfo> carrierInfos;

    public CarrierInfoListRequest(ArrayList<CarrierInfo> carrierInfoListArg, int i) {
        super(131);
        this.carrierInfos = carrierInfoListArg;
    }
}
