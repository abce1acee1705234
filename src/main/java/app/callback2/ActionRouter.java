package app.callback2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.caldeto.tc2.automation.common.view.AutomationNoDeviceFragment;

/**
 * Routes an answer to the screen that asked for it: the action number says which screen's answer
 * it is and owner is that screen.
 */
public final class ActionRouter implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int action;

    public ActionRouter(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (action) {
            case 1:
                // Back from adding devices: the device list is shown again once the screen resumes.
                ((AutomationNoDeviceFragment) owner).pendingShow = true;
                break;
            default:
                throw new UnsupportedOperationException("No result action " + action);
        }
    }
}
