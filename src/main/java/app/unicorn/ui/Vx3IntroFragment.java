/*
 * Reuses the network status screen with its own title, description and help label, and its own
 * navigation: finishing goes to SETUP_SUCCESS_CAMERA_PREVIEW or FIRST_TIME_INSTALLING, back does
 * nothing, and the help link opens VX3_POST_ENROL_TROUBLE_SHOOT instead of the Flutter optimise
 * flow.
 */
package app.unicorn.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;

public final class Vx3IntroFragment extends NetworkStatusFragment {

    @Override
    public void finishDiyFlow() {
        FragmentActivity activity = getActivity();
        CameraEnrollmentActivity enrollmentActivity = null;
        if (activity instanceof CameraEnrollmentActivity) {
            enrollmentActivity = (CameraEnrollmentActivity) activity;
        }
        // The preview success screen is used only inside a CameraEnrollmentActivity with
        // isFromFlutter set.
        showScreen(((enrollmentActivity == null || !enrollmentActivity.isFromFlutter) ? 0 : 1) != 0 ? "SETUP_SUCCESS_CAMERA_PREVIEW" : "FIRST_TIME_INSTALLING");
    }

    @Override
    public void bindViews(View view) {
        // The parent must bind first, since it sets learnAboutText, which this method relabels.
        super.bindViews(view);
        TextView textView3 = this.titleView;
        if (textView3 != null) {
            textView3.setText(getString(R.string.camera_connected));
        }
        TextView textView4 = this.descriptionNetworkView;
        if (textView4 != null) {
            textView4.setText(getString(R.string.msg_here_is_what_your_camera));
        }
        TextView textView5 = this.learnAboutText;
        if (textView5 != null) {
            textView5.setText(getString(R.string.need_help));
        }
    }

    @Override
    public void navigateBackToRoot() {
    }

    @Override
    public void openOptimiseFlow(View view) {
        showScreen("VX3_POST_ENROL_TROUBLE_SHOOT");
    }
}
