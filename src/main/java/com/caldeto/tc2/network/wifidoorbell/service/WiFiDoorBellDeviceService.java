/*
 * Declares the two calls endpoint operations on a doorbell device, returning RxJava 1 Observables
 * that send the request when subscribed. invite POSTs to the device's calls path and hangUp
 * DELETEs the same path. Each request sends an Authorization token, app and client ID headers, and
 * a caller-built JSON RequestBody.
 */
package com.caldeto.tc2.network.wifidoorbell.service;

import okhttp3.RequestBody;

import metadata.EmptyMetadata;


import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WiFiDoorBellDeviceService {

    @HTTP(method = "DELETE", path = "/api/v3/devices/{deviceId}/calls", hasBody = true)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Observable<Void> hangUp(@Header("Authorization") String token, @Header("x-skybell-app-id") String appId, @Header("x-skybell-client-id") String clientId, @Path("deviceId") String deviceId, @Body RequestBody requestBody);

    /**
     * The path starts with "/", so Retrofit resolves it from the host root and drops any path
     * segments in the base URL.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v3/devices/{deviceId}/calls")
    Observable<EmptyMetadata> invite(@Header("Authorization") String token, @Header("x-skybell-app-id") String appId, @Header("x-skybell-client-id") String clientId, @Path("deviceId") String deviceId, @Body RequestBody requestBody);
}
