package com.caldeto.tc2.core.view;

import android.app.Activity;
import android.view.View;

import com.caldeto.tc2.core.utils.UIUtils;

import app.session2.CommonCache;
import app.voice.VoiceCommandRouter;
import session.SessionManager;

/**
 * The floating action button of every screen: it listens for a voice command when voice control
 * is the chosen action (or the location has no security system), otherwise it opens the keypad.
 * The button shows the matching icon (BaseActivity.updateFabIcon).
 */
public final class FabClickListener implements View.OnClickListener {
    private final Activity activity;

    public FabClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!SessionManager.isFeatureEnabled("Security") || CommonCache.getInstance().firstRun) {
            VoiceCommandRouter.getInstance().handler.startListening(activity);
        } else {
            UIUtils.openKeypad(activity);
        }
    }
}
