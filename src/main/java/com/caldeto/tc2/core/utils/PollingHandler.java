package com.caldeto.tc2.core.utils;

import android.os.Handler;
import android.os.Message;
import android.util.ArraySet;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.PollingDataHolder;
import com.caldeto.tc2.core.view.BaseFragment;

import locationsync.ApiRequestHandler;


import subscription.SubscriptionManager;

/**
 * Handler that resends registered requests periodically. A message's what value is the api key of
 * its request in pendingRequests.
 */
public class PollingHandler extends Handler {
    public static final String TAG = PollingHandler.class.getSimpleName();
    public ApiRequestHandler callback;
    public ArraySet<PollingDataHolder> pendingRequests;
    public final BaseFragment fragment;

    public PollingHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void addPollingRequest(BaseRequestModel request,
                                  ApiRequestHandler responseCallback,
                                  long delayMillis) {
        CameraUtils.logDebug(TAG, "Enter addPollingRequest api: " + request.getApiKey());
        if (pendingRequests == null) {
            pendingRequests = new ArraySet<>();
        }
        PollingDataHolder holder = new PollingDataHolder();
        // A single callback serves all requests, so each add replaces the callback used by every
        // later poll.
        callback = responseCallback;
        holder.setRequest(request);
        holder.setTimeout(delayMillis);
        // add returns false when the set already holds an equal holder, and then nothing is
        // scheduled.
        if (pendingRequests.add(holder)) {
            CameraUtils.logInfo(TAG, "Added message");
            // The what value is the request's api key, which no other holder in the set shares.
            sendEmptyMessageDelayed(request.getApiKey(), holder.getTimeout());
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Looks up the holder whose api key is what. If no holder has that key, nothing is sent
        // and the message is not rescheduled.
        int what = msg.what;
        PollingDataHolder holder = null;
        if (pendingRequests != null) {
            for (PollingDataHolder data : pendingRequests) {
                if (data.getRequest().getApiKey() == what) {
                    holder = data;
                    break;
                }
            }
            if (holder != null) {
                CameraUtils.logInfo(TAG, "Request Calling:" + holder.getRequest() + " From:" + fragment);
                SubscriptionManager.INSTANCE.makeRequest(holder.getRequest(), callback, fragment, false);
                // Reschedules with the same timeout, so polling repeats until this handler's
                // messages are removed.
                sendEmptyMessageDelayed(what, holder.getTimeout());

            }
            app.automation.ui.DebugLog.logValue("handleMessage: ", what, TAG);
        }
    }
}
