/*
 * Gson-mapped API result whose WiFiDoorBellData list is read from the JSON key
 * "doorbellDeviceList"; both getters return the same list object, so a change made through one is
 * seen through the other, and both give null when the key is absent.
 */
package doorbell;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.WiFiDoorBellData;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;


public class DoorbellListResult extends ApiResult {

    @SerializedName("doorbellDeviceList")
    private ArrayList<WiFiDoorBellData> doorbellDeviceList;

    public ArrayList<WiFiDoorBellData> getDoorbellDeviceList() {
        return doorbellDeviceList;
    }

    /** The same as getDoorbellDeviceList. */
    public ArrayList<WiFiDoorBellData> getValue() {
        return doorbellDeviceList;
    }
}
