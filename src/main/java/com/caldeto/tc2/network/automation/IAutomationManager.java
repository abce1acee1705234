/*
 * Declares the automation REST endpoints as a Retrofit interface: each method's annotation gives
 * the HTTP verb and a path relative to the base URL of the Retrofit instance that creates it.
 * @Path values are substituted into the template, @Query values appended to the URL, @Body objects
 * serialized by the configured converter and @Field values form-encoded. Every method returns an
 * unsent Call, so no request happens until the caller executes or enqueues it.
 */
package com.caldeto.tc2.network.automation;

import com.caldeto.tc2.automation.common.data.model.request.ControlDeviceLockRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlDeviceThermostatRequest;
import com.caldeto.tc2.automation.common.data.model.response.AutomationDeviceDetailsRestResponse;
import com.caldeto.tc2.automation.common.data.model.response.DeviceTypeIdInfo;
import com.caldeto.tc2.automation.common.data.model.response.GetWiFiThermostatLocationsResponse;
import com.caldeto.tc2.automation.common.data.model.response.GetWiFiThermostatLocationsRestResponse;
import com.caldeto.tc2.automation.common.data.model.response.WiFiDeviceInfo;
import com.caldeto.tc2.automation.common.data.model.response.WiFiLockLocationsResults;
import com.caldeto.tc2.automation.common.data.model.response.WifiLocks;
import com.caldeto.tc2.automation.prisara.carrier.data.CarrierInfo;
import com.caldeto.tc2.automation.prisara.chamberlain.data.model.ChamberlainGarageDoorInfo;
import com.caldeto.tc2.core.data.model.request.main.GetDeviceStatusResult;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.automation.ControlSwitchResponse;

import app.carrier.request.ControlCarrierThermostatRequestBody;
import app.device2.AutomationDeviceStatus;
import app.jalnolio.model.WifiJalnoLio;
import app.gateway.GatewayDevice;
import app.partition.model.ApiResult;
import garagedoor.AccessCodeRequest;

import java.util.ArrayList;

import carrierresponse.CarrierThermostatResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Package-private, so only code in this package, such as AutomationService, can name it.
 */
interface IAutomationManager {

    /**
     * The int type is written into the path as a decimal, e.g. 6 gives .../thermostats/types/6.
     */
    @PUT("api/v1/locations/{locationId}/devices/{deviceId}/automation/control/thermostats/types/{typeId}")
    Call<CarrierThermostatResponse> controlCarrierThermostat(@Path("locationId") long locationId,
                                                             @Path("deviceId") long deviceId, @Path("typeId") int type,
                                                             @Body ControlCarrierThermostatRequestBody body);

    @GET("api/v1/locations/{locationId}/devices/{deviceId}/automation")
    Call<AutomationDeviceDetailsRestResponse> getAllDeviceDetails(@Path("locationId") long locationId,
                                                                  @Path("deviceId") long deviceId,
                                                                  @Query("AdditionalInput") String additionalInput);

    /**
     * The third id selects one lock under the device, e.g. ids 1, 2, 3 give
     * .../devices/2/automation/locks/3.
     */
    @GET("api/v1/locations/{locationId}/devices/{deviceId}/automation/locks/{lockId}")
    Call<AutomationLock> getLockDetails(@Path("locationId") long locationId, @Path("deviceId") long deviceId,
                                        @Path("lockId") long lockId, @Query("AdditionalInput") String additionalInput);

    @GET("api/v1/locations/{locationId}/devices/{deviceId}/automation/switches/{switchId}")
    Call<AutomationSwitch> getSwitchDetails(@Path("locationId") long locationId, @Path("deviceId") long deviceId,
                                            @Path("switchId") long switchId, @Query("AdditionalInput") String additionalInput);

    @GET("api/v1/locations/{locationId}/devices/{deviceId}/automation/thermostats/{thermostatId}")
    Call<AutomationThermostat> getThermostatDetails(@Path("locationId") long locationId, @Path("deviceId") long deviceId,
                                                    @Path("thermostatId") long thermostatId, @Query("AdditionalInput") String additionalInput);

    /**
     * controlLock, controlSwitch and controlThermostat share one URL template; the
     * deviceTypeString segment and the body type tell them apart, and only controlThermostat takes
     * locationId as long.
     */
    @POST("api/v1/locations/{locationId}/devices/{deviceId}/automation/{deviceTypeString}")
    Call<ControlSwitchResponse> controlLock(@Path("locationId") String locationId, @Path("deviceId") long deviceId,
                                            @Path("deviceTypeString") String deviceTypeString,
                                            @Body ControlDeviceLockRequest deviceLockRequest);

    @POST("api/v1/locations/{locationId}/devices/{deviceId}/automation/{deviceTypeString}")
    Call<ControlSwitchResponse> controlSwitch(@Path("locationId") String locationId, @Path("deviceId") long deviceId,
                                              @Path("deviceTypeString") String deviceTypeString,
                                              @Body ControlDeviceRequest deviceRequest);

    @POST("api/v1/locations/{locationId}/devices/{deviceId}/automation/{deviceTypeString}")
    Call<ApiResult> controlThermostat(@Path("locationId") long locationId, @Path("deviceId") long deviceId,
                                      @Path("deviceTypeString") String deviceTypeString,
                                      @Body ControlDeviceThermostatRequest thermostatRequest);

    /**
     * The status int becomes a path segment, e.g. thermostat 5 with status 1 gives
     * .../schedule/5/status/1.
     */
    @PUT("api/v1/locations/{locationId}/devices/{deviceId}/automation/schedule/{thermostatId}/status/{status}")
    Call<ApiResult> updateThermostatScheduleStatus(@Path("locationId") long locationId, @Path("deviceId") long deviceId,
                                                   @Path("thermostatId") long thermostatId, @Path("status") int status);

    @PUT("api/v1/locations/{locationId}/devices/{deviceId}/automation/updateSwitch/{switchId}/switchIcon/{switchIconId}")
    Call<ApiResult> updateSwitchIcon(@Path("locationId") long locationId, @Path("deviceId") long deviceId,
                                     @Path("switchId") long switchId, @Path("switchIconId") long switchIconId);

    /**
     * The access code object is sent as the JSON-converted POST body.
     */
    @POST("api/v1/locations/{locationId}/ChamberlainAccessToken")
    Call<ApiResult> chamberlainAccessToken(@Path("locationId") long locationId, @Body AccessCodeRequest accessCode);
    
    /**
     * Same path as getChamberlainJalnoLio below; POST sends the whole list as the body while GET
     * reads it back.
     */
    @POST("api/v1/locations/{locationId}/jalnoLio")
    Call<ApiResult> addRemoveChamberlainJalnoLio(@Path("locationId") long locationId,
                                                    @Body ArrayList<ChamberlainGarageDoorInfo> jalnoLio);

    @GET("api/v1/locations/{locationId}/jalnoLio")
    Call<WifiJalnoLio> getChamberlainJalnoLio(@Path("locationId") long locationId);

    /**
     * Both ids are path segments under api/v1/devices rather than under a location.
     */
    @GET("api/v1/devices/{automationDeviceId}/garage/{garageId}")
    Call<AutomationDeviceStatus> getGenieOrOverheadJalnoLio(@Path("automationDeviceId") long automationDeviceId,
                                                               @Path("garageId") long garageId);

    /**
     * PUT with the GatewayDevice serialized as the body.
     */
    @PUT("api/v1/devices/{automationDeviceId}/control")
    Call<ApiResult> controlAGatewayDevice(@Path("automationDeviceId") long automationDeviceId,
                                          @Body GatewayDevice device);

    @GET("api/v1/wifi/wifiLock/location/{locationId}")
    Call<WiFiLockLocationsResults> GetWiFiLockLocations(@Path("locationId") long locationId);

    /**
     * The wifi lock location id is a String path segment, and the lock list is the body.
     */
    @POST("api/v1/wifi/saveWifiLock/location/{locationId}/wifiLocation/{wifiLocklocationId}")
    Call<ApiResult> SaveWiFiLockDevice(@Path("locationId") long locationId, @Path("wifiLocklocationId") String lLocationId,
                                       @Body ArrayList<WifiLocks> wifiLocks);

    /**
     * Username, password and partner id are sent as URL query parameters, which Retrofit
     * percent-encodes.
     */
    @GET("api/v1/wifi/location/{locationId}")
    Call<GetWiFiThermostatLocationsResponse> getWiFiThermostatLocationsRequest(@Path("locationId") long locationId,
                                                                               @Query("TCCUsername") String userName, @Query("TCCPassword") String password,
                                                                               @Query("PartnerID") String partnerId);

    @FormUrlEncoded
    @POST("api/v1/wifi/lyric/locations/{locationId}")
    Call<GetWiFiThermostatLocationsRestResponse> getLyricLocation(@Path("locationId") long locationId,
                                                                  @Field("lyricUsername") String lyricUsername, @Field("lyricPassword") String lyricPassword);

    /**
     * Same path as the GET above; as a POST it sends the TCC username and password as form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/wifi/location/{locationId}")
    Call<GetWiFiThermostatLocationsRestResponse> getTCCLocation(@Path("locationId") long locationId,
                                                                @Field("TCCUsername") String userName, @Field("TCCPassword") String password);

    /**
     * The auth code is a path segment, so Retrofit percent-encodes characters such as "/" inside
     * it.
     */
    @GET("api/v1/wifi/location/{locationId}/authCode/{authCode}")
    Call<ApiResult> getGenerateThermostatAccessToken(@Path("locationId") long locationId,
                                                     @Path("authCode") String authCode);

    /**
     * addRemoveCarrierThermostat and addRemoveTCCThermostat share this URL; the TCC location id is
     * a String here and a long in the next method, and the body list types differ.
     */
    @POST("api/v1/wifi/AddRemoveWiFiThermostats/location/{locationId}/TCCLocationId/{TCClocationId}/PartnerID/{PartnerID}")
    Call<ApiResult> addRemoveCarrierThermostat(@Path("locationId") long locationId,
                                               @Path("TCClocationId") String TCClocationId, @Path("PartnerID") String PartnerID,
                                               @Body ArrayList<CarrierInfo> wifiThermostatsInfo);

    @POST("api/v1/wifi/AddRemoveWiFiThermostats/location/{locationId}/TCCLocationId/{TCClocationId}/PartnerID/{PartnerID}")
    Call<ApiResult> addRemoveTCCThermostat(@Path("locationId") long locationId,
                                           @Path("TCClocationId") long TCClocationId, @Path("PartnerID") String PartnerID,
                                           @Body ArrayList<WiFiDeviceInfo> wifiDevicesInfo);

    /**
     * Username and password are placed in path segments, each percent-encoded by Retrofit, before
     * the lyric location id.
     */
    @POST("api/v1/wifi/lyricThermostat/location/{locationId}/username/{LyricUsername}/pwd/{LyricPassword}/lyricLcations/{lyriclocationId}")
    Call<ApiResult> addRemoveLyricThermostat(@Path("locationId") long locationId, @Path("LyricUsername") String LyricUsername,
                                             @Path("LyricPassword") String LyricPassword, @Path("lyriclocationId") long lyriclocationId,
                                             @Body ArrayList<WiFiDeviceInfo> wifiDevicesInfo);

    /**
     * POST carries the list of device type ids as the body and the response is read as
     * GetDeviceStatusResult.
     */
    @POST("api/v1/locations/{locationId}/deviceStatus")
    Call<GetDeviceStatusResult> getDeviceStatus(@Path("locationId") long locationId,
                                                @Body ArrayList<DeviceTypeIdInfo> wifiDevicesInfo);
}
