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
import com.caldeto.tc2.video.unicorn.view.UnicornSummaryFragment;
import com.caldeto.tc2.video.unicorn.view.UnicornSummaryFragment$displayFailedToFetchCameraSettingsDialog$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * This class implements the Camera settings result handler
 */
public final class CameraSettingsResultHandler extends Lambda implements Function1 {
    public final UnicornSummaryFragment fragment;

    public CameraSettingsResultHandler(UnicornSummaryFragment unicornSummaryFragment) {
        super(1);
        this.fragment = unicornSummaryFragment;
    }

    /**
     * Loading shows progress, Success copies camera fields into the shared settings, and any other
     * result shows the error dialog with a retry option.
     */
    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        String valueOf = null;
        if (result instanceof Result.Loading) {
            UnicornSummaryFragment summaryFragment = this.fragment;
            String loadingText = summaryFragment.getString(com.adssecurity.adsaniware.R.string.loading);
            CameraUtils.logDebug(summaryFragment.logTag, "showProgress with targetfragment and without tile");
            summaryFragment.showProgressInternal(null, loadingText, true);

        } else if (result instanceof Result.Success) {
            this.fragment.dismissProgress();
            // refreshViews runs before the camera fields below are copied into the settings.
            this.fragment.isConfigurationFetched = true;
            this.fragment.refreshViews();
            CameraManager manager = CameraManager.instance;
            CameraSettings cameraSettings = CameraManager.configuration;
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.unicornCamera;
            }
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.unicornCamera;
                Camera camera;
                CameraConfiguration configuration;
                int partitionId;
                // The partition id goes into state, or -1 when the camera, its camera object or
                // its configuration is missing.
                if (unicornCamera != null && (camera = unicornCamera.camera) != null && (configuration = camera.configuration) != null) {
                    partitionId = configuration.partitionId;
                } else {
                    partitionId = -1;
                }
                cameraSettings.state = partitionId;
            }
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.unicornCamera;
                Camera camera;
                CameraConfiguration configuration;
                long lockId;
                // The lock id goes into lastSeenTime, or -1 when any link in the chain is missing.
                if (unicornCamera != null && (camera = unicornCamera.camera) != null && (configuration = camera.configuration) != null) {
                    lockId = configuration.lockId;
                } else {
                    lockId = -1L;
                }
                cameraSettings.lastSeenTime = lockId;
            }
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.unicornCamera;
                Camera camera;
                Device device;
                String mac;
                // The device MAC becomes the thumbnail key used to download the snapshot. The
                // fallback "" is not null, so that download is still attempted.
                if (unicornCamera == null || (camera = unicornCamera.camera) == null || (device = camera.device) == null || (mac = device.mac) == null) {
                    mac = "";
                }
                cameraSettings.thumbnailKey = mac;
            }
            if (cameraSettings != null) {
                UnicornCamera unicornCamera = this.fragment.unicornCamera;
                Camera camera;
                CameraConfiguration configuration;
                String vopStatus;
                if (unicornCamera == null || (camera = unicornCamera.camera) == null || (configuration = camera.configuration) == null || (vopStatus = configuration.vopStatus) == null) {
                    // The VOP status is stored as the image path, defaulting to "UnLinked".
                    vopStatus = "UnLinked";
                }
                cameraSettings.setImagePath(vopStatus);
            }
        } else {
            this.fragment.dismissProgress();
            UnicornSummaryFragment summaryFragment = this.fragment;
            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
            confirmationDialogFragment.setCancelable(false);
            Context context = summaryFragment.context;
            // Each dialog string is null when the fragment has no context.
            String string = (context != null ? context.getString(com.adssecurity.adsaniware.R.string.error) : null);
            Context context2 = summaryFragment.context;
            String string2 = (context2 != null ? context2.getString(com.adssecurity.adsaniware.R.string.msg_unable_to_get_camera) : null);
            Context context3 = summaryFragment.context;
            String string3 = (context3 != null ? context3.getString(com.adssecurity.adsaniware.R.string.okay_caps) : null);
            Context context4 = summaryFragment.context;
            if (context4 != null) {
                valueOf = context4.getString(com.adssecurity.adsaniware.R.string.retry);
            }
            confirmationDialogFragment.setDialogArguments(string, string2, string3, valueOf, new UnicornSummaryFragment$displayFailedToFetchCameraSettingsDialog$1(summaryFragment));
            // The dialog appears only when an activity and fragment manager exist. Otherwise
            // nothing is shown, though progress is already dismissed.
            FragmentActivity activity = summaryFragment.getActivity();
            if (activity != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                if (manager != null) {
                    confirmationDialogFragment.show(manager, "unicorn_fetch_conf_error_dialog");
                }
            }
        }
        return Unit.INSTANCE;
    }

}
