/*
 * Zero-argument callback that asks the settings fragment's view model to load its settings again,
 * and does nothing when the fragment has no view model.
 */
package app.unicorn.ui;

import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unicorn.settings.BaseSettingsViewModel;

public final class RefreshSettingsCallback extends Lambda implements Function0 {
    public final UnicornSettingsCommonFragment fragment;

    public RefreshSettingsCallback(UnicornSettingsCommonFragment unicornSettingsCommonFragment) {
        super(0);
        this.fragment = unicornSettingsCommonFragment;
    }

    @Override
    public Object invoke() {
        BaseSettingsViewModel baseSettingsViewModel = this.fragment.viewModel;
        // A null view model is skipped rather than treated as an error.
        if (baseSettingsViewModel != null) {
            baseSettingsViewModel.loadSettings();
        }
        return Unit.INSTANCE;
    }
}
