/*
 * Declares Retrofit calls for the doorbell REST API. Each returns an unexecuted Call that the
 * caller runs or enqueues. Most endpoints are scoped by a location ID in the path, with device,
 * partition, partner or token values added as query or path parts. Responses are parsed into the
 * doorbell result types, or into ApiResult for the update, delete and provisioning-status calls.
 */
package com.caldeto.tc2.network.wifidoorbell.service;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.response.main.PartnerListMultiLocationResult;
import com.caldeto.tc2.core.data.model.response.main.PartnerListResult;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;

import doorbell.DeviceInviteToken;
import doorbell.DiagnosticInfoResult;
import doorbell.DoorbellListResult;
import doorbell.LockInfoResult;
import doorbell.WiFiDoorBellSettingsResult;
import doorbell.WifiDoorBellCameraListResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;


public interface IWiFiDoorbellRestManager {

    /**
     * The token is sent as a request header. The header name is used exactly as spelled here, so
     * changing it changes what is sent.
     */
    @GET("api/v1/locations/{locationId}/doorbell/associatedDevice")
    Call<DoorbellListResult> getAssociatedDevices(@Path("locationId") long locationId,
                                                  @Query("partitionId") int partitionId,
                                                  @Header("DoorBellAcessToken") String accessToken);

    /**
     * The parameter named accessToken is sent as the "AdditionalInput" query value, not as a
     * header.
     */
    @GET("api/v2/locations/{locationId}/devices/{deviceId}/automation/locks/{lockId}")
    Call<LockInfoResult> getLocks(@Path("locationId") long locationId,
                                  @Path("deviceId") long deviceId,
                                  @Path("lockId") long locksLockId,
                                  @Query("AdditionalInput") String accessToken);

    //REST CALLS
    @GET("api/v1/locations/{locationId}/doorbell/doorbellDetails")
    Call<WifiDoorBellCameraListResult> getWifiDoorbellDeviceDetails(@Path("locationId") long locationId, @Query("deviceId") long deviceIdlong);

    @GET("api/v1/locations/{locationId}/doorbell/diagnosticDetails")
    Call<DiagnosticInfoResult> getDoorbellDiagonsticDetails(@Path("locationId") long locationId, @Query("deviceId") long deviceIdlong);

    /**
     * resourceType goes out as the lowercase "additionalInput" query parameter, unlike the
     * capitalised name in getLocks.
     */
    @GET("api/v1/locations/{locationId}/doorbell/devicetoken")
    Call<DeviceInviteToken> getDeviceInviteToken(@Path("locationId") long locationId, @Query("additionalInput") String resourceType);


    /**
     * The token is placed in the path, so Retrofit URL-encodes it as a path segment.
     */
    @GET("api/v1/locations/{locationId}/doorbell/provisioningStatus/devicetoken/{token}")
    Call<ApiResult> getDeviceProvisioningStatus(@Path("locationId") long locationId, @Path("token") String tokenId);

    /**
     * This overload takes the location ID as a String and an untyped map body. The other
     * updateDoorbellDetails takes a long ID, a partner path part and a WiFiDoorBellSettings body,
     * and callers choose between them by argument types.
     */
    @POST("api/v1/locations/{locationId}/doorbell/updatedoorbell")
    Call<ApiResult> updateDoorbellDetails(@Path("locationId") String locationId, @Body HashMap<String,Object> params);

    @GET("api/v1/locations/{locationId}/doorbell/associatedPartners")
    Call<PartnerListResult> getAssociatedPartnersEx(@Path("locationId") long locationId);

    /**
     * The path carries no location, so everything the request needs goes in the body map.
     */
    @POST("api/v1/locations/partner/associated")
    Call<PartnerListMultiLocationResult> postAssociatedPartnersMultiLocation(@Body HashMap<String,Object> params);

    /**
     * A DELETE with no body: the device and partition are identified only by query parameters.
     */
    @DELETE("api/v1/locations/{locationId}/doorbell/remove")
    Call<ApiResult> deleteDoorbell(@Path("locationId") long locationId, @Query("deviceId") long deviceId, @Query("partitionId") int partitionId);

    @GET("api/v1/locations/{locationId}/doorbell/doorbellSettings/partner/{partnerDeviceId}")
    Call<WiFiDoorBellSettingsResult> getWiFiDoorBellSettings(@Path("locationId") long locationId, @Path("partnerDeviceId") String partenerDeviceId);

    /**
     * The settings object is serialized as the request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("api/v1/locations/{locationId}/doorbell/doorbellsettings/partner/{partnerDeviceId}")
    Call<ApiResult> updateDoorbellDetails(@Path("locationId") long locationId, @Path("partnerDeviceId") String partenerDeviceId, @Body WiFiDoorBellSettings updateDoorbellRecordingSetting);
}
