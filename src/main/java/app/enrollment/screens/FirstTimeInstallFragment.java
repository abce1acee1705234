/*
 * Final step for a first-time install. The settings action opens BaseFlutterActivity at its
 * vx3_installation screen so the user can view mounting instructions. When that activity returns,
 * with any codes, onActivityResult advances to the success preview, the same target that
 * finishDiyFlow uses. Back returns to PREVIEW_HELP. updateSecondaryButtonStyle is overridden with
 * no body, so the base styling step is not run for this screen.
 */
package app.enrollment.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.camera.util.CameraUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.unicorn.view.BaseFlutterActivity;

public final class FirstTimeInstallFragment extends UnicornPostEnrollmentSetupFragment {

    @Override
    public void updateSecondaryButtonStyle() {
    }

    @Override
    public void onSettingsClicked(View view) {

        Activity mActivity = this.getActivity();
        Intent intent = new Intent(mActivity, BaseFlutterActivity.class);
        // The first extra marks the launch as happening during enrolment, and the second selects
        // which Flutter screen opens.
        intent.putExtra("intent_key_launch_during_enrolment", true);
        intent.putExtra("launch_screen", "vx3_installation");
        // onActivityResult does not check for 777, so any result delivered to this fragment
        // triggers the navigation.
        startActivityForResult(intent, 777);

    }

    @Override
    public void navigateBackToRoot() {

        navigateToScreen("PREVIEW_HELP");
    }

    @Override
    public void finishDiyFlow() {

        navigateToScreen("SETUP_SUCCESS_CAMERA_PREVIEW");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        CameraUtils.logDebug(TAG, "onActivityResult: requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Navigation happens whatever the request or result code is, including a cancelled result.
        this.navigateToScreen("SETUP_SUCCESS_CAMERA_PREVIEW");
    }

    public FirstTimeInstallFragment() {
        // Supplies the image, title, message and primary label, and passes
        // view_mounting_instructions as a further text resource.
        super(R.drawable.ic_vx3_first_time_installation, R.string.first_time_installing,
                R.string.msg_vx3_first_time_installing, R.string.personalize_device,
                -1, -1, R.string.view_mounting_instructions, -1);
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        TextView textView = this.subTitleView;
        if (textView != null) {
            // This runs after super.initViews, so it replaces whatever subtitle text the base set.
            textView.setText(view.getContext().getResources().
                    getString(R.string.msg_vx3_first_time_installing));
        }
    }
}
