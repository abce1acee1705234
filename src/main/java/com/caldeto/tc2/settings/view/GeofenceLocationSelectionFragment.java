/*
 * Shows the session's locations in a fixed list for geofence selection. onCreate builds the
 * presenter and hands the fragment to it before any view exists. onCreateView fills the shared
 * static recycler view with a LocationListAdapter over SessionManager.getLocationList(), attaches
 * the item-touch helper and then switches off drag and swipe. The move, swipe and refresh
 * callbacks do nothing, so the list cannot be reordered or refreshed from here. onDestroyView
 * releases the static view only when it belongs to the fragment being destroyed.
 */
package com.caldeto.tc2.settings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.genericlist.TCSwipeDownRefresh;

import java.util.ArrayList;

import app.location.adapter.LocationListAdapter;
import app.camera.util.CameraUtils;
import presenter.ScreenContract;
import app.session.SessionChangeListener;
import session.SessionManager;
import devices.ThermostatViewAdapter;
import app.ui.touch.ItemTouchCallback;

public class GeofenceLocationSelectionFragment extends BaseFragment implements MovableListAdapter.ItemTouchListener, TCSwipeDownRefresh.RefreshListener, LocationListAdapter.LocationClickListener {
    public static final String CANONICAL_NAME = GeofenceLocationSelectionFragment.class.getCanonicalName();
    public static final String SIMPLE_NAME = GeofenceLocationSelectionFragment.class.getSimpleName();
    public SessionChangeListener controller;
    /**
     * Static, so every instance shares it and it holds the view from the most recent onCreateView
     * until that view is destroyed.
     */
    public static TCRecyclerView recyclerView;
    public ScreenContract presenter;
    /**
     * Holds the same list instance that is passed to the adapter.
     */
    public ArrayList<Location> locations;

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
    }

    @Override
    public void onItemSwiped(int position, String value) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CameraUtils.logDebug(SIMPLE_NAME, "onCreateView");
        View inflate = layoutInflater.inflate(R.layout.fragment_geofence_location_selection, viewGroup, false);
        recyclerView = (TCRecyclerView) inflate.findViewById(R.id.geo_location_recycler_view);
        ArrayList<Location> locationList = SessionManager.getLocationList();
        this.locations = locationList;
        LocationListAdapter locationListAdapter = new LocationListAdapter(locationList, this, getActivity());
        ((MovableListAdapter) locationListAdapter).listener = this;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        TCRecyclerView tCRecyclerView = recyclerView;
        tCRecyclerView.attachItemTouchHelper(locationListAdapter, tCRecyclerView);
        TCRecyclerView tCRecyclerView2 = recyclerView;
        // wrappedAdapter is read after attachItemTouchHelper; clearing both flags stops long-press
        // drag and swipe from starting on any row.
        ItemTouchCallback itemTouchCallback = tCRecyclerView2.wrappedAdapter;
        itemTouchCallback.longPressDragEnabled = false;
        itemTouchCallback.swipeEnabled = false;
        // The adapter is set last, after the layout manager and touch handling are configured.
        tCRecyclerView2.setAdapter(locationListAdapter);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // The identity check stops an older instance being destroyed from clearing a view that a
        // newer instance has already stored in the static field.
        if (view != null && recyclerView != null && view.findViewById(R.id.geo_location_recycler_view) == recyclerView) {
            recyclerView = null;
        }
        // The check runs before super so getView() still returns this fragment's own view.
        super.onDestroyView();
    }

    @Override
    public ScreenContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getPresenter returns this instance for the fragment's whole life.
        ThermostatViewAdapter thermostatViewAdapter = new ThermostatViewAdapter(1);
        this.presenter = thermostatViewAdapter;
        thermostatViewAdapter.onDataReady(this);
    }
}
