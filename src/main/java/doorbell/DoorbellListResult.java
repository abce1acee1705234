package doorbell;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.WiFiDoorBellData;

import java.util.ArrayList;

import tm.c_2;

/**
 * Nothing in this class assigns the list; the getter returns it itself, or null if never set.
 */
public class DoorbellListResult extends ApiResult {

    @c_2("doorbellDeviceList")
    private ArrayList<WiFiDoorBellData> doorbellDeviceList;

    public ArrayList<WiFiDoorBellData> getDoorbellDeviceList() {
        return doorbellDeviceList;
    }
}
