/*
 * Reacts to each Result produced while the camera configuration is fetched and drives the settings
 * activity's UI from it. A Loading result shows a progress indicator with the localized loading
 * text. A Success result hides the indicator and marks the configuration as fetched. It then
 * copies four values from the activity's camera model into the shared CameraManager.configuration
 * and refreshes the views. Any other result hides progress and shows a non-cancelable error dialog
 * with a retry option. Returning Unit lets the handler serve as a one-argument Kotlin function.
 */
package app.unicorn.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.camera.model.CameraSettings;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * This class implements the Camera settings result handler
 */
public final class CameraSettingsResultHandler extends Lambda implements Function1 {
    /**
     * Activity whose progress, flags and views every branch of invoke updates; set once in the
     * constructor.
     */
    public final UnicornSettingsActivity fragment;

    public CameraSettingsResultHandler(UnicornSettingsActivity unicornSummaryFragment) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching Function1.
        super(1);
        this.fragment = unicornSummaryFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast assumes every value passed in is a Result; any other type throws
        // ClassCastException before any branch runs.
        Result result = (Result) obj;
        // Stays null unless the activity is non-null, in which case it becomes the retry label,
        // the dialog's fourth text.
        String valueOf = null;
        if (result instanceof Result.Loading) {
            UnicornSettingsActivity summaryFragment = this.fragment;
            String loadingText = summaryFragment.getString(com.adssecurity.adsaniware.R.string.loading);
            CameraUtils.logDebug(summaryFragment.tag, "showProgress with targetfragment and without tile");
            // The null title matches the "without tile" message logged just above.
            summaryFragment.showProgressInternal(null, loadingText, true);

        } else if (result instanceof Result.Success) {
            this.fragment.dismissProgress();
            // Set before the configuration is touched, so the flag becomes true even when
            // CameraManager.configuration is null and every copy below is skipped.
            this.fragment.isConfigurationFetched = true;
            CameraManager manager = CameraManager.instance;
            // Read once from the static field; all four copies below write into this same shared
            // object, so any later reader of CameraManager.configuration sees the updated values.
            CameraSettings cameraSettings = CameraManager.configuration;
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.camera;
            }
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.camera;
                Camera camera;
                CameraConfiguration configuration;
                int partitionId;
                // Each link may be null; the assignments inside the condition walk from camera to
                // its configuration and fall back to -1 as soon as one is missing.
                if (unicornCamera != null && (camera = unicornCamera.camera) != null && (configuration = camera.configuration) != null) {
                    partitionId = configuration.partitionId;
                } else {
                    partitionId = -1;
                }
                // The partition id is stored in the settings' state field: a configuration with
                // partitionId 3 leaves state 3, and a missing camera leaves -1.
                cameraSettings.state = partitionId;
            }
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.camera;
                Camera camera;
                CameraConfiguration configuration;
                long lockId;
                if (unicornCamera != null && (camera = unicornCamera.camera) != null && (configuration = camera.configuration) != null) {
                    lockId = configuration.lockId;
                } else {
                    lockId = -1L;
                }
                // lockId goes into lastSeenTime, with -1L marking a missing value, as in the
                // partition case.
                cameraSettings.lastSeenTime = lockId;
            }
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.camera;
                Camera camera;
                Device device;
                String mac;
                // The device MAC becomes the thumbnail key; an empty string replaces it when any
                // link or the mac itself is null, so this step never sets thumbnailKey to null.
                if (unicornCamera == null || (camera = unicornCamera.camera) == null || (device = camera.device) == null || (mac = device.mac) == null) {
                    mac = "";
                }
                cameraSettings.thumbnailKey = mac;
            }
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.camera;
                Camera camera;
                CameraConfiguration configuration;
                String vopStatus;
                // Falls back to the literal UnLinked whenever the status, or any object on the way
                // to it, is null.
                if (unicornCamera == null || (camera = unicornCamera.camera) == null || (configuration = camera.configuration) == null || (vopStatus = configuration.vopStatus) == null) {
                    vopStatus = "UnLinked";
                }
                cameraSettings.setImagePath(vopStatus);
            }
            // Runs after all the copies, so the views are rebuilt from the updated settings.
            this.fragment.refreshViews();
        } else {
            // Any result that is neither Loading nor Success ends up here.
            this.fragment.dismissProgress();
            UnicornSettingsActivity summaryFragment = this.fragment;
            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
            // Not cancelable, so the dialog can only be closed through one of its buttons.
            confirmationDialogFragment.setCancelable(false);
            Context context = summaryFragment;
            String string = (context != null ? context.getString(com.adssecurity.adsaniware.R.string.error) : null);
            Context context2 = summaryFragment;
            String string2 = (context2 != null ? context2.getString(com.adssecurity.adsaniware.R.string.msg_unable_to_get_camera) : null);
            Context context3 = summaryFragment;
            String string3 = (context3 != null ? context3.getString(com.adssecurity.adsaniware.R.string.okay_caps) : null);
            Context context4 = summaryFragment;
            if (context4 != null) {
                valueOf = context4.getString(com.adssecurity.adsaniware.R.string.retry);
            }
            // The four texts go in this order: error title, unable-to-get-camera message, okay
            // label and retry label. FetchFailedListener receives the button choice.
            confirmationDialogFragment.setDialogArguments(string, string2, string3, valueOf, new UnicornSettingsActivity.FetchFailedListener(summaryFragment));
            FragmentActivity activity = summaryFragment;
            if (activity != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                if (manager != null) {
                    // The tag identifies this error dialog in the activity's support fragment
                    // manager.
                    confirmationDialogFragment.show(manager, "unicorn_fetch_conf_error_dialog");
                }
            }
        }
        return Unit.INSTANCE;
    }

}
