/*
 * Runnable for actions run on the main thread, chosen by taskType, with target and the two
 * argument slots cast by type. Type 4 handles a camera notification on a fragment. After asking to
 * navigate, it opens the live view when the camera is online, privacy is not enabled and no
 * firmware update is pending. Otherwise it shows a dialog for the first reason that applies. Type
 * 5 hands an InviteTokenResponse to its callback, type 1 throws, and every other type does
 * nothing.
 */
package encoding;

import android.content.Context;

import callback.ResponseCallback;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;


import app.error.ApiException;




import responses.InviteTokenResponse;


import app.camera3.CameraManager;

import app.camera.util.CameraUtils;

public final class TaskRunnable implements Runnable {
    
    /**
     * Selects the branch in run. Values with no case fall through to the default branch and do
     * nothing.
     */
    public final int taskType;
    
    
    /**
     * The fragment for type 4, or the InviteTokenResponse for type 5.
     */
    public final Object target;
    
    
    public final Object firstArg;
    
    
    public final Object secondArg;

    public TaskRunnable(
            Object target, Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 1:
                // This task has no work and only fails when run.
                throw new NullPointerException();

            case 4:
                MainFragment fragment = (MainFragment) target;
                UnicornCamera data = (UnicornCamera) firstArg;
                ICamera camera = (ICamera) secondArg;
                // Navigation is requested before any check, so it happens whether the live view
                // opens or not.
                fragment.handleNavigationRequest(21);
                // CameraManager.configuration is read again in the else branch below.
                if (CameraManager.configuration.isOnline() && !Boolean.TRUE.equals(CameraManager.configuration.getPrivacy().getEnabled())
                        && !data.isFirmwareUpdateAvailable()) {
                    CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Start watching unicorn live stream");
                    Context context = fragment.context;
                    // A null context is only logged, so neither the live view nor a dialog
                    // appears.
                    if (context == null) {
                        CameraUtils.logDebug("UIUtils", "startUnicornWatchLive context is null");
                    } else {
                        // The camera passed to the intent comes from secondArg, not from data.
                        context.startActivity(
                                UIUtils.createUnicornWatchLiveIntent(context,
                                        (UnicornCamera) camera, -1, true));
                    }
                } else {
                    String title;
                    int messageId;
                    // Checks run in a fixed order: firmware, then offline, then privacy. For
                    // example, an offline camera with an update pending shows only the firmware
                    // message.
                    if (data.isFirmwareUpdateAvailable()) {
                        CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Fimware upgrade is progress");
                        title = fragment.getString(R.string.firmware_updating);
                        // Outdoor cameras get a different firmware message from other cameras.
                        messageId = data.isOutdoor() ? R.string.msg_vx3_firmware_updating : R.string.msg_vx1_firmware_updating;
                    } else if (!CameraManager.configuration.isOnline()) {
                        CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Display camera offline message pop-up");
                        title = fragment.getString(R.string.camera_disconnected);
                        messageId = R.string.msg_your_camera_has;
                    } else {
                        // If privacy reads as not enabled here, the break leaves the switch
                        // without showing a dialog.
                        if (!Boolean.TRUE.equals(CameraManager.configuration.getPrivacy().getEnabled())) {
                            CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Unhandled case");
                            break;
                        }
                        CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Display privacy on message pop-up");
                        title = fragment.getString(R.string.privacy_on);
                        messageId = R.string.msg_your_camera_is;
                    }
                    fragment.showMessageDialog(title, fragment.getString(messageId), true);
                }
                break;

            case 5:
                InviteTokenResponse entityResponse = (InviteTokenResponse) target;
                ResponseCallback callBack = (ResponseCallback) firstArg;
                BaseRequestModel bm = (BaseRequestModel) secondArg;
                // InviteTokenTask sets success only for a CREATED reply.
                if (entityResponse.success) {
                    callBack.onResponse(entityResponse);
                } else {
                    // Every failure is reported with the same fixed ApiException, so callers
                    // cannot tell causes apart.
                    ApiException exceptionData = new ApiException(-1, "error");
                    // The error is reported under the request model's api key.
                    callBack.onError(bm.getApiKey(), exceptionData);
                }
                break;

            // Types 0, 2 and 3, and any other value without a case, do nothing.
            default:
                break;
        }
    }
}
