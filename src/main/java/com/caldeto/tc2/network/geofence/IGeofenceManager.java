package com.caldeto.tc2.network.geofence;

import app.partition.model.ApiResult;
import geofence.map.GeoFenceSettings;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Declares the Retrofit endpoint that stores a location's geofence settings with a PUT.
 * GeoFenceSettings is sent as the serialized body, and the method returns an unexecuted Call of
 * ApiResult.
 */
public interface IGeofenceManager {

    /**
     * Save geofence settings
     *
     * @param locationId      - {long}
     * @param geoFenceSetting - {@link GeoFenceSettings}
     */
    @PUT("api/v1/locations/{locationId}/devices/geofence")
    Call<ApiResult> saveGeofenceSettings(@Path("locationId") long locationId,
                                         @Body GeoFenceSettings geoFenceSetting);
}
