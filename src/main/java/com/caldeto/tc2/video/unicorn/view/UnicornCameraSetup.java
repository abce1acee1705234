/*
 * Runs the Bluetooth LE scan-and-pair step of camera enrollment as a retained fragment. Lifecycle
 * and permission callbacks lead into checkBleState. On Android 12 and above it waits for Bluetooth
 * permission, on older versions for location, and in both cases for an enabled adapter. Then
 * startBleDiscovery asks the shared SydaLinManager to scan for a service UUID set chosen by
 * AppConfig's retryCount. Results come back through the SydaLinListener methods: a single named
 * device is paired at once, several named ones are listed, and the 1016/1017 flow matches a known
 * camera's MAC. Pairing outcomes become message codes posted to uiHandler.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.h_2;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.permission.LocationDetectionHandler;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.device.Device;

import app.sydalin.SydaLinListener;
import app.bluetooth2.ServiceUuids;
import app.automation.ui.DebugLog;
import app.camera.model.CameraSettings;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import app.sydalin.SydaLinManager;
import app.events4.AppConfig;
import session.SessionManager;
import app.setup.FragmentMessageHandler;
import app.ui.adapter.DeviceAdapter;
import app.unicorn.ui.CameraSelectedHandler;
import app.viewmodel.Analytics;

import ble.setup.BleErrorCode;
import ble.setup.BleMode;
import ble.setup.ConnectionState;



import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;



/**
 * The fragment is both the SydaLinManager listener and the LocationDetectionHandler callback
 * target. The listener is set in onResume and cleared in onPause and navigateBackToRoot, so BLE
 * callbacks reach it only while it is resumed.
 */
public class UnicornCameraSetup extends UnicornBaseEnrollmentFragment implements SydaLinListener, LocationDetectionHandler.LocationPermissionCallback {
    public TCTextView descriptionView;
    public TCTextView refreshListView;
    public TCTextView helpOnPluggingView;
    public TCTextView titleView;
    public RecyclerView deviceListView;
    public ProgressBar progressBar;
    /**
     * Backing list for the device adapter. onDevicesDiscovered clears and refills it with named
     * devices only, and CameraSelectionListener reads it by position.
     */
    public final List<BleDevice> devices = new ArrayList<>();
    public DeviceAdapter deviceAdapter;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * The device that connectToSelectedCamera pairs with. It is set by the single-device path, by
     * the settings MAC match or by a tap in the list. Its address is also the value sent to
     * Analytics, with an empty string used when it is null.
     */
    public BleDevice selectedDevice;
    /**
     * Set only in startBleDiscovery. Once true, onResume no longer re-runs checkBleState and onPause
     * skips cleanupEnrollment.
     */
    public boolean bleDiscoveryStarted;

    public static final String TAG = UnicornCameraSetup.class.getSimpleName();
    /**
     * Created lazily in onCreateView, and only below Android 12. While it is null, checkBleState
     * lets older versions through without a location check.
     */
    public LocationDetectionHandler locationHandler;
    /**
     * Context saved in onAttach. It is used to register and later unregister bleStateReceiver, and
     * for the settings dialog, toasts and strings.
     */
    public Context mCtx;
    /**
     * Reacts only to adapter STATE_CHANGED broadcasts, and of the four states only STATE_ON does
     * any work. STATE_ON reruns checkBleState, so switching Bluetooth on from the dialog leads on
     * to the scan. A missing state extra reads as Integer.MIN_VALUE and falls through to the empty
     * default.
     */
    public final BroadcastReceiver bleStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            String action = intent.getAction();
            CameraUtils.logDebug(TAG, "on mBleReceiver: " + action);
            if (Intrinsics.areEqual(action, "android.bluetooth.adapter.action.STATE_CHANGED")) {
                switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE)) {
                    case BluetoothAdapter.STATE_OFF -> CameraUtils.logDebug(TAG, "Bluetooth is off");
                    case BluetoothAdapter.STATE_TURNING_ON ->
                            CameraUtils.logDebug(TAG, "Bluetooth is turning on");
                    case BluetoothAdapter.STATE_ON -> {
                        CameraUtils.logDebug(TAG, "Bluetooth is ON");
                        checkBleState();
                    }
                    case BluetoothAdapter.STATE_TURNING_OFF ->
                            CameraUtils.logDebug(TAG, "Bluetooth is turning off");
                    default -> {
                    }
                }
            }
        }
    };
    /**
     * Bound to the main looper, so codes 111, 112 and 113 posted from BLE callbacks are handled by
     * FragmentMessageHandler on the UI thread, whatever thread posted them.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper(), new FragmentMessageHandler(this, 3));

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        CameraUtils.logDebug(TAG, "onAttach fragment");
        this.mCtx = context;
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        Context mCtx1 = this.mCtx;
        if (mCtx1 != null) {
            // The BLUETOOTH permission is passed as the permission a broadcaster must hold.
            // Registration happens only when a context is present, and onDetach unregisters the
            // receiver.
            mCtx1.registerReceiver(this.bleStateReceiver, intentFilter, "android.permission.BLUETOOTH", null);
        }
        // A null cached location is treated as a cleared cache and triggers
        // AppHelper.performLogoutCleanup with the attached context.
        boolean z = SessionManager.getCurrentLocation() == null;
        h_2.k("is cache cleared: ", z, TAG);
        if (z) {
            AppHelper.performLogoutCleanup(this.mCtx);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.layout_setup_camera, container, false);
        // The toolbar title is set only when the host is a CameraEnrollmentActivity; any other
        // host keeps its current title.
        DIYBaseActivity baseActivity = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof CameraEnrollmentActivity) {
            baseActivity = (CameraEnrollmentActivity) activity;
        }
        if (baseActivity != null) {
            baseActivity.setToolbarTitle(getResources().getString(R.string.setup));
        }

        setActivityLoading(false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        // init views by its ids
        helpOnPluggingView = view.findViewById(R.id.help_on_plugging_textview);
        refreshListView = view.findViewById(R.id.refresh_camera_list_textview);
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
        progressBar = view.findViewById(R.id.progress_bar);
        deviceListView = view.findViewById(R.id.device_list_rv);
        if (titleView != null) {
            titleView.setText(getString(R.string.select_camera));
        }
        // Starts in the scanning layout: progress bar shown, list and both links hidden.
        // onDevicesDiscovered switches it to the list layout when named devices arrive.
        setScanningUi(true);
        if (deviceListView != null) {
            deviceListView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(deviceListView.getContext(), LinearLayoutManager.VERTICAL));
        }
        // This first adapter uses CameraSelectedHandler and is null without a context.
        // onDevicesDiscovered later replaces it with one built on CameraSelectionListener.
        deviceAdapter = getContext() != null ? new DeviceAdapter(getContext(), devices, new CameraSelectedHandler(this)) : null;
        if (deviceListView != null) {
            deviceListView.setHasFixedSize(true);
        }
        if (deviceListView != null) {
            deviceListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        if (deviceListView != null) {
            deviceListView.setAdapter(deviceAdapter);
        }
        // helpOnPluggingView onClick Listener
        if (helpOnPluggingView != null) {
            helpOnPluggingView.setOnClickListener(new androidx.media3.ui.g_2(this, 27));
        }

        if (refreshListView != null) {
            refreshListView.setOnClickListener(new o_2(this, 22));
        }

        // Checking Bluetooth permission for Android 12 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            CameraUtils.logDebug(TAG, "Checking permissions for Android 12 and above");
            int permissionStatus = PermissionUtils.getBluetoothPermissionState(getActivity());
            // Only states 1 and 2 request permission here, with code 115, which
            // onRequestPermissionsResult answers. State 3 is left to checkBleState, which opens
            // the settings dialog.
            if (permissionStatus == 1 || permissionStatus == 2) {
                PermissionUtils.requestPermissionsDirectly(this, PermissionUtils.BLUETOOTH_PERMISSIONS, 115);
            }
        } else {
            if (this.locationHandler == null) {
                this.locationHandler = new LocationDetectionHandler(this.mCtx, this);
            }
            // Below Android 12 the handler is asked for permission when location is off or not
            // granted. Once location is ready, onLocationReady calls checkBleState.
            if (this.locationHandler != null && !this.locationHandler.isLocationEnabledAndGranted()) {
                LocationDetectionHandler locationDetectionHandler = this.locationHandler;
                Intrinsics.checkNotNull(locationDetectionHandler);
                locationDetectionHandler.requestLocationPermission(this);
                CameraUtils.logDebug(TAG, "Location permission or GPS not accessable");
            }
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SydaLinManager bleNetworkLogic = SydaLinManager.Companion.getInstance();
        if (bleNetworkLogic != null) {
            // The listener is set before checkBleState runs, so a scan started on resume reports
            // back to this fragment.
            bleNetworkLogic.setListener(this);
        }
        h_2.k("onResume is Visible: ", getIsVisible(), TAG);
        // After the first scan has started, resuming neither re-checks Bluetooth nor starts a new
        // scan.
        if (!bleDiscoveryStarted) {
            checkBleState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideProgressDialog();
        SydaLinManager bleNetworkLogic = SydaLinManager.Companion.getInstance();
        if (bleNetworkLogic != null) {
            // Drops the listener before stopping discovery, so the paused fragment is no longer
            // the callback target. cleanupEnrollment runs only if no scan was ever started.
            bleNetworkLogic.listener = null;
        }
        bleNetworkLogic = SydaLinManager.Companion.getInstance();
        if (bleNetworkLogic != null) {
            bleNetworkLogic.stopBleDiscovery();
        }
        if (!bleDiscoveryStarted) {
            cleanupEnrollment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CameraUtils.logDebug(TAG, "onDetach fragment");
        if (mCtx != null) {
            mCtx.unregisterReceiver(this.bleStateReceiver);
        }
    }

    @Override
    public void onGpsDisabled() {
        CameraUtils.logDebug(TAG, "showTurnOnGPS");
        // confirmationDialog becomes null when no location handler exists.
        confirmationDialog = (locationHandler != null) ? locationHandler.showTurnOnGpsDialog(this, getActivity()) : null;
    }

    public final void checkBleState() {
        CameraUtils.logDebug(TAG, "checkBLEState");
        // The default adapter is fetched once and cached. The checkNotNull further down throws
        // when the device has no adapter.
        if (bluetoothAdapter == null)
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Checking Bluetooth permission for Android 12 and above
            CameraUtils.logDebug(TAG, "Checking permissions for Android 12 and above");
            // Only state 0 lets the check go on. State 3 shows the settings dialog first and then
            // also returns; other non-zero states return and wait for the permission result.
            int permissionStatus = PermissionUtils.getBluetoothPermissionState(getActivity());
            if (permissionStatus == 3) {
                // handle permanent declined
                showPermissionSettingsDialog();
            }
            if (permissionStatus != 0) {
                return;
            }
        } else if (this.locationHandler != null && !this.locationHandler.isLocationEnabledAndGranted()) {
            // This location gate applies only when a handler exists.
            return;
        }

        Intrinsics.checkNotNull(bluetoothAdapter);
        // A disabled adapter opens a dialog: Turn on runs EnableBleAction and Cancel runs
        // CancelNavigationAction. Once the adapter reports STATE_ON, bleStateReceiver calls this
        // method again and it reaches startBleDiscovery.
        if (!bluetoothAdapter.isEnabled()) {
            CameraUtils.logDebug(TAG, "Bluetooth is off, show dialog");
            EnableBleAction enableBleAction = new EnableBleAction();
            CancelNavigationAction cancelNavigationAction = new CancelNavigationAction(this);
            CameraUtils.logDebug(TAG, "showErrorBluetoothDialog");
            UnicornBaseEnrollmentFragment.BluetoothTurnedOffListener showBluetoothTurnedOffDialog = new UnicornBaseEnrollmentFragment.BluetoothTurnedOffListener(enableBleAction, cancelNavigationAction, this);
            showConfirmationDialog(getString(R.string.bluetooth_off), getString(R.string.msg_your_bluetooth_connectivity_is_turned), getString(R.string.cancel_caps), getString(R.string.turn_on), showBluetoothTurnedOffDialog, false);
        } else {
            startBleDiscovery();
        }
    }

    /**
     * Check if selected camera is null or not.
     * if selected camera is not null initiate connection
     */
    public final void connectToSelectedCamera() {
        // Logs the scan step as started, with the selected address or an empty string.
        Analytics.trackStep(Analytics.INSTANCE, "BT_SCANNING", selectedDevice != null && selectedDevice.address != null ? selectedDevice.address : "", null, null, 0, 28);
        CameraUtils.logDebug(TAG, "connectToSelectedCamera");
        SydaLinManager bleNetwork3 = SydaLinManager.Companion.getInstance();
        Intrinsics.checkNotNull(bleNetwork3);
        // Discovery stops before pairing, and checkNotNull throws if SydaLinManager has no
        // instance. The progress text is shown even with no selection, but pairing starts only for
        // a non-null selectedDevice.
        bleNetwork3.stopBleDiscovery();
        showProgressWithoutTitle(getString(R.string.connecting_to_camera));

        BleDevice selectedCamera = selectedDevice;
        if (selectedCamera != null) {
            SydaLinManager bleNetwork2 = SydaLinManager.Companion.getInstance();
            Intrinsics.checkNotNull(bleNetwork2);
            bleNetwork2.startPairing(selectedCamera);
        }
    }

    /**
     * Start BLE discovery
     */
    public final void startBleDiscovery() {
        CameraUtils.logDebug(TAG, "startBleDiscovery");
        // Steps run in this order: stop any running scan, mark discovery started, set the service
        // UUIDs through startScanWithMode, then start the scan, so the new scan begins after its
        // UUID set is chosen.
        setScanningUi(true);
        SydaLinManager bleNetwork3 = SydaLinManager.Companion.getInstance();
        Intrinsics.checkNotNull(bleNetwork3);
        bleNetwork3.stopBleDiscovery();
        app.automation.ui.DebugLog.logValue("setting UUID for unicorns ", AppConfig.getInstance().retryCount, TAG);
        bleDiscoveryStarted = true;
        startScanWithMode();
        SydaLinManager bleNetwork1 = SydaLinManager.Companion.getInstance();
        Intrinsics.checkNotNull(bleNetwork1);
        bleNetwork1.startBleDiscovery();
    }

    /**
     * Show permission required dialog
     */
    @Override
    public void showPermissionDialog() {
        CameraUtils.logDebug(TAG, "showLocationAccessNeededDialog");
        // A single-button dialog: only an OK label is passed, and LocationAccessNeededListener
        // handles the click.
        UnicornBaseEnrollmentFragment.LocationAccessNeededListener showLocationAccessNeededDialog = new UnicornBaseEnrollmentFragment.LocationAccessNeededListener(this);
        showConfirmationDialog(null, getString(R.string.msg_to_enroll_camera), null, getString(R.string.okay_caps), showLocationAccessNeededDialog, false);
    }


    /**
     * @param connectionState is a bluetooth state stating ble has been connected, disconnected or timed out
     */
    @Override
    public void onModeStatus(BleMode bleMode, ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(bleMode, "bleMode");
        CameraUtils.logDebug(TAG, "onBleDeviceConnected");
        // Connected logs the pairing step with the selected address and posts 111. The bleMode
        // argument is only null-checked.
        if (ConnectionState.Connected == connectionState) {
            CameraUtils.logDebug(TAG, "Ble Device Connected");
            RemoteLogger.logMessage("UnicornDoorbell - Authentication Invoked");
            Analytics.trackStep(Analytics.INSTANCE, "BT_PAIRING", selectedDevice != null && selectedDevice.address != null ? selectedDevice.address : "", null, null, 0, 28);
            uiHandler.sendEmptyMessage(111);

        } else if (ConnectionState.Timeout == connectionState || ConnectionState.DisConnected == connectionState) {
            // Timeout and DisConnected log a failed result, FAILED_TIMEOUT for Timeout and
            // FAILED_CONNECTION for DisConnected, then hide progress and post 112. Any other state
            // is only logged.
            Analytics.trackStepResult(Analytics.INSTANCE, "BT_PAIRING", selectedDevice != null && selectedDevice.address != null ? selectedDevice.address : "", connectionState == ConnectionState.Timeout ? "FAILED_TIMEOUT" : "FAILED_CONNECTION", null, null, 0, 56);
            hideProgressDialog();
            uiHandler.sendEmptyMessage(112);

        } else {
            CameraUtils.logDebug(TAG, "onBleDeviceConnected else not handled - Sonar Cube");
        }
    }

    @Override
    public void onWriteCompleted(UUID uuid, BleMode bleMode) {

    }

    @Override
    public void onCharacteristicData(UUID uuid, byte[] bytes, int bleState) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        app.automation.ui.DebugLog.logValue("onBleReadEvent : ", bleState, TAG);
        // Only state 10 is forwarded, as message 113; every other state is just logged.
        if (bleState == 10) {
            uiHandler.sendEmptyMessage(113);
        }
    }

    @Override
    public void onServicesDiscovered() {
    }

    @Override
    public void onReadyChanged(boolean isReady) {
    }

    @Override
    public void onDevicesDiscovered(List<? extends BleDevice> deviceLists) {
        Intrinsics.checkNotNullParameter(deviceLists, "deviceLists");
        CameraUtils.logDebug(TAG, "onBleDeviceDisCovered" + " with list: " + deviceLists.size() + ".");

        // An empty list ends at the bottom of the method, which reports FAILED_NO_DEVICE_FOUND and
        // shows the no-camera dialog.
        if (!deviceLists.isEmpty()) {
            // With retryCount 1016 or 1017, the list goes to MAC matching instead of the single-
            // and multi-device handling below.
            if (1016 == AppConfig.getInstance().retryCount || 1017 == AppConfig.getInstance().retryCount) {
                handleDiscoveredDevicesForSettings(deviceLists);
                return;
            }
            // Exactly one device is paired at once if its name is non-blank. A null or blank name
            // is logged and treated as no device found.
            if (deviceLists.size() == 1) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                this.selectedDevice = deviceLists.get(0);
                Intrinsics.checkNotNull(this.selectedDevice);
                String name = this.selectedDevice.name;
                if (name != null && !StringsKt.isBlank(name)) {
                    CameraUtils.logDebug(TAG, "Found one BLE device with valid name");
                    connectToSelectedCamera();
                } else {
                    CameraUtils.logDebug(TAG, "Found one BLE device with no name");
                    reportScanResult(this.selectedDevice != null && this.selectedDevice.address != null ? this.selectedDevice.address : "", "FAILED_NO_DEVICE_FOUND");
                    showNoCameraFoundDialog();
                }
            } else {
                // With two or more devices, only named ones are kept. For example, names "Cam-1",
                // " " and null leave one device, which is then shown as a one-item list rather
                // than paired at once.
                devices.clear();

                List collection = new ArrayList();
                for (BleDevice bleDevice : deviceLists) {
                    String name = bleDevice.name;
                    if (((name == null || StringsKt.isBlank(name)) ? 1 : 0) == 0) {
                        collection.add(bleDevice);
                    }
                }

                CameraUtils.logDebug(TAG, "Found multiple cameras: " + collection.size());
                if (!collection.isEmpty()) {
                    devices.addAll(collection);
                    // A new adapter with CameraSelectionListener replaces the earlier one. Without
                    // a context it is null and the list shows nothing.
                    DeviceAdapter adapter = null;
                    if (getContext() != null) {
                        adapter = new DeviceAdapter(getContext(), devices, new CameraSelectionListener());
                    }
                    deviceAdapter = adapter;
                    if (deviceListView != null) {
                        deviceListView.setAdapter(deviceAdapter);
                    }
                    // Leaving the scanning layout shows the list and the refresh and help links,
                    // and hides the progress bar.
                    setScanningUi(false);
                    app.automation.ui.DebugLog.logValue("size =  ", deviceLists.size(), TAG);
                    return;
                }

                // When every device is unnamed, the result is the same failure as an empty list.
                showNoCameraFoundDialog();
                reportScanResult("", "FAILED_NO_DEVICE_FOUND");
            }
            return;
        }
        reportScanResult("", "FAILED_NO_DEVICE_FOUND");
        showNoCameraFoundDialog();
    }

    public final void handleDiscoveredDevicesForSettings(List<? extends BleDevice> deviceList) {
        CameraUtils.logDebug(TAG, "onBleDeviceDisCovered - Unicorn Settings");
        ICamera unicorn = null;
        // Looks for the camera whose device id equals CameraManager.configuration.lastUpdateTime.
        // unicorn stays null when the list or the configuration is null, or when nothing matches.
        List<?> list = (List) CameraManager.instance.getObservableCameraList().getValue();

        if (list != null) {
            for (Object iCamera : list) {
                ICamera camera = (ICamera) iCamera;
                CameraSettings config = CameraManager.configuration;
                if (config != null && camera.getDeviceId() == config.lastUpdateTime) {
                    unicorn = camera;
                    break;
                }
            }
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // the first device whose name contains the MAC of the selected camera
        BleDevice matchedDevice = null;
        for (BleDevice device : deviceList) {
            String text = device.name;
            if (text == null) {
                continue;
            }
            Intrinsics.checkNotNullExpressionValue(text, "it.deviceName");
            Camera cameraObj = unicorn != null ? unicorn.getCamera() : null;
            Device cameraDevice = cameraObj != null ? cameraObj.device : null;
            String deviceName = cameraDevice != null && cameraDevice.mac != null ? cameraDevice.mac : "";
            // A case-sensitive substring test of the camera's MAC in the device name. MAC "A1B2"
            // matches "Cam_A1B2" but not "cam_a1b2". With no camera or no MAC, the empty string
            // blocks every match.
            if (!deviceName.isEmpty() && StringsKt.contains(text, deviceName, false)) {
                matchedDevice = device;
                break;
            }
        }

        if (matchedDevice != null) {
            selectedDevice = matchedDevice;
            connectToSelectedCamera();
        } else {
            // On no match, the failure is logged with the address of any device selected earlier,
            // or an empty string.
            reportScanResult(selectedDevice != null && selectedDevice.address != null ? selectedDevice.address : "", "FAILED_NO_DEVICE_FOUND");
            showNoCameraFoundDialog();
        }
    }

    @Override
    public void onWifiNetworksFound(List<RawWiFiNetwork> rawWifiNetworkList) {
        Intrinsics.checkNotNullParameter(rawWifiNetworkList, "rawWifiNetworkList");
    }

    public void startScanWithMode() {
        // retryCount 5 or 1017 scans for SECONDARY_UUIDS and every other value for PRIMARY_UUIDS,
        // so 1016 uses the primary set.
        if (5 != AppConfig.getInstance().retryCount && 1017 != AppConfig.getInstance().retryCount) {
            SydaLinManager bleNetwork1 = SydaLinManager.Companion.getInstance();
            Intrinsics.checkNotNull(bleNetwork1);
            bleNetwork1.scanForServices(ServiceUuids.PRIMARY_UUIDS);
        } else {
            SydaLinManager bleNetwork2 = SydaLinManager.Companion.getInstance();
            Intrinsics.checkNotNull(bleNetwork2);
            bleNetwork2.scanForServices(ServiceUuids.SECONDARY_UUIDS);
        }
    }

    /**
     * Report scan result
     *
     * @param deviceMac  Address of the device
     * @param scanResult result of the scan
     */
    public final void reportScanResult(final String deviceMac, final String scanResult) {
        Analytics.trackStepResult(Analytics.INSTANCE, "BT_SCANNING", deviceMac, scanResult, null, null, 0, 56);
    }

    /**
     * onError callback from Ble layer
     * Stop BLE processing for any error
     * Show error popup based on type of error generated
     */
    @Override
    public void onError(BleErrorCode bleErrorCode) {
        SydaLinManager bleNetwork3 = SydaLinManager.Companion.getInstance();
        Intrinsics.checkNotNull(bleNetwork3);
        // Every error stops pairing and is logged as FAILED_CONNECTION with no address. Only
        // BleErrorCode.Scan shows a dialog; its action, StopScanAction, stops and restarts
        // discovery, and the dialog has no second action.
        bleNetwork3.stopBlePairing();
        reportScanResult("", "FAILED_CONNECTION");
        if (bleErrorCode == BleErrorCode.Scan) {
            showCameraNotFoundErrorDialog(StopScanAction.instance, null);
        }
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        // A retryCount of -1 is also the value for which navigateBackToRoot ignores back.
        return -1 != AppConfig.getInstance().retryCount;
    }

    /**
     * Handles the back button
     */
    @Override
    public void navigateBackToRoot() {
        CameraUtils.logDebug(TAG, "onBackButtonClicked with flow type: " + AppConfig.getInstance().retryCount);
        // Back is ignored when retryCount is -1. Otherwise the listener is dropped and discovery
        // stopped before the screen changes.
        if (AppConfig.getInstance().retryCount == -1) {
            CameraUtils.logDebug(TAG, "blocking back action for VX1 enrolnment");
            return;
        }

        SydaLinManager bleNetwork3 = SydaLinManager.Companion.getInstance();
        if (bleNetwork3 != null) {
            bleNetwork3.listener = null;
        }
        bleNetwork3 = SydaLinManager.Companion.getInstance();
        if (bleNetwork3 != null) {
            bleNetwork3.stopBleDiscovery();
        }
        if (1016 == AppConfig.getInstance().retryCount || 1017 == AppConfig.getInstance().retryCount) {
            showScreen("SETTINGS_CHANGE_NETWORK");
        } else {
            CameraUtils.logDebug(TAG, "Navigating Cameras list stop scanning");
            bleNetwork3 = SydaLinManager.Companion.getInstance();
            Intrinsics.checkNotNull(bleNetwork3);
            bleNetwork3.stopBleDiscovery();
            // loggingEnabled chooses between the CAMERA_NAME and SELECT_UNICORN_CAMERA_NAME_SCREEN
            // destinations.
            String toScreen = AppConfig.getInstance().loggingEnabled ? "CAMERA_NAME" : "SELECT_UNICORN_CAMERA_NAME_SCREEN";
            showScreen(toScreen);
        }
    }

    @Override
    public int getTitleRes() {
        return deviceListView != null ? deviceListView.getVisibility() : View.GONE;
    }

    /**
     * Show no camera dialog
     */
    public final void showNoCameraFoundDialog() {
        CameraUtils.logDebug(TAG, "callNoCameraFoundDialog");
        // Retry restarts the whole discovery sequence through startBleDiscovery; cancel goes
        // through NoCameraCancelAction.
        RetryDiscoveryAction retryDiscoveryAction = new RetryDiscoveryAction();
        NoCameraCancelAction cancelNavigationAction = new NoCameraCancelAction();
        showCameraNotFoundErrorDialog(retryDiscoveryAction, cancelNavigationAction);
    }

    @Override
    public void dismissDialog(DialogInterface dialog, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(tag, "tag");
        CameraUtils.logDebug(TAG, "onDialogLeftButtonClick: - dismissing dialog");
        dialog.dismiss();
    }

    @Override
    public void onSocketErrorDialogDismissed(DialogInterface dialogInterface, String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Intrinsics.checkNotNullParameter(dialogTag, "tag");
        DialogInterface dialog = dialogInterface;
        dialog.dismiss();
        SydaLinManager bleNetwork3 = SydaLinManager.Companion.getInstance();
        Intrinsics.checkNotNull(bleNetwork3);
    }

    /**
     * This method shows permission settings dialog to allow user to set permission manually
     */
    public final void showPermissionSettingsDialog() {
        // Without a host activity no dialog is shown.
        if (getActivity() == null) {
            return;
        }

        // The dialog text uses the unicorn string, or null without a context. OK opens the app
        // settings page, and cancel leaves for the camera type list. The Parcel methods do
        // nothing.
        UIUtils.showEnableNearbyAccessDialog(getActivity(), mCtx != null ? mCtx.getString(R.string.unicorn) : null, new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
            }

            @Override
            public void onPositive(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                CameraUtils.logDebug(TAG, "on okay button clicked");
                dialog.dismiss();
                UIUtils.openAppSettings(mCtx);
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                CameraUtils.logDebug(TAG, "ok cancel button clicked");
                dialog.dismiss();
                navigateToCameraTypeList();
            }
        });
    }

    /**
     * Handle enable ble click
     */
    final class EnableBleAction extends Lambda implements Function0 {
        EnableBleAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            CameraUtils.logDebug(TAG, "Enable BLE");
            // Android 13 and newer ask the user through the system request intent, and code -9998
            // is matched in onActivityResult. Older versions switch the adapter on directly. In
            // both cases the STATE_ON broadcast brings control back to checkBleState.
            if (AppHelper.isAndroid13OrNewer()) {
                Intent btIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                startActivityForResult(btIntent, -9998);
            } else if (bluetoothAdapter != null) {
                bluetoothAdapter.enable();
            }
            return Unit.INSTANCE;
        }
    }

    // Inner class for camera selection callback
    final class CameraSelectionListener extends Lambda implements Function1 {
        CameraSelectionListener() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            // The adapter position indexes devices directly, so it must refer to the list the
            // adapter was built from. Selecting only stores the device and turns on the loading
            // button theme; no pairing starts here.
            int intValue = ((Number) value).intValue();
            app.automation.ui.DebugLog.logValue("On Camera Selected Position ", intValue, TAG);
            selectedDevice = devices.get(intValue);
            setActivityLoading(true);
            return Unit.INSTANCE;
        }

    }
    // Inner class for retry discovery
    final class RetryDiscoveryAction extends Lambda implements Function0 {
        RetryDiscoveryAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            CameraUtils.logDebug(TAG, "startBleDiscovery again");
            // Reruns the full stop, UUID selection and start sequence, which also switches the
            // screen back to the scanning layout.
            startBleDiscovery();
            return Unit.INSTANCE;
        }
    }

    public final void setActivityLoading(boolean isLoading) {
        DIYBaseActivity baseActivity = null;
        FragmentActivity activity = getActivity();
        // Nothing happens when the host is not a DIYBaseActivity.
        if (activity instanceof DIYBaseActivity) {
            baseActivity = (DIYBaseActivity) activity;
        }
        if (baseActivity != null) {
            baseActivity.applyButtonTheme(isLoading);
        }
    }

    /**
     * Handles the results of the location and Bluetooth permission requests
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DebugLog.logValue("Inside PermisisonResult requestCode=", requestCode, TAG);
        if (112 == requestCode) {//112 -> location Permission
            CameraUtils.logDebug(TAG, "Location permission callback, handlePermission result");
            if (this.locationHandler != null) {
                LocationDetectionHandler locationDetectionHandler = this.locationHandler;
                locationDetectionHandler.onPermissionResult(permissions, grantResults, getActivity());
            }
        } else if (115 == requestCode) {
            // Reads the state again rather than using grantResults. State 0 resumes checkBleState.
            // State 2 shows a dialog whose OK asks again with code 115 and whose cancel leaves for
            // the camera type list. State 3 opens the settings dialog, and state 1 does nothing.
            int permissionStatus = PermissionUtils.getBluetoothPermissionState(getActivity());
            if (permissionStatus == 0) {
                checkBleState();
            } else if (2 == permissionStatus) {
                UIUtils.showScanConnectPermissionDialog(mCtx, getActivity(), new ConfirmationDialogFragment.OkCancelListener() {

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        Intrinsics.checkNotNullParameter(dest, "dest");
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        CameraUtils.logDebug(TAG, "on okay button clicked");
                        dialog.dismiss();
                        PermissionUtils.requestPermissionsDirectly(UnicornCameraSetup.this, PermissionUtils.BLUETOOTH_PERMISSIONS, 115);
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        CameraUtils.logDebug(TAG, "ok cancel button clicked");
                        dialog.dismiss();
                        navigateToCameraTypeList();
                    }
                });
            } else if (3 == permissionStatus) {
                showPermissionSettingsDialog();
            }
        }
    }

    public void navigateBackAfterCancel() {
        CameraUtils.logDebug(TAG, "navigating back since user selected cancel");
        navigateToCameraTypeList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is retained across configuration changes, so devices, selectedDevice and
        // bleDiscoveryStarted survive a rotation.
        setRetainInstance(true);
    }

    @Override
    public void onLocationReady() {
        CameraUtils.logDebug(TAG, "location permission is granted and starting BLE services");
        checkBleState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        androidx.fragment.app.l_2.j("onActivityResult location permission granted from settings: request code: ", requestCode, " and result code: ", resultCode, TAG);
        // -1 is Activity.RESULT_OK. Only a successful Bluetooth enable request is just logged. Any
        // other result, including a refused enable request, is passed to the location handler when
        // one exists.
        if (-1 == resultCode && -9998 == requestCode) {
            CameraUtils.logDebug(TAG, "Bluetooth Enabled");
        } else if (this.locationHandler != null) {
            LocationDetectionHandler locationDetectionHandler = this.locationHandler;
            locationDetectionHandler.handleSettingsResult(requestCode);
        }
    }

    @Override
    public void onPermissionDenied() {
        // Denied location shows a short toast and leaves for the camera type list.
        Toast.makeText(mCtx, getString(R.string.msg_to_enroll_camera), Toast.LENGTH_SHORT).show();
        navigateToCameraTypeList();
    }

    public final void setScanningUi(boolean isScanning) {
        // getString needs an attached fragment, so nothing changes before attach or after detach.
        // With true the progress bar is shown and the list, refresh and help views are hidden;
        // false does the reverse and sets the select-camera texts.
        if (isAdded()) {
            if (titleView != null) {
                titleView.setText(getString(isScanning ? R.string.searching_for_cameras : R.string.select_camera));
            }
            if (descriptionView != null) {
                descriptionView.setText(getString(isScanning ? R.string.msg_scan_period : R.string.msg_select_the_mac_id));
            }
            if (deviceListView != null) {
                deviceListView.setVisibility(isScanning ? View.GONE : View.VISIBLE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(isScanning ? View.VISIBLE : View.GONE);
            }
            if (refreshListView != null) {
                refreshListView.setVisibility(isScanning ? View.GONE : View.VISIBLE);
            }
            if (helpOnPluggingView != null) {
                helpOnPluggingView.setVisibility(isScanning ? View.GONE : View.VISIBLE);
            }
            // Both steps run on every switch, in either direction, and the loading theme is always
            // turned off.
            replaceCurrentFragment();
            setActivityLoading(false);
        }
    }

    final class NoCameraCancelAction extends Lambda implements Function0 {
        NoCameraCancelAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Same branching as CancelNavigationAction, except that outside 1016/1017 it goes back
            // to the camera type list rather than the camera name screen.
            if (1016 != AppConfig.getInstance().retryCount && 1017 != AppConfig.getInstance().retryCount) {
                navigateBackAfterCancel();

            } else {
                navigateToChangeNetworkScreen();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void finishDiyFlow() {

        // Connects only when the Bluetooth permission state is 0 or location is enabled and
        // granted. Otherwise the call does nothing.
        if (PermissionUtils.getBluetoothPermissionState(getActivity()) == 0 || (this.locationHandler != null && this.locationHandler.isLocationEnabledAndGranted())) {
            CameraUtils.logDebug(TAG, "onBleDeviceConnected else not handled - Sonar Cube");
            connectToSelectedCamera();
        }
    }

}
