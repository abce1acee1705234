/*
 * Enrollment screen for an outdoor camera. It sets the toolbar title, renders a recommendation
 * text from HTML, gives each of the primary and secondary buttons a listener bound to this
 * fragment, and hides the host's next button. Results come back through onActivityResult:
 * RESULT_OK moves to the camera-name selection screen, and result code 778 finishes a
 * CameraEnrollmentActivity host.
 */
package app.unicorn.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import java.util.Objects;

/**
 * Outdoor camera enrollment screen.
 */
public final class UnicornOutdoorCameraFragment extends UnicornBaseEnrollmentFragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * Evaluates to the class's simple name and is used as the tag for CameraUtils.logDebug.
     */
    public final String logTag = UnicornOutdoorCameraFragment.class.getSimpleName();
    public AppCompatButton primaryButton;
    public TCTextView secondaryButton;
    public TCTextView subTitle1View;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup paramViewGroup,
                             Bundle paramBundle) {
        View localView = layoutInflater.inflate(R.layout.fragment_unicorn_outdoor_camera, paramViewGroup, false);

        // Only a CameraEnrollmentActivity host gets the toolbar title; for any other host activity
        // is set to null and this step is skipped.
        Activity activity = getActivity();
        if ((activity instanceof CameraEnrollmentActivity)) {
            activity = (CameraEnrollmentActivity) activity;
        } else {
            activity = null;
        }
        if (activity != null) {
            ((CameraEnrollmentActivity) activity).setToolbarTitle(getResources().getString(R.string.setup));
        }

        TCTextView titleView = localView.findViewById(R.id.title);
        TCTextView subTitle = localView.findViewById(R.id.sub_title);
        subTitle1View = localView.findViewById(R.id.sub_title1);;
        primaryButton = localView.findViewById(R.id.button_primary);;
        secondaryButton = localView.findViewById(R.id.button_secondary);

        if (subTitle1View != null) {
            // Html.FROM_HTML_MODE_COMPACT needs API 24 or later. Markup inside the string resource
            // is shown as styled text instead of raw tags.
            subTitle1View.setText(Html.fromHtml(localView.getContext().getResources().getString(R.string.msg_recommended_first_configure), Html.FROM_HTML_MODE_COMPACT));
        }
        if (primaryButton != null) {
            // Each listener is built with this fragment and a fixed integer, and it is set only if
            // the button exists in the layout.
            primaryButton.setOnClickListener(new androidx.media3.ui.d_2(this, 24));
        }
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(new SingleClickListener(this, 21));
        }

        // Unlike the toolbar step, this part needs a host. A null activity throws
        // NullPointerException, a host that is not a DIYBaseActivity throws ClassCastException,
        // and nextButton must not be null.
        activity = getActivity();
        Objects.requireNonNull(activity);
        ((DIYBaseActivity) activity).nextButton.setVisibility(View.GONE);
        return localView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handler runs first, before any branching on resultCode.
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK continues to the camera-name screen. Any other code
        // except 778 is only logged.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != 778) {
                CameraUtils.logDebug(this.logTag, "onActivityResult - Unknown result code");
            } else {
                // The 778 path finishes only a CameraEnrollmentActivity host; under any other host
                // nothing happens.
                Activity activity = getActivity();
                if ((activity instanceof CameraEnrollmentActivity)) {
                    activity = (CameraEnrollmentActivity) activity;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.finish();
                }
            }
        } else {
            showScreen("SELECT_UNICORN_CAMERA_NAME_SCREEN");
        }
    }
}
