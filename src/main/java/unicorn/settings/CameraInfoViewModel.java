/*
 * Gathers read-only details about a camera and publishes them as a list of settings rows. The
 * constructor sets the title and calls loadSettings. loadSettings copies model, firmware and
 * hardware versions from the shared CameraManager.configuration, copies IP address, SSID and RSSI
 * from the cameraDetails field, and takes the MAC address from the matching entry in the camera
 * list. It then calls updateSettings, which posts the rows to items. fetchDetails starts a
 * background coroutine, and QosDetailsRequest calls it again after each request. getData,
 * getNavigationAction and setData change nothing, so nothing on this screen can be edited.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.device.Device;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import app.camera3.CameraManager;
import app.camera.model.CameraSettings;
import app.camera.model.FirmwareVersion;
import app.camera.model.QosDetails;
import app.camera.setup.CameraSetupUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import app.camera.util.CameraUtils;

public class CameraInfoViewModel extends BaseSettingsViewModel {
    /**
     * Kotlin simple name of this class, used as the log tag by setData.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(CameraInfoViewModel.class).getSimpleName();
    /**
     * Nothing in this class assigns this field, so it is null during the constructor's
     * loadSettings call. While it is null, IP address, Wi-Fi network and signal keep their
     * defaults and the firmware-last-updated row shows "N/A".
     */
    public QosDetails cameraDetails;
    /**
     * 20000 ms is 20 seconds. After a successful request, QosDetailsRequest waits this long before
     * it calls fetchDetails again.
     */
    public final long retryDelayMs = 20000;
    public String modelType = "";
    public String firmwareVersion = "";
    public String macAddress = "";
    public String hardwareVersion = "";
    public String ipAddress = "";
    public String wifiNetwork = "";
    /**
     * Stays -1 until an RSSI has been parsed. updateSettings passes it to
     * CameraSetupUtils.signalStrengthText to pick the text resource for the signal row.
     */
    public int signalLevel = -1;
    public String signalStrength = "";

    /**
     * A null camera is accepted and gets the doorbell title. loadSettings runs last, so titleRes
     * and savingRes are already set when the first rows are posted.
     */
    public CameraInfoViewModel(UnicornCamera unicornCamera) {
        this.camera = unicornCamera;
        // An outdoor camera gets camera_information. A null camera, or one that is not outdoor,
        // gets doorbell_information.
        this.titleRes = unicornCamera != null && unicornCamera.isOutdoor() ? R.string.camera_information : R.string.doorbell_information;
        this.savingRes = R.string.loading;
        loadSettings();
    }

    /**
     * Launches FetchQosDetailsContinuation with this view model in a new scope on the IO
     * dispatcher and returns at once without waiting. QosDetailsRequest calls this after a 20 s
     * delay on success and at once on error.
     */
    public static final void fetchDetails(CameraInfoViewModel viewModel) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchQosDetailsContinuation(viewModel, null));
    }

    @Override
    public void loadSettings() {
        String version;
        String hardware;
        String ip_address;
        String ssid;
        String rssi;
        Object obj;
        CameraManager cameraManager = CameraManager.instance;
        // Fetch model number from camera configuration
        CameraSettings cameraSettings = CameraManager.configuration;
        if (cameraSettings != null) {
            String modelNumber = cameraSettings.getModelNumber();
            if (modelNumber != null) {
                this.modelType = modelNumber;
            }
        }

        // Fetch firmware version from camera configuration
        cameraSettings = CameraManager.configuration;
        if (cameraSettings != null) {
            FirmwareVersion firmwareVersion = cameraSettings.getVersion();
            if (firmwareVersion != null && (version = firmwareVersion.getSoftware()) != null) {
                this.firmwareVersion = version;
            }
        }

        // Fetch hardware version from camera configuration
        cameraSettings = CameraManager.configuration;
        if (cameraSettings != null) {
            FirmwareVersion firmwareVersion = cameraSettings.getVersion();
            if (firmwareVersion != null && (hardware = firmwareVersion.getHardware()) != null) {
                this.hardwareVersion = hardware;
            }
        }
        // Fetch from qos response for ip address
        QosDetails qosDetails = this.cameraDetails;
        if (qosDetails != null && (ip_address = qosDetails.getIpAddress()) != null) {
            this.ipAddress = ip_address;
        }

        // Fetch from QoS response for ssid
        QosDetails qosDetails1 = this.cameraDetails;
        if (qosDetails1 != null && (ssid = qosDetails1.getSsid()) != null) {
            this.wifiNetwork = ssid;
        }
        // Fetch from QoS response for rssi i.e signal strength
        QosDetails qosDetails2 = this.cameraDetails;
        // For an RSSI of "-60", signalStrength becomes "-60 dBm". The next block turns the same
        // string into the integer -60.
        if (qosDetails2 != null && (rssi = qosDetails2.getRssi()) != null) {
            this.signalStrength = rssi + " dBm";
        }

        // Signal Level
        QosDetails qosDetails3 = this.cameraDetails;
        if (qosDetails3 != null && (rssi = qosDetails3.getRssi()) != null) {
            // Integer.parseInt needs a plain decimal string such as "-60". Any other text throws
            // NumberFormatException, and the exception leaves loadSettings before updateSettings
            // runs.
            this.signalLevel = Integer.parseInt(rssi);
        }
        // Current value of the observable camera list. It is cast without a check and may be null,
        // in which case iCamera is null.
        List<ICamera> value = (List<ICamera>) cameraManager.getObservableCameraList().getValue();
        ICamera iCamera;
        if (value != null) {
            Iterator<ICamera> iterator = value.iterator();
            // Linear search that stops at the first camera whose getDeviceId() equals
            // CameraManager.configuration.lastUpdateTime. obj is reset to null when the iterator
            // runs out, so a non-matching last element is never used.
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                ICamera candidate = (ICamera) obj;
                CameraSettings cameraConfiguration = CameraManager.configuration;
                // When the configuration is null, no candidate matches and the search ends with
                // null.
                boolean matches = cameraConfiguration != null && candidate.getDeviceId() == cameraConfiguration.lastUpdateTime;
                if (matches) {
                    break;
                }
            }
            iCamera = (ICamera) obj;
        } else {
            iCamera = null;
        }
        // Fetch mac address from the camera matching the configured device id
        if (iCamera != null) {
            Camera cameraCast = iCamera.getCamera();
            Device device;
            String mac;
            // The MAC address is taken only when the camera, its device and the device's mac are
            // all non-null. Otherwise the previous value, at first "", is kept.
            if (!(cameraCast == null || (device = cameraCast.device) == null || (mac = device.mac) == null)) {
                this.macAddress = mac;
            }
        }
        // The rows are built only after every field is updated, so the list reflects this load.
        // result then receives null after the items have been posted.
        updateSettings();
        this.result.postValue(null);
    }

    /**
     * Builds six rows in a fixed order: model, firmware, firmware last updated, MAC address,
     * hardware version and IP address. Every row has type 0 and the flag false. The last-updated
     * row uses icon 109 and the others use 101. updateSettings appends the Wi-Fi rows after these.
     */
    public final ArrayList<SettingsItem> getSettingsItems() {
        ArrayList<SettingsItem> arrayList = new ArrayList<>();
        SettingsItem settingsItem = new SettingsItem(0, R.string.model_type, this.modelType, false);
        settingsItem.iconResId = 101;
        arrayList.add(settingsItem);
        SettingsItem settingsItem2 = new SettingsItem(0, R.string.fw, this.firmwareVersion, false);
        settingsItem2.iconResId = 101;
        arrayList.add(settingsItem2);

        // Fetch FW last updated time from qos details.
        String lastFirmwareUpdated = "N/A";
        QosDetails qosDetails = this.cameraDetails;
        if (qosDetails != null) {
            String lastFirmwareUpdatedTimestamp = qosDetails.getLastFirmwareUpdatedTimestamp();
            if (lastFirmwareUpdatedTimestamp != null) {
                String strParseDate;
                try {
                    // The input pattern expects milliseconds and a numeric zone offset such as
                    // +0000. The parsed date is then formatted with the DateUtils2 date pattern
                    // and time pattern, joined by a space, in the default locale.
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(lastFirmwareUpdatedTimestamp);
                    String pattern = DateUtils2.getDatePattern() + " " + DateUtils2.getTimePattern();
                    strParseDate = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
                } catch (ParseException e) {
                    CameraUtils.logError("g", "Exception while parsing date format " + e.getMessage());
                    strParseDate = null;
                }
                if (strParseDate != null) {
                    lastFirmwareUpdated = strParseDate;
                }
            }
        }
        SettingsItem settingsItem3 = new SettingsItem(0, R.string.fw_last_updated, lastFirmwareUpdated, false);
        settingsItem3.iconResId = 109;
        arrayList.add(settingsItem3);

        SettingsItem settingsItem4 = new SettingsItem(0, R.string.mac_address, this.macAddress, false);
        settingsItem4.iconResId = 101;
        arrayList.add(settingsItem4);
        SettingsItem settingsItem5 = new SettingsItem(0, R.string.hw_version, this.hardwareVersion, false);
        settingsItem5.iconResId = 101;
        arrayList.add(settingsItem5);
        SettingsItem settingsItem6 = new SettingsItem(0, R.string.ip_address, this.ipAddress, false);
        settingsItem6.iconResId = 101;
        arrayList.add(settingsItem6);
        return arrayList;
    }

    /**
     * Appends three Wi-Fi rows to the six from getSettingsItems: network name, a type-10 signal
     * row without an icon, and the dBm text. The signal row's text is resolved through the
     * application context. The list is published with postValue, so this can run off the main
     * thread.
     */
    public void updateSettings() {
        ArrayList<SettingsItem> settingsItems = getSettingsItems();
        SettingsItem settingsItem = new SettingsItem(0, R.string.wi_fi_network, this.wifiNetwork, false);
        settingsItem.iconResId = 101;
        settingsItems.add(settingsItem);
        settingsItems.add(new SettingsItem(10, R.string.wifi_signal_strength, com.caldeto.tc2.core.utils.AppContextHolder.instance.getContext().getString(CameraSetupUtils.Companion.signalStrengthText(this.signalLevel)), false));
        SettingsItem settingsItem2 = new SettingsItem(0, R.string.signal_strength, this.signalStrength, false);
        settingsItem2.iconResId = 101;
        settingsItems.add(settingsItem2);
        this.items.postValue(settingsItems);
    }

    /**
     * This screen has no editable data, so the method returns -1 for every key.
     */
    @Override
    public int getData(int key) {
        return -1;
    }

    @Override
    public int getNavigationAction(int key) {
        return -1;
    }

    /**
     * Only logs; no key changes any state.
     */
    @Override
    public void setData(int key, int value) {
        CameraUtils.logDebug(TAG, "Nothing to update");
    }

    /** Progress of the QoS request sent to the camera when the screen is shown. */
    public final androidx.lifecycle.MutableLiveData<com.caldeto.tc2.core.data.model.Result<Object>> qosResult = new androidx.lifecycle.MutableLiveData<>();
}
