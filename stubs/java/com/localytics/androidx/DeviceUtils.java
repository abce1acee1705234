// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: device checks. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isAtLeastSdk(int level) {
        return Build.VERSION.SDK_INT >= level;
    }
}
