/*
 * Step that tells the user how to start Bluetooth pairing, on the generic post-enrollment setup
 * screen. Both the back action and the close action return to the VX3 post-enrolment
 * troubleshooting screen.
 */
package app.enrollment.screens;

import com.adssecurity.adsaniware.R;

public final class InitiateBluetoothPairingFragment extends UnicornPostEnrollmentSetupFragment {

    @Override
    public void navigateBackToRoot() {
        this.navigateToScreen("VX3_POST_ENROL_TROUBLE_SHOOT");
    }

    @Override
    public void finishDiyFlow() {
        this.navigateToScreen("VX3_POST_ENROL_TROUBLE_SHOOT");
    }

    public InitiateBluetoothPairingFragment() {
        // Reuses the factory-reset image, with its own title and instruction text.
        super(R.drawable.ic_factory_reset_outdoor, R.string.initiate_bluetooth_pairing,
                R.string.insert_the_release_tool, R.string.close,  R.string.empty, 14,
                0, 0,192);
    }
}
