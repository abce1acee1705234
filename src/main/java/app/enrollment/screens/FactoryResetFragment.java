/*
 * Factory-reset instruction step on the generic post-enrollment setup screen. Both the back action
 * and the close action return to the VX3 post-enrolment troubleshooting screen.
 */
package app.enrollment.screens;

import com.adssecurity.adsaniware.R;

public final class FactoryResetFragment extends UnicornPostEnrollmentSetupFragment {

    @Override
    public void navigateBackToRoot() {

        navigateToScreen("VX3_POST_ENROL_TROUBLE_SHOOT");
    }

    @Override
    public void finishDiyFlow() {
        navigateToScreen("VX3_POST_ENROL_TROUBLE_SHOOT");
    }

    public FactoryResetFragment() {
        // Supplies the reset image, title, instruction text and close label to the base layout.
        super(R.drawable.ic_factory_reset_outdoor, R.string.factory_reset,
                R.string.msg_insert_the_release_reset,
                R.string.close, R.string.empty, 13, 0,
                0, 192);
    }
}
