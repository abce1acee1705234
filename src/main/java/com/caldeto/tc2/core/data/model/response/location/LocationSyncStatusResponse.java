package com.caldeto.tc2.core.data.model.response.location;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

import panel.status.DeviceKey;

/**
 * The sync state of each location's panel (api key 6): one entry per location, its id, sync
 * status and message.
 */
public class LocationSyncStatusResponse extends BaseResponseModel {
    private final ArrayList<DeviceKey> locationSyncData;

    public LocationSyncStatusResponse(ArrayList<DeviceKey> locationSyncData) {
        super(6);
        this.locationSyncData = locationSyncData != null ? locationSyncData : new ArrayList<>();
    }

    public ArrayList<DeviceKey> getLocationSyncData() {
        return locationSyncData;
    }
}
