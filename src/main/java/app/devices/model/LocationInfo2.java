/*
 * Gson model for one location: its id, name, photo address and the devices at it. Only the id and
 * the device list have getters.
 */
package app.devices.model;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class LocationInfo2 {
    @Expose
    @SerializedName("locationID")
    private Integer locationID;
    @Expose
    @SerializedName("locationName")
    private String locationName;
    @Expose
    @SerializedName("photoURL")
    private String photoURL;
    @Expose
    @SerializedName("deviceList")
    private List<DeviceInfo2> deviceList = null;

    /**
     * Null rather than empty when the deviceList key is missing.
     */
    public List<DeviceInfo2> getDeviceList() {
        return this.deviceList;
    }

    public Integer getLocationID() {
        return this.locationID;
    }
}
