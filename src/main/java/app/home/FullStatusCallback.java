/*
 * Handles the panel-status half of a two-part status load shared with ZonesListCallback2 through
 * HomeDataManager's statusStep counter and statusPending flag. Every outcome decrements
 * statusStep. A success also stores the panel status in panelMetaData, and a failure sets
 * statusPending and is published under key 1008. The grouped zone result is built and published
 * only by the success that brings statusStep to 0 while statusPending is still false.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import data.response.PanelStatusResponse;
import subscription.SubscriptionManager;

public class FullStatusCallback implements ResponseCallback {
    public final HomeDataManager homeDataManager;

    public FullStatusCallback(HomeDataManager homeDMgr) {
        homeDataManager = homeDMgr;
    }

    @Override
    public void onSuccess(int i,ApiException ex) {
        CameraUtils.logInfo("HomeDataManager", "getFullStatus: onApiFailure sensorListApiCount; " + homeDataManager.statusStep);
        homeDataManager.statusStep--;
        // Setting statusPending here stops the other call's later success from publishing a
        // grouped result without this call's data.
        homeDataManager.statusPending = true;
        SubscriptionManager.INSTANCE.publishApiFailure(1008,ex);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("HomeDataManager","getFullStatus onDataReceived: sensorListApiCount: " + homeDataManager.statusStep);
        homeDataManager.panelMetaData = (PanelStatusResponse) baseResponseModel;
        homeDataManager.statusStep--;
        // Example: with statusStep at 2, this response drops it to 1 and nothing is published;
        // when the zone list arrives, it reaches 0 and groupZonesByStatus runs. If either call
        // failed, statusPending is true and the grouped result is never published.
        if (homeDataManager.statusStep == 0 && !homeDataManager.statusPending) {
            SubscriptionManager.INSTANCE.publishResponse(HomeDataManager.groupZonesByStatus(homeDataManager));
        }
    }

    @Override
    public void onError(int i, Exception e) {
        CameraUtils.logDebug("HomeDataManager","getFullStatus onExceptionReceived: sensorListApiCount: " + homeDataManager.statusStep);
        homeDataManager.statusStep--;
        homeDataManager.statusPending = true;
        SubscriptionManager.INSTANCE.publishException(1008,e);
    }
}
