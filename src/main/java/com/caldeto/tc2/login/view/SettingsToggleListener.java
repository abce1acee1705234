/*
 * Shared stateless instance that writes the switch state straight into the debugEnabled field of
 * the LogcatFileWriter instance. Every switch using INSTANCE therefore drives one global setting.
 */
package com.caldeto.tc2.login.view;

import android.widget.CompoundButton;

import com.caldeto.tc2.core.utils.LogcatFileWriter;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final SettingsToggleListener INSTANCE = new SettingsToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LogcatFileWriter.getInstance().debugEnabled = isChecked;
    }
}
