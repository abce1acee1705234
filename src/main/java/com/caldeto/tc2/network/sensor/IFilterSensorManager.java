package com.caldeto.tc2.network.sensor;

import com.caldeto.tc2.core.data.model.FilterZoneStatus;
import com.caldeto.tc2.core.data.model.ZoneBypassStatusList;

import java.util.ArrayList;

import retrofit2.Call;

import xv.c_2;
import xv.e_2;
import xv.f;
import xv.p_2;
import xv.s_2;
import xv.t_2;

/**
 * Retrofit service for zone listing and zone bypass. Each method returns a Call, which sends
 * nothing until it is executed or enqueued.
 */
public interface IFilterSensorManager {

    /**
     * Gets all the zone information with partition data.
     *
     * @return the zone info.
     */

    @f("api/v1/locations/{locationId}/partitions/zones/{listIdentifierId}")
    Call<FilterZoneStatus> getZoneInfo(@s_2("locationId") String locationId,
                                       @s_2("listIdentifierId") String listIdentifier,
                                       @t_2("PartitionIds") String partitionIds);

    /**
     * ZoneIds is sent as a list of integers and UserCode as an Integer, next to the two path
     * values.
     */
    @p_2("api/v1/locations/{locationId}/devices/{deviceId}/bypass")
    @e_2
    Call<ZoneBypassStatusList> bypassZones(@s_2("locationId") String locationId,
                                           @s_2("deviceId") String deviceId,
                                           @c_2("ZoneIds") ArrayList<Integer> zoneIds, @c_2("UserCode") Integer userCode);

}
