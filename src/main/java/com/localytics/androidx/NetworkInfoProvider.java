package com.localytics.androidx;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkInfoProvider {
    /**
     * Convenience method for obtaining the current network info, without the use of try/catch.
     * Calls {@link ConnectivityManager#getNetworkInfo(int)} and then handles any errors, only looking at
     * {@link ConnectivityManager#TYPE_WIFI}.
     * Requires permission: {@link android.Manifest.permission#ACCESS_NETWORK_STATE}.
     *
     * @param context App context
     * @return The network info, or <code>null</code> if error occurred or permission wasn't present.
     */
    public static NetworkInfo getNetworkInfo(final Context context, final LiveLogger liveLogger) {
        // Default message, used for any failure other than SecurityException.
        String errorMessage = "Exception in getNetworkType()";
        Throwable error;
        try {
            final PackageManager packageManager = context.getPackageManager();
            // Checks the permission first, so a missing permission is logged and returns null
            // instead of throwing.
            if (packageManager.checkPermission(android.Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Returns Wi-Fi info only, and this can still be null.
                return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            }
            liveLogger.log(android.util.Log.INFO,
                    "Application does not have one more more of the following permissions: " +
                            "ACCESS_WIFI_STATE. Determining Wi-Fi connectivity is unavailable", null);
            return null;
        } catch (SecurityException e) {
            // SecurityException gets its own message. The result is still null.
            error = e;
            errorMessage = "Application does not have the permission ACCESS_NETWORK_STATE. Determining Wi-Fi connectivity is unavailable";
        } catch (Throwable t) {
            // Any other Throwable is logged with the default message, and null is returned.
            // Callers must handle null.
            error = t;
        }
        liveLogger.log(android.util.Log.INFO, errorMessage, error);
        return null;
    }
}
