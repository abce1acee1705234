/*
 * Carries one location as Gson reads it from the JSON keys LocationID, LocationName and Devices.
 */
package wifi;

import com.caldeto.tc2.automation.prisara.carrier.data.CarrierInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A location of the user's Carrier account with its Carrier thermostats.
 */
public class WiFiLocation {
    @SerializedName("LocationID")
    private long locationID;
    @SerializedName("LocationName")
    private String locationName;
    /**
     * Starts as an empty list, so a location read without a Devices key has no devices rather than
     * null.
     */
    @SerializedName("Devices")
    private List<CarrierInfo> devices = new ArrayList<>();

    public long getLocationID() {
        return locationID;
    }

    /**
     * Each duplicate getter returns the same field, so changes to a returned list show in the
     * location itself.
     */
    public long getLocationId() {
        return locationID;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getName() {
        return locationName;
    }

    public List<CarrierInfo> getDevices() {
        return devices;
    }

    public List<CarrierInfo> getCarriers() {
        return devices;
    }

    public List<CarrierInfo> getCarrierInfos() {
        return devices;
    }
}
