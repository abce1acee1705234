/*
 * Builds a fixed list of suggested room names from string resources, shows it in a vertical list,
 * and records the user's pick in the shared AppConfig singleton. The adapter reports a tap through
 * onNameSelected. A preset name is stored as the device name and the camera setup screen is shown.
 * The custom-name entry instead clears the name, sets the logging flag and ends this step through
 * finishDiyFlow. setupData is assigned in onCreateView, so taps are expected only after the view
 * exists.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.events4.AppConfig;
import app.devices.CameraNameListAdapter;
import app.diy.fragments.BaseDiyFragment;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Lets the user pick a name for the camera being enrolled, or choose to create a custom one.
 */
public final class EdimaxCameraNameFragment2 extends BaseDiyFragment implements CameraNameListAdapter.CameraNameListener {

    public TCRecyclerView cameraNameList;
    public CameraNameListAdapter cameraNameAdapter;
    public AppConfig setupData;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_camera_name_selection, container, false);
        setupData = AppConfig.getInstance();
        // Throws NullPointerException when the fragment has no activity, before the cast on the
        // next line can fail.
        Objects.requireNonNull(getActivity());
        ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.camera_setup));
        cameraNameList = view.findViewById(R.id.camera_name_list);
        Objects.requireNonNull(getActivity());
        ((DIYBaseActivity) getActivity()).applyButtonTheme(false);
        ArrayList<String> cameraNames = new ArrayList<>();
        cameraNames.add(getResources().getString(R.string.living_room));
        cameraNames.add(getResources().getString(R.string.kitchen));
        cameraNames.add(getResources().getString(R.string.basement));
        String garage = getResources().getString(R.string.garage);
        Locale locale = Locale.getDefault();
        // Only the garage label is upper-cased, using the device's default locale, so it can
        // differ in case from its resource text and from the other entries.
        garage = garage.toUpperCase(locale);
        cameraNames.add(garage);
        cameraNames.add(getResources().getString(R.string.family_room));
        cameraNames.add(getResources().getString(R.string.den));
        cameraNames.add(getResources().getString(R.string.bedroom));
        cameraNames.add(getResources().getString(R.string.indoor));
        cameraNames.add(getResources().getString(R.string.downstairs));
        cameraNames.add(getResources().getString(R.string.back_door));
        // The custom-name entry goes last, but onNameSelected recognises it by its text, not by
        // its position.
        cameraNames.add(getResources().getString(R.string.create_custom_name));
        cameraNameAdapter = new CameraNameListAdapter(cameraNames, this);

        // The list is built once here and never changes afterwards.
        cameraNameList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        cameraNameList.setLayoutManager(layoutManager);
        cameraNameList.setAdapter(cameraNameAdapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void finishDiyFlow() {
        // Hides the soft keyboard before the base class ends the step.
        UIUtils.hideKeyboard(getActivity());
        super.finishDiyFlow();
    }

    @Override
    public void onNameSelected(String mSelectedName) {
        // Matched against the same resource string ignoring case, so the custom entry is found
        // whatever its case.
        if (mSelectedName.equalsIgnoreCase(getResources().getString(R.string.create_custom_name))) {
            // An empty device name is stored together with the logging flag set to true before the
            // flow ends.
            setupData.deviceName = "";
            setupData.loggingEnabled = true;
            this.finishDiyFlow();
        } else {
            // The chosen name is stored before showScreen is called. The logging flag is cleared
            // afterwards.
            setupData.deviceName = mSelectedName;
            this.showScreen("CAMERA_SETUP");
            setupData.loggingEnabled = false;
        }
    }
}
