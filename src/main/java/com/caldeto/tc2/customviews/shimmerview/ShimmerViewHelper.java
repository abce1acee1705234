package com.caldeto.tc2.customviews.shimmerview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import app.ui.shimmer.ShimmerAnimationListener;

/**
 * Runs the shimmer of one view: gradientX goes from 0 to twice the view's width, over and
 * over. ShimmerAnimationListener clears animator when it ends.
 */
public final class ShimmerViewHelper {
    public static final long DURATION = 1000L;
    public ObjectAnimator animator;

    public <V extends View & Shimmerable> void start(V view) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        view.setShimmering(true);
        animator = ObjectAnimator.ofFloat(view, "gradientX", 0f, view.getWidth() * 2f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(DURATION);
        animator.addListener(new ShimmerAnimationListener(view, this));
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
