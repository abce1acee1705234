package app.location.ui;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

public class GeocodeResultListener implements Geocoder.GeocodeListener {
    public final GeoAutoCompleteAdapter adapter;

    public GeocodeResultListener(GeoAutoCompleteAdapter mAdapter) {
        adapter = mAdapter;
    }

    /**
     * Replaces the adapter's list without notifying it, so the change shows only on the next
     * refresh.
     */
    public void onGeocode(List<Address> results) {
        adapter.addresses = results;
    }
}
