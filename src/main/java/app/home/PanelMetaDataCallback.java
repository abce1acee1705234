/*
 * Receives the panel metadata and full status answer for HomeDataManager's key 15 request, stores
 * it on the manager as panelMetaData and may republish it. Failures and exceptions are published
 * under key 1008, whatever code they arrive with.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import data.response.PanelStatusResponse;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class PanelMetaDataCallback implements ResponseCallback {
    public final HomeDataManager manager;


    @Override // callback.ResponseCallback
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("HomeDataManager", "getPanelMetaDataAndFullStatusEx onDataReceived:");
        // The response is stored before any check, so even a response that is not published
        // replaces the previous one and feeds buildZoneDisplayList. The cast requires a
        // PanelStatusResponse.
        this.manager.panelMetaData = (PanelStatusResponse) baseResponseModel;
        // The response is published when the first partition's arming state is 1000, or otherwise
        // when it has zones. If neither holds, it is stored only.
        if (this.manager.panelMetaData.partitions != null && !this.manager.panelMetaData.partitions.isEmpty() && this.manager.panelMetaData.partitions.get(0).getArmingState().intValue() == 1000) {
            SubscriptionManager.INSTANCE.publishResponse(this.manager.panelMetaData);
        } else if (this.manager.panelMetaData.zoneInfos != null) {
            SubscriptionManager.INSTANCE.publishResponse(this.manager.panelMetaData);
        }
    }

    @Override // callback.ResponseCallback
    public void onSuccess(int i, ApiException apiException) {
        CameraUtils.logInfo("HomeDataManager", "getPanelMetaDataAndFullStatusEx:");
        SubscriptionManager.INSTANCE.publishApiFailure(1008, apiException);
    }

    @Override // callback.ResponseCallback
    public void onError(int i, Exception exc) {
        CameraUtils.logDebug("HomeDataManager", "getPanelMetaDataAndFullStatusEx onExceptionReceived:");
        SubscriptionManager.INSTANCE.publishException(1008, exc);
    }

    public PanelMetaDataCallback(HomeDataManager homeDataManager) {
        this.manager = homeDataManager;
    }
}
