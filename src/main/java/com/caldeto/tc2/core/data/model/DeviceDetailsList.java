package com.caldeto.tc2.core.data.model;

import java.util.ArrayList;

import tm.c_2;

/**
 * Has no setters or constructor arguments, so the fields keep 0 and null unless written directly.
 */
public class DeviceDetailsList {
    @c_2("DeviceID")
    private long deviceID;
    @c_2("PartitionAuthorityList")
    private ArrayList<PartitionAuthority> partitionAuthorityList;

    public long getDeviceID() {
        return deviceID;
    }

    public ArrayList<PartitionAuthority> getPartitionAuthorityList() {
        return partitionAuthorityList;
    }

}
