package com.caldeto.tc2.login.view;

import android.widget.CompoundButton;

import env.DeviceType;

/**
 * Shared stateless instance that writes the switch state straight into the global
 * DeviceType.scenesEnabled.
 */
public final class FlagToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final FlagToggleListener INSTANCE = new FlagToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DeviceType.scenesEnabled = isChecked;
    }
}
