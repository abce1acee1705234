/*
 * Holds the chosen network in one field. The field is filled from the arguments when the view is
 * built, by a tap on a list row, or by the network handed back from another step, and onStart,
 * Next and retry all read it. The fragment is the SydaLinManager listener only between onStart and
 * onStop, or until the camera reports it has joined Wi-Fi. Each request shows a progress message
 * that only a later callback dismisses: a network list, a mode status or an error.
 */
package app.enrollment.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork;
import com.caldeto.tc2.network.diy.model.wifi.Network;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.binding.WifiListBinding;
import app.binding.WifiListBindingImpl;
import app.camera.util.CameraUtils;
import app.sydalin.SydaLinListener;
import app.sydalin.SydaLinManager;
import app.wifi.list.WifiListAdapter;
import ble.setup.BleErrorCode;
import ble.setup.BleMode;
import ble.setup.ConnectionState;
import kotlin.Unit;

/**
 * Wi-Fi step of the camera setup ("SELECT_WIFI_NETWORK"): lists the networks the camera sees over
 * BLE. A secured network goes to the password step and a hidden one to the add-network step; both
 * come back here with the network under "NETWORK", and Next (or picking an open network) hands it
 * to the camera. Once the camera has joined the network the flow moves on.
 */
public final class UnicornWirelessSetupFragment extends UnicornBaseEnrollmentFragment
        implements SydaLinListener, WifiListAdapter.WifiSelectCallback {

    public WifiListBinding binding;
    public WifiListAdapter adapter;
    /** The network handed back by the password or add-network step, or null. */
    public Network network;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.layout_select_wifi_network, container, false);
        binding = new WifiListBindingImpl(null, root);
        // Starts from a copy of the networks the manager already holds, so earlier scan results
        // show while the new scan runs.
        adapter = new WifiListAdapter(requireContext(),
                new ArrayList<RawWiFiNetwork>(SydaLinManager.getInstance().networks), this, true);
        binding.wifiListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.wifiListView.setAdapter(adapter);
        binding.addButton.setOnClickListener(v -> onAddNetworkClicked());
        // The refresh button is not in every layout, so its absence is allowed.
        View refresh = root.findViewById(R.id.btnRefreshNetwork);
        if (refresh != null) {
            refresh.setOnClickListener(v -> scanNetworks());
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof CameraEnrollmentActivity) {
            ((CameraEnrollmentActivity) activity).setToolbarTitle(getString(R.string.setup));
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The arguments become the extras, so a NETWORK put there later travels on to the next
            // step.
            extras = arguments;
            network = arguments.getParcelable("NETWORK");
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Taking the listener here means mode and list callbacks reach this step only while it is
        // started.
        SydaLinManager.getInstance().setListener(this);
        // Back from the password or add-network step the network is sent at once; otherwise the
        // camera is asked for the networks it sees.
        if (network != null && network.ssid != null && !network.ssid.isEmpty()) {
            // A network with an empty or missing SSID counts as none, and a fresh scan starts
            // instead.
            connect(network);
        } else {
            scanNetworks();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SydaLinManager manager = SydaLinManager.getInstance();
        // Only this fragment's own registration is cleared, so a listener set by the next step
        // survives.
        if (manager.listener == this) {
            manager.listener = null;
        }
    }

    public void scanNetworks() {
        showProgressMessage(getString(R.string.fetching_wifi_list));
        // A false result means the request was not sent, taken as a lost BLE link.
        if (!SydaLinManager.getInstance().scanWifiNetworks()) {
            dismissProgress();
            showBleDisconnectedDialog();
        }
    }

    /** Hands the network to the camera; the outcome comes in onModeStatus. */
    public void connect(Network target) {
        // The progress message stays until onModeStatus or onError dismisses it.
        showProgressMessage(getString(R.string.connecting));
        SydaLinManager.getInstance().configureWifi(
                new RawWiFiNetwork(target.ssid, target.securityType, target.password));
    }

    @Override
    public void onNetworkSelected(RawWiFiNetwork rawWiFiNetwork) {
        network = new Network(rawWiFiNetwork.ssid, rawWiFiNetwork.password, rawWiFiNetwork.security, 0);
        // The manager keeps the tapped network too, alongside the copy in the network field.
        SydaLinManager.getInstance().selectedNetwork = rawWiFiNetwork;
        if (rawWiFiNetwork.isSecured()) {
            if (extras == null) {
                // Extras are created first so the NETWORK entry reaches the password step.
                initExtras();
            }
            extras.putParcelable("NETWORK", network);
            showScreen("WIFI_PASSWORD");
        } else {
            connect(network);
        }
    }

    @Override
    public void onAddNetworkClicked() {
        if (extras == null) {
            // The add-network step needs a bundle to return its network in.
            initExtras();
        }
        showScreen("WIFI_ADD_NETWORK");
    }

    /** Next sends the chosen network; without one the user is asked to pick one. */
    @Override
    public void finishDiyFlow() {
        if (network != null && network.ssid != null && !network.ssid.isEmpty()) {
            connect(network);
        } else {
            showRequestFailedDialog(getString(R.string.msg_please_select_network));
        }
    }

    @Override
    public void displayExitConfirmationDialog(int title, int message) {
        // The arguments are ignored; leaving this step always warns about exiting Wi-Fi set-up.
        super.displayExitConfirmationDialog(R.string.warning_exiting_wifi, R.string.msg_warning_exiting_wifi);
    }

    @Override
    public void onWifiNetworksFound(List<RawWiFiNetwork> networks) {
        dismissProgress();
        // The adapter is null before the view exists, so a list arriving then only clears the
        // progress message.
        if (adapter != null) {
            adapter.setNetworks(networks);
        }
    }

    @Override
    public void onModeStatus(BleMode mode, ConnectionState connectionState) {
        CameraUtils.logDebug(getTAG(), "onModeStatus " + mode + " " + connectionState);
        // A null state is ignored, so any progress message stays up.
        if (connectionState == null) {
            return;
        }
        switch (connectionState) {
            case WifiConnected:
                dismissProgress();
                // Dropped before moving on, so later mode events for this session no longer reach
                // this step.
                SydaLinManager.getInstance().listener = null;
                super.finishDiyFlow();
                break;
            case NetworkConnectPasswordInvalid:
                dismissProgress();
                showConfirmationDialog(getString(R.string.wifi_failure_error),
                        getString(R.string.msg_wifi_setup_failure), null, getString(R.string.ok),
                        new InvalidSsidOrPasswordListener(() -> {
                            // The OK button returns to the password step, where the extras still
                            // hold the network.
                            showScreen("WIFI_PASSWORD");
                            return Unit.INSTANCE;
                        }), false);
                break;
            case WifiConnectionError:
            case Timeout:
                dismissProgress();
                showConfirmationDialog(getString(R.string.connection_timeout),
                        getString(R.string.msg_wifi_setup_failure), getString(R.string.cancel),
                        getString(R.string.retry), new WiFiConnectionTimeoutListener(() -> {
                            if (network != null) {
                                // Retry sends the same network again; retry without a network does
                                // nothing.
                                connect(network);
                            }
                            return Unit.INSTANCE;
                        }), false);
                break;
            case DisConnected:
                dismissProgress();
                showBleDisconnectedDialog();
                break;
            // Any other state, including Connected, leaves the progress message showing and waits
            // for the next event.
            default:
                break;
        }
    }

    @Override
    public void onError(BleErrorCode errorCode) {
        CameraUtils.logDebug(getTAG(), "onError " + errorCode);
        // Any BLE error ends the current request with a generic error dialog.
        dismissProgress();
        showGenericErrorDialog();
    }

    @Override
    public void onDevicesDiscovered(List<? extends BleDevice> devices) {
    }

    @Override
    public void onServicesDiscovered() {
    }

    @Override
    public void onReadyChanged(boolean isReady) {
    }

    @Override
    public void onCharacteristicData(UUID uuid, byte[] data, int mode) {
    }

    @Override
    public void onWriteCompleted(UUID uuid, BleMode mode) {
    }
}
