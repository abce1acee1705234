package carrierresponse;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

import wifi.WiFiLocation;

/**
 * The locations of the user's Carrier account (api key 1045) and how many of their thermostats
 * are already added to the panel.
 */
public class CarrierWifiLocationsResponse extends BaseResponseModel {
    public final List<WiFiLocation> locations;
    public int totalDeviceAdded;

    public CarrierWifiLocationsResponse(List<WiFiLocation> locations) {
        super(1045);
        this.locations = locations != null ? locations : new ArrayList<>();
    }

    public List<WiFiLocation> getLocations() {
        return locations;
    }

    public int getTotalDeviceAdded() {
        return totalDeviceAdded;
    }
}
