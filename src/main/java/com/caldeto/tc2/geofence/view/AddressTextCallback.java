/*
 * Takes each string emitted to this rx Action1 and writes it into the map fragment's autocomplete
 * field, replacing any text already there.
 */
package com.caldeto.tc2.geofence.view;

import rx.functions.Action1;

public final class AddressTextCallback implements Action1<String> {
    public final GeofenceMapFragment mapFragment;

    public AddressTextCallback(GeofenceMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void call(String str) {
        this.mapFragment.autoCompleteText.setText(str);
    }
}
