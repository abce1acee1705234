// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: device and app information. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Facts about the device and the app for the SDK's reports.
 */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static int getPlatformVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The app's version name, or "unknown". */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "unknown";
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The Facebook attribution id; the app has no Facebook app integration, so none. */
    public static String getFacebookAttribution(Context context) {
        return null;
    }

    /** The kind of mobile network, named as TelephonyManager reports it. */
    public static String getNetworkType(TelephonyManager telephonyManager, Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "unknown";
        }
        return String.valueOf(telephonyManager.getDataNetworkType());
    }

    public static boolean hasLocationPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
