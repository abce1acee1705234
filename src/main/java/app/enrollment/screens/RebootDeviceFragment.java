/*
 * An enrollment instruction screen for rebooting the device. It refuses back presses and titles
 * the toolbar with the setup string when hosted by CameraEnrollmentActivity. When
 * navigateBackToRoot is called it shows CLOUD_CONNECTION_ERROR.
 */
package app.enrollment.screens;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;

public final class RebootDeviceFragment extends UnicornPostEnrollmentSetupFragment {
    @Override
    public boolean allowsBackPress() {
        // Returning false tells the base fragment to refuse back presses on this screen.
        return false;
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void initViews(View view) {
        // The base views are set up first, and the toolbar title is replaced afterwards.
        super.initViews(view);
        FragmentActivity activity = getActivity();
        CameraEnrollmentActivity cameraEnrollmentActivity = null;
        // Under any other host activity the toolbar title is left unchanged.
        if (activity instanceof CameraEnrollmentActivity) {
            cameraEnrollmentActivity = (CameraEnrollmentActivity) activity;
        }
        if (cameraEnrollmentActivity != null) {
            cameraEnrollmentActivity.setToolbarTitle(getResources().getString(R.string.setup));
        }
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("CLOUD_CONNECTION_ERROR");
    }

    public RebootDeviceFragment() {
        super(R.drawable.ic_factory_reset_outdoor, R.string.reboot_device, R.string.msg_insert_the_release_tool, R.string.close, R.string.empty, 15, 0, 0, 192);
    }
}
