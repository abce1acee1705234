/*
 * Callbacks for automation device events: a device response, an update carrying a code and an
 * ApiException, removal by device id, and a newly added device.
 */
package app.automation4;

import app.error.ApiException;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;

/**
 * Automation device listener callback
 *
 */
public interface AutomationDeviceListener {

    void onDeviceResponse(AutomationDeviceResponse result);

    void onDeviceUpdate(int code, ApiException result);

    void onDeviceRemoved(int deviceId);

    void onDeviceAdded(AutomationDevice device);
}
