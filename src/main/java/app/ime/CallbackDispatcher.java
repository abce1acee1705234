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
import androidx.media3.common.Player;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PartnerDeviceAddNewFragment;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.UIUtils;
import com.microsoft.signalr.HubConnection;

import h1.j_2;


import com.google.android.gms.tasks.Task;

import j1.m;

import app.camera.util.CameraUtils;
import subscription.SubscriptionCallback;
import app.geofence.GeofenceManager;
import app.network2.AsyncRequest;
import app.notification.NotificationHelper;
import app.signalr.SignalRClient;
import o0.a0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import mp.h_2;

import qp.l_2;
import kotlinx.coroutines.Job;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

// Shared callback implementation; `kind` selects which target and behaviour a callback uses.
public final class CallbackDispatcher implements CommitContentListener, m.a_2, androidx.activity.result.ActivityResultCallback, ik.e_2, cw.b_2, vp.a_2, ik.d_2, h_2.b_2, np.b_2.e_2, np.b_2.d_2 {

    /**
     * Chooses the branch in b, invoke and o: 10 in b, 1 in invoke, 4 in o, anything else takes the
     * default. The other callbacks ignore it.
     */
    public final int kind;
    /**
     * Its expected type depends on the callback and kind; each method casts it, so a mismatched
     * target throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int type) {
        this.kind   = type;
        this.target = obj;
    }

    @Override public void b(Object arg) {
        switch (kind) {
            case 10:
                ((j_2) (l_2) target).b(null);
                break;
            default:
                ((qp.j_2.r_2.a_2) target).b(null);
                break;
        }
    }

    /**
     * If error is set, onError runs even when a result is also present.
     */
    @Override public void c(Object value) {
        AsyncRequest asyncRequest = (AsyncRequest) target;
        if (asyncRequest.error != null) {
            asyncRequest.onError(asyncRequest.error);
        } else {
            asyncRequest.onSuccess(asyncRequest.result);
        }
    }

    /**
     * cancel(false) lets a run already in progress finish rather than interrupting it.
     */
    @Override public void i(Task err) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override public void invoke(Object value) {
        switch (kind) {
            default: {
                List list = (List) target;
                ((Player.Listener) value).q(list);
                break;
            }
            case 1: {
                androidx.media3.common.l_2 payload = (androidx.media3.common.l_2) target;
                Player.Listener listener = (Player.Listener) value;
                listener.V(payload);
                break;
            }
        }
    }

    @Override public void o(Exception e) {
        switch (kind) {
            case 4: {
                GeofenceManager geofenceManager = (GeofenceManager) target;
                Objects.requireNonNull(geofenceManager);
                CameraUtils.logInfo("a", "onResult of Geofence Add to GoogleApiClient callback with status: " + "Failed");
                if (UIUtils.isAppInForeground(geofenceManager.mContext)) {
                    Intent intent = new Intent();
                    intent.putExtra("com.caldeto.tc2.INTENT_PUSH_NOTIFICATION_MESSAGE", geofenceManager.mContext.getString(R.string.msg_geofence_registration_failed));
                    intent.setAction("custom.action.PUSHNOTIFICATION_RECEIVED");
                    LocalBroadcastManager.getInstance(geofenceManager.mContext).sendBroadcast(intent);
                    // In the foreground only the local broadcast is sent; the break skips the
                    // system notification, which is posted only in the background.
                    break;
                }
                NotificationHelper notificationHelper = NotificationHelper.getInstance();
                String body = geofenceManager.mContext.getString(R.string.msg_geofence_registration_failed);
                notificationHelper.sendNotification(null, body, "0", 0L, 10000, -111L, "default", 1001, "", geofenceManager.mContext, false);
                break;
            }
            default: {
                Activity activity = (Activity) target;
                try {
                    if (e instanceof bj.h_2) {
                        PendingIntent pendingIntent = ((bj.h_2) e).k.n;
                        if (pendingIntent != null) {
                            Objects.requireNonNull(pendingIntent, "null reference");
                            // The resolution result comes back to the activity under request code
                            // 1000. A SendIntentException is swallowed, leaving the failure
                            // unresolved.
                            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
                        }
                    }
                } catch (IntentSender.SendIntentException ignored) {}
                break;
            }
        }
    }

    @Override public void run() {
        SignalRClient signalRClient = (SignalRClient) target;
        SignalRClient nullInstance = SignalRClient.nullInstance;
        HubConnection hubConnection = signalRClient.hubConnection;
        g_2.h("Connection Status: ", hubConnection != null ? hubConnection.getConnectionId() : null, signalRClient.tag);
        // Listeners are notified while holding the EventsBroadcaster.INSTANCE lock, so they should
        // not block or wait on that lock from another thread.
        synchronized (EventsBroadcaster.INSTANCE) {
            for (Map.Entry<SubscriptionCallback, ArrayList<Job>> entry : EventsBroadcaster.callJobs.entrySet()) {
                entry.getKey().onConnected();
            }
        }
        // Subscribe is sent only once connected, with the current location id.
        if (signalRClient.isConnected()) {
            g_2.h("inside subscribe with locationId: ", signalRClient.getLocationId(), signalRClient.tag);
            HubConnection hubConnection2 = signalRClient.hubConnection;
            if (hubConnection2 != null) {
                hubConnection2.invoke("Subscribe", "1", signalRClient.getLocationId());
            }
        }
        // Any retry count is cleared after each status pass.
        int retries = SignalRClient.retryCount;
        if (retries != 0) {
            SignalRClient.retryCount = 0;
        }
    }

    @Override public void onActivityResult(Object obj) {
        Fragment partnerDeviceAddNewFragment = (PartnerDeviceAddNewFragment) target;
        ActivityResult activityResult = (ActivityResult) obj;
        String str = PartnerDeviceAddNewFragment.TAG;
        Objects.requireNonNull(partnerDeviceAddNewFragment);
        int resultCode = activityResult.getResultCode();
        Intent backIntent = activityResult.getData();
        // The returned intent must carry data; a result without one throws here.
        Objects.requireNonNull(backIntent);
        // A missing extra gives -1, which never matches the codes below.
        int requestCode = backIntent.getIntExtra("requestCode", -1);
        app.automation.ui.DebugLog.logValue("Inside Activity result, result code :: ", resultCode, PartnerDeviceAddNewFragment.TAG);
        // -1 is RESULT_OK. Only request codes 1111 and 777 pass the result on and close the host
        // activity.
        if (resultCode == -1 && (requestCode == 1111 || 777 == requestCode)) {
            partnerDeviceAddNewFragment.requireActivity().setResult(-1, AppHelper.createRequestIntent(Integer.valueOf(requestCode)));
            partnerDeviceAddNewFragment.getActivity().finish();
        }
    }

    @Override public void k(Object param, np.b_2.e_2 configurationApplier) {
        qp.j_2.j_3.a((qp.j_2.j_3) target, param, configurationApplier);
    }

    public boolean commitContentFromIme(ImeContentInfo inputContentInfoCompat, int flags, Bundle opts) {
        View view = (View) target;
        // Flag 1 asks for read permission on the content URI before it is handed on.
        if ((flags & 1) != 0) {
            try {
                ((ImeContentInfo.Impl) inputContentInfoCompat.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((ImeContentInfo.Impl) inputContentInfoCompat.impl).getInputContentInfo();
            // Copies the caller's bundle before adding to it, so the caller's own Bundle is left
            // unchanged.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        o0.c_2.b_2 builder;
        ClipData clipData = new ClipData(((ImeContentInfo.Impl) inputContentInfoCompat.impl).info.getDescription(),
                new ClipData.Item(((ImeContentInfo.Impl) inputContentInfoCompat.impl).info.getContentUri()));
        // The builder type is chosen by SDK level, split at 31.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new o0.c_2.a_2(clipData, 2);
        } else {
            builder = new o0.c_2.c_3(clipData, 2);
        }
        builder.c(((ImeContentInfo.Impl) inputContentInfoCompat.impl).info.getLinkUri());
        builder.a(opts);
        // Returns true only when a0.k gives back null; any other value gives false.
        return a0.k(view, builder.b()) == null;
    }
}
