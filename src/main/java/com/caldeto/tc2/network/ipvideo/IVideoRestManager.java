/*
 * Declares the Retrofit endpoints for a location's cameras and video: playback and event video
 * URLs, camera status and lists, live streams, video PIR device lists, configuration and event
 * records, event metadata, and partner camera settings. It also covers pan-tilt, preset, trigger
 * and firmware commands addressed by MAC. Every method returns an unexecuted Call, so nothing
 * reaches the network until the caller executes or enqueues it.
 */
package com.caldeto.tc2.network.ipvideo;

import com.caldeto.tc2.core.data.model.response.video.GetPartnerVideoURLResult;
import com.caldeto.tc2.core.data.model.response.video.VideoEventUrlRestResponse;
import com.caldeto.tc2.core.data.model.response.video.VideoUrlRestResponse;
import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import app.partition.model.ApiResult;
import camera.request.PanTiltMoveRequest;
import event2.EventClassesResponse;
import app.camera.model3.DeviceInfo2;
import app.camera.model3.CameraStatusData;
import app.camera.model3.EdiMaxLiveStreamResponse;
import app.camera.model3.AccountCameraListData;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IVideoRestManager {

    /**
     * locationId is a boxed Long here and in several methods below. Retrofit rejects a null path
     * value with an IllegalArgumentException, so callers must pass a non-null id.
     */
    @GET("api/v1/locations/{locationId}/doorbell/videoUrl/{deviceEventId}")
    Call<GetPartnerVideoURLResult> getPartnerCameraVideoUrl(
            @Path("locationId") Long locationId,
            @Path("deviceEventId") long deviceEventId
    );

    @GET("api/v1/locations/{locationId}/cameraStatus")
    Call<CameraStatusData> getCameraStatus(
            @Path("locationId") Long locationId
    );


    /**
     * partnerCameraSerialNumber goes in the query string. Retrofit omits a null query value, so
     * the request is then sent without it.
     */
    @GET("api/v1/locations/{locationId}/partner/{partnerId}/device/{deviceId}/CameraLiveStream")
    Call<EdiMaxLiveStreamResponse> getPartnerCameraLiveStream(
            @Path("locationId") Long locationId,
            @Path("partnerId") Integer partnerId,
            @Path("deviceId") Long deviceId,
            @Query("partnerCameraSerialNumber") String partnerCameraSerialNumber
    );

    /**
     * The body is declared as Object, so callers get whatever untyped value the configured
     * converter produces and must inspect it themselves.
     */
    @GET("api/v1/videopir/videoDeviceList/locations/{locationId}/additional/{additionalInfo}")
    Call<Object> getVideoPIRLocationDeviceList(
            @Path("locationId") Long locationId,
            @Path("additionalInfo") String additionalInfo
    );

    @GET("api/v1/videopir/getConfig/device/{deviceId}/additional/{additionalInfo}")
    Call<AIOSettingsData> getVideoPIRConfiguration(
            @Path("deviceId") Long deviceId,
            @Path("additionalInfo") String additionalInfo

    );

    @POST("api/v1/videopir/updateConfig")
    Call<ApiResult> updateVideoPIRConfiguration(
            @Body DeviceInfo2 deviceInfo
    );

    @GET("api/v1/videopir/eventRecord/event/{eventRecordId}/additional/{additionalInfo}")
    Call<VideoUrlRestResponse> getVideoPirEventRecord(
            @Path("eventRecordId") Long eventRecordId,
            @Path("additionalInfo") String additionalInfo
    );

    /**
     * additionalInput goes in the query string and is left off when null.
     */
    @GET("api/v1/eventMetaDataV2/locations/{locationId}")
    Call<EventClassesResponse> getEventMetaData(
            @Path("locationId") Long locationId,
            @Query("additionalInput") String additionalInput
    );

    @GET("api/v1/locations/{locationId}/GetLocationAllCameraListEx")
    Call<AccountCameraListData> getAllCameraLocationList(
            @Path("locationId") long locationId
    );

    /**
     * The serial number is a path segment, so Retrofit URL-encodes it by default; the settings are
     * sent as a serialized body.
     */
    @PUT("api/v1/locations/{locationId}/partner/{partnerId}/{partnerCameraSerialNumber}/CameraSettings")
    Call<ApiResult> savePartnerCameraSettings(
            @Path("locationId") long locationId,
            @Path("partnerId") long partnerId,
            @Path("partnerCameraSerialNumber") String partnerCameraSerialNumber,
            @Body PartnerCameraSetting devicesSetting);

    /**
     * The int parameter named presentId fills the PresetSlot path segment.
     */
    @POST("api/v1/videoConfig/{MAC}/Preset/{PresetSlot}")
    Call<ApiResult> goToPresent(
            @Path("MAC") String mac,
            @Path("PresetSlot") int presentId
    );

    @POST("api/v1/videoConfig/{MAC}/StorePreset/{presetSlot}")
    Call<ApiResult> storePreset(
            @Path("MAC") String mac,
            @Path("presetSlot") int presetSlot
    );

    /**
     * The camera and its movement are described entirely in the PanTiltMoveRequest body; unlike
     * the preset calls, there is no MAC in the path.
     */
    @POST("api/v1/videoConfig/moveCamera")
    Call<ApiResult> moveCamera(
            @Body PanTiltMoveRequest panTiltMoveRequest
    );

    @POST("api/v1/videoConfig/{MAC}/device/{deviceId}/trigger")
    Call<ApiResult> postTriggerVideo(
            @Path("MAC") String mac,
            @Path("deviceId") long deviceId
    );

    /**
     * The boxed locationId must be non-null, while filterClass is a string query value that is
     * dropped when null.
     */
    @GET("api/v1/locations/{locationId}/events/{eventId}/url/video")
    Call<VideoEventUrlRestResponse> getVideoEventURL(
            @Path("locationId") Long locationId,
            @Path("eventId") long eventID,
            @Query("filterClass") String filterClass
    );

    /**
     * The firmware version is an int path segment, so it is sent as decimal text; for example, 12
     * becomes .../firmwareVersion/12.
     */
    @POST("api/v1/videoConfig/{MAC}/firmware/firmwareVersion/{firmwareVersionNumber}")
    Call<ApiResult> updateFirmware(
            @Path("MAC") String mac,
            @Path("firmwareVersionNumber") int firmwareVersion
    );

}
