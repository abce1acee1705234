/*
 * Handles the outcome of the interface schema request that SessionDetailsCallback sends. A data
 * response first rebuilds the SignalR hub connection on the shared SignalRClient, re-runs
 * initSignalR for each key in callJobs and registers the broadcast handler; failures and
 * exceptions skip that work. Every outcome then lowers session.pendingCount, and the call that
 * brings it to zero publishes the session details given to the constructor.
 */
package session;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.TransportEnum;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import app.analytics.AnalyticsTagger;
import messaging.MessageBus;
import com.microsoft.signalr.Action1;
import app.camera.util.CameraUtils;
import app.config.SingleStringResponse;
import app.error.ApiException;
import subscription.SubscriptionCallback;
import kotlinx.coroutines.Job;
import app.session2.CommonCache;
import app.signalr.ConnectionClosedCallback;
import app.signalr.SignalRClient;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

// Intercepts responses to the getInterfaceSchema request made during
// the session setup and (re)connects the SignalR hub.
public class InterfaceSchemaCallback implements ResponseCallback {
    public final RequestDispatcher session;
    /**
     * Session details from the login step. These are published instead of the schema response once
     * no requests remain pending.
     */
    public final SingleStringResponse details;

    public InterfaceSchemaCallback(RequestDispatcher session, SingleStringResponse details) {
        this.session = session;
        this.details = details;
    }

    @Override
    public void onSuccess(int statusCode, ApiException apiException) {
        CameraUtils.logInfo("i", "Entered getInterfaceSchema: onApiFailure ");
        // A failed schema request still counts as finished, so the counter can still reach zero
        // and release the session details.
        if (--session.pendingCount == 0) {
            SubscriptionManager.INSTANCE.publishResponse(details);
        }
    }

    @Override
    public void onResponse(BaseResponseModel data) {
        CameraUtils.logInfo("i", "Entered getInterfaceSchema: onDataReceived ");
        SignalRClient signalRClient = SignalRClient.instance;
        // Without a SignalRClient instance no hub work is done, but the counter is still lowered
        // below.
        if (signalRClient != null) {
            UUID uuid = UUID.randomUUID();
            String hubUrl = PreferencesUtils.getStringPreference("signal_r_hub_url", AppContextHolder.instance.getContext());
            // A stored hub URL preference wins, and null or empty falls back to
            // AnalyticsTagger.signalRHubUrl. Example: a preference X gives the base X?at=, and the
            // secondary token, an ampersand and the random UUID are appended to it.
            String baseUrl = hubUrl != null && !hubUrl.isEmpty() ? String.format("%s%s", hubUrl, "?at=") : AnalyticsTagger.signalRHubUrl;
            String connectionUrl = baseUrl + CommonCache.getInstance().secondaryToken + "&" + uuid;
            // the access token is left out of the logs
            CameraUtils.logDebug(signalRClient.tag, "init function called: " + baseUrl);
            // The same UUID goes into both the URL and the CorrelationId header. Negotiation is
            // skipped and WebSockets is forced.
            HubConnection connection = HubConnectionBuilder.create(connectionUrl).withTransport(TransportEnum.WEBSOCKETS)
                    .withHeader("CorrelationId", uuid.toString()).shouldSkipNegotiate(true).build();
            signalRClient.hubConnection = connection;
            if (connection != null) {
                connection.setKeepAliveInterval(20000L);
            }
            CameraUtils.logDebug(signalRClient.tag, baseUrl);
            if (signalRClient.hubConnection != null) {
                signalRClient.hubConnection.onClosed(new ConnectionClosedCallback(signalRClient));
            }
            // re subscribe
            synchronized (EventsBroadcaster.INSTANCE) {
                // Iterates callJobs while holding the lock on EventsBroadcaster.INSTANCE, so code
                // that locks the same object cannot run in the meantime.
                for (Map.Entry<SubscriptionCallback, ArrayList<Job>> s : EventsBroadcaster.callJobs.entrySet()) {
                    s.getKey().initSignalR();
                }
            }
            if(signalRClient.hubConnection != null) {
                signalRClient.hubConnection.on("BroadCastMessage", (Action1<String>) message -> {
                    CameraUtils.logDebug(signalRClient.tag, "BroadCastMessage received");
                    // Each BroadCastMessage payload arrives as a String and is posted to
                    // MessageBus unchanged.
                    MessageBus.getInstance().post(message);
                }, String.class);
            }
        }
        // The decrement comes after the hub setup, so the details are published only after the
        // connection has been rebuilt.
        if (--session.pendingCount == 0) {
            SubscriptionManager.INSTANCE.publishResponse(details);
        }
    }

    @Override
    public void onError(int statusCode, Exception exception) {
        CameraUtils.logInfo("i", "Entered getInterfaceSchema: onExceptionReceived ");
        if (--session.pendingCount == 0) {
            SubscriptionManager.INSTANCE.publishResponse(details);
        }
    }

}
