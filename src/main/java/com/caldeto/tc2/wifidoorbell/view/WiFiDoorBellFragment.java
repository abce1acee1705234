package com.caldeto.tc2.wifidoorbell.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;

/**
 * The SkyBell page of "add camera": a new doorbell is set up from its first step
 * (WiFiDoorBellNewSetupActivity), and a doorbell already set up with a SkyBell account is added by
 * logging in to that account (WiFiDoorBellSetUpActivity). Either set-up ends with RESULT_OK once the
 * doorbell is added, which the enrolment screen takes as a camera added (request 1001).
 */
public class WiFiDoorBellFragment extends BaseFragment {
    public static final String TAG = WiFiDoorBellFragment.class.getSimpleName();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(setupButton(R.string.setup_new_skybell, WiFiDoorBellNewSetupActivity.class));
        view.addView(setupButton(R.string.add_existing_skybell, WiFiDoorBellSetUpActivity.class));
        return view;
    }

    /** A button that starts that set-up for the enrolment screen's result. */
    public Button setupButton(int text, Class<?> setup) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> requireActivity().startActivityForResult(new Intent(getContext(), setup), 1001));
        return button;
    }
}
