/*
 * Relays the outcomes of automation API calls, received through the Subscriber callbacks, to every
 * AutomationDeviceListener in the static subscribers set. A completed AutomationResponseModel is
 * matched by ID against the static devices list, and the matching device is updated in place
 * before listeners receive it. An AutomationDeviceResponse is passed to listeners unchanged. Both
 * collections are static and shared through the single instance, so a device must already be in
 * devices when its response arrives, or the response is dropped without any listener call.
 */
package app.automation3;

import app.codes.CodeMappings;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.automation.common.data.model.response.AutomationResponseModel;
import com.caldeto.tc2.automation.common.data.model.response.ControlSwitchApiResponse;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import app.error.ApiException;
import onboarding.StateHelper;
import subscription.Subscriber;
import app.automation4.AutomationDeviceListener;

import java.util.ArrayList;
import java.util.HashSet;
import app.camera.util.CameraUtils;

public final class AutomationManager2 implements Subscriber {
    public static final AutomationManager2 instance = new AutomationManager2();
    public static final AutomationManager2 INSTANCE = instance;
    /**
     * Searched by mAutomationDeviceID, and the first device with a matching ID is the one updated.
     */
    public static ArrayList<AutomationDevice> devices = new ArrayList<>();
    public static final String TAG = AutomationManager2.class.getSimpleName();
    /**
     * A HashSet, so a listener registered twice is notified once, and the order of notification is
     * not defined.
     */
    public static HashSet<AutomationDeviceListener> subscribers = new HashSet<>();

    /**
     * The error reaches each listener's onDeviceUpdate along with its subscription key, and
     * devices is left unchanged.
     */
    @Override
    public void onApiFailure(int subscriptionKey, ApiException error) {
        CodeMappings.validateConcat("onCompletedWithError subscriptionKey: ", subscriptionKey, TAG);
        for (AutomationDeviceListener listener : subscribers) {
            listener.onDeviceUpdate(subscriptionKey, error);
        }
    }

    /**
     * An AutomationResponseModel updates a device and returns early, an AutomationDeviceResponse
     * is broadcast, and any other model is only logged.
     */
    @Override
    public void onCompleted(BaseResponseModel model) {
        CameraUtils.logDebug(TAG, "Automation manager on completed called");
        if (model instanceof AutomationResponseModel) {
            AutomationResponseModel responseModel = (AutomationResponseModel) model;
            long automationDeviceID = responseModel.getAutomationDeviceID();
            AutomationDevice device = null;
            for (AutomationDevice candidate : devices) {
                if (candidate.mAutomationDeviceID == automationDeviceID) {
                    device = candidate;
                    break;
                }
            }
            if (device != null) {
                // Set before the API key is examined, so it changes even for keys that alter no
                // other device state.
                device.mUpdateStatus = 2;
                int apiKey = responseModel.getApiKey();
                if (apiKey == 1014) {
                    if (device instanceof AutomationSwitch) {
                        AutomationSwitch automationSwitch = (AutomationSwitch) device;
                        // The new switch state is computed from the stored one, because the
                        // response supplies no state value here.
                        automationSwitch.mSwitchState = StateHelper.toggleBinary(automationSwitch.mSwitchState);
                        int deviceType = device.mAutomationDeviceType;
                        // Only these device types take the level from the response
                        boolean hasLevel = deviceType == 256 || deviceType == 200 || deviceType == 201
                                || deviceType == 202;
                        if (hasLevel && responseModel instanceof ControlSwitchApiResponse) {
                            int valueUpdated = ((ControlSwitchApiResponse) responseModel).mValueUpdated;
                            // 99 is stored as 100 and every other value is stored as it is: 99
                            // gives 100, and 40 gives 40.
                            automationSwitch.mSwitchLevel = valueUpdated == 99 ? 100 : valueUpdated;
                        }
                    }
                } else if (apiKey == 1015 && device instanceof AutomationLock) {
                    AutomationLock lock = (AutomationLock) device;
                    lock.mLockState = StateHelper.flipState(lock.mLockState);
                    CodeMappings.validateConcat("UI state ", device.mUpdateStatus, TAG);
                }
                // Every matched response reaches listeners through onDeviceAdded, whatever its
                // key.
                for (AutomationDeviceListener listener : subscribers) {
                    listener.onDeviceAdded(device);
                }
            }
            return;
        }
        if (model instanceof AutomationDeviceResponse) {
            AutomationDeviceResponse response = (AutomationDeviceResponse) model;
            CameraUtils.logDebug(TAG, "notifyAutomationDeviceResponse called");
            for (AutomationDeviceListener listener : subscribers) {
                listener.onDeviceResponse(response);
            }
        } else {
            CameraUtils.logDebug(TAG, "response is neither AutomationResponseModel nor AutomationDeviceResponse");
        }
    }

    /**
     * Each listener's onDeviceRemoved receives the key given here.
     */
    @Override
    public void onSubscribed(int subscriptionKey) {
        CodeMappings.validateConcat("onStarting subscriptionKey: ", subscriptionKey, TAG);
        for (AutomationDeviceListener listener : subscribers) {
            listener.onDeviceRemoved(subscriptionKey);
        }
    }

    /**
     * Only logs the key, and returns true for any key and exception.
     */
    @Override
    public boolean handleError(int subscriptionKey, Exception exception) {
        CodeMappings.validateConcat("onError subscriptionKey: ", subscriptionKey, TAG);
        return true;
    }
}
