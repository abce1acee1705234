/*
 * Turns the partner list returned for one location into cached enrollments and geofence state,
 * then reports to a ResponseCallback. RetryCallback calls one of three hooks, and each hands the
 * request's API key to the stored callback. onSuccess walks the partner list and handles only
 * partner IDs 2 and 7, always keyed by the location ID from the AssociatedPrisaRaRequest given at
 * construction. ID 2 entries become WiFiDoorBellEnrollment objects added to CommonCache. ID 7
 * entries become a Geofence attached to the session's Location, which may add or remove a
 * RegistrationManager registration.
 */
package api.callbacks;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Geofence;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.LocationModuleFlags;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.core.data.model.request.main.AssociatedPrisaRaRequest;
import com.caldeto.tc2.core.data.model.response.main.AssociatedPrisaRaResponse;
import com.caldeto.tc2.core.data.model.response.main.PartnerInfo;
import com.caldeto.tc2.core.data.model.response.main.PartnerListResult;

import java.text.ParseException;
import java.util.Iterator;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.session2.CommonCache;
import callback.ResponseCallback;
import encoding.DataMatrixEncoder;
import geofence.map.SavedLocation;
import geofence2.RegistrationManager;
import session.SessionManager;

/**
 * The retry count and int array are passed unchanged to RetryCallback, which decides when each
 * hook below runs.
 */
public class AssociatedPrisaRaCallback extends RetryCallback {
    public final ResponseCallback callback;
    public final BaseRequestModel request;
    /**
     * The location ID used for every enrollment and geofence in onSuccess comes from this request,
     * not from the result.
     */
    public final AssociatedPrisaRaRequest prisaRaRequest;

    public AssociatedPrisaRaCallback(final int n, final int[] array, final ResponseCallback responseCallback, final BaseRequestModel baseRequestModel, AssociatedPrisaRaRequest prisaRaRequest) {
        super(n, array);
        this.callback = responseCallback;
        this.request = baseRequestModel;
        this.prisaRaRequest=prisaRaRequest;
    }
    @Override
    public void onApiError(ApiException apiException) {
        android.support.v4.media.a_2.k("onPostAPIFailure: ", apiException, "a");
        // An API-level error is delivered through the callback's onSuccess along with the
        // exception, while a request failure goes to onError.
        this.callback.onSuccess(this.request.getApiKey(), apiException);
    }

    @Override
    public void onRequestFailed(String message) {
        CameraUtils.logError("a", "onFailure: " + message);
        // The failure message is wrapped in a plain Exception so onError receives a throwable
        // carrying the same text.
        Exception exception = new Exception(message);
        this.callback.onError(this.request.getApiKey(), exception);
    }
    @Override
    public void onSuccess(Object _result) {
        // The cast requires the result to be a PartnerListResult, otherwise a ClassCastException
        // is thrown before anything is cached.
        PartnerListResult result = (PartnerListResult)_result;
        CameraUtils.logDebug("a", "getAssociatedPrisaRa: onPostSuccess");
        ResponseCallback callback = this.callback;
        Long locationId = this.prisaRaRequest.getLocationID();
        CameraUtils.logDebug("i", "Enter parseAssociatedPartner:" + result.toString());
        // Nothing in this method sets a field on the response, so onResponse receives it exactly
        // as constructed.
        AssociatedPrisaRaResponse response = new AssociatedPrisaRaResponse();
        Iterator iterator = result.getPartnerList().iterator();

        // The do-while skips every entry whose partner ID is neither 2 nor 7. The only exit is
        // when the iterator runs out, which reports the response and returns, so the callback
        // fires once even for an empty list.
        while(true) {
            while(true) {
                PartnerInfo info;
                do {
                    if (!iterator.hasNext()) {
                        callback.onResponse(response);
                        return;
                    }

                    info = (PartnerInfo) iterator.next();
                } while(info.getPartnerID() != 2 && info.getPartnerID() != 7);

                if (info.getPartnerID() == 2) {
                    WiFiDoorBellEnrollment enrollment = new WiFiDoorBellEnrollment(info.getClientID());
                    enrollment.setSetupStateID(info.getSetupStateID());
                    enrollment.setAccessToken(info.getAccessToken());
                    enrollment.setCallBackUrl(info.getCallBackUrl());
                    enrollment.setDeviceId(info.getDeviceId());
                    // isExistingSkybellUser() returning 0 gives newFlow true, and any other value,
                    // for example 1, gives false.
                    boolean newFlow = info.isExistingSkybellUser() == 0;
                    enrollment.setSkybellNewFlow(newFlow);
                    // The device limit is only unboxed here; the cache keeps no value for it.
                    CommonCache.getInstance();
                    info.getMaxDeviceSupported().intValue();
                    // The enrollment is stored under the request's location ID, so every ID 2
                    // entry in the list is added under that same location.
                    CommonCache.getInstance().addEnrollment(enrollment,locationId);
                } else if (info.getPartnerID() == 7) {
                    Geofence geoFence = new Geofence();
                    geoFence.setMaxDeviceSupported(info.getMaxDeviceSupported());

                    try {
                        // A ParseException is only logged, and the same Geofence object is still
                        // attached and checked below.
                        DataMatrixEncoder.parseGeofence(info.getAdditionalInfo(), geoFence);
                    } catch (ParseException exception) {
                        CameraUtils.logDebug("i", exception.toString());
                    }

                    CameraUtils.logDebug("i", "geofence values::" + geoFence.toString());
                    // If the session has no Location for this ID, the geofence is built and logged
                    // but stored nowhere.
                    Location existingLocation = SessionManager.getLocation(locationId);
                    if (existingLocation != null) {
                        existingLocation.setGeoFenceInfo(geoFence);
                        LocationModuleFlags flags = existingLocation.getLocationModuleFlags();
                        // With the security flag set, status 2 registers the geofence and status 3
                        // removes the registration by geofence ID. Any other status, or no
                        // security flag, leaves registrations unchanged.
                        if (flags.isSecurity() && flags.getGeofenceStatusForLocation() == 2) {
                            SavedLocation location = new SavedLocation();
                            location.name = geoFence.getGeofenceID();
                            location.latitude = geoFence.getLatitude();
                            location.longitude = geoFence.getLongitude();
                            location.radius = geoFence.getRadius();
                            location.enabled = true;
                            RegistrationManager.instance.addRegistration(locationId, location);
                        } else if (flags.isSecurity() && flags.getGeofenceStatusForLocation() == 3) {
                            RegistrationManager.instance.removeRegistration(geoFence.getGeofenceID());
                        }
                    }
                }
            }
        }
    }
}
