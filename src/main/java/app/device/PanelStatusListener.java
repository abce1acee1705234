/*
 * Handles the reply to the panel metadata-and-full-status request sent for key 15. A response is
 * published only when its first partition has arming state 1000 or it carries zone infos;
 * otherwise it is dropped without notice. Failures and exceptions are published under the fixed
 * code 1008, whatever code was supplied.
 */
package app.device;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.network.signalr.models.partitionstatus.Partition;
import data.response.PanelStatusResponse;
import java.util.ArrayList;
import subscription.SubscriptionManager;

public class PanelStatusListener implements ResponseCallback {

    public final ApiRequestRouter parent;

    public PanelStatusListener(ApiRequestRouter parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        CameraUtils.logDebug(parent.tag, "getPanelMetaDataAndFullStatusEx onDataReceived:");
        PanelStatusResponse panelStatusResponse = (PanelStatusResponse) response;
        ArrayList<Partition> partitionList = panelStatusResponse.partitions;
        // Only partition 0 is examined. For example, partitions whose first state is 1000 publish
        // even with null zoneInfos, while null partitions publish only if zoneInfos is non-null.
        if ((null != partitionList && partitionList.get(0).getArmingState().intValue() == 1000)
                || null != panelStatusResponse.zoneInfos) {

            SubscriptionManager.INSTANCE.publishResponse(panelStatusResponse);
        }
    }

    @Override
    public void onApiFailure(int errorCode, ApiException error) {
        CameraUtils.logInfo(parent.tag, "getPanelMetaDataAndFullStatusEx:");
        SubscriptionManager.INSTANCE.publishApiFailure(1008, error);
    }

    @Override
    public void onError(int errorCode, Exception exception) {
        CameraUtils.logDebug(parent.tag, "getPanelMetaDataAndFullStatusEx onExceptionReceived:");
        SubscriptionManager.INSTANCE.publishException(1008, exception);
    }
}
