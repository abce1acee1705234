/*
 * Shows a pairing instruction screen whose back navigation and primary button both go to one
 * target screen. The target comes from the NEXT_SCREEN_ID fragment argument when present,
 * otherwise OUTDOOR_TROUBLE_SHOOT.
 */
package app.enrollment.screens;

import android.os.Bundle;

import com.adssecurity.adsaniware.R;

public final class PairingTroubleshootFragment extends UnicornPostEnrollmentSetupFragment {
    /**
     * Target for both exits; it keeps this default until onCreate finds an argument.
     */
    public String nextScreenId = "OUTDOOR_TROUBLE_SHOOT";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments bundle, the field's default is left as it is.
        if (arguments != null) {
            String str = null;
            if (arguments != null) {
                str = arguments.getString("NEXT_SCREEN_ID");
            }
            // A bundle without the key, or with a null value, also falls back to the default.
            if (str == null) {
                str = "OUTDOOR_TROUBLE_SHOOT";
            }
            this.nextScreenId = str;
        }
    }

    @Override
    public void navigateBackToRoot() {
        showScreen(this.nextScreenId);
    }

    @Override
    public void onPrimaryButtonClicked() {
        showScreen(this.nextScreenId);
    }

    public PairingTroubleshootFragment() {
        super(R.drawable.ic_factory_reset_outdoor, R.string.initiate_bluetooth_pairing, R.string.insert_the_release_tool, R.string.close, R.string.empty, 14, 0, 0, 192);
    }
}
