/*
 * A stateless listener whose single shared INSTANCE can be attached wherever clicks must be
 * consumed with no effect.
 */
package com.caldeto.tc2.automation.thermostat.view;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
        // Clicks are deliberately ignored.
    }

}
