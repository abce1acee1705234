/*
 * Adapts the shared camera setup screen to a Bluetooth pairing flow reached from settings.
 * Scanning goes through the SydaLinManager singleton with the secondary service UUIDs. A non-empty
 * device list goes to the settings-specific handler, while an empty one falls back to the base
 * class. Both cancel and back return to the SETTINGS_CHANGE_NETWORK screen, and cancel first
 * detaches the manager's listener and stops pairing.
 */
package app.unicorn.ui;

import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.video.unicorn.view.UnicornCameraSetup;

import app.bluetooth2.ServiceUuids;
import app.camera.util.CameraUtils;
import app.sydalin.SydaLinManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BleCameraSetupFragment extends UnicornCameraSetup {
    public static final String TAG = BleCameraSetupFragment.class.getSimpleName();

    @Override
    public void navigateBackAfterCancel() {
        // The listener is cleared first and pairing is stopped second. Each step reads the
        // singleton again and is skipped when it is null, so cancelling never fails for lack of a
        // manager.
        SydaLinManager.Companion companion = SydaLinManager.Companion;
        SydaLinManager bleNetworkLogic = companion.getInstance();
        if (bleNetworkLogic != null) {
            bleNetworkLogic.listener = null;
        }
        SydaLinManager bleNetworkLogic2 = companion.getInstance();
        if (bleNetworkLogic2 != null) {
            bleNetworkLogic2.stopBlePairing();
        }
        showScreen("SETTINGS_CHANGE_NETWORK");
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("SETTINGS_CHANGE_NETWORK");
    }

    @Override
    public void startScanWithMode() {
        SydaLinManager instance = SydaLinManager.Companion.getInstance();
        // Throws if no SydaLinManager instance exists; the scan uses the secondary service UUIDs.
        Intrinsics.checkNotNull(instance);
        instance.scanForServices(ServiceUuids.SECONDARY_UUIDS);
    }

    @Override
    public void onDevicesDiscovered(List<? extends BleDevice> list) {
        Intrinsics.checkNotNullParameter(list, "deviceLists");
        CameraUtils.logDebug(TAG, "onBleDeviceDisCovered list: " + list.size());
        // With no devices the base class decides what to show. Otherwise the list is handled as a
        // settings flow.
        if (list.isEmpty()) {
            super.onDevicesDiscovered(list);
        } else {
            handleDiscoveredDevicesForSettings(list);
        }
    }
}
