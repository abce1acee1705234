/*
 * Drives the panel discovery screen. onCreateView builds the list and asks for Bluetooth
 * permissions on API 31 and above, or location permission below it. The permission results,
 * onResume and finishDiyFlow all end in checkBleState. checkBleState either shows the turn-on
 * dialog or starts a scan; when Bluetooth later turns on, the state receiver starts the scan. Scan
 * results refill the shared device list, and a selected device stops the scan and starts pairing.
 * Connection outcomes come back through onModeStatus and onError, which post what-codes 111 or 112
 * to the handler.
 */
package com.caldeto.tc2.blackbolt.presentation.discovery;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.permission.LocationDetectionHandler;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.analytics.AnalyticsTagger;
import app.ble.BleGattListener;
import ble.setup.BleErrorCode;
import ble.setup.BleMode;
import ble.setup.ConnectionState;
import app.sydalin.SydaLinListener;
import app.sydalin.SydaLinManager;
import app.codes.CodeMappings;
import device.info.BleDeviceListener;
import app.diy.fragments.BaseDiyFragment;
import ui.panel.PanelListAdapter;
import app.setup.FragmentMessageHandler;
import app.camera.util.CameraUtils;
import app.bluetooth2.ServiceUuids;


import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Screen that scans for panels over BLE and starts pairing with the one the user picks. It
 * registers itself as the SydaLinManager listener in onCreateView and onResume and drops that role
 * in onPause. SydaLinManager.getInstance() is null-checked on every use, so a null instance turns
 * each step into a no-op.
 */
public final class GripsPanelListFragment extends BaseDiyFragment implements BleDeviceListener, SydaLinListener, LocationDetectionHandler.LocationPermissionCallback {
    /**
     * Assigned in the static initializer to the simple class name, and used as the log tag
     * throughout.
     */
    public static final String TAG;
    /**
     * Cached by checkBleState and read by the turn-on dialog listener. It stays null if
     * checkBleState has not run or the device has no adapter.
     */
    public BluetoothAdapter bluetoothAdapter;
    /**
     * A single dialog slot reused by showPermissionDialog. The location dialog listener resets it
     * to null after OK.
     */
    public ConfirmationDialogFragment confirmationDialog;
    /**
     * The same list object is handed to PanelListAdapter. onDevicesDiscovered changes it in place,
     * so the adapter sees new results without being given a new list.
     */
    public List<BleDevice> bleDeviceList;
    /**
     * Created only in onCreateView below API 31. On newer releases it stays null, which is why
     * every use is null-guarded.
     */
    public LocationDetectionHandler locationDetectionHandler;
    public PanelListAdapter listAdapter;
    public Context hostContext;
    public RecyclerView recyclerView;
    public View noDeviceView;
    public View subheaderView;
    /**
     * onModeStatus and onError post what-codes 111 and 112 here. FragmentMessageHandler handles
     * them on the looper of the thread that built the fragment.
     */
    public final Handler handler = new Handler(new FragmentMessageHandler(this, 0));
    /**
     * Starts a scan only for STATE_CHANGED broadcasts whose new state is STATE_ON. The
     * Integer.MIN_VALUE default makes a broadcast without the state extra never match. The
     * receiver is registered in onAttach and unregistered in onDetach.
     */
    public final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (Intrinsics.areEqual(intent.getAction(), "android.bluetooth.adapter.action.STATE_CHANGED") && intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE) == BluetoothAdapter.STATE_ON) {
                startBleDiscovery();
            }
        }
    };
    /**
     * Used by the scan/connect permission dialog. OK asks again with request code 115, so the
     * answer comes back through onRequestPermissionsResult to the same state checks.
     */
    public final ConfirmationDialogFragment.OkCancelListener permissionDialogListener = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onPositive(DialogInterface dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            CameraUtils.logDebug(GripsPanelListFragment.TAG, "on okay button clicked");
            dialog.dismiss();
            PermissionUtils.requestPermissionsDirectly(GripsPanelListFragment.this, PermissionUtils.BLUETOOTH_PERMISSIONS, 115);
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            CameraUtils.logDebug(GripsPanelListFragment.TAG, "ok cancel button clicked");
            dialog.dismiss();
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
        }
    };

    @Override
    public void onDeviceFound(BleDevice selectedBleDevice) {
        Intrinsics.checkNotNullParameter(selectedBleDevice, "selectedBleDevice");
        showProgressWithoutTitle(getString(R.string.connecting_to_panel));
        SydaLinManager instance = SydaLinManager.Companion.getInstance();
        if (instance != null) {
            instance.connectedDevice = selectedBleDevice;
        }
        SydaLinManager instance2 = SydaLinManager.Companion.getInstance();
        if (instance2 != null) {
            instance2.stopBleDiscovery();
        }
        SydaLinManager instance3 = SydaLinManager.Companion.getInstance();
        if (instance3 != null) {
            instance3.startPairing(selectedBleDevice);
        }
    }

    @Override
    public void showPermissionDialog() {
        CameraUtils.logDebug(TAG, "showLocationAccessNeededDialog");
        GripsPanelListFragment$showLocationAccessNeededDialog$listener$1 listener = new GripsPanelListFragment$showLocationAccessNeededDialog$listener$1(this);
        String msgToEnrollCamera = getString(R.string.msg_to_enroll_camera);
        String okayCaps = getString(R.string.okay_caps);
        synchronized (this) {
            CameraUtils.logDebug(TAG, "showConfirmationDialog");
            if (confirmationDialog == null) {
                confirmationDialog = new ConfirmationDialogFragment();
            } else {
                CameraUtils.logDebug(TAG, "dismissDialogs");
                ConfirmationDialogFragment confirmationDialogFragment = confirmationDialog;
                if (confirmationDialogFragment != null) {
                    confirmationDialogFragment.dismiss();
                }
            }
            ConfirmationDialogFragment confirmationDialogFragment2 = confirmationDialog;
            if (confirmationDialogFragment2 != null) {
                confirmationDialogFragment2.setDialogArguments(null, msgToEnrollCamera, null, okayCaps, listener);
            }
            ConfirmationDialogFragment confirmationDialogFragment3 = confirmationDialog;
            if (confirmationDialogFragment3 != null) {
                confirmationDialogFragment3.setCancelable(false);
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    ConfirmationDialogFragment confirmationDialogFragment4 = confirmationDialog;
                    if (confirmationDialogFragment4 != null) {
                        confirmationDialogFragment4.show(fragmentManager, "review_location_access_dialog");
                    }
                }
            }
        }
    }

    @Override
    public void onModeStatus(BleMode bleMode, ConnectionState bleStatus) {
        BleDevice device;
        Intrinsics.checkNotNullParameter(bleMode, "bleMode");
        dismissProgress();
        if (ConnectionState.Connected == bleStatus) {
            CameraUtils.logDebug(TAG, "Ble Device Connected");
            this.handler.sendEmptyMessage(111);
            SydaLinManager instance = SydaLinManager.Companion.getInstance();
            if (instance != null) {
                device = instance.connectedDevice;
            } else {
                device = null;
            }
            if (device != null) {
                String str = device.name;
                // The name match is case-sensitive, and "PV" is checked before "PA". For example,
                // "X-PV-PA" is tagged "LTEM-PV", "x-pa" is tagged "Other", and a null name also
                // gives "Other".
                if (str != null && StringsKt.contains(str, "PV", false)) {
                    AnalyticsTagger.tagWifiSetupDeviceConnected(requireContext(), "LTEM-PV", AppHelper.getSecondsSince(this.pageViewTime));
                    return;
                }
                String str2 = device.name;
                boolean z = str2 != null && StringsKt.contains(str2, "PA", false);
                Context context = requireContext();
                String secondsSince = AppHelper.getSecondsSince(this.pageViewTime);
                boolean z2 = z;
                AnalyticsTagger.tagWifiSetupDeviceConnected(context, z2 ? "LTEM-PA" : "Other", secondsSince);
            }
        } else if (ConnectionState.Timeout == bleStatus || ConnectionState.DisConnected == bleStatus) {
            this.handler.sendEmptyMessage(112);
        } else {
            CameraUtils.logDebug(TAG, "SonarQube issue - bleStatus Neither Connected nor disconnected or timeout");
        }
    }

    /**
     * Reads and caches the default adapter. If there is no adapter, the condition is false and the
     * scan starts directly. If the adapter is off, only the dialog is shown and the scan waits for
     * the STATE_ON broadcast. Without an activity, neither the dialog nor the scan happens.
     */
    public final void checkBleState() {
        CameraUtils.logDebug(TAG, "checkBLEState");
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        this.bluetoothAdapter = defaultAdapter;
        if (defaultAdapter != null && !defaultAdapter.isEnabled()) {
            CameraUtils.logDebug(TAG, "Bluetooth is off, show dialog");
            ConfirmationDialogFragment instance = new ConfirmationDialogFragment();
            instance.setDialogArguments(getString(R.string.bluetooth_off), getString(R.string.msg_your_bluetooth_connectivity_is_turned), getString(R.string.cancel_caps), getString(R.string.turn_on), new GripsPanelListFragment$showDialog$1(this));
            instance.setCancelable(false);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                instance.show(activity.getSupportFragmentManager(), "BLE_state_dialog");
                return;
            }
            return;
        }
        startBleDiscovery();
    }

    /**
     * The service UUID filter is set before the scan starts so it applies to that scan.
     * Intrinsics.checkNotNull throws if the manager exists but has no bleManager.
     */
    public final void startBleDiscovery() {
        CameraUtils.logDebug(TAG, "startBleDiscovery");
        showProgressWithoutTitle(getString(R.string.looking_for_panel));
        SydaLinManager instance = SydaLinManager.Companion.getInstance();
        if (instance != null) {
            ParcelUuid[] primaryUuids = ServiceUuids.PRIMARY_UUIDS;
            BleGattListener scanner = instance.bleManager;
            Intrinsics.checkNotNull(scanner);
            scanner.setServiceUuids(primaryUuids);
        }
        SydaLinManager instance2 = SydaLinManager.Companion.getInstance();
        if (instance2 != null) {
            CameraUtils.logVerbose("b", "NWLogic::startBleDiscovery()");
            instance2.bleMode = BleMode.BleDiscoveryMode;
            // A fresh list is created so devices from an earlier scan do not carry over into this
            // one.
            instance2.devices = new ArrayList<>();
            BleGattListener scanner2 = instance2.bleManager;
            Intrinsics.checkNotNull(scanner2);
            scanner2.startScan();
            // stop discovery after 20 seconds
            instance2.scheduleDiscoveryTimeout(20000);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        LocationDetectionHandler locationDetectionHandler = this.locationDetectionHandler;
        if (locationDetectionHandler != null) {
            locationDetectionHandler.handleSettingsResult(i);
        }
        if (PermissionUtils.getBluetoothPermissionState(getActivity()) == 0) {
            checkBleState();
        } else if (i2 == -1 && i == -9998) {
            CameraUtils.logDebug(TAG, "Bluetooth Enabled");
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.hostContext = context;
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        Context context2 = this.hostContext;
        if (context2 != null) {
            // Passing the BLUETOOTH permission means only broadcasters that hold it can reach this
            // receiver. The receiver is tied to hostContext, and onDetach unregisters it from that
            // same context.
            context2.registerReceiver(this.bluetoothStateReceiver, intentFilter, "android.permission.BLUETOOTH", null);
        }
    }

    @Override
    public void onGpsDisabled() {
        LocationDetectionHandler locationDetectionHandler = this.locationDetectionHandler;
        if (locationDetectionHandler != null) {
            locationDetectionHandler.showTurnOnGpsDialog(this, getActivity());
        }
    }

    /**
     * OK opens the app's settings page and cancel only closes the dialog. The dialog's text
     * argument is null when hostContext is not set yet.
     */
    public final void showSettingsDialog() {
        if (getActivity() == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        Context context = this.hostContext;
        UIUtils.showEnableNearbyAccessDialog(activity, context != null ? context.getString(R.string.proseries_connector) : null, new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public void onPositive(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                CameraUtils.logDebug(GripsPanelListFragment.TAG, "on okay button clicked");
                dialog.dismiss();
                UIUtils.openAppSettings(GripsPanelListFragment.this.hostContext);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                CameraUtils.logDebug(GripsPanelListFragment.TAG, "ok cancel button clicked");
                dialog.dismiss();
            }

            @Override
            public void writeToParcel(Parcel dest, int i) {
                Intrinsics.checkNotNullParameter(dest, "dest");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, bundle);
        View inflate = inflater.inflate(R.layout.fragment_panel_available_list, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.panel_rv);
        this.recyclerView = (RecyclerView) findViewById;
        if (findViewById != null) {
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setHasFixedSize(true);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            RecyclerView recyclerView4 = this.recyclerView;
            Context dividerContext = recyclerView4 != null ? recyclerView4.getContext() : null;
            recyclerView3.addItemDecoration(new DividerItemDecoration(dividerContext, 1));
        }
        this.bleDeviceList = new ArrayList();
        Context context = getContext();
        // The adapter is null without a context, and onDevicesDiscovered requires it to be
        // non-null when it rebuilds the list.
        this.listAdapter = context != null ? new PanelListAdapter(context, this.bleDeviceList, this) : null;
        RecyclerView recyclerView5 = this.recyclerView;
        if (recyclerView5 != null) {
            recyclerView5.setAdapter(this.listAdapter);
        }
        SydaLinManager instance = SydaLinManager.Companion.getInstance();
        if (instance != null) {
            instance.setListener(this);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            int bluetoothPermissionState = PermissionUtils.getBluetoothPermissionState(getActivity());
            if (bluetoothPermissionState == 1 || bluetoothPermissionState == 2) {
                PermissionUtils.requestPermissionsDirectly(this, PermissionUtils.BLUETOOTH_PERMISSIONS, 115);
            }
        } else {
            LocationDetectionHandler locationDetectionHandler = new LocationDetectionHandler(this.hostContext, this);
            this.locationDetectionHandler = locationDetectionHandler;
            locationDetectionHandler.requestLocationPermission(this);
        }
        this.noDeviceView = inflate.findViewById(R.id.tvNoDeviceFound);
        this.subheaderView = inflate.findViewById(R.id.tvSubheader);
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Context context = this.hostContext;
        if (context != null) {
            context.unregisterReceiver(this.bluetoothStateReceiver);
        }
    }

    @Override
    public void onSocketErrorDialogDismissed(DialogInterface dialog, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(tag, "tag");
        dialog.dismiss();
        SydaLinManager instance = SydaLinManager.Companion.getInstance();
        BleDevice device = null;
        if (instance != null) {
            device = instance.connectedDevice;
        }
        if (device != null) {
            showProgressWithoutTitle(getString(R.string.connecting_to_panel));
            SydaLinManager instance2 = SydaLinManager.Companion.getInstance();
            if (instance2 != null) {
                instance2.startPairing(device);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
        SydaLinManager instance = SydaLinManager.Companion.getInstance();
        if (instance != null) {
            instance.stopBleDiscovery();
        }
        SydaLinManager instance2 = SydaLinManager.Companion.getInstance();
        if (instance2 != null) {
            instance2.listener = null;
        }
    }

    @Override
    public void onDevicesDiscovered(List<? extends BleDevice> bleDeviceList) {
        Intrinsics.checkNotNullParameter(bleDeviceList, "bleDeviceList");
        dismissProgress();
        CodeMappings.validateConcat("size =  ", bleDeviceList.size(), TAG);
        List<BleDevice> list = this.bleDeviceList;
        if (list != null) {
            // The list is rebuilt only when the size or the toSet results differ. This avoids a
            // full notifyDataSetChanged on every scan callback that reports the same devices.
            if (list.size() != bleDeviceList.size() || !Intrinsics.areEqual(CollectionsKt.toSet(list), CollectionsKt.toSet(bleDeviceList))) {
                list.clear();
                list.addAll(bleDeviceList);
                RecyclerView.Adapter adapter = this.listAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
            }
            if (bleDeviceList.isEmpty()) {
                View view = this.noDeviceView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View view2 = this.subheaderView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            View view3 = this.noDeviceView;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            View view4 = this.subheaderView;
            if (view4 != null) {
                view4.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // This is reached only when bleDeviceList is still null, that is, before onCreateView has
        // run.
        Intrinsics.throwUninitializedPropertyAccessException("mBleDeviceList");
        throw null;
    }

    @Override
    public void finishDiyFlow() {
        int bluetoothPermissionState = PermissionUtils.getBluetoothPermissionState(getActivity());
        LocationDetectionHandler locationDetectionHandler = this.locationDetectionHandler;
        if (bluetoothPermissionState == 0 || (locationDetectionHandler != null && locationDetectionHandler.isLocationEnabledAndGranted())) {
            SydaLinManager instance = SydaLinManager.Companion.getInstance();
            if (instance != null) {
                instance.stopBleDiscovery();
            }
            checkBleState();
        } else if (2 == bluetoothPermissionState) {
            CameraUtils.logDebug(TAG, "PERMISSION_REQUEST_SECOND_TIME");
            UIUtils.showScanConnectPermissionDialog(this.hostContext, getActivity(), this.permissionDialogListener);
        } else if (3 == bluetoothPermissionState) {
            showSettingsDialog();
        } else if (this.locationDetectionHandler != null && !this.locationDetectionHandler.isLocationEnabledAndGranted()) {
            onPermissionDenied();
        }
    }

    @Override
    public void dismissDialog(DialogInterface dialog, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(tag, "tag");
        dialog.dismiss();
    }

    @Override
    public void onCharacteristicData(UUID charId, byte[] data, int count) {
    }

    @Override
    public void onError(BleErrorCode bleErrorCode) {
        SydaLinManager instance = SydaLinManager.Companion.getInstance();
        if (instance != null) {
            instance.stopBlePairing();
        }
        this.handler.sendEmptyMessage(112);
    }

    @Override
    public int getNextButtonTextRes() {
        return R.string.refresh;
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(this.hostContext, getString(R.string.msg_to_enroll_camera), Toast.LENGTH_SHORT).show();
        navigateBackToRoot();
    }

    @Override
    public void onReadyChanged(boolean connected) {
    }

    @Override
    public void onServicesDiscovered() {
    }

    @Override
    public void onLocationReady() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        app.automation.ui.DebugLog.logValue("Inside PermisisonResult requestCode=", requestCode, TAG);
        if (requestCode == 112) {
            LocationDetectionHandler locationDetectionHandler = this.locationDetectionHandler;
            if (locationDetectionHandler != null) {
                locationDetectionHandler.onPermissionResult(permissions, grantResults, getActivity());
            }
        } else if (115 == requestCode) {
            int bluetoothPermissionState = PermissionUtils.getBluetoothPermissionState(getActivity());
            if (2 == bluetoothPermissionState) {
                UIUtils.showScanConnectPermissionDialog(this.hostContext, getActivity(), this.permissionDialogListener);
            } else if (bluetoothPermissionState == 0) {
                checkBleState();
            } else if (3 == bluetoothPermissionState) {
                showSettingsDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SydaLinManager instance = SydaLinManager.Companion.getInstance();
        if (instance != null) {
            instance.setListener(this);
        }
        String[] bluetoothPermissions = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
        String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION"};
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31 && PermissionUtils.hasAllPermissionsOrSkipped(this.hostContext, bluetoothPermissions) || sdkInt < 31 && PermissionUtils.hasAllPermissionsOrSkipped(this.hostContext, locationPermissions)) {
            checkBleState();
        }
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void navigateBackToRoot() {
        SydaLinManager instance = SydaLinManager.Companion.getInstance();
        if (instance != null) {
            instance.stopBlePairing();
        }
        SydaLinManager instance2 = SydaLinManager.Companion.getInstance();
        if (instance2 != null) {
            instance2.disconnect();
        }
        showScreen("PANEL_CONNECTIVITY_INSTRUCTION");
    }

    @Override
    public void onWifiNetworksFound(List<RawWiFiNetwork> rawWifiNetworkList) {
        Intrinsics.checkNotNullParameter(rawWifiNetworkList, "rawWifiNetworkList");
    }

    @Override
    public void onWriteCompleted(UUID charId, BleMode bleMode) {
    }

    static {
        // Runs once, when the class is initialized.
        TAG = GripsPanelListFragment.class.getSimpleName();
    }
}
