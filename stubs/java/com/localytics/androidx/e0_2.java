// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the location permission status. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The location permission the app holds: 0 none, 1 while in use, 2 also in the background.
 */
public final class e0_2 {
    private e0_2() {
    }

    public static int g(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED ? 2 : 1;
    }
}
