/*
 * Answers panel requests with canned JSON instead of a live call. Each method starts an
 * AsyncRequest whose execute sleeps two seconds, parses a named JSON file through the shared
 * DeviceSettingsCache, and reshapes the model with a ResponseParser method. onSuccess hands the
 * result to the caller's callback, and onError forwards the exception together with the request's
 * API key. The filter sensor call chooses its file from the current session location and the
 * requested partition ids. Nothing besides the context and the loader is kept between calls.
 */
package app.camera.util;

import android.content.Context;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.ConnectionStatus;
import com.caldeto.tc2.core.data.model.FilterZoneStatus;
import com.caldeto.tc2.core.data.model.request.location.ConnectionStatusRequest;
import com.caldeto.tc2.core.data.model.request.sensors.FilterSensorListRequest;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;

import app.location4.LocationListResponse;
import app.network2.AsyncRequest;
import callback.ResponseCallback;
import session.SessionManager;

public class DemoPanelService implements PanelRequestHandler {

    public static final int INITIAL_INDEX = 0;
    public final Context context;
    /**
     * Shared by all three methods. Its jsonParser turns loaded JSON text into model objects, and
     * loadZoneStatus covers locations that have no fixed file.
     */
    public final DeviceSettingsCache jsonLoader = new DeviceSettingsCache();

    public DemoPanelService(Context context) {
        this.context = context;
    }

    @Override
    public void getPanelSecurityStatus(BaseRequestModel request, ResponseCallback callback) {
        new AsyncRequest() {
            @Override
            public BaseResponseModel execute() throws InterruptedException {
                // The sleep runs inside execute, so a result comes no sooner than two seconds
                // after the call starts; an interrupt ends it with InterruptedException.
                Thread.sleep(2000);
                // The file is read as a location list and then reshaped into a partition list
                // response.
                LocationListResponse locationListResponse = jsonLoader.jsonParser.fromJson(
                        jsonLoader.loadJson(context, "panelSecurityStatus.json"), LocationListResponse.class);
                return ResponseParser.parsePartitionList(locationListResponse);
            }

            @Override
            public void onSuccess(BaseResponseModel result) {
                callback.onResponse(result);
            }

            @Override
            public void onError(Exception e) {
                // The error is tagged with the API key of the request that started this call.
                callback.onError(request.getApiKey(), e);
            }
        }.executeAsync();
    }

    @Override
    public void getFilterSensorList(BaseRequestModel request, ResponseCallback callback) {
        new AsyncRequest() {
            @Override
            public BaseResponseModel execute() throws InterruptedException {
                Thread.sleep(2000);
                // The cast requires callers to pass a FilterSensorListRequest; any other request
                // type throws ClassCastException here.
                String partitionIds = ((FilterSensorListRequest) request).getPartitionIds();
                // The location comes from the session rather than from the request, and its id is
                // narrowed to int before the switch.
                int locationId = (int) SessionManager.getCurrentLocation().getLocationID();
                FilterZoneStatus filterSensorResponse;
                // Demo locations read their zone list from a fixed file
                switch (locationId) {
                    case 403644:
                        filterSensorResponse = jsonLoader.jsonParser.fromJson(
                                jsonLoader.loadJson(context, "HomeZonelistInState_meritage.json"), FilterZoneStatus.class);
                        break;
                    case 469187:
                        filterSensorResponse = jsonLoader.jsonParser.fromJson(
                                jsonLoader.loadJson(context, "ZonelistInStateForDemoBusiness.json"), FilterZoneStatus.class);
                        break;
                    case 424894:
                        filterSensorResponse = jsonLoader.jsonParser.fromJson(
                                jsonLoader.loadJson(context, "ZonelistInStateForDemoHome.json"), FilterZoneStatus.class);
                        break;
                    // Only this location also branches on partitionIds: "1", "2" or "3" picks a
                    // per-partition file, and any other string, such as "4", falls back to the
                    // whole-house list.
                    case 424896: {
                        String fileName;
                        switch (partitionIds) {
                            case "1":
                                fileName = "ZonelistLakeHouseFrontDoor.json";
                                break;
                            case "2":
                                fileName = "ZonelistLakeHousePoolHouse.json";
                                break;
                            case "3":
                                fileName = "ZonelistLakeHouseMasterBedroomWindow.json";
                                break;
                            default:
                                fileName = "ZonelistInStateForLakeHouse.json";
                                break;
                        }
                        filterSensorResponse = jsonLoader.jsonParser.fromJson(
                                jsonLoader.loadJson(context, fileName), FilterZoneStatus.class);
                        break;
                    }
                    case 424897:
                        filterSensorResponse = jsonLoader.jsonParser.fromJson(
                                jsonLoader.loadJson(context, "NextGenZonelistInState.json"), FilterZoneStatus.class);
                        break;
                    default:
                        // Locations without a fixed file get their zone status built from the
                        // partition ids by the loader.
                        filterSensorResponse = jsonLoader.loadZoneStatus(context, partitionIds);
                        break;
                }
                // Every branch ends here, so all locations share the same conversion.
                return ResponseParser.parseFilterSensorList(filterSensorResponse);
            }

            @Override
            public void onSuccess(BaseResponseModel result) {
                callback.onResponse(result);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(request.getApiKey(), e);
            }
        }.executeAsync();
    }

    @Override
    public void requestConnectionStatus(BaseRequestModel request, ResponseCallback callback) {
        // Logged before the async request starts; the second log runs inside execute, after the
        // delay.
        CameraUtils.logDebug("l", "requestPanelConnectionStatus enter");

        new AsyncRequest() {
            @Override
            public BaseResponseModel execute() throws InterruptedException {
                Thread.sleep(2000);
                CameraUtils.logDebug("l", "requestPanelConnectionStatus doTestDriveNetworkAction");
                ConnectionStatus connectionStatus = jsonLoader.jsonParser.fromJson(
                        jsonLoader.loadJson(context, "ConnectionStatus.json"), ConnectionStatus.class);
                // The location id is taken from the request, which must be a
                // ConnectionStatusRequest, and passed to the parser with the shared file's data,
                // so one file serves any location.
                return ResponseParser.parseConnectionStatus(connectionStatus, ((ConnectionStatusRequest) request).getLocationID());
            }

            @Override
            public void onSuccess(BaseResponseModel result) {
                callback.onResponse(result);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(request.getApiKey(), e);
            }
        }.executeAsync();
    }
}
