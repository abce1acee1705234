/*
 * Waits on the getUserAuthority outcome and, whatever that outcome is, lowers the shared
 * session.pendingCount. Only the call that brings the counter to zero publishes the stored session
 * details, so they go out after the last outstanding request has finished.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.camera.util.CameraUtils;
import app.config.SingleStringResponse;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

// Intercepts responses to the getUserAuthority request.
public class UserAuthorityCallback implements ResponseCallback{
    public final RequestDispatcher session;
    public final SingleStringResponse details;

    public UserAuthorityCallback(RequestDispatcher session, SingleStringResponse details) {
        this.session = session;
        this.details = details;
    }

    /**
     * The failure itself is not published; it only counts as one finished request.
     */
    @Override
    public void onSuccess(int reqId, ApiException apiException) {
        CameraUtils.logInfo("i", "Entered getUserAuthority: onApiFailure ");
        if (--session.pendingCount == 0) {
            SubscriptionManager.INSTANCE.publishResponse(details);
        }
    }

    @Override
    public void onResponse(BaseResponseModel data) {
        CameraUtils.logInfo("i", "Entered getUserAuthority: onDataReceived ");
        // Example: with pendingCount at 2, this call makes it 1 and publishes nothing; a later
        // completion takes it to 0 and publishes the details.
        if (--session.pendingCount == 0) {
            SubscriptionManager.INSTANCE.publishResponse(details);
        }
    }

    @Override
    public void onError(int reqId, Exception exception) {
        CameraUtils.logInfo("i", "Entered getUserAuthority: onExceptionReceived ");
        if (--session.pendingCount == 0) {
            SubscriptionManager.INSTANCE.publishResponse(details);
        }
    }

}
