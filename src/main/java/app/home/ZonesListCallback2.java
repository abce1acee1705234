/*
 * Handles the zone-list half of the two-part status load shared with FullStatusCallback through
 * HomeDataManager's statusStep counter and statusPending flag. Each outcome decrements statusStep.
 * A success stores the zone list in zoneListResponse, and a failure sets statusPending and is
 * published under key 1008 whatever key is passed in. Only the success that brings statusStep to 0
 * with no failure builds and publishes the grouped zones.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import data.response.ZoneListResponse;
import subscription.SubscriptionManager;

public class ZonesListCallback2 implements ResponseCallback {
    public final HomeDataManager homeDataManager;

    public ZonesListCallback2(HomeDataManager homeDMgr) {
        homeDataManager = homeDMgr;
    }

    @Override
    public void onSuccess(int i,ApiException ex) {
        CameraUtils.logInfo("HomeDataManager", "getZonesListInStateEx: onApiFailure sensorListApiCount: " + homeDataManager.statusStep);
        homeDataManager.statusStep--;
        // Marking statusPending here stops the panel-status success from publishing groups built
        // without a zone list.
        homeDataManager.statusPending = true;
        SubscriptionManager.INSTANCE.publishApiFailure(1008,ex);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("HomeDataManager","getZonesListInStateEx onDataReceived: sensorListApiCount: " + homeDataManager.statusStep);
        homeDataManager.zoneListResponse = (ZoneListResponse) baseResponseModel;
        homeDataManager.statusStep--;
        // Example: if the panel status already took statusStep from 2 to 1, this response takes it
        // to 0 and publishes; if it arrives first, it only stores the list and leaves the count at
        // 1.
        if (homeDataManager.statusStep == 0 && !homeDataManager.statusPending) {
            SubscriptionManager.INSTANCE.publishResponse(HomeDataManager.groupZonesByStatus(homeDataManager));
        }
    }

    @Override
    public void onError(int i, Exception e) {
        CameraUtils.logDebug("HomeDataManager","getZonesListInStateEx onExceptionReceived: sensorListApiCount: " + homeDataManager.statusStep);
        homeDataManager.statusStep--;
        homeDataManager.statusPending = true;
        SubscriptionManager.INSTANCE.publishException(1008,e);
    }
}
