package app.home.widgets;

import app.camera.util.CameraUtils;
import app.camera3.CameraManager;

import gq.n_2;

import java.util.List;

import qq.l_2;

import rq.k_2;

/**
 * Runs with the fetched device list, and a null list is ignored.
 */
public final class DevicesFetchedCallback extends k_2 implements l_2 {

    public final HomeCardViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        List devices = (List) p1;
        if (devices != null) {
            HomeCardViewModel viewModel = this.viewModel;
            CameraUtils.logDebug("b", "HomeCardDevices: GET = " + devices);

            // Device ids reach CameraManager before updateWidgets runs.
            viewModel.initialized = true;
            CameraManager.instance.updateDeviceIds(devices);
            viewModel.updateWidgets();
        }
        return n_2.a;
    }


    public DevicesFetchedCallback(HomeCardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

}
