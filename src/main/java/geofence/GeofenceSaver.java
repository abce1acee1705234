/*
 * Sends one geofence's settings to the server and reports the outcome through a ResponseCallback.
 * saveGeofence casts the request and obtains a Retrofit service. It then copies the geofence
 * fields into a GeoFenceSettings body and enqueues the call with a RetryCallback sized by the
 * request's retry count. The call runs asynchronously, so the method returns before any callback
 * method is invoked.
 */
package geofence;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.network.geofence.IGeofenceManager;

import app.network2.RetrofitProvider;
import app.network2.RetryCallback;

import app.camera.util.CameraUtils;

import app.error.ApiException;

import callback.ResponseCallback;

import cache.CacheClearedException;

import data.response.TypedResponse;

import geofence.map.GeoFenceSettings;
import geofence.map.GeofenceUpdateRequest;

public class GeofenceSaver {

    /**
     * Status code carried by the TypedResponse that is sent on success.
     */
    public static final int DEFAULT_CODE = 0;


    public static void saveGeofence(BaseRequestModel requestModel, ResponseCallback callback) {
        CameraUtils.logDebug("ac.a", "Enter saveGeofenceInfo");
        // The cast throws ClassCastException for any other request type.
        GeofenceUpdateRequest request = (GeofenceUpdateRequest) requestModel;
        IGeofenceManager geofenceManager;
        try {
            geofenceManager = RetrofitProvider.createClientService(IGeofenceManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("ac.a", "saveGeofenceInfo caught cache clear exception: " + e.getLocalizedMessage());
            // Returns without invoking the callback, so the caller receives no result in this
            // case.
            return;
        }

        // Index, latitude, longitude, radius and geofence ID are copied from the request, while
        // request.id is passed separately as the call's first argument.
        GeoFenceSettings geoFenceSettings = new GeoFenceSettings(request.index, request.geofence.getLatitude(), request.geofence.getLongitude(), request.geofence.getRadius(), request.geofence.getGeofenceID());
        geofenceManager.saveGeofenceSettings(request.id, geoFenceSettings).enqueue(new RetryCallback(request.getmNumberOfRetries()) {

            @Override
            public void onSuccess(Object apiResult) {
                CameraUtils.logDebug("ac.a", "saveGeofenceInfo: onSuccess ");
                callback.onResponse(new TypedResponse(DEFAULT_CODE));
            }

            @Override
            public void onApiError(ApiException e) {
                CameraUtils.logError("ac.a", "saveGeofenceInfo: " + e);
                callback.onSuccess(requestModel.getApiKey(), e);
            }

            @Override
            public void onRequestFailed(String reason) {
                Exception e = new Exception(reason);
                CameraUtils.logErrorWithThrowable("ac.a", "saveGeofenceInfo: onPostFault ", e);
                callback.onError(requestModel.getApiKey(), e);
            }
        });

        // Logged as soon as the call is queued, usually before the response arrives.
        CameraUtils.logDebug("ac.a", "Exit saveGeofenceInfo");
    }
}
