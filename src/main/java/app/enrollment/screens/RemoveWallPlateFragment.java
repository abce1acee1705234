/*
 * Shows a fixed instruction screen for removing the device from its wall plate. Both back
 * navigation and the primary button return to SETTINGS_TROUBLESHOOT.
 */
package app.enrollment.screens;

import com.adssecurity.adsaniware.R;

public final class RemoveWallPlateFragment extends UnicornPostEnrollmentSetupFragment {
    @Override
    public void navigateBackToRoot() {
        showScreen("SETTINGS_TROUBLESHOOT");
    }

    @Override
    public void onPrimaryButtonClicked() {
        showScreen("SETTINGS_TROUBLESHOOT");
    }

    public RemoveWallPlateFragment() {
        super(R.drawable.ic_remove_wall_plate, R.string.msg_remove_from_wall, R.string.msg_insert_the_release, R.string.close, R.string.empty, 12, 0, 0, 192);
    }
}
