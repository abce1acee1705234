/*
 * Static geometry and location helpers for map and geofence code: straight-line distances, points
 * offset on a sphere of radius 6378100 m, a metres-per-pixel scale and zoom level for a map,
 * address formatting and an asynchronous address lookup. The shared addresses field carries
 * reverse-geocode results from GeocodeCallback and AddressLookupTask to formatAddress. The last
 * methods decide whether to show a geofence alert and forward to GeofenceManager.
 */
package app.location2;

import android.content.Context;
import android.graphics.Point;
import android.location.Address;
import android.location.Location;
import android.os.Build;

import androidx.activity.n_2;

import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.google.android.gms.maps.model.LatLng;

import java.math.BigDecimal;
import java.util.List;

import app.camera.util.CameraUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.google.android.gms.maps.Projection;

import session.SessionManager;

public class LocationUtils {

    /**
     * Written by GeocodeCallback or AddressLookupTask and read by AddressLookupTask, it holds the
     * last lookup's result and is null until first written.
     */
    public static List<Address> addresses;

    public static Float distanceBetween(LatLng latLng, LatLng latLng2) {
        if (latLng == null || latLng2 == null) {
            CameraUtils.logError("l9.c", "startPoint or OuterMarker LatLng instance is null. Returning 0");
            // A null point yields -1, which no real distance in metres can equal.
            return Float.valueOf(-1.0f);
        }
        Location location = new Location("start");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        Location location2 = new Location("end");
        location2.setLatitude(latLng2.latitude);
        location2.setLongitude(latLng2.longitude);
        return Float.valueOf(location.distanceTo(location2));
    }

    public static LatLng offsetPoint(LatLng latLng, float f, double d) {
        CameraUtils.logDebug("l9.c", "calculateMovingPointOnCircle");
        if (latLng == null) {
            CameraUtils.logError("l9.c", "startPoint is Null.");
            return null;
        }
        double radians = latLng.latitude * Math.PI / 180.0d;
        double radians2 = latLng.longitude * Math.PI / 180.0d;
        // The distance in metres divided by the radius gives the angle in radians, and bearing d
        // is measured from north, its cosine moving latitude and its sine moving longitude.
        // Example: f = 6378.1 and d = 0 give 0.001 rad, about 0.0573 degrees north.
        double d2 = f / 6378100.0d;
        double cos = (Math.cos(d) * d2) + radians;
        // Dividing by cos(latitude) widens the longitude step as meridians converge, so near the
        // poles the result grows without bound.
        double lngRadians = ((Math.sin(d) * d2) / Math.cos(radians)) + radians2;
        return new LatLng(cos * 180.0d / Math.PI, lngRadians * 180.0d / Math.PI);
    }

    public static LatLng offsetEast(LatLng latLng, float f) {
        if (latLng == null) {
            CameraUtils.logError("l9.c", "startPoint LatLng is null. Returning LatLng instance with (0,0)");
            return null;
        }
        double radians = latLng.latitude * Math.PI / 180.0d;
        double radians2 = latLng.longitude * Math.PI / 180.0d;
        // A bearing of 90 degrees points east, so latitude barely changes. Example: 10000 m at the
        // equator adds about 0.0898 degrees of longitude, and at 60 degrees latitude about 0.1797.
        double radians3 = Math.toRadians(90.0d);
        double d = f / 6378100.0d;
        double cos = (Math.cos(radians3) * d) + radians;
        double lngRadians = ((Math.sin(radians3) * d) / Math.cos(radians)) + radians2;
        return new LatLng(cos * 180.0d / Math.PI, lngRadians * 180.0d / Math.PI);
    }

    public static String formatAddress(Address address) {
        if (address == null) {
            return null;
        }
        // An empty or missing first line starts the result as null. Each later non-empty part, in
        // the order second line, locality and country, is appended to the builder that n_2.k
        // returns for the current text and ",", and null or empty parts are skipped.
        String addressLine = (address.getAddressLine(0) == null || address.getAddressLine(0).length() <= 0) ? null : address.getAddressLine(0);
        if (address.getAddressLine(1) != null && address.getAddressLine(1).length() > 0) {
            StringBuilder k = n_2.k(addressLine, ",");
            k.append(address.getAddressLine(1));
            addressLine = k.toString();
        }
        if (address.getLocality() != null && address.getLocality().length() > 0) {
            StringBuilder k2 = n_2.k(addressLine, ",");
            k2.append(address.getLocality());
            addressLine = k2.toString();
        }
        if (address.getCountryName() == null || address.getCountryName().length() <= 0) {
            return addressLine;
        }
        StringBuilder k3 = n_2.k(addressLine, ",");
        k3.append(address.getCountryName());
        return k3.toString();
    }

    public static Observable<String> lookupAddress(Context context, Location location) {
        // Nothing runs until subscription; each subscriber triggers its own lookup on the io
        // scheduler, and the result is delivered on the Android main thread.
        return Observable.fromCallable(new AddressLookupTask(context, location)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static float getMetersPerPixel(LatLng latLng, Projection mapProjection) {
        CameraUtils.logDebug("l9.c", "getConversionFactor");
        // The scale is measured over 10 km east as the true distance in metres divided by the
        // horizontal pixel gap. Example: if the two points are 200 px apart, that is about 50 m
        // per pixel. A null latLng makes offsetEast return null and the result 0.
        LatLng offsetEast = offsetEast(latLng, 10000.0f);
        if (offsetEast != null) {
            Location location = new Location("start");
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
            Location location2 = new Location("end");
            location2.setLatitude(offsetEast.latitude);
            location2.setLongitude(offsetEast.longitude);
            Float valueOf = Float.valueOf(location.distanceTo(location2));
            Point w = mapProjection.toScreenLocation(latLng);
            return (float) (((double) valueOf.floatValue()) / ((double) (mapProjection.toScreenLocation(offsetEast).x - w.x)));
        }
        return 0.0f;
    }

    public static String[] getLocationPermissions() {
        // From API 29, background location is a separate permission and is requested alongside
        // fine location.
        if (Build.VERSION.SDK_INT >= 29) {
            return new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
        }
        return new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    }

    public static int computeZoomLevel(float f) {
        int i;
        // Zoom is 16 minus log2(f / 300), truncated and kept at least 2. Example: f = 300 gives
        // 16, and f = 1000 gives 14.26, which truncates to 14. Zero is caught first because log(0)
        // is negative infinity, and there is no upper limit.
        if (BigDecimal.valueOf((double) f).compareTo(BigDecimal.ZERO) != 0) {
            i = (int) (16.0d - (Math.log(((double) f) / 300.0d) / Math.log(2.0d)));
        } else {
            i = 16;
        }
        return i <= 2 ? 2 : i;
    }

    public static boolean shouldShowGeofenceAlert(Context context) {
        // Because && binds tighter than ||, the alert shows only if the feature is on and it has
        // not been shown yet, and either GPS is off or the permission question was answered and a
        // permission is still missing.
        return SessionManager.isGeofenceFeatureEnabled()
                && !PreferencesUtils.getBooleanPreference("shown_geofence_location_alert", context)
                && (!GeofenceManager.isLocationEnabled(context)
                || PreferencesUtils.getBooleanPreference("location_permission_determined", context)
                && !PermissionUtils.hasAllPermissionsOrSkipped(context, getLocationPermissions()));
    }

    /** Whether GPS location is switched on; see GeofenceManager.isLocationEnabled. */
    public static boolean isLocationEnabled(Context context) {
        return GeofenceManager.isLocationEnabled(context);
    }

    /** The last known location of the GPS, network or passive provider, or null. */
    public static Location getLastKnownLocation(Context context) {
        return GeofenceManager.getLastKnownLocation(context);
    }

    /** Opens the system location settings screen so the user can switch location on. */
    public static void turnOnLocationByScreen(android.app.Activity activity) {
        // A null activity is ignored.
        if (activity != null) {
            activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }
}
