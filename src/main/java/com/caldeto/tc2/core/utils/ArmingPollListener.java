package com.caldeto.tc2.core.utils;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;

import app.session2.CommonCache;
import app.error.ApiException;
import request.CheckRequest;
import data.response.PanelStatusResponse;
import session.SessionManager;
import subscription.Subscriber;
import app.camera.util.CameraUtils;

/*This is Subscriber for arming polling, This will be called when
 * SubscriptionManager gets the response from the server*/
public class ArmingPollListener implements Subscriber
{
    //Handler instance for polling scheduling
    public final ArmingPollHandler handler;
    //Base request for polling
    public final CheckRequest request;

    public ArmingPollListener(ArmingPollHandler handler, CheckRequest request)
    {
        this.handler = handler;
        this.request = request;
    }

    //We will get the partition response and get the arming state from the server and initiate the next call
    @Override
    public void onCompleted(BaseResponseModel model) {
        // A null model or any type other than PanelStatusResponse posts no next message, so
        // polling stops after this response.
        if(model != null) {
            if (model instanceof PanelStatusResponse) {
                Location currentLocation = SessionManager.getCurrentLocation();
                // The state is cached only when the session's location id matches the current
                // Location. Otherwise nothing is saved and no next poll is queued, which ends the
                // loop.
                if (currentLocation != null && Long.valueOf(SessionManager.getCurrentLocationId()).longValue() == currentLocation.getLocationID()) {
                    // Only the first partition's arming state is read and stored.
                    int armingState = ((PanelStatusResponse) model).partitions.isEmpty() ? CommonCache.getInstance().armingState : ((PanelStatusResponse) model).partitions.get(0).getArmingState();
                    CameraUtils.logInfo(handler.tag, "Saving Arming state response:: " + armingState);
                    CommonCache.getInstance().armingState = armingState;
                    CameraUtils.logDebug(handler.tag, "Polling Arming state API.. after 10000 millis");
                    //Posting partition api call delayed
                    handler.sendEmptyMessageDelayed(1001, 10000L);
                }
            }
        }
    }

    /**
     * Errors and failures are only logged and queue no next poll, so polling stops.
     */
    @Override
    public boolean handleError(int code, Exception e)
    {
        CameraUtils.logInfo(handler.tag, "onError:");
        return false;
    }

    @Override
    public void onApiFailure(int code, ApiException e)
    {
        CameraUtils.logInfo(handler.tag, "onCompletedWithError:");
    }

    @Override
    public void onDeviceRemoved(int partial)
    {
        CameraUtils.logDebug(handler.tag, "onStarting");
    }
}
