/*
 * Handles the reply to the Wi-Fi auth token request for August locks. On success it marks
 * notifications enabled for the selected location. It then replaces each lock in the shared
 * AutomationManager device list with a copy flagged for a UI update, and republishes the whole
 * response as a success. Failures only pass their message on.
 */
package app.automation3;

import android.util.LongSparseArray;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;

import callback.ResponseCallback;
import app.camera.util.CameraUtils;
import session.SessionManager;
import app.error.ApiException;
import app.session2.CommonCache;

/**
 * Callback class to handle response and errors of the August lock wifi auth token request
 */

public final class AugustLockCallback implements ResponseCallback {
    @Override
    public void onResponse(BaseResponseModel response) {
        CameraUtils.logDebug("b", "August lock GET_WIFI_AUTH_TOKEN success");
        // Runs before the device-list check, so it happens even when no device response is cached.
        CommonCache.getInstance().setNotificationEnabled(SessionManager.getSelectedLocationId(), true);
        AutomationDeviceResponse automationDeviceResponse = AutomationManager.deviceResponse;
        if(null != automationDeviceResponse) {
            LongSparseArray<AutomationDevice> deviceList = automationDeviceResponse.getDeviceList();
            if(null != deviceList) {
                int size = deviceList.size();

                for (int index = 0; index < size; index++) {
                    long lockId = deviceList.keyAt(index);
                    AutomationDevice automationDevice = deviceList.valueAt(index);
                    // Type 3 entries are cast to AutomationLock; any other class stored under that
                    // type would throw ClassCastException.
                    if (automationDevice.mAutomationDeviceType == 3) {
                        AutomationLock lock = new AutomationLock((AutomationLock)automationDevice);
                        lock.mUpdateUi = true;
                        // A put with a key already in the array replaces its value. Size and
                        // positions stay the same, so the loop over the same array keeps valid
                        // indices.
                        AutomationDeviceResponse latestResponse = AutomationManager.deviceResponse;
                        if(null != latestResponse) {
                            LongSparseArray<AutomationDevice> deviceListData = latestResponse.getDeviceList();
                            if(null != deviceListData) {
                                deviceListData.put(lockId, lock);
                            }
                        }
                    }
                }
            }
            // Posted only when a cached response exists, even if its device list is null.
            AutomationManager.deviceLiveData.setValue(new Result.Success<AutomationDeviceResponse>(
                    automationDeviceResponse));
        }
    }

    @Override
    public void onSuccess(int apiKey, ApiException apiException) {
        // A null exception passes null as the message instead of throwing.
        androidx.activity.g_2.h("August lock GET_WIFI_AUTH_TOKEN failed with api error ", apiException != null ? apiException.getMessage() : null, "b");
    }

    @Override
    public void onError(int apiKey, Exception exception) {
        androidx.activity.g_2.h("August lock GET_WIFI_AUTH_TOKEN failed with exception ", exception != null ? exception.getMessage() : null, "b");
    }
}
