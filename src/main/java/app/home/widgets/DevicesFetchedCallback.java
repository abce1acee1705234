/*
 * Runs when the home card device list arrives: it marks the view model initialized, stores the
 * device ids in CameraManager and rebuilds the widgets. A null list changes nothing.
 */
package app.home.widgets;

import app.camera.util.CameraUtils;
import app.camera3.CameraManager;


import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class DevicesFetchedCallback extends Lambda implements Function1 {

    public final HomeCardViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        List devices = (List) p1;
        if (devices != null) {
            HomeCardViewModel viewModel = this.viewModel;
            CameraUtils.logDebug("b", "HomeCardDevices: GET = " + devices);

            // Set before updateWidgets so the rebuild already sees the model as initialized.
            viewModel.initialized = true;
            CameraManager.instance.updateDeviceIds(devices);
            viewModel.updateWidgets();
        }
        return Unit.INSTANCE;
    }


    public DevicesFetchedCallback(HomeCardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

}
