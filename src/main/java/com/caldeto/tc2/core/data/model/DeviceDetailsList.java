/*
 * Gson-mapped pairing of a device id with its PartitionAuthority list. There are no setters, so
 * the fields are filled only by deserialization.
 */
package com.caldeto.tc2.core.data.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;


public class DeviceDetailsList {
    @SerializedName("DeviceID")
    private long deviceID;
    @SerializedName("PartitionAuthorityList")
    private ArrayList<PartitionAuthority> partitionAuthorityList;

    public long getDeviceID() {
        return deviceID;
    }

    public ArrayList<PartitionAuthority> getPartitionAuthorityList() {
        return partitionAuthorityList;
    }

}
