/*
 * Receives the outcome of a request that updates the camera partition FTUE flag and only logs each
 * stage under the walkthrough fragment's tag. It changes no state and keeps nothing from its
 * constructor.
 */
package com.caldeto.tc2.login.view;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;
import app.camera.util.CameraUtils;
import subscription.Subscriber;

public class CameraPartitionFtueCallback implements Subscriber {
    public CameraPartitionFtueCallback(NewUserWalkThroughFragment newUserWalkThroughFragment) {
    }

    @Override
    public boolean handleError(int requestId, Exception exception) {
        CameraUtils.logDebug(NewUserWalkThroughFragment.TAG, "update camera partition ftue flag failed");
        // Always returns false, and nothing is done about the error beyond the log line.
        return false;
    }

    @Override
    public void onApiFailure(int requestId, ApiException apiException) {
        CameraUtils.logDebug(NewUserWalkThroughFragment.TAG, "update camera partition ftue flag failed with error");
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(NewUserWalkThroughFragment.TAG, "update camera partition ftue flag success");
    }

    @Override
    public void onSubscribed(int requestId) {
        CameraUtils.logDebug(NewUserWalkThroughFragment.TAG, "update camera partition ftue flag started");
    }
}
