/*
 * Serves canned panel data from bundled JSON assets through the PanelApi calls, with no network
 * involved. Each implemented call builds an AsyncRequest whose execute sleeps for one or two
 * seconds and then builds a response. The result goes to the callback's onResponse, and an error
 * goes to onError with the request's API key. Arm and disarm also build a status update from an
 * asset and store it in the instance's DeviceSettingsCache as signalRData. They then post it to
 * that cache's handler as message 111, to arrive two seconds later. checkLastCommandState and
 * refreshPanelSecurityStatus have empty bodies.
 */
package app.partition.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import app.camera.util.CameraUtils;
import app.events4.AppConfig;
import app.network2.AsyncRequest;
import session.SessionManager;
import app.util.AppConstants;
import callback.ResponseCallback;
import data.response.IdListResponse;
import data.response.TypedResponse;
import org.json.JSONObject;
import request.SetBypassRequest;
import request.SetZoneModeRequest;

public class DemoPanelApi extends AppConfig implements PanelApi {
    public final Context context;
    /**
     * One cache per instance supplies the gson parser, asset reader, log tag, handler and
     * signalRData to every call below; each arm or disarm that builds an update overwrites
     * signalRData.
     */
    public final DeviceSettingsCache helper = new DeviceSettingsCache();

    public DemoPanelApi(Context context) {
        this.context = context;
    }

    @Override
    public void getStatus(final BaseRequestModel request, final ResponseCallback callback) {
        // Reads PanelStatus.json, parses it as PanelFullStatus and converts it with
        // AppConstants.toPanelResponse; the request is used only for its API key on error.
        new AsyncRequest() {
            @Override
            public BaseResponseModel execute() throws InterruptedException {
                Thread.sleep(2000L);
                DemoPanelApi demoPanelApi = DemoPanelApi.this;
                DeviceSettingsCache deviceSettingsCache = demoPanelApi.helper;
                return AppConstants.toPanelResponse(deviceSettingsCache.gson.fromJson(
                        deviceSettingsCache.readJsonAsset(demoPanelApi.context, "PanelStatus.json"), PanelFullStatus.class));
            }

            @Override
            public void onError(Exception e) {
                callback.onError(request.getApiKey(), e);
            }

            @Override
            public void onSuccess(BaseResponseModel apiResponse) {
                callback.onResponse(apiResponse);
            }
        }.executeAsync();
    }

    @Override
    public void disarm(final BaseRequestModel request, final ResponseCallback callback) {
        // The cast requires a SetZoneModeRequest; any other request type throws ClassCastException
        // here, before any async work is created.
        final SetZoneModeRequest modeRequest = (SetZoneModeRequest) request;
        new AsyncRequest() {
            @Override
            public BaseResponseModel execute() throws InterruptedException {
                Thread.sleep(2000L);
                DeviceSettingsCache deviceSettingsCache = DemoPanelApi.this.helper;
                Context context = DemoPanelApi.this.context;
                ArrayList<Integer> partitions = modeRequest.partitions;
                // The reply is a TypedResponse holding result code 0 and data "Success", with null
                // where the real API passes the partition list.
                ApiResult result = new ApiResult();
                result.setResultCode(0);
                result.setResultData("Success");
                TypedResponse response = new TypedResponse(result, null);
                JsonElement json = deviceSettingsCache.readJsonAsset(context, "DisarmResponse.json");
                // If DisarmResponse.json cannot be read, nothing is posted and execute returns
                // null instead of the success reply.
                if (json != null) {
                    // strip the quoting around embedded arrays and the escape characters
                    deviceSettingsCache.signalRData = deviceSettingsCache.buildStatusUpdate(json, partitions, 10200).toString()
                            .replaceAll("\"\\[", "[").replaceAll("]\"", "]").replaceAll("\\\\", "");
                    CameraUtils.logDebug(deviceSettingsCache.tag, "Security Data" + deviceSettingsCache.signalRData);
                    // The cleaned JSON travels under the key "signalR"; sendMessageDelayed queues
                    // it on the handler for two seconds after this point, by which time execute
                    // has returned its reply.
                    Message message = new Message();
                    message.what = 111;
                    Bundle bundle = new Bundle();
                    bundle.putString("signalR", deviceSettingsCache.signalRData);
                    message.setData(bundle);
                    deviceSettingsCache.handler.sendMessageDelayed(message, 2000L);
                } else {
                    response = null;
                }
                return response;
            }

            @Override
            public void onError(Exception e) {
                callback.onError(request.getApiKey(), e);
            }

            @Override
            public void onSuccess(BaseResponseModel apiResponse) {
                callback.onResponse(apiResponse);
            }
        }.executeAsync();
    }

    /**
     * Empty body: the callback is never called, so a caller waiting on it gets no reply from this
     * class.
     */
    @Override
    public void checkLastCommandState(BaseRequestModel request, ResponseCallback callback) {
    }

    @Override
    public void arm(final BaseRequestModel request, final ResponseCallback callback) {
        // Arm casts to SetBypassRequest, a different type from disarm's, and reads its armType and
        // zoneIds.
        final SetBypassRequest bypassRequest = (SetBypassRequest) request;
        new AsyncRequest() {
            @Override
            public BaseResponseModel execute() throws InterruptedException {
                Thread.sleep(2000L);
                DeviceSettingsCache deviceSettingsCache = DemoPanelApi.this.helper;
                Context context = DemoPanelApi.this.context;
                Integer armType = bypassRequest.armType;
                ArrayList<Integer> zoneIds = bypassRequest.zoneIds;
                ApiResult result = new ApiResult();
                result.setResultCode(0);
                result.setResultData("Success");
                JSONObject statusUpdate = null;
                IdListResponse response = new IdListResponse(result, null);
                // Unboxing armType throws NullPointerException if the request carries no arm type.
                int armTypeValue = armType;
                JsonElement json;
                // Types 0 and 1 both read ArmAwayResponse.json but pass different codes to
                // buildStatusUpdate, and type 4 reads ArmNightStayResponse.json. Any other type,
                // e.g. 2, builds no update and only returns the success reply.
                if (armTypeValue == 0) {
                    json = deviceSettingsCache.readJsonAsset(context, "ArmAwayResponse.json");
                    if (json != null) {
                        statusUpdate = deviceSettingsCache.buildStatusUpdate(json, zoneIds, 10201);
                    }
                } else if (armTypeValue == 1) {
                    json = deviceSettingsCache.readJsonAsset(context, "ArmAwayResponse.json");
                    if (json != null) {
                        statusUpdate = deviceSettingsCache.buildStatusUpdate(json, zoneIds, 10203);
                    }
                } else if (armTypeValue == 4) {
                    json = deviceSettingsCache.readJsonAsset(context, "ArmNightStayResponse.json");
                    if (json != null) {
                        statusUpdate = deviceSettingsCache.buildStatusUpdate(json, zoneIds, 10218);
                    }
                }
                // Unlike disarm, a missing asset or an unlisted arm type only skips the posted
                // message; the IdListResponse is returned either way.
                if (statusUpdate != null) {
                    // strip the quoting around embedded arrays and the escape characters
                    deviceSettingsCache.signalRData = statusUpdate.toString()
                            .replaceAll("\"\\[", "[").replaceAll("]\"", "]").replaceAll("\\\\", "");
                    CameraUtils.logDebug(deviceSettingsCache.tag, "Security Data" + deviceSettingsCache.signalRData);
                    Message message = new Message();
                    message.what = 111;
                    Bundle bundle = new Bundle();
                    bundle.putString("signalR", deviceSettingsCache.signalRData);
                    message.setData(bundle);
                    deviceSettingsCache.handler.sendMessageDelayed(message, 2000L);
                }
                return response;
            }

            @Override
            public void onError(Exception e) {
                // bypassRequest is the same object as request, so this is the same API key the
                // other calls report.
                callback.onError(bypassRequest.getApiKey(), e);
            }

            @Override
            public void onSuccess(BaseResponseModel apiResponse) {
                callback.onResponse(apiResponse);
            }
        }.executeAsync();
    }

    /**
     * Also an empty body; no callback is made.
     */
    @Override
    public void refreshPanelSecurityStatus(BaseRequestModel request, ResponseCallback callback) {
    }

    @Override
    public void getFullStatus(final BaseRequestModel request, final ResponseCallback callback) {
        new AsyncRequest() {
            @Override
            public BaseResponseModel execute() throws InterruptedException {
                // Full status waits one second, half the delay of the other calls.
                Thread.sleep(1000L);
                DemoPanelApi demoPanelApi = DemoPanelApi.this;
                DeviceSettingsCache deviceSettingsCache = demoPanelApi.helper;
                CameraUtils.logDebug(deviceSettingsCache.tag,
                        "Selected location test drive :: " + SessionManager.getSelectedLocation());
                // With no selected location the id is 0, which falls to the default case and loads
                // PanelFullStatus_Business_Plaza.json.
                int locationId;
                if (SessionManager.getSelectedLocation() != null) {
                    // The location id is cast to int before matching; e.g. 424896 selects
                    // PanelFullStatus_Lake_House.json and 403644 selects
                    // PanelFullStatus_Home_meritage.json.
                    locationId = (int) SessionManager.getSelectedLocation().getLocationID();
                } else {
                    locationId = 0;
                }
                String fileName;
                if (locationId != 403644) {
                    switch (locationId) {
                        case 424894:
                            fileName = "PanelFullStatus_Demo_Home.json";
                            break;
                        case 424896:
                            fileName = "PanelFullStatus_Lake_House.json";
                            break;
                        case 424897:
                            fileName = "PanelFullStatus_Next_Generation.json";
                            break;
                        default:
                            fileName = "PanelFullStatus_Business_Plaza.json";
                            break;
                    }
                } else {
                    fileName = "PanelFullStatus_Home_meritage.json";
                }
                // The chosen file goes through the same parse and toPanelResponse conversion as
                // getStatus.
                return AppConstants.toPanelResponse(deviceSettingsCache.gson.fromJson(
                        deviceSettingsCache.readJsonAsset(demoPanelApi.context, fileName), PanelFullStatus.class));
            }

            @Override
            public void onError(Exception e) {
                callback.onError(request.getApiKey(), e);
            }

            @Override
            public void onSuccess(BaseResponseModel apiResponse) {
                callback.onResponse(apiResponse);
            }
        }.executeAsync();
    }
}
