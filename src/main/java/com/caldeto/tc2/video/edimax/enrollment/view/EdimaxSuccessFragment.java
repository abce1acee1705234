/*
 * Final screen of camera enrollment. It sets the toolbar and the Done button text, and puts an
 * enrollment-success extra on the activity's intent. It logs the seconds since the activity's
 * startTimeMillis and sends them to analytics. It shows a success message with the device name and
 * the current location name, plus an image chosen by provision code. finishDiyFlow returns that
 * intent with RESULT_OK and finishes the activity. The add-another-camera link resets
 * startTimeMillis and shows the camera type list, so the next enrollment is timed from that
 * moment.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.analytics.AnalyticsTagger;
import app.events4.AppConfig;
import app.diy.fragments.BaseDiyFragment;
import app.camera.util.CameraUtils;
import session.SessionManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import java.util.Objects;

/**
 * Shows a success message after enrolling a camera
 */
public class EdimaxSuccessFragment extends BaseDiyFragment {

    public static final String tag = EdimaxSuccessFragment.class.getSimpleName();
    public Intent resultIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_success_setup, container, false);
        ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(this.getResources().getString(R.string.camera_setup));
        ((DIYBaseActivity) getActivity()).setNextButtonText(getString(R.string.done_caps));
        // The activity's own intent gets the extra and is later passed to setResult, so the caller
        // receives it.
        resultIntent = getActivity().getIntent();
        resultIntent.putExtra("enrollement_sucess", true);
        CameraUtils.logDebug(tag, AppHelper.getSecondsSince(((CameraEnrollmentActivity) getActivity()).startTimeMillis));
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "install camera duration", "Video", AppHelper.getSecondsSince(((CameraEnrollmentActivity) getActivity()).startTimeMillis));

        final TCTextView setupSuccessMsg =  view.findViewById(R.id.success_msg_id);
        // With no current location the name is empty, so the message ends with a trailing space
        // after the device name.
        String locationName = SessionManager.getCurrentLocation() != null ? SessionManager.getCurrentLocation().getLocationName() : "";
        // The resource's placeholder is filled with deviceName, and the location name is appended
        // after a single space.
        setupSuccessMsg.setText(String.format(getString(R.string.msg_you_have_successfully), AppConfig.getInstance().deviceName) + " " + locationName);

        ImageView mCameraType = view.findViewById(R.id.camera_image_view_id);

        // The default label comes first but does not change matching: "C2", "C0" and "CA" still
        // hit their cases, and any other code falls to the C1 image. Switching on a null String
        // throws NullPointerException, so getProvisionCode must return a value.
        switch (AppConfig.getInstance().getProvisionCode()) {
            default:
                mCameraType.setImageResource(R.drawable.camera_c1_plug_in);
                break;
            case "C2":
                mCameraType.setImageResource(R.drawable.camera_c2_plug_in);
                break;
            case "C0":
            case "CA":
                mCameraType.setImageResource(R.drawable.camera_c0_setup_success);
                break;
        }

        // The flag is read only when arguments exist and defaults to false. When set, it adds an
        // extra message and the VAV toolbar title.
        if (getArguments() != null && getArguments().getBoolean("is_from_vav", false)) {
            final TCTextView setupExtendedMsg =  view.findViewById(R.id.extended_success_msg_id);
            setupExtendedMsg.setValidText(getString(R.string.msg_please_make_sure));
            if (getActivity() != null && getActivity() instanceof DIYBaseActivity) {
                ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(getString(R.string.vav_setup));
            }
        }

        final TCTextView addAnotherCamera = view.findViewById(R.id.add_another_camera_textview);
        addAnotherCamera.setOnClickListener((View v) -> navigateBackToRoot());

        return view;
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        return false;
    }

    @Override
    public void navigateBackToRoot() {
        CameraEnrollmentActivity activity = (CameraEnrollmentActivity) getActivity();
        Objects.requireNonNull(activity);
        // The timer restarts here so the duration reported for the next camera starts from this
        // tap.
        activity.startTimeMillis = System.currentTimeMillis();
        showScreen("CAMERA_TYPE_LIST");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(tag, "onResume");
    }

    @Override
    public void finishDiyFlow() {
        // Does nothing when the fragment is detached.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
        }
    }

}
