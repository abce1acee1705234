/*
 * Subscriber for the logout request that only logs each outcome under the activity's tag and
 * changes no state.
 */
package com.caldeto.tc2.core.view;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;
import subscription.Subscriber;
import app.camera.util.CameraUtils;

public class LogoutCallback implements Subscriber {

    public final BaseActivity activity;

    public LogoutCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleError(int requestId, Exception error) {
        CameraUtils.logDebug(activity.tag, "logoutUser onError");
        // Always returns false after logging, whatever the request id or error.
        return false;
    }

    @Override
    public void onApiFailure(int requestId, ApiException error) {
        CameraUtils.logDebug(activity.tag, "logoutUser onCompletedWithError");
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(activity.tag, "logoutUser onCompleted");
    }

    @Override
    public void onDeviceRemoved(int sessionId) {
    }
}
