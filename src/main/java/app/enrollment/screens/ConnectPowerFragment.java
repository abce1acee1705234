/*
 * Power-connection step, built on the generic post-enrollment setup screen through the resources
 * passed to its constructor. Going back either closes the host activity, when that activity was
 * opened from Flutter, or returns to the BEGIN_INDOORS screen.
 */
package app.enrollment.screens;

import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;

/**
 * This class is used get the Power cable connection information
 */

public final class ConnectPowerFragment extends UnicornPostEnrollmentSetupFragment {

    public ConnectPowerFragment() {
        // Supplies the screen's image, title, message and button text resources to the base
        // layout.
        super(R.drawable.ic_connect_power, R.string.connect_power,
                R.string.msg_connect_device_to, R.string.next, R.string.empty, 11, 0, 0, 192);
    }

    @Override
    public void navigateBackToRoot() {
        FragmentActivity activity = this.getActivity();
        CameraEnrollmentActivity enrollmentActivity;
        if (activity instanceof CameraEnrollmentActivity) {
            enrollmentActivity = (CameraEnrollmentActivity)activity;
        } else {
            enrollmentActivity = null;
        }

        boolean fromFlutter = false;
        // A host that is not a CameraEnrollmentActivity, or a null activity, counts as not from
        // Flutter and takes the BEGIN_INDOORS path.
        if (enrollmentActivity != null && enrollmentActivity.isFromFlutter) {
            fromFlutter = true;
        }

        if (fromFlutter) {
            activity = this.getActivity();
            if (activity != null) {
                // This ends the whole enrollment activity rather than stepping back one screen.
                activity.finish();
            }
        } else {
            this.navigateToScreen("BEGIN_INDOORS");
        }

    }
}
