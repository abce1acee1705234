/*
 * Passes the three outcomes of the panel BLE enable request to SubscriptionManager.INSTANCE after
 * logging each under the HomeDataManager tag; the response goes out as it came, and failures are
 * published with their api key so subscribers see them under that key.
 */
package ble;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.home.HomeDataManager;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;

/**
 * Relays the outcome of the panel BLE mode request (API key 129) to SubscriptionManager.
 */
public class PanelBleCallback implements ResponseCallback {
    public final HomeDataManager manager;

    public PanelBleCallback(HomeDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("HomeDataManager", "triggerEnablePanelBle onDataReceived");
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onError(int apiKey, Exception exception) {
        CameraUtils.logDebug("HomeDataManager", "triggerEnablePanelBle onExceptionReceived");
        SubscriptionManager.INSTANCE.publishException(apiKey, exception);
    }

    /**
     * Gets the server's rejection as an ApiException and publishes it as an API failure, kept
     * apart from the local exceptions that onError publishes.
     */
    @Override
    public void onSuccess(int apiKey, ApiException apiException) {
        CameraUtils.logInfo("HomeDataManager", "triggerEnablePanelBle: onApiFailure");
        SubscriptionManager.INSTANCE.publishApiFailure(apiKey, apiException);
    }
}
