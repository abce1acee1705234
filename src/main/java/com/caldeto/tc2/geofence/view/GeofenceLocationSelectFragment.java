/*
 * Lists the session's locations in a recycler view so that one can be picked for geofencing. When
 * it builds its view, it reads a stored int per location id from preferences into selections. The
 * session manager then rebuilds its available locations from those selections. The session's
 * location list is shown through a LocationListAdapter, with this fragment as its listener. Drag
 * and swipe are turned off, and the move, swipe and refresh callbacks do nothing.
 */
package com.caldeto.tc2.geofence.view;

import android.content.Context;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.camera.util.CameraUtils;
import app.location.ui.LocationListAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.genericlist.TCSwipeDownRefresh;

import java.util.ArrayList;

import session.SessionManager;

public class GeofenceLocationSelectFragment extends BaseFragment implements MovableListAdapter.ItemTouchListener, TCSwipeDownRefresh.RefreshListener, LocationListAdapter.LocationListener {
    public static final String TAG = GeofenceLocationSelectFragment.class.getCanonicalName();

    public final String className = GeofenceLocationSelectFragment.class.getSimpleName();
    /**
     * {@link androidx.recyclerview.widget.RecyclerView} which lists all locations.
     */
    public static TCRecyclerView recyclerView;
    /**
     * Filled in onCreateView from SessionManager.getLocationList and handed to the adapter.
     */
    public ArrayList<Location> locations;
    /**
     * Maps a location id to the int stored in preferences under that id's decimal text. Entries
     * are only put, never cleared, so a later onCreateView overwrites the same ids and keeps any
     * others.
     */
    public final LongSparseArray<Integer> selections = new LongSparseArray<>();
    /**
     * Set in onAttach. onCreateView reads preferences through it, and the fragment lifecycle runs
     * attach before view creation.
     */
    public Context context;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CameraUtils.logDebug(TAG, " GeofencWizardLocationSelectFragment : onActivityCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, " GeofencWizardLocationSelectFragment : onCreateView");
        View view = inflater.inflate(R.layout.fragment_geo_fencing, container, false);

        recyclerView = view.findViewById(R.id.geo_location_recycler_view);
        // set order from preferences
        if (PreferencesUtils.getStringSetPreference("availableLocations", context) != null) {
            LongSparseArray<Location> locList = SessionManager.getSessionLocations();
            if (locList != null) {
                for (int locationNum = 0; locationNum < locList.size(); locationNum++) {
                    Long locationId = locList.keyAt(locationNum);
                    // The preference key is the id written as decimal text. For example, id 42
                    // reads the preference named "42".
                    selections.put(locationId, PreferencesUtils.getIntPreference(locationId + "", context));
                }
            }
        }
        // The session's available locations are replaced before the location list is fetched for
        // the adapter.
        SessionManager.setAvailableLocations(SessionManager.buildAvailableLocations(context, selections));
        locations = SessionManager.getLocationList();
        MovableListAdapter adapter = new LocationListAdapter(locations, this, getActivity());
        adapter.listener = this;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The touch helper is attached before the wrapped adapter's flags are changed. Those flags
        // then disable long-press drag and swipe, so rows cannot be reordered or removed by
        // gesture.
        recyclerView.attachItemTouchHelper(adapter, recyclerView);
        recyclerView.wrappedAdapter.longPressDragEnabled = false;
        recyclerView.wrappedAdapter.swipeEnabled = false;
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CameraUtils.logDebug(TAG, " GeofencWizardLocationSelectFragment : onDetach");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is static, so it is cleared with the view to stop it holding the destroyed
        // view hierarchy.
        recyclerView = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CameraUtils.logDebug(TAG, " GeofencWizardLocationSelectFragment : onCreate");
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(TAG, " GeofencWizardLocationSelectFragment : onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, " GeofencWizardLocationSelectFragment : onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        CameraUtils.logDebug(TAG, " GeofencWizardLocationSelectFragment : onStart");
    }


    @Override
    public void onStopOnExit() {
        super.onStopOnExit();
        CameraUtils.logDebug(TAG, " GeofencWizardLocationSelectFragment : onStopOnExit");
    }

    @Override
    public void onRefresh() {
        // do nothing for now
    }

    @Override
    public void onItemSwiped(final int position, String locationName) {

    }

}
