/*
 * Hosts the geofencing screens in one fragment container and picks the first screen from the
 * session's locations. Several locations open a list picker; otherwise the map opens for the first
 * location. showFragment adds each new fragment to the back stack, so onBackHandled pops screens
 * one at a time. Once only the first screen remains, the activity finishes with RESULT_OK. The
 * toolbar is set up again each time a fragment is shown.
 */
package com.caldeto.tc2.geofence.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;

import session.SessionManager;

public class GeoFencingActivity extends BaseActivity {

    /**
     * {@inheritDoc}
     * Manage back button
     */
    @Override
    public void onBackHandled() {
        // The first fragment is itself on the back stack, so a count of one means nothing is
        // stacked above it. Popping it would leave the container empty, so the activity finishes
        // instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * This method is useful for showing any other fragment sequentially from the same container.
     */
    public void showFragment(BaseFragment fragment) {

        setupToolbar();

        BaseFragment f = (BaseFragment) getSupportFragmentManager().findFragmentById(
                R.id.geofencing_fragment_container);
        // This is an identity check. Showing the same instance again reattaches it rather than
        // replacing it, so no duplicate back stack entry is added.
        if (f != null && f == fragment) {
            // already showing this fragment
            f.reattachToFragmentManager();
        } else {
            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction trans = manager.beginTransaction();
            trans.replace(
                    R.id.geofencing_fragment_container, fragment,
                    null);
            // The entry is named by getFragmentName. The count in onBackHandled relies on each
            // shown fragment adding exactly one entry.
            trans.addToBackStack(fragment.getFragmentName());
            // The commit still goes through after the activity's state has been saved, but the
            // change can then be lost if the state is restored.
            trans.commitAllowingStateLoss();
        }
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.location_selection));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request 1000 closes the whole activity, not just the current
        // screen.
        if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CameraUtils.logDebug("com.caldeto.tc2.geofence.view.GeoFencingActivity", "OnCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_fencing);
        setupToolbar();
        // On recreation the fragment manager restores the fragments itself. Creating them here
        // again would stack duplicates.
        if (savedInstanceState != null) {
            CameraUtils.logDebug("com.caldeto.tc2.geofence.view.GeoFencingActivity", "savedInstanceState not null");
        } else {
            LongSparseArray<Location> locationList = SessionManager.getSessionLocations();
            if (locationList != null) {
                // With more than one location the picker opens. Otherwise the first entry's id
                // goes into the geo_loc_id argument, so the map fragment opens on that location.
                if (locationList.size() > 1) {
                    showFragment(new GeofenceLocationSelectFragment());
                } else {
                    GeofenceMapFragment geofenceMapFragment = new GeofenceMapFragment();
                    Bundle bundle = new Bundle();
                    CameraUtils.logInfo("com.caldeto.tc2.geofence.view.GeoFencingActivity", "Location id is " + locationList.valueAt(0).getLocationID());
                    bundle.putLong("geo_loc_id", locationList.valueAt(0).getLocationID());
                    geofenceMapFragment.setArguments(bundle);
                    showFragment(geofenceMapFragment);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the activity directly. Unlike onBackHandled, it neither pops the back
            // stack nor sets RESULT_OK.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug("com.caldeto.tc2.geofence.view.GeoFencingActivity", "onResume");
    }
}
