/*
 * Checks whether the app holds fine-location permission and whether device location is switched
 * on, and reports the result through four LocationPermissionCallback outcomes.
 * requestLocationPermission asks for a missing permission with request code 112, and
 * onPermissionResult turns the answer into a callback, remembering a first refusal in a boolean
 * preference. When permission is held but location is off, the caller can show the dialog from
 * showTurnOnGpsDialog, whose settings button opens the location source settings screen with
 * request code 1000. handleSettingsResult then checks location again on return.
 */
package com.caldeto.tc2.core.permission;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.codes.CodeMappings;

import app.location2.GeofenceManager;

import app.camera.util.CameraUtils;

/**
 * Detects location availability by checking for the permission and whether GPS location is enabled or not.
 * Reports the outcome to its callback.
 */
public class LocationDetectionHandler {

    public static final int NONE = 0;

    public final Context context;
    public final LocationPermissionCallback callback;

    public LocationDetectionHandler(Context context, LocationPermissionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * is GPS Enabled and permission has been granted
     */
    public boolean isLocationEnabledAndGranted() {
        // True only when both the PermissionUtils check for fine location and
        // GeofenceManager.isLocationEnabled pass; the permission check runs first and
        // short-circuits the second.
        return PermissionUtils.hasAllPermissionsOrSkipped(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}) && GeofenceManager.isLocationEnabled(context);
    }

    public void handleSettingsResult(int requestCode) {
        CodeMappings.validateConcat("Location granted from settings: ", requestCode, "LocationDetectionHandler");
        // 1000 is the code showTurnOnGpsDialog uses to open location settings, so any other code
        // is only logged. If location is still off, the callback gets onGpsDisabled again;
        // otherwise nothing is reported.
        if (requestCode == 1000) {
            if (!GeofenceManager.isLocationEnabled(context)) {
                CameraUtils.logDebug("LocationDetectionHandler", "Location Permission granted but GPS is not enabled");
                callback.onGpsDisabled();
            } else {
                CameraUtils.logDebug("LocationDetectionHandler", "Location Permission granted and GPS is enabled");
            }
        }
    }

    public void requestLocationPermission(BaseFragment fragment) {
        CameraUtils.logDebug("LocationDetectionHandler", "handleLocationPermission");
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        if (!PermissionUtils.hasAllPermissionsOrSkipped(context, permissions)) {
            // No callback fires on this branch; the outcome comes later as a grant result, which
            // onPermissionResult turns into one.
            PermissionUtils.requestPermissionsDirectly(fragment, permissions, 112);
        } else if (!GeofenceManager.isLocationEnabled(context)) {
            callback.onGpsDisabled();
        } else {
            CameraUtils.logDebug("LocationDetectionHandler", "Location permission is granted and GPS is Turned ON");
            callback.onLocationReady();
        }
    }

    public void onPermissionResult(String[] permissions, int[] grantResults, FragmentActivity activity) {
        CameraUtils.logDebug("LocationDetectionHandler", "handlePermissionResult");
        if (!PermissionUtils.allGranted(grantResults)) {
            CameraUtils.logDebug("LocationDetectionHandler", "User denied location permission");
            // Reached when the grant results hold a refusal and
            // PermissionUtils.areActivityPermissionsGranted returns false for the activity.
            if (!PermissionUtils.areActivityPermissionsGranted(activity, permissions)) {
                CameraUtils.logDebug("LocationDetectionHandler", "not permissionRationale");
                // The preference turns a repeated refusal into a dialog. The first time this path
                // runs it stores true and reports onPermissionDenied; every later time it finds
                // true and calls showPermissionDialog instead. Nothing here sets it back to false.
                if (PreferencesUtils.getBooleanPreference("pref_location_permission", context)) {
                    CameraUtils.logDebug("LocationDetectionHandler", "isDialogVisible");
                    callback.showPermissionDialog();
                } else {
                    PreferencesUtils.putBooleanPreference("pref_location_permission", true, context);
                    callback.onPermissionDenied();
                    CameraUtils.logDebug("LocationDetectionHandler", "setting preference: PREF_LOCATION_PERMISSION");
                }
            } else {
                // On this branch the preference is neither read nor written.
                callback.onPermissionDenied();
                CameraUtils.logDebug("LocationDetectionHandler", "Location Permission not granted");
            }
        } else if (!GeofenceManager.isLocationEnabled(context)) {
            CameraUtils.logDebug("LocationDetectionHandler", "Location Permission granted but GPS is not enabled");
            callback.onGpsDisabled();
        } else {
            CameraUtils.logDebug("LocationDetectionHandler", "Location Permission granted and GPS is enabled");
            callback.onLocationReady();
        }
    }

    public ConfirmationDialogFragment showTurnOnGpsDialog(BaseFragment fragment, FragmentActivity activity) {
        ConfirmationDialogFragment dialog = CodeMappings.createConfirmationDialog("LocationDetectionHandler", "showTurnOnGPSDialog");
        dialog.setDialogArguments(null,
                context.getString(R.string.msg_turn_on_location),
                context.getString(R.string.cancel_caps),
                context.getString(R.string.settings),
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 1000 is what handleSettingsResult matches, so the result of
                        // this screen has to reach that method for the callback to hear that
                        // location is still off.
                        fragment.startActivityForResult(locationIntent, 1000);
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                        // Cancel is reported as a denial, even when permission is already held.
                        callback.onPermissionDenied();
                    }

                    // OkCancelListener requires the Parcelable methods; this one writes nothing,
                    // so the listener carries no state through a parcel.
                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        CameraUtils.logInfo("LocationDetectionHandler", "writeToParcel");
                    }

                    @Override // android.os.Parcelable
                    public int describeContents() {
                        return 0;
                    }
                });
        // Back presses and outside touches do not dismiss the dialog, so it closes through one of
        // the two buttons or through the returned reference.
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "turn_on_gps_dialog");
        return dialog;
    }

    /**
     * Notify caller when GPS is enabled or disabled, is the permission dialog is visible and when permission is granted or denied
     */
    public interface LocationPermissionCallback {
        void onLocationReady();

        void onGpsDisabled();

        void showPermissionDialog();

        void onPermissionDenied();
    }
}
