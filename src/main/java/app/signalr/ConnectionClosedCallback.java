/*
 * Reacts to a closed hub connection by logging the cause, then either scheduling a delayed
 * reconnect on the client's main-thread handler or cancelling all broadcaster events.
 */
package app.signalr;

import androidx.activity.g_2;

import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.microsoft.signalr.OnClosedCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;



public final class ConnectionClosedCallback implements OnClosedCallback {
    public final SignalRClient client;

    @Override
    public final void invoke(Exception e) {
        SignalRClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "this$0");
        g_2.h("Connection closed due to ", e != null ? e.getMessage() : null, client.tag);
        String message = e != null ? e.getMessage() : null;
        // A retry is considered only when the message contains "500" or, ignoring case, "Software
        // caused connection abort"; any other cause, including a null exception, cancels all
        // events at once.
        if (!(message != null && StringsKt.contains(message, "500", false))) {
            String message2 = e != null ? e.getMessage() : null;
            if (!(message2 != null && StringsKt.contains(message2, "Software caused connection abort", true))) {
                EventsBroadcaster.INSTANCE.cancelAll();
                return;
            }
        }
        // At most three retries happen, each posted 10 seconds after the close, because retryCount
        // only grows in the runnable and is reset only by stopConnection.
        if (SignalRClient.retryCount < 3) {
            client.handler.postDelayed(client.retryRunnable, 10000);
        } else {
            EventsBroadcaster.INSTANCE.cancelAll();
        }
    }

    public ConnectionClosedCallback(SignalRClient signalRClient) {
        this.client = signalRClient;
    }
}
