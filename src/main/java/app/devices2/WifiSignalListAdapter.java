/*
 * Wi-Fi network list that inherits all of WifiListAdapter's behavior except the signal icon, which
 * it picks from each network's RSSI through CameraSetupUtils.
 */
package app.devices2;

import android.content.Context;

import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork;

import java.util.ArrayList;

import app.camera.setup.CameraSetupUtils;
import kotlin.jvm.internal.Intrinsics;
import app.wifi.list.WifiListAdapter;

public final class WifiSignalListAdapter extends WifiListAdapter {

    public WifiSignalListAdapter(Context context, ArrayList<RawWiFiNetwork> mWifiModel, WifiListAdapter.WifiSelectCallback callback, boolean showIcon) {
        super(context, mWifiModel, callback, showIcon);
        Intrinsics.checkNotNullParameter(mWifiModel, "mWifiModel");
    }

    @Override
    public int getSignalIcon(RawWiFiNetwork wifi) {
        // Icon choice depends only on rssi; no other field of the network is read.
        return CameraSetupUtils.Companion.signalStrengthIcon(wifi.rssi);
    }
}
