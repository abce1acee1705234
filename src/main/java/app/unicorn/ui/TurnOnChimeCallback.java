/*
 * Confirm action for the chime prompt. It asks the settings fragment's view model to reload, and
 * when that model is an IndoorChimeViewModel it marks the chime as on and rebuilds the displayed
 * items.
 */
package app.unicorn.ui;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unicorn.settings.BaseSettingsViewModel;
import unicorn.settings.IndoorChimeViewModel;

public final class TurnOnChimeCallback extends Lambda implements Function0 {
    public final UnicornSettingsCommonFragment fragment;

    public TurnOnChimeCallback(UnicornSettingsCommonFragment unicornSettingsCommonFragment) {
        super(0);
        this.fragment = unicornSettingsCommonFragment;
    }

    @Override
    public Object invoke() {
        BaseSettingsViewModel baseSettingsViewModel = this.fragment.viewModel;
        if (baseSettingsViewModel != null) {
            baseSettingsViewModel.loadSettings();
        }
        BaseSettingsViewModel baseSettingsViewModel2 = this.fragment.viewModel;
        IndoorChimeViewModel indoorChimeViewModel = baseSettingsViewModel2 instanceof IndoorChimeViewModel ? (IndoorChimeViewModel) baseSettingsViewModel2 : null;
        if (indoorChimeViewModel != null) {
            // chimeSetting holds a string resource id, so "on" is stored as that resource rather
            // than as a flag. The reload is requested before this value is set and the items are
            // rebuilt.
            indoorChimeViewModel.chimeSetting = R.string.on;
            indoorChimeViewModel.buildItems();
        }
        return Unit.INSTANCE;
    }
}
