/*
 * A connectivity screen that acts in one of two modes, chosen by whether the view model reports a
 * setup flow. In the setup flow, results and status fetching go to the base fragment, Wi-Fi
 * selection opens SELECT_WIFI_NETWORK, and back navigation exits the flow. Outside it, results are
 * ignored and Wi-Fi selection sets AppConfig timeoutSeconds to 1023 before showing
 * SETTINGS_CHANGE_NETWORK. Status fetching there reads the camera's device id and MAC from the
 * hosting VX3SettingsConnectivityActivity, shows progress, and asks the view model for both
 * statuses. The callback stores them and then either rebuilds the connection rows or shows the
 * generic error dialog.
 */
package app.enrollment.screens;

import androidx.fragment.app.FragmentActivity;

import app.camera.util.CameraUtils;
import app.events4.AppConfig;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.unicorn.view.VX3SettingsConnectivityActivity;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornConnectivityFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorBaseFragment;
import connection.ConnectionFailureData;
import connection.ConnectionSuccessData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkSettingsFragment extends UnicornConnectivityFragment {
    @Override
    public int getNextButtonTextRes() {
        return R.string.save_caps;
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void navigateBackToRoot() {
        // Inside the setup flow, back leaves the flow through the view model instead of closing
        // the activity.
        if (viewModel.isSetupFlow()) {
            viewModel.exitFlow();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Outside the flow, back closes the hosting activity; a detached fragment with no
            // activity does nothing.
            activity.finish();
        }
    }

    @Override
    public void onResultReceived(Result<? extends Object> result) {
        // Throws if result is null, matching the non-null Kotlin parameter contract.
        Intrinsics.checkNotNullParameter(result, "status");
        // Outside the setup flow the result is dropped, and this screen's own status callback
        // drives the UI instead.
        if (viewModel.isSetupFlow()) {
            super.onResultReceived(result);
        }
    }

    @Override
    public void openWifiSelection() {
        if (viewModel.isSetupFlow()) {
            showScreen("SELECT_WIFI_NETWORK");
            return;
        }
        AppConfig.getInstance().timeoutSeconds = 1023;
        showScreen("SETTINGS_CHANGE_NETWORK");
    }

    @Override
    public void completeSetup() {
        // Completing always closes the hosting activity, in either mode, when one is attached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void fetchConnectionStatus() {
        if (viewModel.isSetupFlow()) {
            super.fetchConnectionStatus();
            return;
        }
        FragmentActivity activity = getActivity();
        VX3SettingsConnectivityActivity vX3SettingsConnectivityActivity = null;
        // Any other host activity yields a null camera, which ends in the no-device-id branch
        // below.
        VX3SettingsConnectivityActivity vX3SettingsConnectivityActivity2 = activity instanceof VX3SettingsConnectivityActivity ? (VX3SettingsConnectivityActivity) activity : null;
        Integer num = null;
        UnicornCamera unicornCamera = vX3SettingsConnectivityActivity2 != null ? vX3SettingsConnectivityActivity2.unicornCamera : null;
        if (unicornCamera != null) {
            // The device id is required; without it no request is made.
            num = unicornCamera.getDeviceId();
        }
        FragmentActivity activity2 = getActivity();
        if (activity2 instanceof VX3SettingsConnectivityActivity) {
            vX3SettingsConnectivityActivity = (VX3SettingsConnectivityActivity) activity2;
        }
        UnicornCamera unicornCamera2 = vX3SettingsConnectivityActivity != null ? vX3SettingsConnectivityActivity.unicornCamera : null;
        Camera camera;
        Device device;
        // The MAC falls back to an empty string when the camera, its device or its mac is null,
        // and the request still goes out with the device id.
        String str = "";
        if (!(unicornCamera2 == null || (camera = unicornCamera2.camera) == null || (device = camera.device) == null)) {
            String deviceMac = device.mac;
            if (!(deviceMac == null)) {
                str = deviceMac;
            }
        }
        // A missing device id logs and closes the activity with no progress shown, so no dialog is
        // left on screen.
        if (num == null) {
            CameraUtils.logDebug(UnicornOutdoorBaseFragment.TAG, "device id not found returning back to settings");
            FragmentActivity activity3 = getActivity();
            if (activity3 != null) {
                activity3.finish();
                return;
            }
            return;
        }
        // Progress is shown before the request, and the callback dismisses it whatever the
        // outcome.
        showProgressWithoutTitle(getString(R.string.fetching_connection_statuses));
        final class ConnectionStatusCallback extends Lambda<Unit> implements Function2<ConnectionSuccessData, ConnectionFailureData, Unit> {
            ConnectionStatusCallback() {
                super(2);
            }

            @Override
            public Unit invoke(ConnectionSuccessData connectionSuccessData, ConnectionFailureData connectionFailureData) {
                NetworkSettingsFragment.this.dismissProgress();
                NetworkSettingsFragment fragment = NetworkSettingsFragment.this;
                // The first result is kept as wifiStatus and the second as ethernetStatus,
                // replacing earlier values even when they are null.
                fragment.wifiStatus = connectionSuccessData;
                fragment.ethernetStatus = connectionFailureData;
                // Only both results being null counts as unavailable. Wi-Fi data with a null
                // ethernet result, for example, still rebuilds the rows.
                if (connectionSuccessData == null && connectionFailureData == null) {
                    fragment.onConnectionStatusUnavailable();
                } else {
                    fragment.onConnectionStatusReceived();
                }
                return Unit.INSTANCE;
            }
        }
        // The callback is an inner class, so it holds this fragment and updates it whenever the
        // view model invokes it.
        viewModel.fetchConnectionStatuses(num, str, new ConnectionStatusCallback());
    }

    /** At least one status came back from the server; the rows are rebuilt from the new values. */
    public void onConnectionStatusReceived() {
        refreshConnectionRows();
    }

    /** Neither status could be read, so the generic error dialog is shown. */
    public void onConnectionStatusUnavailable() {
        showGenericErrorDialog();
    }
}
