package app.location.ui;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class GeocodeResultListener implements Geocoder.GeocodeListener {
    public final GeoAutoCompleteAdapter adapter;

    public GeocodeResultListener(GeoAutoCompleteAdapter mAdapter) {
        adapter = mAdapter;
    }

    /**
     * Replaces the adapter's list on the main thread and notifies it, so the change shows at
     * once.
     */
    public void onGeocode(List<Address> results) {
        new Handler(Looper.getMainLooper()).post(() -> {
            adapter.addresses = results;
            adapter.notifyDataSetChanged();
        });
    }
}
