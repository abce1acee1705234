/*
 * Gson wrapper for the array under the capitalised key LocationList. The getter returns null when
 * that key is absent.
 */
package app.devices.model;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class LocationResponse {
    @Expose
    @SerializedName("LocationList")
    private List<LocationInfo2> locationList = null;

    public List<LocationInfo2> getLocationList() {
        return this.locationList;
    }
}
