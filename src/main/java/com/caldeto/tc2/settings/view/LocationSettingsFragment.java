/*
 * Settings screen for the user's current location. onCreate restores the "from_profile" flag,
 * taking saved state over the fragment arguments, and creates the presenter. onCreateView scans
 * the session's location map for the entry whose id equals the current location id. It copies that
 * entry's name and id into static fields shared by every instance and notifies the callback with
 * code 1002. onSaveInstanceState writes the flag back so that it survives recreation.
 */
package com.caldeto.tc2.settings.view;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.camera.util.CameraUtils;
import app.session.SessionChangeListener;
import presenter.ScreenContract;
import session.SessionManager;
import devices.ThermostatViewAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.view.BaseFragment;

public class LocationSettingsFragment extends BaseFragment {

    public static final String TAG = LocationSettingsFragment.class.getSimpleName();
    public static final String CANONICAL_NAME = LocationSettingsFragment.class.getCanonicalName();
    /**
     * These static fields keep the last matched location; if nothing matches, they keep their
     * earlier values.
     */
    public static String locationName;
    public static long locationId;


    public ScreenContract presenter;
    /**
     * Not assigned in this class, yet onCreateView calls it whenever a location matches, so it
     * must be set before that point.
     */
    public SessionChangeListener callback;
    public boolean fromProfile = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Saved state takes priority so that a recreated fragment keeps its value. A missing key
        // or missing arguments leaves the flag false.
        if (savedInstanceState != null) {
            fromProfile = savedInstanceState.getBoolean("from_profile");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                fromProfile = bundle.getBoolean("from_profile");
            }
        }
        presenter = new ThermostatViewAdapter(1);
        presenter.onDataReady(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_location_settings, container, false);

        CameraUtils.logDebug(TAG, "initLocationsList: ");
        LongSparseArray<Location> locationList = SessionManager.getLocationMap();
        // A null or empty map updates nothing and sends no callback.
        if (locationList != null) {
            int locationSize = locationList.size();
            if (locationSize > 0) {
                for (int locationIndex = 0; locationIndex < locationSize; locationIndex++) {
                    Location location = locationList.valueAt(locationIndex);
                    if (location.getLocationID() == SessionManager.getCurrentLocationId()) {
                        locationName = location.getLocationName();
                        locationId = location.getLocationID();


                        // Fires once for each entry whose id matches the current location id.
                        callback.onUpdate(1002);
                    }
                }
            }
        }
        return mainView;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so that it is part of the state being saved.
        outState.putBoolean("from_profile", fromProfile);
        super.onSaveInstanceState(outState);
    }


    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

}
