/*
 * A zero-argument callback that first reloads the fragment's settings through its view model, when
 * one exists. It then reports a setting change to the fragment.
 */
package app.unicorn.ui;

import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unicorn.settings.BaseSettingsViewModel;

/**
 * Reloads the settings and notifies the fragment of the setting change.
 */
public final class CloseSettingsAction extends Lambda implements Function0 {

    public final UnicornSettingsCommonFragment fragment;

    public CloseSettingsAction(UnicornSettingsCommonFragment unicornSettingsCommonFragment) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = unicornSettingsCommonFragment;
    }

    @Override
    public final Object invoke() {
        UnicornSettingsCommonFragment unicornSettingsCommonFragment = this.fragment;
        BaseSettingsViewModel baseSettingsViewModel = unicornSettingsCommonFragment.viewModel;
        if (baseSettingsViewModel != null) {
            baseSettingsViewModel.loadSettings();
        }
        // The change is reported even when viewModel is null and no reload happened; 1011 and -1
        // are passed to onSettingChanged as given.
        unicornSettingsCommonFragment.onSettingChanged(1011, -1);
        return Unit.INSTANCE;
    }
}
