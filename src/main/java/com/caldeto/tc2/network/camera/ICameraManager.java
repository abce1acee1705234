/*
 * Declares the Retrofit HTTP endpoints the app uses for cameras: device configuration, creation,
 * status and control, partner camera enrollment and settings, video config queries, events,
 * snapshots, clips, feedback, service levels, logs, notification settings, tokens and privacy
 * acceptance. A Retrofit instance builds an implementation of this interface and resolves each
 * relative path against its base URL. Each {name} placeholder is filled from the @Path argument
 * with the same name. Most methods return a Call that the caller must execute or enqueue. The
 * Continuation-taking methods are Kotlin suspend functions that yield Response<ResponseBody>
 * directly.
 */
package com.caldeto.tc2.network.camera;

import com.caldeto.tc2.core.data.model.response.camera.EnrollPartnerCameraRestResponse;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import app.partition.model.ApiResult;

import app.request.models.DeviceAddRequest;
import app.request.models.EntityEventRequest;
import app.request.models.DeviceOperationRequest;
import app.request.models.UnicornClipCalendarRequest;
import app.request.models.UnicornGetAllEventsRequest;
import app.request.models.DeviceCreateRequest;
import app.request.models.KibanaLogRequest;
import app.request.models.MediaFeedbackRequest;

import app.camera.model.DeleteClipRequest;
import app.camera.model.DeviceCommandRequest;
import app.camera.model.DeviceInfoRequest;
import app.camera.model.DeviceTypeSchedule;
import app.camera.model.TransactionResult;
import app.camera.model.TransactionDataResponse;
import app.camera.model.CameraSettings;
import app.camera.model.UnicornFiltersRestResponse;
import app.camera.model.UnicornGetAllEventsRestResponse;
import app.camera.model.QosDetails;
import app.camera.model.SnapshotEvent;
import app.camera.model.DeviceCommandRequest2;
import app.camera.model.NameValuePair;
import app.camera.model.CalendarClipCount;

import okhttp3.ResponseBody;

import camera.request.PartnerCameraInfo;

import app.camera.model3.ActivationStatusData;
import app.camera.model3.CameraDetails;
import app.camera.model3.SignalStrengthData;
import app.camera.model3.PartnerCameraSettingsData;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import app.network2.ExcludeHeader;

import app.tms2.TmsTokenRequestSpec;
import app.tms3.TmsTokenResponse;

import app.events4.NotificationPayload;

import event2.NotificationListsData;

public interface ICameraManager {


    /**
     * The long deviceId is written into the path as a decimal number, so deviceId 42 requests
     * api/v1/devices/42/configurations; the converter deserializes the response body into
     * CameraSettings.
     */
    @GET("api/v1/devices/{deviceId}/configurations")
    Call<CameraSettings> getDeviceConfiguration(@Path(value = "deviceId") long deviceId);


    /**
     * The DeviceAddRequest is serialized by the configured converter as the POST body, and the
     * response is read as a DeviceCommandRequest.
     */
    @POST("api/v1/devices")
    Call<DeviceCommandRequest> createDevice(@Body DeviceAddRequest requestBody);

    @PUT("api/v1/locations/{locationID}/LocationFlags")
    Call<ApiResult> updateCameraPartitionFtueFlag(@Path(value = "locationID") String location,
                                                  @Query(value = "cameraPartitionFTUE") Boolean ftueStatus);

    /**
     * Two ids go in the path and partitionId goes in the query string, so locationId 12, partnerId
     * 3 and partitionId 1 give api/v1/locations/12/partnerdetails/3/enrollcamera?partitionId=1,
     * with PartnerCameraInfo as the JSON body.
     */
    @POST("api/v1/locations/{locationId}/partnerdetails/{partnerId}/enrollcamera")
    Call<EnrollPartnerCameraRestResponse> enrollPartnerCamera(@Path(value = "locationId") long locationId,
                                                              @Path(value = "partnerId") int partnerId,
                                                              @Query(value = "partitionId") int partitionId,
                                                              @Body PartnerCameraInfo partnerCameraInfo);

    @GET("api/v1/locations/{locationId}/serialnumber/{partnerCameraSerialNumber}/cameraActivationStatus")
    Call<ActivationStatusData> getCameraActivationStatus(@Path(value = "locationId") Long locationId,
                                                         @Path(value = "partnerCameraSerialNumber") String partnerCameraSerialNumber);

    @GET("api/v1/locations/{locationId}/partner/{partnerId}/{partnerCameraSerialNumber}/CameraSettings")
    Call<PartnerCameraSettingsData> getPartnerCameraSettings(@Path(value = "partnerId") int partnerId,
                                                             @Path(value = "locationId") long LocationId,
                                                             @Path(value = "partnerCameraSerialNumber") String partnerCameraSerialNumber);

    /**
     * The map's keys become the field names of the serialized request body, so the caller decides
     * which camera settings are sent.
     */
    @PUT("api/v1/locations/{locationId}/VAVCameraSettings")
    Call<ApiResult> saveCameraSettings(@Path(value = "locationId") Long locationId,
                                       @Body HashMap<String, Object> bodyParams);

    /**
     * The device and its serial number are both path segments, and clipType goes in the query
     * string. The map is sent as the request body.
     */
    @POST("api/v1/device/{deviceId}/imvDevice/{deviceSerialNumber}/triggerVoD")
    Call<ApiResult> triggerMotionViewerVoD(@Path(value = "deviceId") int deviceId,
                                           @Path(value = "deviceSerialNumber") String deviceSerialNumber,
                                           @Query(value = "clipType") String clipType, @Body HashMap<String, Object> bodyParams);

    /**
     * Shares its URL prefix with getWirelessStatus below. The extra /camInfo segment selects
     * CameraDetails instead of SignalStrengthData, and the integer search type is placed in the
     * path.
     */
    @GET("api/v1/videoConfig/mac/{MAC}/search/{searchType}/camInfo")
    Call<CameraDetails> getCameraInformation(@Path(value = "MAC") String MAC, @Path(value = "searchType") int SearchType);

    @GET("api/v1/videoConfig/mac/{MAC}/search/{SearchType}")
    Call<SignalStrengthData> getWirelessStatus(@Path(value = "MAC") String MAC, @Path(value = "SearchType") int SearchType);

    @POST("api/v1/videoConfig/{MAC}/WLLEDControl/newstate/{newState}")
    Call<ApiResult> WLLED_Control(@Path(value = "MAC") String mac, @Path(value = "newState") int newState);

    /*=============================== Unicorn Camera APIS ==========================================*/
    // Get Device status
    @GET("api/v1/devices/{deviceId}/status")
    Call<DeviceInfoRequest> getDeviceStatus(@Path(value = "deviceId") int deviceId, @Query(value = "sync") boolean sync);

    //Control Unicorn Camera
    @ExcludeHeader(excludeHeader = true)
    @PUT("api/v1/devices/{deviceId}/control")
    Call<TransactionDataResponse> controlUnicornCamera(@Path(value = "deviceId") String deviceId, @Body DeviceOperationRequest deviceOperationRequest,
                                                       @Header(value = "CorrelationId") String correlationId);

    //  Get Camera events from server
    @POST("api/v1/events")
    Call<UnicornGetAllEventsRestResponse> getUnicornAllEvents(@Body UnicornGetAllEventsRequest requestBody);

    //  Get Calendar clip counts for a month
    @POST("api/v1/events/eventtypes/count")
    Call<ArrayList<CalendarClipCount>> getUnicornClipsCalendar(@Body UnicornClipCalendarRequest requestBody);

    //  Get Camera transaction status from server
    @GET("api/v1/transactions/{transactionId}")
    Call<TransactionResult> getTransactions(@Path(value = "transactionId") String transactionId);

    //  Get Unicorn clip filters from server
    @GET("api/v1/events/filters")
    Call<UnicornFiltersRestResponse> getUnicornFilters();

    //  Get a snapshot of a device by its media id
    @GET("/clip/api/v1/devices/{deviceId}/snapshots/{mediaId}")
    Call<ResponseBody> getUnicornSnapshot(@Path(value = "deviceId") String deviceId,
                                          @Path(value = "mediaId") String mediaId);

    //  Get the latest snapshot information of a device
    @GET("clip/api/v1/devices/{mac}/snapshots/latest/info")
    Call<SnapshotEvent> getUnicornSnapshotInfo(@Path(value = "mac") String deviceMAC,
                                               @Header(value = "authorization") String authorization,
                                               @Header(value = "X-Rezi-ClientId") String clientId,
                                               @Header(value = "X-Rezi-Salt") String salt);
    //Update device
    @PUT("api/v1/devices/{deviceId}")
    Call<DeviceCommandRequest2> updateDevice(@Body DeviceCreateRequest requestBody, @Path(value = "deviceId") String deviceId);
    //Post activity feedback
    @POST("api/v1/devices/{deviceId}/feedback")
    Call<ApiResult> postActivityFeedback(@Path("deviceId") String deviceId, @Body MediaFeedbackRequest requestBody);

    /**
     * Returns the raw OkHttp ResponseBody, which the caller must close after reading or discarding
     * it.
     */
    @DELETE("api/v1/devices/{deviceId}")
    Call<ResponseBody> deleteDevice(@Path("deviceId") String deviceId);

    /**
     * Clears the feedback that postActivityFeedback stores under the same
     * api/v1/devices/{deviceId}/feedback path, using a String device id.
     */
    @DELETE("api/v1/devices/{deviceId}/feedback")
    Call<ResponseBody> deleteFeedbackData(@Path("deviceId") String deviceId);

    //  Get the camera QOS details
    @GET("api/v1/devices/{deviceId}/qosdetails")
    Call<QosDetails> getQosDetails(@Path(value = "deviceId") long deviceId);

    /**
     * API to get service level information
     *
     * @return List of service level information
     */
    @POST("api/v1/servicelevel/informations")
    Call<ArrayList<DeviceTypeSchedule>> getServiceLevelInfoRequest(@Body ArrayList<EntityEventRequest> deviceRequest);


    /**
     * The trailing Continuation makes this a Kotlin suspend function. Because it yields
     * Response<ResponseBody> rather than a parsed body, an HTTP error status comes back as a
     * response that the caller checks with isSuccessful instead of as a thrown exception.
     */
    @POST("api/v1/logs")
    Object logRequest(@Body ArrayList<KibanaLogRequest> kibanaLogRequest,
                     Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Post notification settings of a location
     */
    @POST("api/v1/location/{locationID}/Notification")
    Call<ApiResult> postNotification(@Path(value = "locationID") Long locationId,
                                     @Body NotificationPayload requestModel);


    // Get TMS token for a location
    @POST("api/v1/locations/{locationId}/token")
    Call<TmsTokenResponse> getTmsTokenForLocation(@Path(value = "locationId") String locationId, @Body TmsTokenRequestSpec body);

    /*========================================Video Clip APIs===================================== */

    @GET
    @Streaming
    Object getDownloadUnicornClip(@Url String url, Continuation<? super Response<ResponseBody>>  continuation);

    @HTTP(method = "DELETE", path = "api/v1/devices/{deviceId}/clips", hasBody = true)
    Object deleteUnicornClip(@Path("deviceId") long deviceId,
                           @Body DeleteClipRequest deleteClipRequest,
                           Continuation<? super Response<ResponseBody>> continuation);


    /**
     * Remove the partner camera associated from account
     *
     * @param partnerId             : Id of the partner
     * @param locationId            : Id of the location
     * @param partnerCamSerNo       : Serial number of partner camera
     * @return API to remove the associated camera
     */
    @DELETE("api/v1/locations/{locationId}/partnerID/{partnerId}/serialnum/{partnerCameraSerialNumber}/removecamera")
    Call<ApiResult> removePartnerCamera(@Path(value = "partnerId") int partnerId,
                                                                        @Path(value = "locationId") long locationId,
                                                                        @Path(value = "partnerCameraSerialNumber") String partnerCamSerNo);

    /**
     * Save privacy acceptance on server
     *
     * @return Response code of the request
     */
    @PUT("api/v1/users/accept")
    Call<ApiResult> putPrivacyAcceptance(@Body ArrayList<NameValuePair> body);

    /**
     * Get privacy acceptance values from the server
     *
     * @return List of name value pairs which contains privacy acceptance flag values
     */
    @GET("api/v1/users/accept")
    Call<ArrayList<NameValuePair>> getPrivacyAcceptanceResponse();

    /**
     * Get all Notification lists
     */
    @GET("api/v1/notificationLists")
    Call<NotificationListsData> getNotificationList();

}
