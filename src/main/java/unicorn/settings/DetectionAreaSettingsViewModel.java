/*
 * Edits one motion-detection zone of the camera configuration cached in
 * CameraManager.configuration and saves the whole zone list back to the device. deviceConfigZone
 * is the zone being edited, and selectedZoneIndex is its position in the configuration's zone
 * list; both are assigned from outside after construction. setData and onActionResult change
 * deviceConfigZone, and setData then rebuilds the rows through updateSettingsList. saveSettings
 * first rejects a name already used by another zone. It then fills in missing thresholds, builds a
 * "home.do.zones" request with every zone and launches SaveSettingsCoroutine on the IO dispatcher,
 * which posts the final outcome to result.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import app.camera.model.CameraSettings;
import app.camera.model.DetectionZone;
import app.camera.model.MotionThreshold;
import app.camera.setup.CameraSetupUtils;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import app.codes.CodeMappings;
import app.request.models.DeviceOperationRequest;
import kotlin.text.StringsKt;
import app.validation.LengthValidation;
import app.validation.ValidationMessage;
import app.validation.ZoneList;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DetectionAreaSettingsViewModel extends BaseSettingsViewModel {

    /**
     * The zone under edit. While it is null, updateSettingsList only logs, and setData and
     * onActionResult change nothing.
     */
    public DetectionZone deviceConfigZone;
    /**
     * Index of deviceConfigZone in the configuration's zone list, -1 until set. saveSettings skips
     * this index in the duplicate check and replaces this entry. updateSettingsList passes false
     * for the enable row's last argument only when it is 0.
     */
    public int selectedZoneIndex = -1;
    public static final DetectionAreaSettingsViewModel NO_INSTANCE;
    /**
     * Simple Kotlin class name, used as the log tag.
     */
    public static final String TAG;
    public static final String ZONE_NAME_ERROR_TAG;

    @Override
    public boolean isSaveable() {
        return true;
    }

    /**
     * The constructor calls this while deviceConfigZone is still null, so the first call only
     * logs. Rows appear once setData or updateSettingsList runs after the zone is assigned.
     */
    @Override
    public void loadSettings() {
        updateSettingsList();
        result.postValue(null);
    }

    /**
     * Posts one of two things. A ValidationMessage is posted when the name is taken. Otherwise
     * Loading is posted and the request is launched, and the coroutine posts the device result
     * later. The method returns without waiting for that result.
     */
    @Override
    public void saveSettings() {
        // Once true it stays true, because the loop's guard stops later zones from overwriting it.
        boolean isDuplicate = false;
        CameraSettings configuration = CameraManager.configuration;
        if (configuration != null) {
            Iterable existingZones = configuration.getZones();
            if (existingZones != null) {
                Iterator iterator = existingZones.iterator();
                // Counts list positions so the zone's own stored entry is never compared with its
                // edited copy.
                int nextIndex = 0;

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int index = nextIndex++;

                    DetectionZone zone = (DetectionZone) item;
                    if (index != selectedZoneIndex && !isDuplicate) {
                        // Only the edited name is trimmed, and case matters. Example: editing
                        // index 1 to "Porch " while index 0 is "Porch" is a duplicate, but "porch"
                        // is not. A null edited name matches a stored zone whose name is null.
                        isDuplicate = StringsKt.equals(zone.getName(), (deviceConfigZone != null && deviceConfigZone.getName() != null) ? StringsKt.trim(deviceConfigZone.getName()).toString() : null, false);
                    }
                }
            }
        }

        // A duplicate is reported as Success carrying a ValidationMessage, not as an Error, and no
        // request is sent.
        if (isDuplicate) {
            result.postValue(new Result.Success(
                    new ValidationMessage(
                            R.string.msg_duplicate_name,
                            R.string.msg_you_entered_duplicate
                    )
            ));
            return;
        }

        result.postValue(Result.Loading.INSTANCE);
        Collection zones = null;
        CameraSettings currentConfiguration = CameraManager.configuration;
        if (currentConfiguration != null) {
            zones = currentConfiguration.getZones();
        }

        // A missing configuration or zone list becomes an empty list, so the copy below never
        // receives null.
        if (zones == null) {
            zones = EmptyList.INSTANCE;
        }

        // Only the list is copied. Replacing an entry here leaves the configuration's own list as
        // it was until SaveSettingsCoroutine writes the zone after a successful call.
        ArrayList zonesList = new ArrayList(zones);
        // Example: with 3 zones, index 2 replaces the last entry, while index 3 or more leaves the
        // list as loaded.
        if (zonesList.size() > selectedZoneIndex) {
            zonesList.set(selectedZoneIndex, deviceConfigZone);
        }

        // Zones without a motion threshold are saved with medium sensitivity.
        Iterator zoneIterator = zonesList.iterator();
        while (zoneIterator.hasNext()) {
            DetectionZone zone = (DetectionZone) zoneIterator.next();
            // Null entries are skipped and passed on unchanged.
            if (zone != null) {
                MotionThreshold threshold = zone.getThreshold();
                boolean shouldSetDefaultMotion = false;
                if (threshold == null) {
                    shouldSetDefaultMotion = true;
                } else if (zone.getThreshold().getMotion() == null) {
                    shouldSetDefaultMotion = true;
                }

                if (shouldSetDefaultMotion) {
                    threshold = new MotionThreshold("medium");
                    zone.setThreshold(threshold);
                }
            }
        }

        ArrayList normalizedZones = CameraSetupUtils.Companion.normalizeZones(zonesList);
        // The normalized list, wrapped in ZoneList, is the request payload, so every zone is sent,
        // not only the edited one.
        ZoneList zoneList = new ZoneList(normalizedZones);
        // Read again here, and sent as a decimal string, or as an empty string when no
        // configuration is cached.
        currentConfiguration = CameraManager.configuration;
        String lastUpdateTime;
        if (currentConfiguration != null) {
            lastUpdateTime = Long.valueOf(currentConfiguration.lastUpdateTime).toString();
        } else {
            lastUpdateTime = "";
        }

        DeviceOperationRequest request = new DeviceOperationRequest(
                1059,
                "home.do.zones",
                zoneList,
                lastUpdateTime
        );

        // Runs on a new scope on the IO dispatcher, so the device call inside
        // SaveSettingsCoroutine stays off the caller's thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SaveSettingsCoroutine(request, this, null));
    }

    /**
     * The key picks the field to change. data is read only for keys 101 and 110, where anything
     * other than R.string.on means off. The person, vehicle, animal and package keys toggle the
     * current value. Each handled key rebuilds the rows afterwards, even when the guard skipped
     * the change.
     */
    @Override
    public void setData(int key, int data) {
        boolean newValue;
        switch (key) {
            case 101:
                if (deviceConfigZone != null) {
                    newValue = data == R.string.on;
                    deviceConfigZone.setEnabled(newValue);
                }
                break;

            case 103:
                if (deviceConfigZone != null && deviceConfigZone.getObjectClassification() != null) {
                    // Given the guard above, this is just the negation of the current flag; data
                    // is ignored.
                    newValue = deviceConfigZone == null || !deviceConfigZone.getObjectClassification().getPerson();
                    deviceConfigZone.getObjectClassification().setPerson(newValue);
                }
                break;

            case 104:
                if (deviceConfigZone != null && deviceConfigZone.getObjectClassification() != null) {
                    newValue = deviceConfigZone == null || !deviceConfigZone.getObjectClassification().getVehicle();
                    deviceConfigZone.getObjectClassification().setVehicle(newValue);
                }
                break;

            case 105:
                if (deviceConfigZone != null && deviceConfigZone.getObjectClassification() != null) {
                    newValue = deviceConfigZone == null || !deviceConfigZone.getObjectClassification().getAnimal();
                    deviceConfigZone.getObjectClassification().setAnimal(newValue);
                }
                break;

            // Keys 107, 108 and 109 set low, medium and high. A zone without a threshold is left
            // unchanged here; saveSettings later gives it medium.
            case 107:
            case 108:
            case 109:
                if (deviceConfigZone != null && deviceConfigZone.getThreshold() != null) {
                    String sensitivity;
                    switch (key) {
                        case 107:
                            sensitivity = "low";
                            break;
                        case 108:
                            sensitivity = "medium";
                            break;
                        case 109:
                            sensitivity = "high";
                            break;
                        default:
                            sensitivity = "medium";
                    }

                    deviceConfigZone.getThreshold().setMotion(sensitivity);
                }
                break;

            case 110:
                if (deviceConfigZone != null && deviceConfigZone.getObjectClassification() != null) {
                    newValue = data == R.string.on;
                    deviceConfigZone.getObjectClassification().setMotion(newValue);
                }
                break;

            case 111:
                if (deviceConfigZone != null && deviceConfigZone.getObjectClassification() != null) {
                    Boolean packageEnabled = deviceConfigZone.getObjectClassification().getPackage();
                    // A null package flag becomes false rather than being toggled. Example: null
                    // becomes false, false becomes true, true becomes false.
                    Boolean newPackageValue = packageEnabled != null ? !packageEnabled : Boolean.FALSE;

                    deviceConfigZone.getObjectClassification().setPackage(newPackageValue);
                }
                break;

            default:
                // Unknown keys return here, before updateSettingsList, so the rows are not
                // rebuilt.
                CodeMappings.validateConcat("setData unhandled key = ", key, TAG);
                return;
        }

        updateSettingsList();
    }

    @Override
    public int getData(int key) {
        return -1;
    }

    /**
     * Handles only requestKey 11, the same number the name row passes as its first SettingsItem
     * argument. The raw, untrimmed text becomes the zone name. Its length then selects the post:
     * exactly 5 characters posts LengthValidation(true), fewer posts LengthValidation(false), and
     * more posts nothing. Example: "Porch" posts true, "Gate" posts false, and "Garage" posts
     * nothing.
     */
    @Override
    public void onActionResult(int requestKey, int itemKey, Object data) {
        if (requestKey == 11) {
            if (deviceConfigZone != null) {
                deviceConfigZone.setName(data.toString());
            }

            String zoneName = "";
            if (deviceConfigZone != null) {
                String name = deviceConfigZone.getName();
                if (name != null) {
                    zoneName = name;
                }
            }

            if (zoneName.length() == 5) {
                result.postValue(new Result.Success(new LengthValidation(true)));
            } else if (zoneName.length() < 5) {
                result.postValue(new Result.Success(new LengthValidation(false)));
            }

        }
    }

    /**
     * Rows are always built in this order: the enable switch; then, only while the zone is
     * enabled, the name header and name row, the object detection header with person, vehicle,
     * animal and package, and the motion detection section. The iconResId values 103–111 match the
     * keys setData handles.
     */
    public final void updateSettingsList() {
        if (deviceConfigZone == null) {
            CameraUtils.logDebug(TAG, "deviceConfigZone not initialized.");
        } else {
            ArrayList<SettingsItem> settingItem = new ArrayList<>();
            boolean checked = deviceConfigZone.isEnabled();
            boolean toggleEnabled = selectedZoneIndex != 0;
            settingItem.add(
                    new SettingsItem(
                            5,
                            R.string.enable_detection_area,
                            "",
                            checked,
                            101,
                            toggleEnabled
                    )
            );

            // A disabled zone shows only the enable switch.
            if (deviceConfigZone.isEnabled()) {
                SettingsItem header = new SettingsItem(
                        13,
                        R.string.area_name,
                        "",
                        false
                );

                header.iconResId = -1;
                settingItem.add(header);


                String zoneName = deviceConfigZone.getName();
                SettingsItem item = new SettingsItem(
                        11,
                        zoneName,
                        "",
                        false,
                        101,
                        0,
                        32);
                settingItem.add(item);
                header = new SettingsItem(1, R.string.object_detection, "", false);
                header.iconResId = -1;

                settingItem.add(header);
                checked = deviceConfigZone.getObjectClassification().getPerson();
                item = new SettingsItem(5, R.string.person, "", checked);
                item.iconResId = 103;

                settingItem.add(item);
                checked = deviceConfigZone.getObjectClassification().getVehicle();
                item = new SettingsItem(5, R.string.vehicle, "", checked);
                item.iconResId = 104;

                settingItem.add(item);
                checked = deviceConfigZone.getObjectClassification().getAnimal();
                item = new SettingsItem(5, R.string.animal, "", checked);
                item.iconResId = 105;

                settingItem.add(item);

                // Package detection is chosen three ways. A zone with a package flag gets a real
                // toggle. A zone without one gets a "Coming Soon" row only when the
                // configuration's package detection setting is present and is not "DISABLED".
                // Otherwise no package row is shown.
                if (deviceConfigZone.getObjectClassification().getPackage() != null) {
                    Boolean packageEnabled = deviceConfigZone.getObjectClassification().getPackage();
                    checked = packageEnabled != null ? packageEnabled : false;
                    item = new SettingsItem(5, R.string.package_detection, "", checked);
                    item.iconResId = 111;

                    settingItem.add(item);
                } else {
                    boolean showComingSoon;
                    CameraSettings configuration = CameraManager.configuration;
                    if (configuration != null) {
                        String packageDetectionSetting = configuration.getPackageDetection();
                        showComingSoon = packageDetectionSetting != null && !packageDetectionSetting.equals("DISABLED");
                    } else {
                        showComingSoon = false;
                    }

                    if (showComingSoon) {
                        item = new SettingsItem(0, R.string.package_detection, "Coming Soon", false);
                        item.iconResId = 111;

                        settingItem.add(item);
                    }
                }

                header = new SettingsItem(1, R.string.motion_detection, "", false);
                header.iconResId = -1;
                settingItem.add(header);
                checked = deviceConfigZone.getObjectClassification().getMotion();
                item = new SettingsItem(5, R.string.motion_detection, "", checked);
                item.iconResId = 110;

                settingItem.add(item);
                header = new SettingsItem(9, R.string.msg_detects_all_movement, "", true);
                header.iconResId = -1;
                settingItem.add(header);
                // Sensitivity rows appear only while motion classification is on and a threshold
                // exists. Matching ignores case, so "Medium" checks the medium row, and a value
                // matching none leaves all three unchecked.
                if (deviceConfigZone.getObjectClassification().getMotion() && deviceConfigZone.getThreshold() != null) {
                    header = new SettingsItem(1, R.string.sensitivity, "", true);
                    header.iconResId = -1;
                    settingItem.add(header);
                    checked = StringsKt.equals(deviceConfigZone.getThreshold().getMotion(), "low", true);
                    item = new SettingsItem(4, R.string.low, "", checked);
                    item.iconResId = 107;
                    settingItem.add(item);
                    checked = StringsKt.equals(deviceConfigZone.getThreshold().getMotion(), "medium", true);
                    item = new SettingsItem(4, R.string.medium, "", checked);
                    item.iconResId = 108;
                    settingItem.add(item);
                    checked = StringsKt.equals(deviceConfigZone.getThreshold().getMotion(), "high", true);
                    item = new SettingsItem(4, R.string.high, "", checked);
                    item.iconResId = 109;
                    settingItem.add(item);
                }
            }

            // Uses setValue, so this method, and setData, which calls it, must run on the main
            // thread.
            items.setValue(settingItem);
        }
    }

    @Override
    public int getNavigationAction(int key) {
        return -1;
    }

    static {
        NO_INSTANCE = null;
        TAG = Reflection.getOrCreateKotlinClass(DetectionAreaSettingsViewModel.class).getSimpleName();
        ZONE_NAME_ERROR_TAG = "zone_name_validation_error_tag";
    }

    public DetectionAreaSettingsViewModel() {
        this.loadSettings();
    }
}
