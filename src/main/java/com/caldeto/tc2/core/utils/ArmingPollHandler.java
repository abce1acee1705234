package com.caldeto.tc2.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.home.HomeDataManager;
import request.CheckRequest;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

/*This is the handler instance for arming state poll, once the poll will be started
 * by sending this Handler a message, once the poll completed and response is received by SubscriptionManager
 * then it will send a new Message to this Handler. So it will continuously do polling and  poll will be elaped
 * once the poll will be cancelled*/
public class ArmingPollHandler extends Handler
{
    public static final ArmingPollHandler instance = new ArmingPollHandler();
    public final String tag = ArmingPollHandler.class.getSimpleName();
    //Listener of the status request in flight; cancelPolling drops it so its answer queues no poll
    public ArmingPollListener pollListener;

    public ArmingPollHandler()
    {
        // Bound to the main looper, so handleMessage always runs on the UI thread.
        super(Looper.getMainLooper());
    }

    //Will stop polling by removing the pending message
    public void cancelPolling()
    {
        // A queued message is removed, and a request already in flight loses its listener, so
        // it posts no new 1001 when it completes.
        if (hasMessages(1001))
        {
            CameraUtils.logDebug(tag, "removing handler message");
            removeMessages(1001);
        }
        SubscriptionManager.INSTANCE.cancel(pollListener);
    }


    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        // Each 1001 sends one status request with a fresh listener. That listener posts the next
        // 1001 after 10000 ms.
        if (msg.what == 1001)
        {
            // Initiating next partition call
            CheckRequest checkRequest = new CheckRequest();
            SubscriptionManager.INSTANCE.request(checkRequest, HomeDataManager.getInstance2(),
                    pollListener = new ArmingPollListener(this, checkRequest));
        }
    }
}
