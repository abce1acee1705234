/*
 * Builds the connection status screen's rows from the camera details held by the parent class.
 * updateSettings first turns the Ethernet comm state and the Wi-Fi SSID into display strings, then
 * appends Ethernet, Wi-Fi and, for a non-blank SSID, signal rows to the parent's item list and
 * publishes it.
 */
package unicorn.settings;

import app.camera.model.EthernetInfo;
import app.camera.setup.CameraSetupUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import java.util.ArrayList;
import kotlin.text.StringsKt;

/**
 * Connection status viewModel
 */
public final class ConnectionStatusViewModel extends CameraInfoViewModel {

    public String connectionStatus = "";

    public ConnectionStatusViewModel(UnicornCamera camera) {
        super(camera);
    }

    @Override
    public void updateSettings() {
        // Only a blank, non-null SSID swaps the network name for "not connected"; a null SSID
        // leaves wifiNetwork as the parent set it.
        boolean unConnectedWifi = cameraDetails != null && cameraDetails.getSsid() != null && StringsKt.isBlank(cameraDetails.getSsid());
        if (unConnectedWifi) {
            wifiNetwork = getString(R.string.not_conected);
        }
        EthernetInfo status = cameraDetails != null && cameraDetails.getEthernet() != null ? cameraDetails.getEthernet() : null;
        if (status != null && status.getCommState() != null) {
            // Compared ignoring case, so "Connected" matches. Any state other than connected or
            // disconnected, such as "limited", is shown as connected without internet and still
            // takes the IPv4 address.
            if (StringsKt.equals(status.getCommState(),"connected", true)) {
                connectionStatus = getString(R.string.connected);
                if (cameraDetails != null) {
                    if (status != null && status.getIpV4Address() != null) {
                        ipAddress = status.getIpV4Address();
                    }
                }
            } else if (StringsKt.equals(status.getCommState(),"disconnected", true)) {
                connectionStatus = getString(R.string.not_conected);
            } else {
                connectionStatus = getString(R.string.connected_no_internet);
                if (cameraDetails != null) {
                    if (status != null && status.getIpV4Address() != null) {
                        ipAddress = status.getIpV4Address();
                    }
                }
            }
        } else {
            // No Ethernet info or no comm state counts as not connected, and ipAddress is left
            // unchanged.
            connectionStatus = getString(R.string.not_conected);
        }

        ArrayList<SettingsItem> items = getSettingsItems();
        // While the camera has streaming enabled, the Ethernet row reads not connected whatever
        // the comm state.
        SettingsItem item = new SettingsItem(0, R.string.ethernet, camera != null && camera.isStreamingEnabled() ? getString(R.string.not_conected) : connectionStatus,false);
        item.iconResId = 101;
        items.add(item);

        item = new SettingsItem(0, R.string.wi_fi_network, wifiNetwork,false);
        item.iconResId = 101;
        items.add(item);

        boolean connectedWifi = cameraDetails != null && cameraDetails.getSsid() != null && !StringsKt.isBlank(cameraDetails.getSsid());
        if (connectedWifi) {
            // Signal rows appear only for a non-blank SSID, the opposite of the check at the top.
            items.add(new SettingsItem(10, R.string.wifi_signal_strength, CameraSetupUtils.Companion.signalStrengthLabel(signalLevel),false));
            item = new SettingsItem(0, R.string.signal_strength, signalStrength,false);
            item.iconResId = 101;
            items.add(item);
        }

        // setValue, unlike postValue, must run on the main thread.
        this.items.setValue(items);
    }

    /**
     * Strings come from the application context, so no view or activity is needed.
     */
    public final String getString(int id) {
        return AppContextHolder.mSharedInstance.getApplication().getString(id);
    }
}
