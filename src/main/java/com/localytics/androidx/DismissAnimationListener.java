/*
 * Dismisses the host's outer dialog when an animation ends, so the dialog closes only after its
 * animation has played; start and repeat events are ignored.
 */
package com.localytics.androidx;

import android.view.animation.Animation;

import androidx.annotation.NonNull;

public class DismissAnimationListener implements Animation.AnimationListener {
    @NonNull
    public final MessageDialog.Host owner;

    public DismissAnimationListener(@NonNull final MessageDialog.Host owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.owner.outer.dismiss();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // no-op
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // no-op
    }
}
