/*
 * Handles the zone list answer for HomeDataManager's key 1003 request. It keeps the list on the
 * manager as zoneListResponse and republishes every outcome through SubscriptionManager.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import data.response.ZoneListResponse;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class ZonesListCallback implements ResponseCallback {
    public final HomeDataManager manager;

    @Override // callback.ResponseCallback
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("HomeDataManager", "getZonesListInStateEx onDataReceived: ");
        // The list is stored before publishing, so a subscriber that reacts to the publish by
        // calling buildZoneDisplayList already sees it. Each response replaces the previous one,
        // and the cast requires a ZoneListResponse.
        this.manager.zoneListResponse = (ZoneListResponse) baseResponseModel;
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override // callback.ResponseCallback
    public void onError(int i, Exception exc) {
        CameraUtils.logDebug("HomeDataManager", "getZonesListInStateEx onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(i, exc);
    }

    @Override // callback.ResponseCallback
    public void onSuccess(int i, ApiException apiException) {
        CameraUtils.logInfo("HomeDataManager", "getZonesListInStateEx: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(i, apiException);
    }

    public ZonesListCallback(HomeDataManager homeDataManager) {
        this.manager = homeDataManager;
    }
}
