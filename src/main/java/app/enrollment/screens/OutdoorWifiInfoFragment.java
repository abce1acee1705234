/*
 * Wi-Fi info screen whose Test Connection button runs the base behavior in the setup flow. Outside
 * the flow, it reads the camera's device id and MAC from the hosting
 * VX3SettingsConnectivityActivity, shows loading progress, and fetches connection statuses through
 * the view model. The callback keeps only the first result as wifiStatus and passes its status
 * code, or 0 when absent, to handleTestConnectionResult. buildInfoCard assembles the card shown on
 * this screen from string resources: a title followed by three action items.
 */
package app.enrollment.screens;

import androidx.fragment.app.FragmentActivity;

import app.camera.util.CameraUtils;
import app.cameraui.ActionItem;
import app.cameraui.InfoScreenModel;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.unicorn.view.VX3SettingsConnectivityActivity;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorBaseFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorWifiInfoFragment;
import connection.ConnectionFailureData;
import connection.ConnectionSuccessData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutdoorWifiInfoFragment extends UnicornOutdoorWifiInfoFragment {
    @Override
    public void onTestConnectionClicked() {
        if (viewModel.isSetupFlow()) {
            super.onTestConnectionClicked();
            return;
        }
        FragmentActivity activity = getActivity();
        VX3SettingsConnectivityActivity vX3SettingsConnectivityActivity = null;
        // Any other host activity gives a null camera and so no device id.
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
        // The MAC defaults to an empty string when any link from camera to device to mac is null;
        // the request is still made.
        String str = "";
        if (!(unicornCamera2 == null || (camera = unicornCamera2.camera) == null || (device = camera.device) == null)) {
            String deviceMac = device.mac;
            if (!(deviceMac == null)) {
                str = deviceMac;
            }
        }
        // A missing device id logs, then closes the activity with no progress or request.
        if (num == null) {
            CameraUtils.logDebug(UnicornOutdoorBaseFragment.TAG, "device id not found returning back to settings");
            FragmentActivity activity3 = getActivity();
            if (activity3 != null) {
                activity3.finish();
                return;
            }
            return;
        }
        // Progress is shown before the request and dismissed inside the callback.
        showLoadingProgress();
        final class ConnectionStatusCallback extends Lambda<Unit> implements Function2<ConnectionSuccessData, ConnectionFailureData, Unit> {
            ConnectionStatusCallback() {
                super(2);
            }

            @Override
            public Unit invoke(ConnectionSuccessData connectionSuccessData, ConnectionFailureData connectionFailureData) {
                // Only the first result is stored; the second is ignored by this screen.
                OutdoorWifiInfoFragment.this.wifiStatus = connectionSuccessData;
                OutdoorWifiInfoFragment.this.dismissProgress();
                // A null result passes 0; otherwise its status code is passed unchanged, for
                // example 200 stays 200.
                OutdoorWifiInfoFragment.this.handleTestConnectionResult(connectionSuccessData == null ? 0 : connectionSuccessData.getStatusCode());
                return Unit.INSTANCE;
            }
        }
        viewModel.fetchConnectionStatuses(num, str, new ConnectionStatusCallback());
    }

    @Override
    public InfoScreenModel buildInfoCard() {
        String string = getString(R.string.wifi_info);
        // Throws if getString returned null, as the Kotlin non-null contract requires; the same
        // check follows each lookup below.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wifi_info)");
        String string1 = getString(R.string.msg_connectivity_information);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(R.string.msg_connectivity_information)");
        // The connectivity-information and forget-network items are both built with 8, and the
        // test-connection item with 0.
        ActionItem actionItem = new ActionItem(string1, 8);
        String string2 = getString(R.string.forget_network);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.forget_network)");
        ActionItem actionItem2 = new ActionItem(string2, 8);
        String string3 = getString(R.string.test_connection);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.test_connection)");
        // Arguments are passed in order: title, connectivity information, forget network, test
        // connection.
        return new InfoScreenModel(string, actionItem, actionItem2, new ActionItem(string3, 0));
    }
}
