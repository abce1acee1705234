/*
 * Handles a tap on an address suggestion in the map fragment and copies that address's coordinates
 * into the fragment. If the map and centre marker exist, it also fills the text field, moves the
 * centre and radius markers, and animates the camera there over 600 ms. In every case it then
 * points the overlay at the two markers, enables saving and hides the keyboard.
 */
package com.caldeto.tc2.geofence.view;

import android.location.Address;
import android.view.View;
import android.widget.AdapterView;

import app.camera.util.CameraUtils;
import app.location2.LocationUtils;

import com.caldeto.tc2.core.utils.UIUtils;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import constants.AppConstants;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    public final GeofenceMapFragment mapFragment;

    public LocationItemClickListener(GeofenceMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        GeofenceMapFragment fragment = this.mapFragment;
        // The coordinates are stored even when the map or a marker is missing, so the fragment
        // keeps the chosen position either way.
        if (fragment.suggestionAdapter.addresses.get(position) != null) {
            fragment.latitude = fragment.suggestionAdapter.addresses.get(position).getLatitude();
            fragment.longitude = fragment.suggestionAdapter.addresses.get(position).getLongitude();
        }
        View overlay = fragment.overlayView;
        if (overlay != null) {
            overlay.setVisibility(View.VISIBLE);
        }
        Address address = fragment.suggestionAdapter.addresses.get(position);
        // All three must be present. If any is missing, the text, markers and camera stay
        // unchanged, but saving is still enabled below.
        if (fragment.map != null && fragment.centerMarker != null && address != null) {
            CameraUtils.logDebug(GeofenceMapFragment.TAG, " animateToUserLocation = " + address.toString());
            fragment.autoCompleteText.setText(LocationUtils.formatAddress(address));
            fragment.latitude = address.getLatitude();
            fragment.longitude = address.getLongitude();
            fragment.centerMarker.setPosition(new LatLng(fragment.latitude, fragment.longitude));
            // The radius marker is placed at a point computed from the centre, the fragment's
            // radius and 90 degrees given in radians. A null result leaves the marker where it
            // was.
            LatLng offsetPoint = LocationUtils.offsetPoint(fragment.centerMarker.getPosition(), fragment.radius, Math.toRadians(90.0));
            if (offsetPoint != null) {
                fragment.radiusMarker.setPosition(offsetPoint);
            }
            // The overlay animation and the camera move both take 600 ms, so they run side by
            // side.
            fragment.overlayView.startAnimation(600);
            GoogleMap map = fragment.map;
            double latitude = fragment.latitude;
            double longitude = fragment.longitude;
            LatLng target = new LatLng(latitude, longitude);
            float zoom = fragment.map.getCameraPosition().zoom;
            // Keeps the current zoom and resets tilt and bearing to zero.
            map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(new CameraPosition(target, zoom, 0.0f, 0.0f)), 600, null);
            // animateCamera only starts the move. The scale is therefore updated from the camera
            // position as it is at this call.
            fragment.updateScale(fragment.map.getCameraPosition());
        }
        GeofenceOverlayView overlayView = fragment.overlayView;
        Marker centerMarker = fragment.centerMarker;
        Marker radiusMarker = fragment.radiusMarker;
        // Runs whether or not the markers moved, and either marker may still be null here.
        if (overlayView != null) {
            overlayView.startMarker = centerMarker;
            overlayView.endMarker = radiusMarker;
            overlayView.startMarker = centerMarker;
            overlayView.endMarker = radiusMarker;
        }
        fragment.enableSaveButton();
        UIUtils.hideKeyboard(fragment.getActivity());
    }
}
