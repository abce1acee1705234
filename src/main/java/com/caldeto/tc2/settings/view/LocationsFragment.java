/*
 * Locations menu in settings, with a row for managing locations and a row for location settings.
 * onCreateView hides the location-settings row for standard users. onViewCreated counts the
 * session's locations: with exactly one location it hides the manage row and sends code 1001
 * straight away. onClick sends 1000 for the manage row and 1001 for the settings row. onStopOnExit
 * reports the seconds spent on the screen to analytics.
 */
package com.caldeto.tc2.settings.view;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.session.SessionChangeListener;
import presenter.ScreenContract;
import session.SessionManager;
import devices.ThermostatViewAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;

public class LocationsFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = LocationsFragment.class.getSimpleName();


    public ScreenContract presenter;
    /**
     * Not assigned in this class; onViewCreated uses it when there is a single location, and
     * onClick uses it on any row tap, so it must be set before then.
     */
    public SessionChangeListener callback;

    @Override
    public void onStopOnExit() {
        super.onStopOnExit();
        CameraUtils.logDebug(TAG, "onStopOnExit");
        // Duration is measured in seconds from pageViewTime, which the base fragment holds.
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "Settings - Locations - View", "Duration", AppHelper.getSecondsSince(pageViewTime));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "Enter onViewCreated ");
        // A null location map counts as zero locations, so the manage row stays visible.
        int locationCount = 0;
        LongSparseArray<Location> locationList = SessionManager.getLocationMap();
        if (locationList != null) {
            locationCount = locationList.size();
        }

        RelativeLayout layoutManage = view.findViewById(R.id.manage_locations_item_layout);
        RelativeLayout layoutView = view.findViewById(R.id.location_settings_item_layout);
        layoutManage.setOnClickListener(this);
        layoutView.setOnClickListener(this);
        // With one location there is nothing to manage, so the manage row is hidden and 1001 is
        // sent, just as a tap on the settings row would. For example, a count of 1 hides the row,
        // while 0 or 3 shows it.
        if (locationCount==1){
            layoutManage.setVisibility(View.GONE);
            callback.onUpdate(1001);
        }else {
            layoutManage.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        presenter = new ThermostatViewAdapter(1);
        presenter.onDataReady(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_locations, container, false);
        // The row is hidden for standard users, but onViewCreated still attaches its click
        // listener.
        if (AppHelper.isStandardUser()) {
            mainView.findViewById(R.id.location_settings_item_layout).setVisibility(View.GONE);
        }
        return mainView;
    }


    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View view) {
        // Taps on views with other ids are ignored.
        switch (view.getId()) {
            case R.id.manage_locations_item_layout:
                CameraUtils.logDebug(TAG, "LOCATIONS_MANAGE_LOCATIONS_SETTINGS");
                callback.onUpdate(1000);
                break;
            case R.id.location_settings_item_layout:
                CameraUtils.logDebug(TAG, "Location_Settings_Locations");
                callback.onUpdate(1001);
                break;
        }
    }
}
