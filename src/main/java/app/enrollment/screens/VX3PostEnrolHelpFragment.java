/*
 * Help list shown after VX3 enrolment. A clicked link is matched by its text to the
 * remove-from-wall or factory-reset screen, and any other link opens the initiate-Bluetooth
 * screen. Both back and finish return to PREVIEW_HELP.
 */
package app.enrollment.screens;

import com.adssecurity.adsaniware.R;

import kotlin.jvm.internal.Intrinsics;

public final class VX3PostEnrolHelpFragment extends TroubleshootFragment {

    /* Navigates to the VX3 post-enrolment screen that matches the clicked link
     */
    @Override
    public void onLinkClick(CharSequence link) {

        String screenId;
        // Matching compares link text with resolved strings. Any text that matches neither string,
        // for example a changed translation, falls through to VX3_POST_ENROL_INITIATE_BLE.
        if (Intrinsics.areEqual(link, this.getResources().getString(R.string.msg_need_to_access))) {
            screenId = "VX3_POST_ENROL_REMOVE_FROM_WALL";
        } else {
            if (Intrinsics.areEqual(link, this.getResources().getString(R.string.msg_need_factory_reset))) {
                screenId = "VX3_POST_ENROL_FACTORY_RESET";
            } else {
                screenId = "VX3_POST_ENROL_INITIATE_BLE";
            }
        }
        this.navigateToScreen(screenId);
    }

    @Override
    public void navigateBackToRoot() {
        // Both exits lead to the same preview help screen.
        this.navigateToScreen("PREVIEW_HELP");
    }

    @Override
    public void finishDiyFlow() {
        this.navigateToScreen("PREVIEW_HELP");
    }
}
