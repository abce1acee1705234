/*
 * Routes a switch's checked change to one of two targets chosen by kind. For kind 0, only a change
 * made while the switch is pressed, which is a user touch rather than a setChecked call from code,
 * posts a delayed runnable on the view's animationHandler after animationDurationMs. For kind 1,
 * it stores the switch on the walkthrough fragment and either moves to its next screen or records
 * the new state. Any other kind value does nothing.
 */
package com.caldeto.tc2.automation.common.view;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.login.view.NewUserWalkThroughFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One switch listener shared by two screens. kind selects the target type: 0 a device row, 1 the
 * walkthrough. The target must be of the matching type, or the cast throws.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                AutomationDeviceBaseView deviceView = (AutomationDeviceBaseView) this.target;
                Intrinsics.checkNotNullParameter(deviceView, "this$0");
                // Changes made from code arrive while the switch is not pressed and schedule
                // nothing.
                if (deviceView.getCustomSwitch().isPressed()) {
                    deviceView.animationHandler.postDelayed(new androidx.activity.DispatchRunnable(deviceView, 12), deviceView.animationDurationMs);
                    return;
                }
                return;
            case 1:
                NewUserWalkThroughFragment walkThroughFragment = (NewUserWalkThroughFragment) this.target;
                Objects.requireNonNull(walkThroughFragment);
                // The switch is stored before either branch, so setSwitchState and showNextScreen
                // can use it.
                walkThroughFragment.switchView = (SwitchCompat) compoundButton;
                // Example: switching off always calls setSwitchState(false); switching on below
                // Android 13, or with no activity attached, calls setSwitchState(true); only
                // switching on with an activity on Android 13 or newer calls showNextScreen.
                if (!isChecked || walkThroughFragment.getActivity() == null || !AppHelper.isAndroid13OrNewer()) {
                    walkThroughFragment.setSwitchState(isChecked);
                    return;
                } else {
                    walkThroughFragment.showNextScreen();
                    return;
                }
        }
    }
}
