/*
 * Walks a partner list per location and spreads each partner's data into CommonCache, the session
 * Location and geofence registrations, then reports to a ResponseCallback. RetryCallback calls one
 * of three hooks, each passing the request's API key to the stored callback. onSuccess takes each
 * location ID from the result itself and switches on every partner's ID. Most IDs write into
 * per-location LongSparseArray fields on the CommonCache singleton, creating each array on first
 * use. ID 7 also records its callback URL on the response, the only field set on it here.
 */
package api.callbacks;

import android.util.LongSparseArray;

import androidx.activity.m;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Geofence;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.LocationModuleFlags;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.core.data.model.response.main.AssociatedPrisaRaMultiResponse;
import com.caldeto.tc2.core.data.model.response.main.PartnerInfo;
import com.caldeto.tc2.core.data.model.response.main.PartnerListMultiLocation;
import com.caldeto.tc2.core.data.model.response.main.PartnerListMultiLocationResult;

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
 * The retry count and int array go unchanged to RetryCallback, which decides when the hooks below
 * run.
 */
public class MultiAssociatedPrisaRaCallback extends RetryCallback {
    public final ResponseCallback callback;
    public final BaseRequestModel request;

    public MultiAssociatedPrisaRaCallback(final int n, final int[] array, final ResponseCallback responseCallback, final BaseRequestModel baseRequestModel) {
        super(n, array);
        this.callback = responseCallback;
        this.request = baseRequestModel;
    }
    @Override
    public void onApiError(ApiException apiException) {
        CameraUtils.logErrorWithThrowable("a", "getAssociatedMultiPrisaRa: onApiException ", apiException);
        // An API exception is logged and then delivered through the callback's onSuccess, while
        // request failures go to onError.
        this.callback.onSuccess(this.request.getApiKey(), apiException);
    }

    @Override
    public void onRequestFailed(String message) {
        Exception exception = new Exception(message);
        m.j("getAssociatedMultiPrisaRa: onFailure: ", message, "a");
        this.callback.onError(this.request.getApiKey(), exception);
    }
    @Override
    public void onSuccess(Object _result) {
        // The cast requires a PartnerListMultiLocationResult, otherwise a ClassCastException is
        // thrown before any cache is touched.
        PartnerListMultiLocationResult result = (PartnerListMultiLocationResult)_result;
        ResponseCallback callback = this.callback;
        CameraUtils.logDebug("i", "Enter parseMultiAssociatedPartner:" + result.toString());
        // Only the geofence callback URL is set on this response. If several locations carry
        // partner ID 7, the last one processed wins.
        AssociatedPrisaRaMultiResponse response = new AssociatedPrisaRaMultiResponse();

        // Each entry pairs one location ID with its own partner list. With two entries for
        // locations 5 and 9, every partner of the first is stored under 5 and every partner of the
        // second under 9.
        for(int i = 0; i < result.getPartnerListMultiLocation().size(); ++i) {
            Long locationId = ((PartnerListMultiLocation)result.getPartnerListMultiLocation().get(i)).getLocationId();
            Iterator iterator = ((PartnerListMultiLocation)result.getPartnerListMultiLocation().get(i)).getPartnerList().iterator();

            // The inner loop exits only through the labelled break, which runs when the current
            // location's partners are exhausted and moves on to the next index.
            partnerLoop:
            while(true) {
                while(true) {
                    if (!iterator.hasNext()) {
                        break partnerLoop;
                    }

                    PartnerInfo info = (PartnerInfo)iterator.next();
                    Geofence geoFence;
                    WiFiDoorBellEnrollment enrollment;
                    CommonCache cache;
                    // Partner IDs not matched by any case are skipped without effect.
                    switch(info.getPartnerID()) {
                        case 1:
                            cache = CommonCache.getInstance();
                            // The array is created lazily on the shared singleton. put replaces an
                            // earlier value for the same location, so a repeated entry overwrites
                            // the previous token validity.
                            if (cache.skybellEnabled == null) {
                                cache.skybellEnabled = new LongSparseArray<>();
                            }
                            cache.skybellEnabled.put(locationId, info.getTokenValidity());
                            break;
                        case 2:
                            enrollment = new WiFiDoorBellEnrollment(info.getClientID());
                            enrollment.setSetupStateID(info.getSetupStateID());
                            enrollment.setAccessToken(info.getAccessToken());
                            enrollment.setCallBackUrl(info.getCallBackUrl());
                            enrollment.setDeviceId(info.getDeviceId());
                            // isExistingSkybellUser() returning 0 gives newFlow true, and any
                            // other value gives false.
                            boolean newFlow = info.isExistingSkybellUser() == 0;
                            enrollment.setSkybellNewFlow(newFlow);
                            // The device limit is only unboxed here; the cache keeps no value for it.
                            CommonCache.getInstance();
                            info.getMaxDeviceSupported().intValue();
                            CommonCache.getInstance().addEnrollment(enrollment,locationId);
                            break;
                        case 3:
                            cache = CommonCache.getInstance();
                            if (cache.augustLockUrlsByLocation == null) {
                                cache.augustLockUrlsByLocation = new LongSparseArray<>();
                            }
                            cache.augustLockUrlsByLocation.put(locationId, info.getCallBackUrl());
                            // Beside storing the callback URL per location, the token validity is
                            // passed on to setNotificationEnabled for the same location.
                            CommonCache.getInstance().setNotificationEnabled(locationId,info.getTokenValidity());
                            break;
                        case 7:
                            geoFence = new Geofence();
                            geoFence.setMaxDeviceSupported(info.getMaxDeviceSupported());
                            // The URL is stored before parsing, so it is recorded even when
                            // parseGeofence throws.
                            response.setGeoFenceCallbackURL(info.getCallBackUrl());

                            try {
                                DataMatrixEncoder.parseGeofence(info.getAdditionalInfo(), geoFence);
                            } catch (ParseException exception) {
                                CameraUtils.logDebug("i", exception.toString());
                            }

                            CameraUtils.logDebug("i", "geofence values::" + geoFence.toString());
                            // If the session has no Location for this ID, the geofence is not
                            // stored and registrations stay unchanged.
                            Location existingLocation = SessionManager.getLocation(locationId);
                            if (existingLocation != null) {
                                existingLocation.setGeoFenceInfo(geoFence);
                                LocationModuleFlags flags = existingLocation.getLocationModuleFlags();
                                // With the security flag set, status 2 registers the geofence
                                // under the location ID and status 3 removes it by geofence ID.
                                // Other statuses leave registrations alone.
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
                            break;
                    case 10:
                        cache = CommonCache.getInstance();
                        if (cache.partner10MaxDevices == null) {
                            cache.partner10MaxDevices = new LongSparseArray<>();
                        }
                        // The stored value is the partner's maximum device count, keyed by
                        // location.
                        cache.partner10MaxDevices.put(locationId, info.getMaxDeviceSupported());
                        break;
                    case 12:
                        cache = CommonCache.getInstance();
                        if (cache.deviceNameCache == null) {
                            cache.deviceNameCache = new LongSparseArray<>();
                        }
                        cache.deviceNameCache.put(locationId, info.getCallBackUrl());
                        // The callback URL goes into deviceNameCache, and the token validity is
                        // passed to setEnrollmentEnabled for that location.
                        CommonCache.getInstance().setEnrollmentEnabled(locationId,info.getTokenValidity());
                        break;
                    case 13:
                        cache = CommonCache.getInstance();
                        if (cache.deviceSerials == null) {
                            cache.deviceSerials = new LongSparseArray<>();
                        }
                        cache.deviceSerials.put(locationId, info.getCallBackUrl());
                        // The callback URL goes into deviceSerials, and the token validity goes to
                        // setWidgetFlag.
                        CommonCache.getInstance().setWidgetFlag(locationId,info.getTokenValidity());
                        break;
                    case 17:
                        cache = CommonCache.getInstance();
                        if (cache.partner17CallbackUrls == null) {
                            cache.partner17CallbackUrls = new LongSparseArray<>();
                        }
                        cache.partner17CallbackUrls.put(locationId, info.getCallBackUrl());
                        // This flag is only ever set to true here, so one ID 17 entry in any
                        // location keeps it true.
                        CommonCache.getInstance().hasPartner17 = true;
                        break;
                    case 18:
                        cache = CommonCache.getInstance();
                        if (cache.partner18CallbackUrls == null) {
                            cache.partner18CallbackUrls = new LongSparseArray<>();
                        }
                        // This is the last case, so leaving out a break has no effect.
                        cache.partner18CallbackUrls.put(locationId, info.getCallBackUrl());
                    }
                }
            }
        }

        // Runs once, after every location has been processed, including when the result holds no
        // locations.
        callback.onResponse(response);
    }
}
