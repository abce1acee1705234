package com.caldeto.tc2.home.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.camera.util.CameraUtils;

/**
 * Handles the alarm timeout on the given looper's thread.
 */
public class SensorAlarmHandler extends Handler {
    public final SensorAlarmFragment fragment;

    public SensorAlarmHandler(SensorAlarmFragment frag, Looper looper) {
        super(looper);
        fragment = frag;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Mark the alarm timeout as done
        fragment.timeoutPending = true;
        // Update UI/post action only if the fragment is in the front
        if (fragment.getIsVisible()) {
            CameraUtils.logDebug(SensorAlarmFragment.TAG, "Alarm Timeout Done");
            fragment.clearItems();
        }
    }
}
