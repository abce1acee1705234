/*
 * Shows the session's locations in a list whose rows can be reordered by long-press drag, and
 * saves that order when the screen pauses. The static manualSorting flag links the two: when it is
 * true at pause, each location's position is written to preferences under its ID, and a
 * manualLocationSorting flag is set. The restore button asks for confirmation, then deletes those
 * preferences and rebuilds the ordered list through SessionManager for both the session and the
 * adapter.
 */
package com.caldeto.tc2.core.location.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.codes.CodeMappings;
import app.ui.locations.LocationsAdapter;

import java.util.ArrayList;
import java.util.List;

import session.SessionManager;
import presenter.ScreenContract;
import devices.ThermostatViewAdapter;

/**
 *  Fragment to manage locations
 */
public class ManageLocationsFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = ManageLocationsFragment.class.getSimpleName();
    public static final String CANONICAL_NAME = ManageLocationsFragment.class.getCanonicalName();
    /**
     * Static, so every instance shares it. onPause saves the order only when it is true, and both
     * onPause and a confirmed restore reset it to false.
     */
    public static boolean manualSorting = false;
    public LocationsAdapter locationsAdapter;
    public TCRecyclerView locationsList;
    public ConfirmationDialogFragment confirmationDialog;
    // MVP
    public ScreenContract presenter;

    public ManageLocationsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_manage_locations, container, false);


        // When opened with from_settings true, the margin container gets wrap-content width,
        // match-parent height and zero start and end margins, replacing the layout's own
        // parameters.
        if (getArguments() != null && getArguments().getBoolean("from_settings")) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            params.setMarginEnd(0);
            params.setMarginStart(0);
            rootView.findViewById(R.id.manage_locations_layout_margin).setLayoutParams(params);
        }


        rootView.findViewById(R.id.btn_restore_locations).setOnClickListener(this);

        locationsList = rootView
                .findViewById(R.id.locations_list_recycler_view);
        // A copy: a drag reorders only the rows, so the session's order stays for a restore.
        ArrayList<Location> locations = SessionManager.getLocationList();
        // A null session list is passed through as null rather than as an empty copy.
        locationsAdapter = new LocationsAdapter(locations == null ? null : new ArrayList<>(locations), getContext());
        locationsList.setAdapter(locationsAdapter);

        locationsList.attachItemTouchHelper(locationsAdapter, locationsList);
        // Rows move by long press but cannot be swiped away, so the list can be reordered here but
        // never shortened.
        locationsList.wrappedAdapter.longPressDragEnabled = true;
        locationsList.wrappedAdapter.swipeEnabled = false;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        locationsList.setLayoutManager(linearLayoutManager);
        return rootView;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports how long the screen was visible, in seconds since pageViewTime, as the event's
        // duration.
        String userActionTime = AppHelper.getSecondsSince(pageViewTime);
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "Settings - Manage Locations - View", "Duration", userActionTime);


        if (confirmationDialog != null)
            dismissDialogs(confirmationDialog);
        if (manualSorting) {
            manualSorting = false;
            List<Location> locationList = ((LocationsAdapter) locationsList.getAdapter()).locations;
            int order = locationList.size() - 1; // in case of manual arrangement keep order as last to first
            // Example: rows A, B, C in display order are stored as A=2, B=1, C=0, so a higher
            // number means nearer the top.
            for (Location l : locationList) {
                // The key is the location ID turned into a string, the same key the restore dialog
                // removes.
                PreferencesUtils.putIntPreference(l.getLocationID() + "", order--, getActivity());
            }
            PreferencesUtils.putBooleanPreference("manualLocationSorting", true, getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MVP
        presenter = new ThermostatViewAdapter(1);
        // Registers this fragment as the presenter's view before any view is created.
        presenter.onDataReady(this);    // add view to presenter
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View view) {
        // The restore button is the only view given this listener, so every click here opens the
        // restore confirmation.
        confirmationDialog = CodeMappings.createConfirmationDialog(TAG, "Inside onResetLocationsOrder");
        confirmationDialog.setDialogArguments(null, getString(R.string.msg_are_you_sure_clear),
                getString(R.string.no), getString(R.string.yes), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        // Clears the flag and, for each location currently in the session, the
                        // position that onPause saved.
                        PreferencesUtils.removePreference("manualLocationSorting", getContext());
                        ArrayList<Location> locations = SessionManager.getLocationList();
                        if (locations != null) {
                            for (Location location : locations) {
                                PreferencesUtils.removePreference(location.getLocationID() + "", getContext());
                            }
                            // populate custom objects again
                            ArrayList<Location> newOrderedLocationsList = SessionManager.getOrderedLocations(getContext(), new LongSparseArray<>());
                            if (newOrderedLocationsList != null) {
                                SessionManager.setLocations(newOrderedLocationsList);
                                locationsAdapter.locations = newOrderedLocationsList;
                                locationsAdapter.notifyDataSetChanged();
                            }
                        }
                        // The toast and the flag reset run even when the session has no location
                        // list.
                        Toast.makeText(getActivity(), R.string.msg_manual_sorting_order, Toast.LENGTH_SHORT).show();
                        manualSorting = false;
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();

                    }

                    // The listener must be Parcelable, but writeToParcel stores nothing and only
                    // logs.
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        CameraUtils.logInfo(TAG, "writeToParcel");
                    }
                });
        // Not cancelable, so a back press or an outside tap cannot close it; the dialog ends only
        // through yes or no.
        confirmationDialog.setCancelable(false);
        confirmationDialog.show(getActivity().getSupportFragmentManager(), "restore_default_dialog");
    }


}
