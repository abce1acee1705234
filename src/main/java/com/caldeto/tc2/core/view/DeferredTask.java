/*
 * Runnable that performs one postponed UI action, picked by kind: kind 0 updates a BaseActivity's
 * floating action button from a security state, and any other kind resizes a MaterialSeekBar to
 * fit a number's text. The target is cast to the type its kind needs, so a task built with a
 * mismatched target throws ClassCastException only when it runs.
 */
package com.caldeto.tc2.core.view;

import com.caldeto.tc2.customviews.MaterialSeekBar.MaterialSeekBar;

import java.util.Objects;

import app.security.util.SecurityStateUtils;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public DeferredTask(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                BaseActivity baseActivity = (BaseActivity) this.target;
                Objects.requireNonNull(baseActivity);
                // In an alarm state the button is hidden outright; otherwise the activity
                // recomputes whether to show it.
                if (SecurityStateUtils.isAlarmState(this.argument)) {
                    baseActivity.hideFab();
                } else {
                    baseActivity.updateFabVisibility();
                }
            }
            break;

            // Any kind other than 0 lands here, so argument is taken as the value to display.
            default: {
                MaterialSeekBar materialSeekBar = (MaterialSeekBar) this.target;
                // Throws NullPointerException before resizing if the seek bar has no
                // progressAdapter. For argument 1234 the sizing text is "0000", and for -45 it is
                // "-00", since the minus sign is kept.
                Objects.requireNonNull(materialSeekBar.progressAdapter);
                // Every digit becomes 0, giving text as wide as the value
                materialSeekBar.resizeForText(String.valueOf(this.argument).replaceAll("\\d", "0"));
            }
            break;
        }
    }
}
