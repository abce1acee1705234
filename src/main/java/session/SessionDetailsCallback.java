/*
 * Handles the session details request. Failures and exceptions are published under the API key of
 * the login request, while a data response fans out into follow-up requests. That response is cast
 * to SingleStringResponse and shared with the schema request and with the sync, associated and,
 * when enabled, user authority fetches. The schema callback publishes it once session.pendingCount
 * drops to zero.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.location.LocationSyncStatusRequest;
import com.caldeto.tc2.network.login.ILoginRestManager;

import cache.CacheClearedException;
import app.callback.PartitionSyncManager;
import app.camera.util.CameraUtils;
import app.network2.RetryCallback;
import app.config.SingleStringResponse;
import app.error.ApiException;
import app.network2.RetrofitProvider;
import app.events4.AppConfig;
import callback.ResponseCallback;
import request2.ConfigRequest101;
import subscription.SubscriptionManager;

// Intercepts the response to the session details request and starts
// the follow-up requests of the session.
public class SessionDetailsCallback implements ResponseCallback {
    public final RequestDispatcher session;
    public final BaseRequestModel details;

    /**
     * details (the login request) is kept so failures are published under its API key.
     */
    public SessionDetailsCallback(RequestDispatcher session, BaseRequestModel details) {
        this.session = session;
        this.details = details;
    }

    @Override
    public void onSuccess(int statusCode, ApiException apiException) {
        CameraUtils.logDebug("i", "getSessionDetails on API exception");
        SubscriptionManager.INSTANCE.publishApiFailure(details.getApiKey(), apiException);
    }

    @Override
    public void onResponse(BaseResponseModel data) {
        CameraUtils.logDebug("i", "on data received getSessionDetails");
        LocationSyncStatusRequest statusRequest = new LocationSyncStatusRequest();
        // Assumes the response is a SingleStringResponse; any other type throws ClassCastException
        // here.
        SingleStringResponse sessionDetails = (SingleStringResponse) data;
        CameraUtils.logDebug("i", "getInterfaceSchema");
        // The count is raised before enqueueing, so the decrement in the schema callback has a
        // matching increment.
        session.pendingCount++;
        ConfigRequest101 schemaRequest = new ConfigRequest101();
        InterfaceSchemaCallback schemaCallback = new InterfaceSchemaCallback(session, sessionDetails);
        try {
            ILoginRestManager manager = RetrofitProvider.createClientService(ILoginRestManager.class);
            CameraUtils.logDebug("b", "inside get interface schema");
            // The wrapper receives the retry count of the request, the schema callback and the
            // request itself.
            manager.getInterfaceSchema(779884, "6.34.3")
                    .enqueue(new app.camera.util.InterfaceSchemaCallback(schemaRequest.getmNumberOfRetries(), new int[0], schemaCallback, schemaRequest));
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
            // Undoes the increment, because no callback will arrive for a request that was never
            // sent.
            session.pendingCount--;
        }
        // These fetches run even when the schema request could not be sent.
        RequestDispatcher.fetchSyncData(session, statusRequest, sessionDetails);
        RequestDispatcher.fetchAssociatedPrisaRa(session, sessionDetails);
        if (AppConfig.isUserAuthorityEnabled()) {
            RequestDispatcher.fetchUserAuthority(session, sessionDetails);
        }
        // PartitionSyncManager is initialised last, after each follow-up request has been started.
        PartitionSyncManager.initInstance();

    }

    @Override
    public void onError(int statusCode, Exception exception) {
        CameraUtils.logDebug("i", "getSessionDetails on exception received " + exception.getMessage());
        SubscriptionManager.INSTANCE.publishException(details.getApiKey(), exception);
    }
}
