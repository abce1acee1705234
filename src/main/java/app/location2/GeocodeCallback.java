/*
 * Geocoder listener that stores each reverse-geocode result it receives in the shared
 * LocationUtils.addresses list, replacing the previous one.
 */
package app.location2;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

public class GeocodeCallback implements Geocoder.GeocodeListener {

    public GeocodeCallback() {
    }

    @Override // android.location.Geocoder.GeocodeListener
    public void onGeocode(List<Address> list) {
        LocationUtils.addresses = list;
    }
}
