package com.caldeto.tc2.geofence.view;

import callback.ResultCallback;
import mapview.MapController;

/**
 * Puts a resolved address string into the search field, replacing whatever was typed.
 */
public final class AddressTextCallback implements MapController.ValueListener, ResultCallback<String> {
    public final GeofenceMapFragment mapFragment;

    public AddressTextCallback(GeofenceMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onValue(String str) {
        this.mapFragment.autoCompleteText.setText(str);
    }
}
