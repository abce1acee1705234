/*
 * One observer class serves two LiveData sources, chosen by type. Type 0 treats the target as a
 * HomeFragment and the Boolean value as whether its control view is enabled. Any other type treats
 * the target as a ScenesManager and the value as a device-load Result. The target and value must
 * match the type, or the casts throw.
 */
package com.caldeto.tc2.home.view;

import androidx.lifecycle.Observer;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;

import app.scenes.ScenesManager;
import app.camera.util.CameraUtils;

public final class HomeObserver implements Observer {

    public final int type;
    public final Object target;

    public HomeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                Boolean enabled = (Boolean) value;
                fragment.controlView.setEnabled(enabled);
                break;
            }
            default: {
                ScenesManager manager = (ScenesManager) target;
                Result result = (Result) value;
                boolean failed;
                if (result instanceof Result.Success) {
                    manager.onDevicesLoaded((AutomationDeviceResponse) ((Result.Success) result).getData());
                    failed = false;
                } else {
                    // A result that is neither Success nor Error is only logged, and loadFailed
                    // keeps its previous value.
                    if (!(result instanceof Result.Error)) {
                        CameraUtils.logDebug(ScenesManager.TAG, "SonarQube issue - Neither result is success nor error");
                        return;
                    }
                    failed = true;
                }
                // On Success the device response reaches the manager before loadFailed is cleared;
                // on Error loadFailed is set.
                manager.loadFailed = failed;
                break;
            }
        }
    }
}
