/*
 * Forwards each of the three outcomes of a user authority request to SubscriptionManager.INSTANCE,
 * logging each under tag "m" first; nothing is kept between calls, and every outcome goes out on
 * the one shared singleton.
 */
package authority;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.home.DeviceStatusManager;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

/**
 * Relays the answer to a user authority request (63) sent through DeviceStatusManager to the
 * subscribers of its API key.
 */
public class UserAuthorityCallback implements ResponseCallback {
    public final DeviceStatusManager manager;

    public UserAuthorityCallback(DeviceStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        CameraUtils.logDebug("m", "getUserAuthority onDataReceived");
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    /**
     * Receives the server's rejection as an ApiException and publishes it with its api key as an
     * API failure, apart from the local exceptions that onError publishes.
     */
    @Override
    public void onSuccess(int apiKey, ApiException ex) {
        CameraUtils.logInfo("m", "getUserAuthority onApiFailure, apiKey :: " + apiKey);
        SubscriptionManager.INSTANCE.publishApiFailure(apiKey, ex);
    }

    @Override
    public void onError(int apiKey, Exception e) {
        CameraUtils.logInfo("m", "getUserAuthority onExceptionReceived, apiKey :: " + apiKey);
        SubscriptionManager.INSTANCE.publishException(apiKey, e);
    }
}
