package com.caldeto.tc2.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldeto.tc2.core.permission.view.ExplainLocationPermissionActivity;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;

import java.util.Objects;

import androidx.core.app.ActivityCompat;
import app.events4.AppConfig;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static final String[] BLUETOOTH_PERMISSIONS = new String[]{
            android.Manifest.permission.BLUETOOTH_SCAN,
            android.Manifest.permission.BLUETOOTH_CONNECT
    };


    /**
     * Checks if all provided permissions are granted; the check is skipped when the app variant is 2002.
     * This wraps {@link ContextCompat#checkSelfPermission(Context, String)} with the variant check.
     *
     * @param context     application context
     * @param permissions permissions to check via {@link ContextCompat#checkSelfPermission(Context, String)}
     * @return true if all permissions are granted or skipped
     */
    public static boolean hasAllPermissionsOrSkipped(Context context, String[] permissions) {
        // An empty array returns true. Under variant 2002 every permission counts as granted
        // without being checked.
        for (String permission : permissions) {
            boolean granted = AppConfig.loginType == 2002 || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if all provided permissions are granted via {@link ContextCompat#checkSelfPermission(Context, String)}.
     *
     * @param context application context
     * @param permissions permissions to check
     * @return true if all permissions are granted
     */
    public static boolean hasAllPermissionsGranted(Context context, String[] permissions){
        // An empty array returns true here, unlike allGranted.
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks every provided permission with {@link ActivityCompat#shouldShowRequestPermissionRationale(Activity, String)}.
     *
     * @param activity    the requesting activity
     * @param permissions permissions to check
     * @return true if the check holds for all permissions
     */
    public static boolean areActivityPermissionsGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests permissions, showing a rationale activity for location when appropriate, otherwise
     * requesting directly.
     *
     * @param fragment      the fragment requesting permissions
     * @param permissions   permissions array
     * @param requestCode   request code used for activity result
     * @param rationale     whether to show rationale activity for location requests
     * @param noIdToRefresh notification id to track
     */
    public static void requestPermissionsWithExplanation(Fragment fragment,
                                                         String[] permissions,
                                                         int requestCode,
                                                         boolean rationale,
                                                         long noIdToRefresh) {
        // The result of getActivity must be a BaseActivity, or the cast throws, and it must be non-null.
        // Both flags are set even when the request later returns early.
        BaseActivity parentActivity = (BaseActivity) fragment.getActivity();
        Objects.requireNonNull(parentActivity);
        parentActivity.pendingRestart = true;
        BaseFragment.permissionDialogShowing = true;

        // Only request code 112 with rationale goes through the explanation activity. Its result
        // arrives under 201, and the original code travels as an extra.
        if (requestCode == 112 && rationale) {
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            Intent permissionIntent = new Intent(context, ExplainLocationPermissionActivity.class);
            permissionIntent.putExtra("extra_permission_list", permissions);
            permissionIntent.putExtra("extra_result_code", requestCode);
            permissionIntent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", noIdToRefresh);

            fragment.startActivityForResult(permissionIntent, 201);
        } else {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Requests permissions directly on the fragment.
     */
    public static void requestPermissionsDirectly(Fragment fragment, String[] permissions, int requestCode) {
        BaseActivity parentActivity = (BaseActivity) fragment.getActivity();
        Objects.requireNonNull(parentActivity);
        parentActivity.pendingRestart = true;
        BaseFragment.permissionDialogShowing = true;
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Determines whether any of the provided results are granted.
     *
     * @param grantResults grant results
     * @return true if any are granted
     */
    public static boolean anyGranted(int[] grantResults) {
        // An empty array returns false.
        boolean locationAccepted = false;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                locationAccepted = true;
                break;
            }
        }
        return locationAccepted;
    }

    /**
     * Returns the Bluetooth permission state: -1 when not applicable, 0 when granted,
     * 1 when not yet tracked, 2 when a rationale should be shown, 3 when tracked without a rationale.
     *
     * @param activity FragmentActivity from UI
     */
    public static int getBluetoothPermissionState(FragmentActivity activity) {
        // This returns -1 for a null activity or an API level below 31. Only BLUETOOTH_SCAN, the
        // first entry, is checked for a rationale.
        if (activity != null && Build.VERSION.SDK_INT >= 31) {
            String[] permList = BLUETOOTH_PERMISSIONS;
            boolean isPermissionGrantedOrSkipped = hasAllPermissionsOrSkipped(activity, permList);
            //android.Manifest.permission.BLUETOOTH_SCAN
            boolean checkBLEConnectPermShouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permList[0]);

            if (checkBLEConnectPermShouldShowRequestPermissionRationale) {
                // The flag is written before it is read and never reset here. Once a rationale has
                // been seen, state 1 cannot come back.
                PreferencesUtils.putBooleanPreference("scan_and_connect_permission", true, activity);
            }
            if (!isPermissionGrantedOrSkipped && !PreferencesUtils.getBooleanPreference("scan_and_connect_permission", activity)) {
                return 1;
            }

            if (!isPermissionGrantedOrSkipped && checkBLEConnectPermShouldShowRequestPermissionRationale) {
                return 2;
            }

            if (!isPermissionGrantedOrSkipped && PreferencesUtils.getBooleanPreference("scan_and_connect_permission", activity)) {
                return 3;
            }
            // This is also reached when the check was skipped for variant 2002.
            return 0;

        }
        return -1;
    }

    /**
     * Returns the notification permission state: -1 when not applicable, 0 when granted,
     * 1 when not yet tracked, 2 when a rationale should be shown, 3 when tracked without a rationale.
     *
     * @param activity FragmentActivity from UI
     */
    public static int getNotificationPermissionState(FragmentActivity activity, String[] permissionList) {
        // permissionList must be non-empty, because index 0 is read. Unlike the Bluetooth check,
        // there is no API level condition.
        if (activity != null) {
            boolean isPermissionGrantedOrSkipped = hasAllPermissionsOrSkipped(activity, permissionList);
            boolean checkPermShouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permissionList[0]);

            if (checkPermShouldShowRequestPermissionRationale) {
                PreferencesUtils.putBooleanPreference("request.post.notification", true, activity);
            }
            if (!isPermissionGrantedOrSkipped && !PreferencesUtils.getBooleanPreference("request.post.notification", activity)) {
                return 1;
            }

            if (!isPermissionGrantedOrSkipped && checkPermShouldShowRequestPermissionRationale) {
                return 2;
            }

            if (!isPermissionGrantedOrSkipped && PreferencesUtils.getBooleanPreference("request.post.notification", activity)) {
                return 3;
            }
            return 0;

        }
        return -1;
    }

    /**
     * Whether the system would still explain any of these permissions; false once the user chose
     * not to be asked again, when only the settings screen can grant them.
     */
    public static boolean shouldShowRationale(FragmentActivity activity, String[] permissions) {
        if (activity == null) {
            return false;
        }
        for (String permission : permissions) {
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean allGranted(int[] grantResults) {
        // Empty results count as not granted, so an interrupted request reads as denied.
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


}
