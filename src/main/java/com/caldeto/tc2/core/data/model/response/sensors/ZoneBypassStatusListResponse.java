package com.caldeto.tc2.core.data.model.response.sensors;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.ZoneBypassStatusList;

/**
 * The bypass state of the zones a bypass request (ZoneSetRequest, API key 1010) named.
 */
public class ZoneBypassStatusListResponse extends BaseResponseModel {
    public final ZoneBypassStatusList zoneBypassStatusList;

    public ZoneBypassStatusListResponse(ZoneBypassStatusList zoneBypassStatusList) {
        super(1010);
        this.zoneBypassStatusList = zoneBypassStatusList;
    }

    public ZoneBypassStatusList getZoneBypassStatusList() {
        return zoneBypassStatusList;
    }
}
