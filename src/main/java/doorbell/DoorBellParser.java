package doorbell;

import android.content.Intent;

import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;
import com.caldeto.tc2.video.model.device.Firmware;
import com.caldeto.tc2.video.model.device.Partner;
import com.caldeto.tc2.video.model.device.WiFi;

import app.camera.type.CameraType;

/**
 * Rebuilds the doorbell a screen was opened for from the extras its intent carries (as
 * UIUtils.startWatchLiveActivity and the camera list's settings menu put them): name, partner id,
 * partition, existing-user flag, lock id, device id, firmware version and serial number.
 */
public final class DoorBellParser {

    private static DoorBellParser instance;

    private DoorBellParser() {
    }

    public static synchronized DoorBellParser getInstance() {
        if (instance == null) {
            instance = new DoorBellParser();
        }
        return instance;
    }

    public DoorBell getDoorBell(Intent intent) {
        Firmware firmware = new Firmware(intent.getStringExtra("doorbell_firmware_version"), null, null, 0, null);
        Device device = new Device(intent.getIntExtra("deviceid", -1), null,
                intent.getStringExtra("doorbell_serial_id"), null, null,
                intent.getStringExtra("doorbell_camera_name"), null,
                new DeviceConfiguration(1, null, null, firmware, null),
                new Partner(intent.getStringExtra("doorbell_partner_id"), null, null, null));
        // The Wi-Fi signal is the one the live view shows and updates from the doorbell's details.
        CameraConfiguration configuration = new CameraConfiguration(false, false, false, false, false, null, null, -1, null, 0, null, false, 0,
                new WiFi(null, intent.getIntExtra("SkyBell_signal_strength", -1), null, null, null, null, null), false, null,
                null, false, null, false, -1, -1L, "UnLinked");
        Camera camera = new Camera(device, CameraType.skyBell, null, null, configuration, null, false);
        String partitionId = intent.getStringExtra("doorbell_selected_partition");
        long lockId = intent.getLongExtra("doorbell_lock_id", -1L);
        return new DoorBell(camera, null, partitionId != null ? partitionId : "", lockId, null,
                intent.getIntExtra("doorbell_existing_user", 0), null);
    }

    /** The same as getDoorBell. */
    public DoorBell parse(Intent intent) {
        return getDoorBell(intent);
    }
}
