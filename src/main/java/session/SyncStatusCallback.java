/*
 * Counts down the dispatcher's shared pendingCount as each follow-up call finishes. When the count
 * reaches zero, it publishes the response saved at construction rather than the answer it just
 * received.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;
import app.config.SingleStringResponse;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

public class SyncStatusCallback implements ResponseCallback {

    public final RequestDispatcher session;
    public final SingleStringResponse response;

    public SyncStatusCallback(RequestDispatcher session, SingleStringResponse response) {
        this.session = session;
        this.response = response;
    }

    @Override
    public void onSuccess(int apiKey, ApiException exception) {
        CameraUtils.logInfo("i", "Entered getSyncStatus: onApiFailure ");
        // Failures, answers and exceptions all count as finished, so one failing call does not
        // hold back the publish. The count must already equal the number of outstanding callbacks:
        // from 2, the second return publishes; from 0, the first drops it to -1 and nothing is
        // published.
        if (--session.pendingCount == 0)
            SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("i", "Entered getSyncStatus: onDataReceived ");
        if (--session.pendingCount == 0)
            SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onError(int apiKey, Exception e) {
        CameraUtils.logInfo("i", "Entered getSyncStatus: onExceptionReceived ");
        if (--session.pendingCount == 0)
            SubscriptionManager.INSTANCE.publishResponse(response);
    }

}
