/*
 * Ethernet info screen whose buttons act on view model state in the setup flow and on the settings
 * activity's camera outside it. In the setup flow, Configure IP shows loading progress if ethernet
 * is configured, and Test Connection does so if ethernet is connected. If the condition fails,
 * both show the Bluetooth-disconnected dialog. Outside the flow, Configure IP opens
 * ETHERNET_SETUP_SCREEN. Test Connection fetches statuses by device id and MAC, keeps only the
 * second result as ethernetStatus, and passes its error code to handleTestConnectionResult. Back
 * navigation always shows CONNECTIVITY_SCREEN.
 */
package app.enrollment.screens;

import androidx.fragment.app.FragmentActivity;

import app.camera.util.CameraUtils;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.unicorn.view.VX3SettingsConnectivityActivity;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorBaseFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorEthernetInfoFragment;
import connection.ConnectionFailureData;
import connection.ConnectionSuccessData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OutdoorEthernetInfoFragment extends UnicornOutdoorEthernetInfoFragment {
    @Override
    public void onConfigureIpClicked() {
        if (viewModel.isSetupFlow()) {
            // Configure IP checks that ethernet is configured, whereas Test Connection below
            // checks that it is connected.
            if (viewModel.isEthernetConfigured()) {
                showLoadingProgress();
                return;
            } else {
                showBleDisconnectedDialog();
                return;
            }
        }
        showScreen("ETHERNET_SETUP_SCREEN");
    }

    @Override
    public void onTestConnectionClicked() {
        if (viewModel.isSetupFlow()) {
            if (viewModel.isEthernetConnected()) {
                showLoadingProgress();
                return;
            } else {
                showBleDisconnectedDialog();
                return;
            }
        }
        FragmentActivity activity = getActivity();
        VX3SettingsConnectivityActivity vX3SettingsConnectivityActivity = null;
        // Any host other than VX3SettingsConnectivityActivity yields no camera, which ends in the
        // no-device-id branch below.
        VX3SettingsConnectivityActivity vX3SettingsConnectivityActivity2 = activity instanceof VX3SettingsConnectivityActivity ? (VX3SettingsConnectivityActivity) activity : null;
        Integer num = null;
        UnicornCamera unicornCamera = vX3SettingsConnectivityActivity2 != null ? vX3SettingsConnectivityActivity2.unicornCamera : null;
        if (unicornCamera != null) {
            num = unicornCamera.getDeviceId();
        }
        FragmentActivity activity2 = getActivity();
        if (activity2 instanceof VX3SettingsConnectivityActivity) {
            vX3SettingsConnectivityActivity = (VX3SettingsConnectivityActivity) activity2;
        }
        UnicornCamera unicornCamera2 = vX3SettingsConnectivityActivity != null ? vX3SettingsConnectivityActivity.unicornCamera : null;
        Camera camera;
        Device device;
        // An empty MAC is sent when the camera, device or mac is missing; only the device id is
        // required.
        String str = "";
        if (!(unicornCamera2 == null || (camera = unicornCamera2.camera) == null || (device = camera.device) == null)) {
            String deviceMac = device.mac;
            if (!(deviceMac == null)) {
                str = deviceMac;
            }
        }
        // Without a device id the activity is closed before any progress is shown or a request is
        // made.
        if (num == null) {
            CameraUtils.logDebug(UnicornOutdoorBaseFragment.TAG, "device id not found returning back to settings");
            FragmentActivity activity3 = getActivity();
            if (activity3 != null) {
                activity3.finish();
                return;
            }
            return;
        }
        showLoadingProgress();
        final class ConnectionStatusCallback extends Lambda<Unit> implements Function2<ConnectionSuccessData, ConnectionFailureData, Unit> {
            ConnectionStatusCallback() {
                super(2);
            }

            @Override
            public Unit invoke(ConnectionSuccessData connectionSuccessData, ConnectionFailureData connectionFailureData) {
                // Only the second result is kept; the first result is ignored by this screen.
                OutdoorEthernetInfoFragment.this.ethernetStatus = connectionFailureData;
                // Progress is dismissed before the result is handled, so a dialog shown by the
                // handler is not covered by it.
                OutdoorEthernetInfoFragment.this.dismissProgress();
                OutdoorEthernetInfoFragment outdoorEthernetInfoFragment = OutdoorEthernetInfoFragment.this;
                ConnectionFailureData ethernetStatus = outdoorEthernetInfoFragment.ethernetStatus;
                // A null ethernet status passes 0. A status whose error code is 5, for example,
                // passes 5.
                outdoorEthernetInfoFragment.handleTestConnectionResult(ethernetStatus == null ? 0 : ethernetStatus.getErrorCode());
                return Unit.INSTANCE;
            }
        }
        viewModel.fetchConnectionStatuses(num, str, new ConnectionStatusCallback());
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("CONNECTIVITY_SCREEN");
    }
}
