/*
 * Shows a fixed factory-reset instruction screen built from constructor resources. Both back
 * navigation and the primary button return to SETTINGS_TROUBLESHOOT.
 */
package app.enrollment.screens;

import com.adssecurity.adsaniware.R;

public final class OutdoorFactoryResetFragment extends UnicornPostEnrollmentSetupFragment {
    @Override
    public void navigateBackToRoot() {
        showScreen("SETTINGS_TROUBLESHOOT");
    }

    @Override
    public void onPrimaryButtonClicked() {
        showScreen("SETTINGS_TROUBLESHOOT");
    }

    public OutdoorFactoryResetFragment() {
        super(R.drawable.ic_factory_reset_outdoor, R.string.factory_reset, R.string.msg_insert_the_release_reset, R.string.close, R.string.empty, 13, 0, 0, 192);
    }
}
