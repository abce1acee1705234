/*
 * Step that tells the user how to take the device off its wall plate, on the generic
 * post-enrollment setup screen. Both the back action and the close action return to the VX3
 * post-enrolment troubleshooting screen.
 */
package app.enrollment.screens;

import com.adssecurity.adsaniware.R;

public final class RemoveWallPlateFragment2 extends UnicornPostEnrollmentSetupFragment {

    @Override
    public void navigateBackToRoot() {

        this.navigateToScreen("VX3_POST_ENROL_TROUBLE_SHOOT");
    }

    @Override
    public void finishDiyFlow() {

        this.navigateToScreen("VX3_POST_ENROL_TROUBLE_SHOOT");
    }

    public RemoveWallPlateFragment2() {
        // Supplies the wall-plate image, title, instruction text and close label.
        super(R.drawable.ic_remove_wall_plate, R.string.msg_remove_from_wall, R.string.msg_insert_the_release,
                R.string.close, R.string.empty, 12, 0, 0,192);
    }
}
