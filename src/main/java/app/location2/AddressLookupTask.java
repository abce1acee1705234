/*
 * Reverse-geocodes one Location into a single address string for LocationUtils.lookupAddress,
 * which runs it off the main thread. The raw geocoder result is written to the shared static
 * LocationUtils.addresses list and then read back from there, so these classes share that field.
 * On Android 13 and newer the listener-based Geocoder call is turned into a blocking one with a
 * latch, while older versions use the synchronous call. Any failure yields null.
 */
package app.location2;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.caldeto.tc2.core.utils.AppHelper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.camera.util.CameraUtils;

public final class AddressLookupTask implements Callable<String> {

    public final Context context;
    public final Location location;

    @Override // java.util.concurrent.Callable
    public final String call()  {
        Context context = this.context;
        Location location = this.location;
        List<Address> list = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        // With a null location no lookup runs, and whatever list the last lookup left in
        // LocationUtils.addresses is formatted instead.
        if (location != null) {
            try {
                if (AppHelper.isAndroid13OrNewer()) {
                    // On Android 13 and newer, the result goes to GeocodeCallback, which stores it
                    // in LocationUtils.addresses. This call waits for it.
                    final GeocodeCallback callback = new GeocodeCallback();
                    final CountDownLatch latch = new CountDownLatch(1);
                    // A one-element array lets the anonymous listener set a flag that call() reads
                    // after the wait.
                    final boolean[] failed = {false};
                    geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1, new Geocoder.GeocodeListener() {
                        @Override
                        public void onGeocode(List<Address> addresses) {
                            try {
                                callback.onGeocode(addresses);
                            } finally {
                                // Counting down in finally releases the waiting thread even if
                                // storing the result throws.
                                latch.countDown();
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            try {
                                failed[0] = true;
                                callback.onError(errorMessage);
                            } finally {
                                latch.countDown();
                            }
                        }
                    });
                    latch.await();
                    // On error the method returns null at once instead of formatting a list left
                    // by an earlier lookup.
                    if (failed[0]) {
                        return null;
                    }
                } else {
                    LocationUtils.addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }
            } catch (Exception e) {
                CameraUtils.logError("l9.c", e.getMessage());
                return null;
            }
        }
        List<Address> list2 = LocationUtils.addresses;
        if (list2 != null && list2.size() > 0) {
            CameraUtils.logDebug("l9.c", "address value == " + LocationUtils.addresses.get(0));
            list = LocationUtils.addresses;
            return LocationUtils.formatAddress(list.get(0));
        }
        return null;
    }

    public AddressLookupTask(Context context, Location location) {
        this.context = context;
        this.location = location;
    }
}
