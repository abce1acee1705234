package com.caldeto.tc2.network.wifidoorbell.service;

import okhttp3.RequestBody;

import metadata.EmptyMetadata;

import xv.Body;
import xv.HTTP;
import xv.Header;
import xv.Headers;
import xv.POST;
import xv.Path;

import yv.e_2;

public interface WiFiDoorBellDeviceService {

    @HTTP(method = "DELETE", path = "/api/v3/devices/{deviceId}/calls", hasBody = true)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    e_2<Void> hangUp(@Header("Authorization") String token, @Header("x-skybell-app-id") String appId, @Header("x-skybell-client-id") String clientId, @Path("deviceId") String deviceId, @Body RequestBody requestBody);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v3/devices/{deviceId}/calls")
    e_2<EmptyMetadata> invite(@Header("Authorization") String token, @Header("x-skybell-app-id") String appId, @Header("x-skybell-client-id") String clientId, @Path("deviceId") String deviceId, @Body RequestBody requestBody);
}
