/*
 * Zero-argument callback that subscribes the settings fragment to the change-request success and
 * failure events, then saves field-of-view settings when the fragment's view model is of that
 * type.
 */
package app.unicorn.ui;

import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unicorn.settings.BaseSettingsViewModel;
import unicorn.settings.FieldOfViewViewModel;

public final class ChangeRequestCallback extends Lambda implements Function0 {
    public final UnicornSettingsCommonFragment fragment;

    public ChangeRequestCallback(UnicornSettingsCommonFragment unicornSettingsCommonFragment) {
        super(0);
        this.fragment = unicornSettingsCommonFragment;
    }

    @Override
    public Object invoke() {
        // Listen for the outcome of the change request before saving
        EventsBroadcaster eventsBroadcaster = EventsBroadcaster.INSTANCE;
        // Both event names are registered with the same argument 3 and with the fragment as the
        // collector.
        eventsBroadcaster.startCollecting("CHANGEREQUESTSUCCESS", 3, this.fragment);
        eventsBroadcaster.startCollecting("CHANGEREQUESTFAILURE", 3, this.fragment);
        BaseSettingsViewModel baseSettingsViewModel = this.fragment.viewModel;
        // Any other view model type, or no view model, skips the save. The event subscriptions
        // made above stay in place either way.
        FieldOfViewViewModel fieldOfViewViewModel = baseSettingsViewModel instanceof FieldOfViewViewModel ? (FieldOfViewViewModel) baseSettingsViewModel : null;
        if (fieldOfViewViewModel != null) {
            fieldOfViewViewModel.saveSettings();
        }
        return Unit.INSTANCE;
    }
}
