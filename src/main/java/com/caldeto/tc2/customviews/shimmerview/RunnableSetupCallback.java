/*
 * Adapts a plain Runnable to AnimationSetupCallback, running it at setup and ignoring the view
 * passed in.
 */
package com.caldeto.tc2.customviews.shimmerview;

import android.view.View;

public final class RunnableSetupCallback implements ShimmerEffect.AnimationSetupCallback
{
    public final Runnable action;

    public RunnableSetupCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void onSetup(View view) {
        this.action.run();
    }

}
