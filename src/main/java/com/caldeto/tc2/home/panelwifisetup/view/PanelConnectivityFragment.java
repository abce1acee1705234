/*
 * Scans for panels over Bluetooth LE, keeps the ones whose alias starts with the provision code,
 * and pairs with the panel when exactly one is found. The next action and the Bluetooth-on
 * broadcast both go through ensureBluetoothEnabled, which either asks the user to turn Bluetooth
 * on or starts the scan through the shared EdimaxBleSetup.instance. BLE callbacks post message
 * codes to messageHandler: 111 after discovery, 112 for a failed connection status, 113 once
 * services are found after a good status. The fields connecting and connectStep, together with the
 * pause and resume handlers, decide whether a paused scan or pairing is restarted, shown again or
 * stopped.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.events4.AppConfig;
import ble.callback.BleScanListener;
import ble.setup.EdimaxBleSetup;
import app.bluetooth.BluetoothUuids;
import app.camera.util.CameraUtils;
import app.diy.fragments.BaseDiyFragment;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.utils.JsonMessageCodec;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment for diy bluetooth device scan and connect handling.
 */
public class PanelConnectivityFragment extends BaseDiyFragment implements BleScanListener, View.OnClickListener {
    /**
     * Set again to the default adapter on each call to ensureBluetoothEnabled.
     */
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Kept from onAttach so that onDetach unregisters the receiver on the same context it was
     * registered on.
     */
    public Context attachedContext;
    /**
     * Replaced in onCreateView by the provision code; only C0, C1, C2 and CA select any devices in
     * onBleDeviceDiscovered.
     */
    public String panelPrefix = "C1";
    /**
     * True from the start of the scan until the success message is handled; a failed connection
     * status only raises the error dialog while it is true.
     */
    public boolean connecting;
    /**
     * -1 idle, 1 scanning, 2 connecting to the single found panel. onResume uses it to restart the scan,
     * show the progress again, or stop the setup.
     */
    public int connectStep = -1;
    /**
     * Last status from onBleDeviceConnected; onBleServiceDiscovered reports success only when it is 0.
     */
    public int bleStatus;
    public ConfirmationDialogFragment errorDialog;

    public static final String TAG = PanelConnectivityFragment.class.getSimpleName();
    /**
     * Refilled on each discovery; at step 2, onResume and message 111 pair with element 0, so step
     * 2 depends on the list having at least one device.
     */
    public final ArrayList<BleDevice> foundDevices = new ArrayList<>();

    /**
     * Reacts only to STATE_ON. This is what resumes the flow after the user turns Bluetooth on
     * from the enable request: ensureBluetoothEnabled then finds the adapter enabled and starts
     * the scan.
     */
    public final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // If the extra is missing, the state defaults to ERROR, which never matches STATE_ON.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                if (state == BluetoothAdapter.STATE_ON) {
                    ensureBluetoothEnabled();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_panel_connectivity_inst, container, false);
        ((PanelEnrollmentActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.panel_connectivity_setup));
        // The default "C1" therefore applies only until the view is created.
        panelPrefix = AppConfig.getInstance().getProvisionCode();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Only broadcasts from senders holding the BLUETOOTH permission are delivered. Keep this
        // paired with the unregisterReceiver call in onDetach; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        attachedContext.registerReceiver(bluetoothStateReceiver, filter, Manifest.permission.BLUETOOTH, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attachedContext.unregisterReceiver(bluetoothStateReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
        EdimaxBleSetup bleSetup = EdimaxBleSetup.instance;
        // Pausing drops any pairing in progress and removes the pending timeout so it cannot fire
        // while paused; onResume then picks things up again from connectStep.
        bleSetup.step = 7;
        bleSetup.bleClient.disconnect();
        bleSetup.handler.removeCallbacks(bleSetup.timeoutTask);
        bleSetup.setupView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DIYBaseActivity) getActivity()).applyButtonTheme(true);
        ((DIYBaseActivity) getActivity()).setNextButtonText(getString(R.string.continue_small));
        // Paired with clearing setupView in onPause.
        EdimaxBleSetup.instance.setupView = this;
        if (connectStep == 1) {
            startBleScan();
        } else if (connectStep == 2) {
            showProgressWithoutTitle(getString(R.string.connecting_to_panel));
            EdimaxBleSetup bleSetup = EdimaxBleSetup.instance;
            // Restarts pairing with the first found device, using the same step and 10 s timeout
            // as message 111.
            bleSetup.bleClient.startPairing(foundDevices.get(0));
            bleSetup.step = 1;
            bleSetup.handler.postDelayed(bleSetup.timeoutTask, 10000L);
        } else {
            // Any other step, such as -1 after discovery or success, stops the setup instead of
            // resuming it.
            EdimaxBleSetup.instance.stopSetup();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //diy bluetooth enabling result.
        if (resultCode == Activity.RESULT_OK && requestCode == -9998) {
            CameraUtils.logDebug(TAG, "Bluetooth Enabled");
        }
    }

    @Override
    public void onBleDeviceConnected(int partition, int status) {
        bleStatus = status;
        CameraUtils.logDebug(TAG, "bleStatus " + status);
        // Status 3 or 1 counts as a failure only while connecting is true; every status is stored,
        // because onBleServiceDiscovered checks it afterwards.
        if (connecting && (status == 3
                || status == 1)) {
            messageHandler.sendEmptyMessage(112);
        }
    }

    @Override
    public void onBleError(int partition) {

    }

    @Override
    public void onBleDeviceDiscovered(List<BleDevice> deviceList) {
        // Reset before posting 111, so that if the message is dropped while the fragment is
        // hidden, onResume stops the setup instead of scanning again.
        connectStep = -1;
        if (deviceList != null) {
            foundDevices.clear();
            for (BleDevice bleDevice : deviceList) {
                // The prefix is compared without regard to case, but the alias check is case
                // sensitive: with a prefix of "c1", an alias "C1-x" is kept and "c1-x" is not. A
                // null list leaves the previous foundDevices untouched.
                if (panelPrefix.equalsIgnoreCase("C0") && bleDevice.alias.startsWith("C0")) {
                    foundDevices.add(bleDevice);
                } else if (panelPrefix.equalsIgnoreCase("C1") && bleDevice.alias.startsWith("C1")) {
                    foundDevices.add(bleDevice);
                } else if (panelPrefix.equalsIgnoreCase("C2") && bleDevice.alias.startsWith("C2")) {
                    foundDevices.add(bleDevice);
                } else if (panelPrefix.equalsIgnoreCase("CA") && bleDevice.alias.startsWith("CA")) {
                    foundDevices.add(bleDevice);
                }
            }
        }
        // Posted even when nothing matched, so that the handler can route an empty result to
        // PANEL_SETUP_WIFI.
        messageHandler.sendEmptyMessage(111);
    }

    @Override
    public void onBleServiceDiscovered() {
        connectStep = -1;
        // Success is reported only when the last status from onBleDeviceConnected was 0.
        if (bleStatus == 0) {
            messageHandler.sendEmptyMessage(113);
        }
    }

    @Override
    public void onBleReadEvent(int command, byte[] data) {

    }

    public final void ensureBluetoothEnabled() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Asks the user to turn Bluetooth on when it is off.
        if (!bluetoothAdapter
                .isEnabled()) {
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            dialog.setDialogArguments(getString(R.string.bluetooth_off), getString(R.string.msg_your_bluetooth_connectivity_is_turned),
                    getString(R.string.cancel_caps), getString(R.string.turn_on),
                    bluetoothOption -> {
                        // A which value of 0 starts the system enable request with code -9998, the
                        // code that onActivityResult checks; any other value finishes the
                        // activity.
                        if (bluetoothOption == 0) {
                            initExtras();
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBtIntent, -9998);
                        } else {
                            initExtras();
                            getActivity().finish();
                        }
                    });
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "BLE_state_dialog");
        } else {
            // Both flags are set before the scan, so if the fragment is interrupted, onResume
            // scans again and later failures can raise the error dialog.
            connecting = true;
            connectStep = 1;
            startBleScan();
        }
    }

    @Override
    public void initExtras() {
        super.initExtras();
        // The device list is added only when it is not empty.
        if (foundDevices != null && foundDevices.size() > 0)
            extras.putParcelableArrayList("bluetooth_device_list", foundDevices);
    }

    public final void startBleScan() {
        showProgressWithoutTitle(getString(R.string.looking_for_panel));
        EdimaxBleSetup bleSetup = EdimaxBleSetup.instance;
        ParcelUuid[] serviceUuids = BluetoothUuids.SERVICE_UUIDS;
        // The service UUIDs are set on the client before startSetup, so they apply to this scan.
        bleSetup.bleClient.setServiceUuids(serviceUuids);
        bleSetup.startSetup();
    }

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that builds the
     * fragment. Messages that arrive while the fragment is hidden are dropped, and the progress
     * message is dismissed before each one is handled.
     */
    public final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (getIsVisible()) {
                dismissProgress();
                switch (msg.what) {
                    case 111:
                        // Routes by match count: none goes to PANEL_SETUP_WIFI, exactly one is
                        // paired here at once, and two or more go into the extras, after which the
                        // base flow continues.
                        if (foundDevices.isEmpty()) {
                            showScreen("PANEL_SETUP_WIFI");
                        } else if (foundDevices.size() == 1) {
                            showProgressWithoutTitle(getString(R.string.connecting_to_camera));
                            connectStep = 2;
                            JsonMessageCodec codec = JsonMessageCodec.getInstance();
                            formatDeviceId(foundDevices.get(0).alias);
                            // Throws NullPointerException if getInstance returned null.
                            Objects.requireNonNull(codec);
                            EdimaxBleSetup bleSetup = EdimaxBleSetup.instance;
                            BleDevice device = foundDevices.get(0);
                            bleSetup.bleClient.startPairing(device);
                            bleSetup.step = 1;
                            // 10000 ms gives the connection 10 s before timeoutRunnable runs; onPause
                            // removes it.
                            bleSetup.handler.postDelayed(bleSetup.timeoutTask, 10000L);
                        } else {
                            initExtras();
                            // The base method is called directly because this class's own
                            // finishDiyFlow would run the Bluetooth check and start a new scan.
                            PanelConnectivityFragment.super.finishDiyFlow();
                        }
                        break;

                    case 112:
                        String errorDialogTitle = getString(R.string.connection_timeout);
                        String errorDialogMessage = getString(R.string.msg_your_bluetooth_connection);
                        CameraUtils.logDebug(TAG, "Enter showErrorDialog");
                        // The dialog is built and shown once per instance; while the field is set,
                        // later 112 messages show nothing.
                        if (errorDialog == null) {
                            errorDialog = new ConfirmationDialogFragment();
                            errorDialog.setDialogArguments(errorDialogTitle,
                                    errorDialogMessage,
                                    getString(R.string.retry_caps),
                                    getString(android.R.string.ok),
                                    new ConfirmationDialogFragment.IDialogResultListener() {
                                        @Override
                                        public void onDialogButtonClick(int which) {
                                            // A which value of 0 recreates the activity and any
                                            // other value finishes it; the extras are filled first
                                            // in both cases.
                                            if (which == 0) {
                                                initExtras();
                                                getActivity().recreate();
                                            } else {
                                                initExtras();
                                                getActivity().finish();
                                            }
                                        }
                                    });
                            errorDialog.setCancelable(false);
                            errorDialog.show(getActivity().getSupportFragmentManager(), "showErrorDialog");
                        }
                        break;
                    case 113:
                        initExtras();
                        // Cleared so that a later status of 1 or 3 no longer raises the error
                        // dialog.
                        connecting = false;
                        showScreen("PANEL_CONNECTIVITY_SETUP_SUCCESS");
                        break;
                }
            }
            return true;
        }
    });

    @Override
    public void navigateBackToRoot() {
        // Guards against a fragment that is no longer attached to an activity.
        if (getActivity() != null) {
            Intent upIntent = getActivity().getIntent();
            getActivity().finish();
        }
    }

    @Override
    public void finishDiyFlow() {
        // The next action checks Bluetooth again and starts a new scan rather than leaving the
        // screen.
        ensureBluetoothEnabled();
    }

    @Override
    public int getTitleRes() {
        return 0;
    }


}
