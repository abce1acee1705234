/*
 * Static helpers for the camera screens: find the panel camera in a list, map a model name to a
 * CameraModel, sort numeric device types into two fixed groups, and show three dialogs that cannot
 * be cancelled. Each dialog helper builds a ConfirmationDialogFragment and gives it text arguments
 * and an anonymous OkCancelListener. It then shows the dialog through a FragmentManager. The
 * listener callbacks do the follow-up work, such as finishing the activity or opening the
 * dashboard. None of the helpers keep state of their own; the exit dialog clears a flag in the
 * shared CommonCache.
 */
package com.caldeto.tc2.video.camera;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.JsonMessageCodec;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.model.camera.CameraModel;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.wifidoorbell.watchlive.view.WatchLiveFragment;

import java.util.ArrayList;

import app.codes.CodeMappings;
import app.camera.util.CameraUtils;
import app.session2.CommonCache;

import vendor.CameraModelType;
import app.camera.type.CameraType;

public class VideoUtils {

    /**
     * Start value for list positions in findPanelCameraIndex. It must stay 0 for the result to be
     * a valid index into the list.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Linear scan that returns the position of the first camera whose type is panelCamera, or -1
     * when none matches or the list is empty. For example, types [other, panelCamera, panelCamera]
     * give 1, because the loop returns at the first match. A null list throws in the for-each.
     */
    public static int findPanelCameraIndex(ArrayList<ICamera> cameraList) {
        int indexToReturn = -1;
        int currIndex = DEFAULT_INDEX;
        for (ICamera camera : cameraList) {
            if (camera.getCameraType() == CameraType.panelCamera) {
                return currIndex;
            }
            currIndex++;
        }
        return indexToReturn;
    }

    /**
     * Returns a CameraModel that holds only a model type; the other three constructor arguments
     * are null. Three names are matched with case ignored and give CO, C1 and C2. Any other name,
     * including null, falls through to CO2, because equalsIgnoreCase on a literal returns false
     * for null.
     */
    public static CameraModel cameraModelForName(String name) {
        if ("IPCAM-WOC1".equalsIgnoreCase(name)) {
            return new CameraModel(
                    null,
                    null,
                    CameraModelType.CO,
                    null
            );
        } else if ("IPCAM-WIC1".equalsIgnoreCase(name)) {
            return new CameraModel(
                    null,
                    null,
                    CameraModelType.C1,
                    null
            );
        } else if ("IPCAM-WIC2".equalsIgnoreCase(name)) {
            return new CameraModel(
                    null,
                    null,
                    CameraModelType.C2,
                    null
            );
        }
        // Fallback for unmatched names, so callers always get a non-null model.
        return new CameraModel(
                null,
                null,
                CameraModelType.CO2,
                null
        );
    }

    /**
     * True for exactly the five listed codes. isSecondaryDeviceType checks a separate set of four,
     * so no code is in both groups, and a code outside both gets false from each.
     */
    public static boolean isPrimaryDeviceType(long deviceType) {
        return deviceType == 20505L
                || deviceType == 20506L
                || deviceType == 20527L
                || deviceType == 20515L
                || deviceType == 20516L;
    }

    public static boolean isSecondaryDeviceType(long deviceType) {
        return deviceType == 20504L
                || deviceType == 20503L
                || deviceType == 20514L
                || deviceType == 20513L;
    }

    /**
     * Shows a dialog about an unfinished installation and returns without showing anything when
     * activity is null. The negative callback clears CommonCache.initialized, reconnects Wi-Fi by
     * a network name pattern and finishes the activity. The positive callback does nothing.
     */
    public static void showDiyExitDialog(final Activity activity, FragmentManager fragmentManager) {
        if (null == activity) {
            return;
        }
        ConfirmationDialogFragment diyDialog = new ConfirmationDialogFragment();
        // With cancelable false, back presses and outside taps do not close the dialog, so only a
        // button choice ends it.
        diyDialog.setCancelable(false);
        String message = activity.getString(R.string.msg_your_skybell_installation);
        diyDialog.setDialogArguments(activity.getString(R.string.installation_incomplete),
                message, activity.getString(R.string.cancel),
                activity.getString(R.string.continue_small),
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        if (null != activity) {
                            CommonCache.initialized = false;
                            JsonMessageCodec.reconnectToWiFi(activity, "Skybell*");
                            activity.finish();
                        }
                    }

                    // OkCancelListener requires these Parcelable methods; here they report no
                    // special contents and write no state.
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                });

        diyDialog.show(fragmentManager, "DIY_Exit_Dialog_Tag");
    }

    /**
     * Logs, then shows a one-button dialog that says the connected model is not supported. Its
     * positive callback dismisses the dialog and finishes the activity, so the user cannot go on
     * with that device. The null third text argument leaves the dialog with no label for that
     * slot. A null activity returns before logging.
     */
    public static void showInvalidModelDialog(final Activity activity, FragmentManager fragmentManager) {
        if (null == activity) {
            return;
        }
        CameraUtils.logDebug("VideoUtils", "Invalid skybell model connected");
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.setCancelable(false);
        String message = activity.getString(R.string.msg_this_model_of_skybell);
        dialog.setDialogArguments(activity.getString(R.string.msg_invalid_skybell_model),
                message, null, activity.getString(R.string.ok),
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        activity.finish();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                });

        dialog.show(fragmentManager, "Invalid_skybell_model");
    }

    /**
     * Shows a prompt for a device press event. It returns early if context is null or not a
     * FragmentActivity, or if the fragment under the tag watch_live_fragment_id is a
     * WatchLiveFragment. extraData goes in the first text slot, which the other dialogs use for
     * their title. The positive choice opens DashboardActivity in watch-live mode; the negative
     * choice only dismisses.
     */
    public static void showSkyBellPressNotification(Context context, Location location, Long deviceID,
                                                    int signalStrength, String extraData) {
        CameraUtils.logDebug("VideoUtils", "showSkyBellPressNotificationDialog");
        if (context == null) {
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        if (fragmentActivity == null) {
            return;
        }
        Fragment fragment = fragmentActivity.getSupportFragmentManager()
                .findFragmentByTag("watch_live_fragment_id");
        if (fragment != null) {
            if (fragment instanceof WatchLiveFragment) {
                return;
            }
        }
        // The dialog instance comes from CodeMappings, given a log tag and message, rather than
        // from the constructor the other helpers use.
        ConfirmationDialogFragment dialogFragment = CodeMappings.createConfirmationDialog("VideoUtils", "showing a new dialog");

        dialogFragment.setDialogArguments(extraData, context.getString(R.string.msg_you_have_a),
                context.getString(R.string.ignore),
                context.getString(R.string.watch_live),
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        Intent intent = new Intent(context, DashboardActivity.class);
                        intent.putExtra("extra_is_watch_live", true);
                        // A null location is sent as -1L, so the receiver always finds a long
                        // under this key.
                        intent.putExtra("extra_location_id", location != null ? location.getLocationID() : -1L);
                        // deviceID is a boxed Long, so Java picks the Serializable overload of
                        // putExtra. A null id is stored as null instead of failing on unboxing.
                        intent.putExtra("extra_device_id", deviceID);
                        intent.putExtra("extra_signal_strength", signalStrength);
                        // NEW_TASK allows the start from any context. CLEAR_TOP with SINGLE_TOP
                        // reuses a DashboardActivity already on the stack and hands it this intent
                        // instead of stacking a second instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        CameraUtils.logInfo("VideoUtils", "writeToParcel");
                    }
                });
        dialogFragment.setCancelable(false);
        // Shown under the same tag that the early check looks up.
        dialogFragment.show(fragmentActivity.getSupportFragmentManager(),
                "watch_live_fragment_id");
    }

    /** The value a status field keeps when the service reports none. */
    public static final int defaultValue = 0;
}
