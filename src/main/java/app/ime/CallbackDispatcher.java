/*
 * Adapts several unrelated Android and Play services callback interfaces to one object that holds
 * an untyped target and an int kind. Each callback casts target to the type it needs, so a caller
 * must pair each target with the callback that will actually run. Only onFailure reads kind. The
 * other paths act directly on the cast target: an async request, a scheduled future, a SignalR
 * client, a fragment or a view.
 */
package app.ime;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.g_2;
import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PartnerDeviceAddNewFragment;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.UIUtils;
import com.microsoft.signalr.HubConnection;



import com.google.android.gms.tasks.Task;


import app.camera.util.CameraUtils;
import subscription.SubscriptionCallback;
import app.geofence.GeofenceManager;
import app.network2.AsyncRequest;
import app.notification.NotificationHelper;
import app.signalr.SignalRClient;

import java.util.ArrayList;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.google.android.gms.common.api.ResolvableApiException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;


import kotlinx.coroutines.Job;

// Shared callback implementation; `kind` selects which target and behaviour a callback uses.
public final class CallbackDispatcher implements InputConnectionCompat.OnCommitContentListener, androidx.activity.result.ActivityResultCallback, com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnCompleteListener, Runnable {

    /**
     * Chooses the branch in onFailure: 4 there, anything else takes the
     * default. The other callbacks ignore it.
     */
    public final int kind;
    /**
     * Each callback casts this to its own type, such as AsyncRequest, ScheduledFuture,
     * GeofenceManager, Activity, SignalRClient, PartnerDeviceAddNewFragment or View; a target of
     * the wrong type throws ClassCastException only when that callback runs.
     */
    public final Object target;

    /**
     * Neither value is checked here, so a null target fails only when a callback dereferences it.
     */
    public CallbackDispatcher(Object obj, int type) {
        this.kind   = type;
        this.target = obj;
    }

    /**
     * The error wins: when the request holds a non-null error, onSuccess is skipped even if a
     * result is also set.
     */
    public void deliverResult(Object value) {
        AsyncRequest asyncRequest = (AsyncRequest) target;
        if (asyncRequest.error != null) {
            asyncRequest.onError(asyncRequest.error);
        } else {
            asyncRequest.onSuccess(asyncRequest.result);
        }
    }

    /**
     * Cancels the pending scheduled task once the Play services task finishes, whether it
     * succeeded or failed; false lets a run already in progress finish rather than interrupting
     * it.
     */
    @Override public void onComplete(Task err) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override public void onFailure(Exception e) {
        switch (kind) {
            case 4: {
                GeofenceManager geofenceManager = (GeofenceManager) target;
                Objects.requireNonNull(geofenceManager);
                CameraUtils.logInfo("a", "onResult of Geofence Add to GoogleApiClient callback with status: " + "Failed");
                if (UIUtils.isAppInForeground(geofenceManager.context)) {
                    Intent intent = new Intent();
                    // The failure text travels as an extra under this key, so receivers of the
                    // custom action can show it.
                    intent.putExtra("com.caldeto.tc2.INTENT_PUSH_NOTIFICATION_MESSAGE", geofenceManager.context.getString(R.string.msg_geofence_registration_failed));
                    intent.setAction("custom.action.PUSHNOTIFICATION_RECEIVED");
                    geofenceManager.context.sendBroadcast(intent);
                    // In the foreground only the broadcast to the open screens' push receiver is
                    // sent; the break skips the system notification, posted only in the background.
                    break;
                }
                // Reached only when the app is not in the foreground; it posts the same failure
                // text as a system notification.
                NotificationHelper notificationHelper = NotificationHelper.getInstance();
                String body = geofenceManager.context.getString(R.string.msg_geofence_registration_failed);
                notificationHelper.sendNotification(null, body, "0", 0L, 10000, -111L, "default", 1001, "", geofenceManager.context, false);
                break;
            }
            default: {
                // Every kind other than 4 treats target as an Activity, which gets the resolution
                // outcome through its own onActivityResult with request code 1000.
                Activity activity = (Activity) target;
                try {
                    // Only a resolvable exception with a non-null resolution starts any UI; other
                    // exceptions are dropped silently, as is a SendIntentException thrown while
                    // launching.
                    if (e instanceof ResolvableApiException) {
                        PendingIntent pendingIntent = ((ResolvableApiException) e).getResolution();
                        if (pendingIntent != null) {
                            Objects.requireNonNull(pendingIntent, "null reference");
                            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
                        }
                    }
                } catch (IntentSender.SendIntentException ignored) {}
                break;
            }
        }
    }

    /**
     * Logs the connection id, then tells each registered subscription callback that the connection
     * is up. When connected, it subscribes to the client's location and finally clears the shared
     * retry counter.
     */
    @Override public void run() {
        SignalRClient signalRClient = (SignalRClient) target;
        SignalRClient nullInstance = SignalRClient.nullInstance;
        HubConnection hubConnection = signalRClient.hubConnection;
        g_2.h("Connection Status: ", hubConnection != null ? hubConnection.getConnectionId() : null, signalRClient.tag);
        // onConnected runs while the lock on EventsBroadcaster.INSTANCE is held, so a slow
        // callback holds up any other code that synchronizes on that object.
        synchronized (EventsBroadcaster.INSTANCE) {
            for (Map.Entry<SubscriptionCallback, ArrayList<Job>> entry : EventsBroadcaster.callJobs.entrySet()) {
                entry.getKey().onConnected();
            }
        }
        if (signalRClient.isConnected()) {
            g_2.h("inside subscribe with locationId: ", signalRClient.getLocationId(), signalRClient.tag);
            HubConnection hubConnection2 = signalRClient.hubConnection;
            // The connection field is read again, and nothing is invoked when it is null at this
            // point.
            if (hubConnection2 != null) {
                hubConnection2.invoke("Subscribe", "1", signalRClient.getLocationId());
            }
        }
        // Clears the static retry count after a connection callback has run; when the count is
        // already zero, the write is skipped.
        int retries = SignalRClient.retryCount;
        if (retries != 0) {
            SignalRClient.retryCount = 0;
        }
    }

    /**
     * Example: RESULT_OK with a requestCode extra of 777 sets RESULT_OK and the request intent for
     * 777 on the host activity, then finishes it. RESULT_OK with no extra reads -1 and changes
     * nothing.
     */
    @Override public void onActivityResult(Object obj) {
        Fragment partnerDeviceAddNewFragment = (PartnerDeviceAddNewFragment) target;
        ActivityResult activityResult = (ActivityResult) obj;
        String str = PartnerDeviceAddNewFragment.TAG;
        Objects.requireNonNull(partnerDeviceAddNewFragment);
        int resultCode = activityResult.getResultCode();
        Intent backIntent = activityResult.getData();
        // A result without a data intent is ignored.
        if (backIntent == null) {
            return;
        }
        // The request code is read from the returned intent's extra, not from the launch request;
        // the default of -1 matches neither accepted code.
        int requestCode = backIntent.getIntExtra("requestCode", -1);
        app.automation.ui.DebugLog.logValue("Inside Activity result, result code :: ", resultCode, PartnerDeviceAddNewFragment.TAG);
        // Only request codes 1111 and 777 pass the result on and close the host
        // activity.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1111 || 777 == requestCode)) {
            partnerDeviceAddNewFragment.requireActivity().setResult(Activity.RESULT_OK, AppHelper.createRequestIntent(Integer.valueOf(requestCode)));
            partnerDeviceAddNewFragment.getActivity().finish();
        }
    }

    @Override public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts) {
        View view = (View) target;
        // Flag 1 asks for read permission on the content URI before it is handed on.
        if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) inputContentInfoCompat.unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // The bundle is copied so that adding the content info never changes the caller's
                // opts.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ContentInfoCompat.Builder builder;
        // The content URI is wrapped as a single-item ClipData under the content's own
        // description.
        ClipData clipData = new ClipData(inputContentInfoCompat.getDescription(),
                new ClipData.Item(inputContentInfoCompat.getContentUri()));
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(inputContentInfoCompat.getLinkUri());
        // When read permission was requested, these extras also carry the platform content info,
        // so the receiving view can reach it.
        builder.setExtras(opts);
        // Returns true only when performReceiveContent gives back null; any other value gives false.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }
}
