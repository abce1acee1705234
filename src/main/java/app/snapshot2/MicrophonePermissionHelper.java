/*
 * Checks and requests RECORD_AUDIO for a fragment and interprets the permission result.
 * requestMicrophonePermission either reports that access is already available or starts a system
 * request; onPermissionResult then chooses between the callback, finishing the activity, or a
 * toast, using the stored pref_microphone_permission flag that its last branch sets.
 */
package app.snapshot2;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;

/**
 * Helper to Check/Request/Operate microphone permission requests
 **/
public final class MicrophonePermissionHelper {
    public final Context context;
    public final MicrophonePermissionHelper.MicrophoneCallback callback;

    public MicrophonePermissionHelper(Context context, MicrophonePermissionHelper.MicrophoneCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns true when PermissionUtils finds the permission held or skipped; otherwise fires a
     * request with code 113 and returns false, so the caller waits for the result delivered to the
     * fragment.
     */
    public final boolean requestMicrophonePermission(BaseFragment fragment) {
        String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
        if (!PermissionUtils.hasAllPermissionsOrSkipped(this.context, permissions)) {
            PermissionUtils.requestPermissionsDirectly(fragment, permissions, 113);
            return false;
        } else {
            return true;
        }
    }

    public final void onPermissionResult(String[] permissions, int[] grantResults, FragmentActivity fragmentActivity, boolean shouldActivityFinishWhenUserDeniesPermission) {
        // The inner branches run only when the activity is present and not every result is
        // granted; a null activity or a fully granted result goes straight to onPermissionFailed.
        if (fragmentActivity != null && !PermissionUtils.allGranted(grantResults)) {
            boolean permissionsAlreadyGranted = PermissionUtils.areActivityPermissionsGranted(fragmentActivity, permissions);
            boolean permanentlyDeclined = PreferencesUtils.getBooleanPreference("pref_microphone_permission", this.context);
            if (permissionsAlreadyGranted) {
                if (shouldActivityFinishWhenUserDeniesPermission) {
                    fragmentActivity.finish();
                } else {
                    Context currentContext = this.context;
                    // getString does not return null, so the toast is skipped only when the
                    // context is null.
                    String message = currentContext != null ? currentContext.getString(R.string.msg_you_can_not_use) : null;
                    if (message != null) {
                        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (permanentlyDeclined) {
                this.callback.onPermissionAccepted();
            } else {
                if (shouldActivityFinishWhenUserDeniesPermission) {
                    fragmentActivity.finish();
                } else {
                    Context currentContext = this.context;
                    String message = currentContext != null ? currentContext.getString(R.string.msg_you_can_not_use) : null;
                    if (message != null) {
                        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                    }
                }

                // Stored after the finish or toast, so a later result reaching this point with the
                // flag already true takes the previous branch and calls onPermissionAccepted.
                PreferencesUtils.putBooleanPreference("pref_microphone_permission", true, this.context);
            }
        } else {
            this.callback.onPermissionFailed();
        }
    }

    public interface MicrophoneCallback {
        void onPermissionAccepted();

        void onPermissionFailed();

        void onPermissionRequested();

        void onPermissionDismissed();
    }
}
