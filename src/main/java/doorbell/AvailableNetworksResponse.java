package doorbell;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

import wifi.WifiNetwork;

/** The networks found by the doorbell's scan (request 47), in the order the device listed them. */
public class AvailableNetworksResponse extends BaseResponseModel {
    public ArrayList<WifiNetwork> networks = new ArrayList<>();

    public AvailableNetworksResponse() {
        super(47);
    }
}
