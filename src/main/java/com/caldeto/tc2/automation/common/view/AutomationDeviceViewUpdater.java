/*
 * Receives a Result and, for a success holding an AutomationDevice that differs from the device
 * the view already holds, stores the new device in the view and then calls refreshViews. Updates
 * apply only when the view already holds a device of exactly the same class. A null stored device,
 * a different subclass, an equal value or a non-success result leaves the view unchanged and only
 * writes a debug log.
 */
package com.caldeto.tc2.automation.common.view;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.Result;

import app.camera.util.CameraUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutomationDeviceViewUpdater extends Lambda implements Function1 {
    public final AutomationDeviceBaseView view;

    public AutomationDeviceViewUpdater(AutomationDeviceBaseView automationthermostatview) {
        super(1);
        this.view = automationthermostatview;
    }

    @Override
    public Object invoke(Object obj) {
        Result res = (Result) obj;
        CameraUtils.logDebug(view.logTag, "automation value == " + res);
        boolean refreshView = false;
        if (res instanceof Result.Success) {
            AutomationDevice lastSavedObj = view.getAutomationDevice();
            AutomationDevice newObj = (AutomationDevice)((Result.Success) res).getData();

            if (lastSavedObj != null) {
                // Class identity is checked before equality, so replacing one subclass with
                // another never reaches setAutomationDevice, even when the values differ.
                if (lastSavedObj.getClass() == newObj.getClass() && !Intrinsics.areEqual(lastSavedObj, newObj))
                {
                    CameraUtils.logDebug(view.logTag, "needs to update view " + Intrinsics.areEqual(lastSavedObj, newObj));
                    view.setAutomationDevice((AutomationDevice) ((Result.Success) res).getData());
                    refreshView = true;
                }
                else {
                    CameraUtils.logDebug(view.logTag, "No need to update view " + Intrinsics.areEqual(lastSavedObj, newObj));
                }
            }
        } else {
            CameraUtils.logDebug(this.view.logTag, "Avoiding sonarqube issue");
        }
        // The refresh runs only after the new device has been stored, so refreshViews reads the
        // updated value.
        if (refreshView) {
            view.refreshViews();
        }
        // Function1 must return an Object; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
