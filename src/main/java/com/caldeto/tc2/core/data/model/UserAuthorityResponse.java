package com.caldeto.tc2.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.partition.model.ApiResult;

/**
 * The user's authority on the partitions of each panel (userauthority), one entry per device.
 */
public class UserAuthorityResponse extends ApiResult {
    @SerializedName("UserAuthorityList")
    private ArrayList<DeviceDetailsList> deviceDetailsList;

    public ArrayList<DeviceDetailsList> getDeviceDetailsList() {
        return deviceDetailsList;
    }
}
