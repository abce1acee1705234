package com.caldeto.tc2.core.data.model.response.sensors;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Zones;

/**
 * The zones of the sensor list request (API key 97), with their status.
 */
public class FilterSensorListResponse extends BaseResponseModel {
    public final Zones zones;

    public FilterSensorListResponse(Zones zones) {
        super(97);
        this.zones = zones;
    }

    public Zones getZones() {
        return zones;
    }
}
