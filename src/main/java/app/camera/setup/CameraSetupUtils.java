/*
 * Converts a setup camera between UnicornCamera objects and Android Intent extras or Bundle
 * entries, builds setup screens from a screen name, and converts detection zones between
 * coordinate spaces and into UnicornCameraZone entries. Each write method has a matching read
 * method (putCameraExtras with intentToCamera, cameraToBundle with bundleToCamera), and they only
 * interoperate while their string keys agree. The zone and scaling helpers read the static
 * CameraManager.configuration at call time, so the crop offsets and resolution they use are shared
 * state owned elsewhere. Signal strength values pass through signalStrengthLabel first, and the
 * colour, icon and text helpers map that label onward.
 */
package app.camera.setup;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;


import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.video.model.camera.AVStreamConfiguration;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.CropDetails;
import com.caldeto.tc2.video.model.camera.GeometryDetails;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.ObjectClassification;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.camera.UnicornCameraZone;
import com.caldeto.tc2.video.model.camera.Volumes;
import com.caldeto.tc2.video.model.device.Device;

import app.camera.type.FieldOfView;
import app.camera.model.CameraSettings;
import app.camera.model.DetectionZone;
import app.camera.model.ImageSize;
import app.camera.model.Position;
import app.camera.model.VideoSettings;
import app.camera.util.CameraUtils;
import motion.MotionZone;
import app.camera3.CameraManager;
import device.DeviceType;
import app.diy.fragments.BaseDiyFragment;
import app.enrollment.screens.ConnectPowerFragment;
import app.enrollment.screens.SnapshotSetupFragment;
import app.enrollment.screens.UnicornPostEnrollmentSetupFragment;
import app.events4.AppConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * Keeps no instance state; all other helpers live on the Companion singleton, and the two static
 * methods at the end forward to it.
 */
public final class CameraSetupUtils {
    /**
     * The single instance through which callers reach the helpers; its constructor ignores its
     * argument, so null is passed.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Log tag used by createScreen and scanMediaFile, taken from the Kotlin simple class name.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(CameraSetupUtils.class).getSimpleName();

    public static final class Companion {
        public Companion(DefaultConstructorMarker jVar) {
        }

        /**
         * Returns a new setup fragment for a known screen name, or null after logging for any
         * other name. Each call builds a fresh instance, so no two navigations share one fragment.
         */
        public final BaseDiyFragment createScreen(String screenName) {
            // Only SETUP_SUCCESS uses this illustration: a retryCount of exactly 5 picks the
            // outdoor drawable and any other count picks the plain one. It is evaluated on every
            // call, so AppConfig.getInstance() runs even when a different screen is built.
            int i10 = AppConfig.getInstance().retryCount == 5 ? R.drawable.ic_illustration_unicorn_outdoor : R.drawable.ic_illustration_unicorn;
            // A switch on a String calls hashCode first, so a null screenName throws
            // NullPointerException instead of reaching the default branch.
            switch (screenName) {
                case "BEGIN_INDOORS":
                    return new UnicornPostEnrollmentSetupFragment(R.drawable.ic_begin_indoors, R.string.begin_indoors, R.string.msg_start_near_the_power, R.string.next, R.string.empty, 10, 0, 0, 192);
                case "CONNECT_POWER":
                    return new ConnectPowerFragment();
                case "DOES_THE_DOORBELL_RING":
                    return new UnicornPostEnrollmentSetupFragment(R.drawable.ic_doorbell_press_waves, R.string.msg_does_the_doorbell, R.string.msg_please_ring_your, R.string.yes, -1, 8, R.string.no, R.string.msg_note_if_the);
                case "ENABLE_WIRED_CHIME":
                    return new UnicornPostEnrollmentSetupFragment(-1, R.string.enable_wired_chime, R.string.msg_enable_wired_chime, R.string.yes_enable_chime, R.string.empty, 7, R.string.msg_no_i_do_not, 0, 128);
                case "FACTORY_RESET":
                    return new UnicornPostEnrollmentSetupFragment(R.drawable.ic_factory_reset_outdoor, R.string.factory_reset, R.string.msg_insert_the_release_reset, R.string.close, R.string.empty, 13, 0, 0, 192);
                case "INITIATE_BLUETOOTH_PAIRING":
                    return new UnicornPostEnrollmentSetupFragment(R.drawable.ic_factory_reset_outdoor, R.string.initiate_bluetooth_pairing, R.string.insert_the_release_tool, R.string.close, R.string.empty, 14, 0, 0, 192);
                case "MOTION_ZONE":
                    return new UnicornPostEnrollmentSetupFragment(R.drawable.ic_motion_zone, R.string.motion_zones, R.string.msg_create_specific_area, R.string.motion_zones, R.string.skip_motion_zones, 3, 0, 0, 192);
                case "NIGHT_VISION":
                    return new UnicornPostEnrollmentSetupFragment(R.drawable.ic_night_vision, R.string.night_vision_mode, R.string.msg_night_vision_mode, R.string.night_vision, R.string.skip_night_vision, 2, 0, 0, 192);
                case "REMOVE_FROM_WALL_PLATE":
                    return new UnicornPostEnrollmentSetupFragment(R.drawable.ic_remove_wall_plate, R.string.msg_remove_from_wall, R.string.msg_insert_the_release, R.string.close, R.string.empty, 12, 0, 0, 192);
                case "SETUP_SUCCESS":
                    return new UnicornPostEnrollmentSetupFragment(i10, R.string.setup_successful, R.string.empty, R.string.done, R.string.add_another_camera, 4, R.string.view_camera_settings, 0, 128);
                case "SETUP_SUCCESS_CAMERA_PREVIEW":
                    // The only case that builds a SnapshotSetupFragment, which takes five resource
                    // arguments instead of the longer post-enrollment list.
                    return new SnapshotSetupFragment(R.drawable.camera_c1_plug_in, R.string.front_door, R.string.msg_here_is_what_your_camera, R.string.next, R.string.msg_if_you_need_to_make);
                default:
                    // Unknown names are logged under TAG and yield null, so callers must check the
                    // result before showing it.
                    app.automation.ui.DebugLog.logValue("unhandled screen name = ", screenName, CameraSetupUtils.TAG);
                    return null;
            }
        }

        /**
         * Returns a fixed width-to-height constant for each field of view ordinal. For ordinal 1
         * the constant equals 1408/1824, and for ordinal 2 it equals 1040/1824. These are the
         * scaleToFovWidth divisor over the scaleToFovHeight divisor for the same ordinal. A null
         * argument throws on ordinal().
         */
        public final double fovRatio(FieldOfView fieldOfView) {
            double d10;
            int ordinal = fieldOfView.ordinal();
            if (ordinal == 0) {
                d10 = 1.1097560975609757;
            } else if (ordinal != 1) {
                if (ordinal == 2) {
                    d10 = 0.5701754385964912;
                } else {
                    // Reached only for an ordinal above 2, so adding a constant to FieldOfView
                    // without a matching branch here makes this method throw.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                d10 = 0.7719298245614035;
            }
            return d10;
        }

        /**
         * Builds a fresh camera from DeviceType.createUnicornCamera and copies the extras back
         * into its device, configuration and stream configuration. Each target object is read
         * again and null-checked before every write, so a camera without a device or configuration
         * silently skips those fields. Missing extras become -1 for ids, false for flags and null
         * for strings.
         */
        public final UnicornCamera intentToCamera(Intent intent) {
            UnicornCamera unicornCameraD = DeviceType.createUnicornCamera();
            Camera camera = unicornCameraD.camera;
            Device device = null;
            if (camera != null) {
                device = camera.device;
            }
            if (device != null) {
                device.name = intent.getStringExtra("key_unicorn_camera_name");
            }
            Camera camera2 = unicornCameraD.camera;
            Device device2 = null;
            if (camera2 != null) {
                device2 = camera2.device;
            }
            if (device2 != null) {
                // The device id goes into tcid. A value of -1 marks an intent that lacked the
                // extra.
                device2.tcid = intent.getIntExtra("key_unicorn_camera_device_id", -1);
            }
            Camera camera3 = unicornCameraD.camera;
            CameraConfiguration cameraConfiguration = null;
            if (camera3 != null) {
                cameraConfiguration = camera3.configuration;
            }
            if (cameraConfiguration != null) {
                cameraConfiguration.partitionId = intent.getIntExtra("key_unicorn_camera_partition_id", -1);
            }
            Camera camera4 = unicornCameraD.camera;
            CameraConfiguration cameraConfiguration2 = null;
            if (camera4 != null) {
                cameraConfiguration2 = camera4.configuration;
            }
            if (cameraConfiguration2 != null) {
                cameraConfiguration2.vopStatus = intent.getStringExtra("key_unicorn_camera_vop_id");
            }
            Camera camera5 = unicornCameraD.camera;
            CameraConfiguration cameraConfiguration3 = null;
            if (camera5 != null) {
                cameraConfiguration3 = camera5.configuration;
            }
            if (cameraConfiguration3 != null) {
                cameraConfiguration3.lockId = intent.getLongExtra("key_unicorn_camera_lock_id", -1L);
            }
            // The online extra feeds setConfigMode. On the writing side it comes from
            // isOutdoorModeEnabled.
            unicornCameraD.setConfigMode(intent.getBooleanExtra("key_unicorn_camera_online", false));
            Camera camera6 = unicornCameraD.camera;
            Device device3 = null;
            if (camera6 != null) {
                device3 = camera6.device;
            }
            if (device3 != null) {
                device3.mac = intent.getStringExtra("key_unicorn_camera_mac_id");
            }
            Camera camera7 = unicornCameraD.camera;
            CameraConfiguration cameraConfiguration4 = null;
            if (camera7 != null) {
                cameraConfiguration4 = camera7.configuration;
            }
            if (cameraConfiguration4 != null) {
                cameraConfiguration4.privacyOnDisarmEnabled = intent.getBooleanExtra("key_unicorn_camera_privacy_on_disarm", false);
            }
            Camera camera8 = unicornCameraD.camera;
            CameraConfiguration cameraConfiguration5 = null;
            if (camera8 != null) {
                cameraConfiguration5 = camera8.configuration;
            }
            if (cameraConfiguration5 != null) {
                cameraConfiguration5.privacySupported = intent.getBooleanExtra("key_unicorn_camera_privacy_supported", false);
            }
            Camera camera9 = unicornCameraD.camera;
            CameraConfiguration cameraConfiguration6 = null;
            if (camera9 != null) {
                cameraConfiguration6 = camera9.configuration;
            }
            if (cameraConfiguration6 != null) {
                cameraConfiguration6.privacyEnabled = intent.getBooleanExtra("key_unicorn_camera_privacy_enabled", false);
            }
            // Android 13 added the class-typed getParcelableExtra, getParcelableArrayListExtra and
            // getSerializableExtra overloads, and older releases only have the untyped ones. The
            // same four fields are therefore read in two branches that must be kept in step when a
            // key changes.
            if (AppHelper.isAndroid13OrNewer()) {
                Camera camera10 = unicornCameraD.camera;
                AVStreamConfiguration aVStreamConfiguration = null;
                if (camera10 != null) {
                    aVStreamConfiguration = camera10.avStreamConfiguration;
                }
                if (aVStreamConfiguration != null) {
                    Object parcelableExtra = intent.getParcelableExtra("key_unicorn_camera_geometry_details", GeometryDetails.class);
                    // The instanceof test turns a value of any other type into null instead of
                    // letting a ClassCastException escape.
                    aVStreamConfiguration.geometryDetails = parcelableExtra instanceof GeometryDetails ? (GeometryDetails) parcelableExtra : null;
                }
                Camera camera11 = unicornCameraD.camera;
                AVStreamConfiguration aVStreamConfiguration2 = null;
                if (camera11 != null) {
                    aVStreamConfiguration2 = camera11.avStreamConfiguration;
                }
                if (aVStreamConfiguration2 != null) {
                    Object parcelableExtra2 = intent.getParcelableExtra("key_unicorn_camera_crop_details", CropDetails.class);
                    aVStreamConfiguration2.cropDetails = parcelableExtra2 instanceof CropDetails ? (CropDetails) parcelableExtra2 : null;
                }
                Camera camera12 = unicornCameraD.camera;
                CameraConfiguration cameraConfiguration7 = null;
                if (camera12 != null) {
                    cameraConfiguration7 = camera12.configuration;
                }
                if (cameraConfiguration7 != null) {
                    // A missing zone list becomes an empty list, so whenever the configuration
                    // exists its zones field ends up non-null.
                    ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("key_unicorn_camera_zones", UnicornCameraZone.class);
                    if (parcelableArrayListExtra == null) {
                        parcelableArrayListExtra = new ArrayList();
                    }
                    cameraConfiguration7.zones = parcelableArrayListExtra;
                }
                Camera camera13 = unicornCameraD.camera;
                AVStreamConfiguration aVStreamConfiguration3 = null;
                if (camera13 != null) {
                    aVStreamConfiguration3 = camera13.avStreamConfiguration;
                }
                if (aVStreamConfiguration3 != null) {
                    // FieldOfView travels as a Serializable enum value, and putCameraExtras writes
                    // it from avStreamConfiguration.fov.
                    Serializable serializableExtra = intent.getSerializableExtra("key_unicorn_camera_fov", FieldOfView.class);
                    aVStreamConfiguration3.fov = serializableExtra instanceof FieldOfView ? (FieldOfView) serializableExtra : null;
                }
            } else {
                Camera camera14 = unicornCameraD.camera;
                AVStreamConfiguration aVStreamConfiguration4 = null;
                if (camera14 != null) {
                    aVStreamConfiguration4 = camera14.avStreamConfiguration;
                }
                if (aVStreamConfiguration4 != null) {
                    // This is the untyped read for older releases; the instanceof test still
                    // filters out values of the wrong type.
                    Parcelable parcelableExtra3 = intent.getParcelableExtra("key_unicorn_camera_geometry_details");
                    aVStreamConfiguration4.geometryDetails = parcelableExtra3 instanceof GeometryDetails ? (GeometryDetails) parcelableExtra3 : null;
                }
                Camera camera15 = unicornCameraD.camera;
                AVStreamConfiguration aVStreamConfiguration5 = null;
                if (camera15 != null) {
                    aVStreamConfiguration5 = camera15.avStreamConfiguration;
                }
                if (aVStreamConfiguration5 != null) {
                    Parcelable parcelableExtra4 = intent.getParcelableExtra("key_unicorn_camera_crop_details");
                    aVStreamConfiguration5.cropDetails = parcelableExtra4 instanceof CropDetails ? (CropDetails) parcelableExtra4 : null;
                }
                Camera camera16 = unicornCameraD.camera;
                CameraConfiguration cameraConfiguration8 = null;
                if (camera16 != null) {
                    cameraConfiguration8 = camera16.configuration;
                }
                if (cameraConfiguration8 != null) {
                    // Same empty-list fallback as the Android 13 branch, so both branches leave
                    // zones in the same state.
                    ArrayList parcelableArrayListExtra2 = intent.getParcelableArrayListExtra("key_unicorn_camera_zones");
                    if (parcelableArrayListExtra2 == null) {
                        parcelableArrayListExtra2 = new ArrayList();
                    }
                    cameraConfiguration8.zones = parcelableArrayListExtra2;
                }
                Camera camera17 = unicornCameraD.camera;
                AVStreamConfiguration aVStreamConfiguration6 = null;
                if (camera17 != null) {
                    aVStreamConfiguration6 = camera17.avStreamConfiguration;
                }
                if (aVStreamConfiguration6 != null) {
                    Serializable serializableExtra2 = intent.getSerializableExtra("key_unicorn_camera_fov");
                    aVStreamConfiguration6.fov = serializableExtra2 instanceof FieldOfView ? (FieldOfView) serializableExtra2 : null;
                }
            }
            Camera camera18 = unicornCameraD.camera;
            Device device4 = null;
            if (camera18 != null) {
                device4 = camera18.device;
            }
            if (device4 != null) {
                // Read back from the extra that putCameraExtras fills from getDeviceSecondaryId.
                device4.deviceVariant = intent.getStringExtra("key_unicorn_camera_device_variant");
            }
            // The firmware extra holds isFirmwareUpdateAvailable on the writing side and drives
            // setFirmwareUpdating here.
            unicornCameraD.setFirmwareUpdating(intent.getBooleanExtra("key_unicorn_firmware_upgrade", false));
            Camera camera19 = unicornCameraD.camera;
            CameraConfiguration cameraConfiguration9 = null;
            if (camera19 != null) {
                cameraConfiguration9 = camera19.configuration;
            }
            if (cameraConfiguration9 != null) {
                // Volumes use the untyped read on every Android version. putCameraExtras writes no
                // volume, geometry or crop extra, so these three stay null for an intent built
                // only by that method.
                Parcelable parcelableExtra5 = intent.getParcelableExtra("key_unicorn_volume_details");
                cameraConfiguration9.volumes = parcelableExtra5 instanceof Volumes ? (Volumes) parcelableExtra5 : null;
            }
            return unicornCameraD;
        }

        /**
         * Walks the list in order and returns the position of the first camera whose getDeviceId
         * equals deviceId. It returns null only for a null list, and -1 when nothing matches or
         * deviceId is null. For ids 7, 12, 9 and a deviceId of 12, the loop breaks with the
         * counter at 1.
         */
        public final Integer indexOfCameraById(ArrayList<ICamera> arrayList, Integer deviceId) {
            int i10 = 0;
            if (arrayList == null) {
                return null;
            }
            Iterator<ICamera> it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    int cameraDeviceId = it.next().getDeviceId();
                    // A null deviceId never matches, so the loop runs to the end and the result is
                    // -1.
                    if (deviceId != null && cameraDeviceId == deviceId.intValue()) {
                        break;
                    }
                    i10++;
                } else {
                    // Reached after the last element without a break. It overwrites the counter,
                    // which by then equals the list size.
                    i10 = -1;
                    break;
                }
            }
            return Integer.valueOf(i10);
        }

        /**
         * Writes a subset of the camera into a bundle for bundleToCamera to read back; fov,
         * geometry, crop and volumes are not stored. A null bundle is replaced by a new one.
         * Otherwise the caller's bundle is filled in place and returned, and existing entries
         * under these keys are overwritten.
         */
        public final Bundle cameraToBundle(UnicornCamera unicornCamera, Bundle bundle) {
            String str;
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("key_unicorn_camera_name", unicornCamera.getDeviceName());
            bundle.putInt("key_unicorn_camera_device_id", unicornCamera.getDeviceId());
            // Stored from isOutdoorModeEnabled; bundleToCamera passes it to setConfigMode.
            bundle.putBoolean("key_unicorn_camera_online", unicornCamera.isOutdoorModeEnabled());
            Camera camera = unicornCamera.camera;
            ArrayList<UnicornCameraZone> arrayList = null;
            Device device = camera == null ? null : camera.device;
            // A camera without a device stores a null MAC under the key rather than leaving the
            // key out.
            bundle.putString("key_unicorn_camera_mac_id", device == null ? null : device.mac);
            Camera camera2 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration = camera2 == null ? null : camera2.configuration;
            if (cameraConfiguration != null) {
                arrayList = cameraConfiguration.zones;
            }
            // Without a configuration a null list is stored, and bundleToCamera turns that into an
            // empty list.
            bundle.putParcelableArrayList("key_unicorn_camera_zones", arrayList);
            Camera camera3 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration2 = camera3 == null ? null : camera3.configuration;
            if (cameraConfiguration2 != null) {
                // The configuration's flags, partition and lock id go into the bundle as they are.
                bundle.putBoolean("key_unicorn_camera_privacy_on_disarm", cameraConfiguration2.privacyOnDisarmEnabled);
            }
            Camera camera4 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration3 = camera4 == null ? null : camera4.configuration;
            if (cameraConfiguration3 != null) {
                bundle.putInt("key_unicorn_camera_partition_id", cameraConfiguration3.partitionId);
            }
            Camera camera5 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration4 = camera5 == null ? null : camera5.configuration;
            if (cameraConfiguration4 != null) {
                bundle.putLong("key_unicorn_camera_lock_id", cameraConfiguration4.lockId);
            }
            Camera camera6 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration5 = camera6 == null ? null : camera6.configuration;
            if (cameraConfiguration5 != null) {
                bundle.putBoolean("key_unicorn_camera_privacy_supported", cameraConfiguration5.privacySupported);
            }
            Camera camera7 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration6 = camera7 == null ? null : camera7.configuration;
            if (cameraConfiguration6 != null) {
                bundle.putBoolean("key_unicorn_camera_privacy_enabled", cameraConfiguration6.privacyEnabled);
            }
            Camera camera8 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration7 = camera8 == null ? null : camera8.configuration;
            // vopStatus and deviceVariant are written only when non-null, so on reading
            // bundleToCamera falls back to UnLinked and the empty string.
            if (cameraConfiguration7 != null && (str = cameraConfiguration7.vopStatus) != null) {
                bundle.putString("key_unicorn_camera_vop_id", str);
            }
            Camera camera9 = unicornCamera.camera;
            Device device2 = camera9 == null ? null : camera9.device;
            if (device2 != null) {
                String str2 = device2.deviceVariant;
                if (str2 != null) {
                    bundle.putString("key_unicorn_camera_device_variant", str2);
                }
            }
            // Both the intent and the bundle path store the firmware flag from
            // isFirmwareUpdateAvailable.
            bundle.putBoolean("key_unicorn_firmware_upgrade", unicornCamera.isFirmwareUpdateAvailable());
            return bundle;
        }

        /**
         * Puts the camera into intent extras for intentToCamera and returns the same intent so
         * calls can be chained. Each nested value goes through a null-safe chain, so a missing
         * device or configuration puts a null extra under the key instead of skipping it.
         */
        public final Intent putCameraExtras(Intent intent, UnicornCamera unicornCamera) {
            intent.putExtra("key_unicorn_camera_name", unicornCamera.getDeviceName());
            intent.putExtra("key_unicorn_camera_device_id", unicornCamera.getDeviceId());
            intent.putExtra("key_unicorn_camera_online", unicornCamera.isOutdoorModeEnabled());
            Camera camera = unicornCamera.camera;
            CameraConfiguration cameraConfiguration = null;
            if (camera != null) {
                cameraConfiguration = camera.configuration;
            }
            // The zone list goes in whole under one key, and intentToCamera reads it back as a
            // parcelable list of UnicornCameraZone.
            intent.putExtra("key_unicorn_camera_zones", cameraConfiguration == null ? null : cameraConfiguration.zones);
            Camera camera2 = unicornCamera.camera;
            AVStreamConfiguration aVStreamConfiguration = camera2 == null ? null : camera2.avStreamConfiguration;
            // fov is carried only on the intent path; cameraToBundle does not store it.
            intent.putExtra("key_unicorn_camera_fov", aVStreamConfiguration == null ? null : aVStreamConfiguration.fov);
            Camera camera3 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration2 = camera3 == null ? null : camera3.configuration;
            intent.putExtra("key_unicorn_camera_privacy_on_disarm", cameraConfiguration2 == null ? null : cameraConfiguration2.privacyOnDisarmEnabled);
            Camera camera4 = unicornCamera.camera;
            Device device = camera4 == null ? null : camera4.device;
            intent.putExtra("key_unicorn_camera_mac_id", device == null ? null : device.mac);
            Camera camera5 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration3 = camera5 == null ? null : camera5.configuration;
            intent.putExtra("key_unicorn_camera_partition_id", cameraConfiguration3 == null ? null : cameraConfiguration3.partitionId);
            Camera camera6 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration4 = camera6 == null ? null : camera6.configuration;
            intent.putExtra("key_unicorn_camera_lock_id", cameraConfiguration4 == null ? null : cameraConfiguration4.lockId);
            Camera camera7 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration5 = camera7 == null ? null : camera7.configuration;
            intent.putExtra("key_unicorn_camera_privacy_supported", cameraConfiguration5 == null ? null : cameraConfiguration5.privacySupported);
            Camera camera8 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration6 = camera8 == null ? null : camera8.configuration;
            intent.putExtra("key_unicorn_camera_privacy_enabled", cameraConfiguration6 == null ? null : cameraConfiguration6.privacyEnabled);
            Camera camera9 = unicornCamera.camera;
            CameraConfiguration cameraConfiguration7 = camera9 == null ? null : camera9.configuration;
            intent.putExtra("key_unicorn_camera_vop_id", cameraConfiguration7 == null ? null : cameraConfiguration7.vopStatus);
            // The variant comes from getDeviceSecondaryId here, while cameraToBundle reads
            // device.deviceVariant directly.
            intent.putExtra("key_unicorn_camera_device_variant", unicornCamera.getDeviceSecondaryId());
            intent.putExtra("key_unicorn_firmware_upgrade", unicornCamera.isFirmwareUpdateAvailable());
            return intent;
        }

        /**
         * Divides a value by a fixed height divisor: 1824 for ordinals 1 and 2, and 1312 for any
         * other. The double divisor keeps this from being integer division. For ordinal 1, a value
         * of 912 gives 0.5.
         */
        public final float scaleToFovHeight(int value, FieldOfView fov) {
            int ordinal = fov.ordinal();
            double d10 = 1824.0d;
            if (ordinal != 1 && ordinal != 2) {
                d10 = 1312.0d;
            }
            return (float) (value / d10);
        }

        /**
         * Divides a value by a fixed width divisor: 1408 for ordinal 1, 1040 for ordinal 2, and
         * 1456 for any other, including 0. For ordinal 2, a value of 520 gives 0.5.
         */
        public final float scaleToFovWidth(int value, FieldOfView fov) {
            int ordinal = fov.ordinal();
            double d10 = 1456.0d;
            if (ordinal != 1) {
                d10 = 1456.0d;
                if (ordinal == 2) {
                    d10 = 1040.0d;
                }
            } else {
                d10 = 1408.0d;
            }
            return (float) (value / d10);
        }

        /**
         * Scales a value by width/height of the configured video resolution, or by fovRatio when
         * no resolution is known.
         */
        public final int scaleByFov(int value, FieldOfView fieldOfView) {
            double ratio;
            VideoSettings video;
            ImageSize resolution;
            // CameraManager.configuration is static state read at call time, so the same arguments
            // can give different results once the configuration is replaced.
            CameraSettings cameraSettings = CameraManager.configuration;
            // A resolution that lacks its width or height falls back to 1456 or 1312. With both
            // missing the ratio is 1456/1312 = 1.1097..., the same as fovRatio gives for ordinal
            // 0.
            if (cameraSettings != null && (video = cameraSettings.getVideo()) != null && (resolution = video.getGeometryDetails()) != null) {
                Number width = resolution.getWidth();
                double dDoubleValue = (width == null ? Double.valueOf(1456.0) : width).doubleValue();
                Number height = resolution.getHeight();
                ratio = dDoubleValue / (height == null ? Double.valueOf(1312.0) : height).doubleValue();
            } else {
                // Without a known resolution, fall back to the field-of-view ratio.
                ratio = fovRatio(fieldOfView);
            }
            // The cast truncates toward zero. With a 1920 by 1080 resolution, 1000 becomes 1777.
            // With no configuration and ordinal 2, it becomes 570.
            return (int) (value * ratio);
        }

        /**
         * Turns detection zones into drawable MotionZones keyed by list position. Each zone's x,
         * y, width and height become rectangle edges, with horizontal values multiplied by wScale
         * and vertical ones by hScale. The zones list is iterated without a null check, so it must
         * not be null.
         */
        public final SparseArray<MotionZone> toSparseAreas(ArrayList<DetectionZone> zones, float wScale, float hScale) {
            SparseArray<MotionZone> sparseArray = new SparseArray<>();
            int i11 = 0;
            for (Object obj : zones) {
                int i12 = i11 + 1;
                // The counter only turns negative after integer overflow, and
                // CameraUtils.throwIndexOverflow is then called.
                if (i11 < 0) {
                    CameraUtils.throwIndexOverflow();
                }
                DetectionZone detectionZone = (DetectionZone) obj;
                MotionZone motionZone = new MotionZone();
                motionZone.visible = detectionZone.isEnabled();
                RectF rectF = new RectF();
                rectF.left = detectionZone.getX() * wScale;
                rectF.top = detectionZone.getY() * hScale;
                // Right and bottom add size to origin before scaling. A zone at x 100, y 50, sized
                // 200 by 100, with scales 0.5 and 0.25, becomes left 50, top 12.5, right 150 and
                // bottom 37.5.
                rectF.right = (detectionZone.getWidth() + detectionZone.getX()) * wScale;
                rectF.bottom = (detectionZone.getHeight() + detectionZone.getY()) * hScale;
                motionZone.bounds = rectF;
                motionZone.index = i11;
                // Only the first four zones get colour resources. A fifth or later zone keeps
                // whatever the MotionZone constructor sets.
                if (i11 == 0) {
                    motionZone.strokeColorIndex = R.color.area_1_selector_border_color;
                    motionZone.fillColorIndex = R.color.area_1_rectangle_color_inside;
                } else if (i11 == 1) {
                    motionZone.strokeColorIndex = R.color.area_2_selector_border_color;
                    motionZone.fillColorIndex = R.color.area_2_rectangle_color_inside;
                } else if (i11 == 2) {
                    motionZone.strokeColorIndex = R.color.area_3_selector_border_color;
                    motionZone.fillColorIndex = R.color.area_3_rectangle_color_inside;
                } else if (i11 == 3) {
                    motionZone.strokeColorIndex = R.color.area_4_selector_border_color;
                    motionZone.fillColorIndex = R.color.area_4_rectangle_color_inside;
                }
                // The key equals motionZone.index, so the keys run densely from 0 to the list size
                // minus 1.
                sparseArray.put(i11, motionZone);
                i11 = i12;
            }
            return sparseArray;
        }

        /**
         * Maps stored zones into the cropped view. Each position is multiplied by its zone's own
         * scale and then reduced by the crop's left or top offset; width and height are only
         * scaled. A null list gives an empty list. New DetectionZone objects are built, so the
         * input zones are not modified.
         */
        public final ArrayList<DetectionZone> offsetZones(ArrayList<DetectionZone> arrayList) {
            int iIntValue2 = 0;
            ArrayList<DetectionZone> arrayList2 = new ArrayList<>(arrayList == null ? 0 : arrayList.size());
            VideoSettings video;
            Position cropDetails;
            Integer left;
            int iIntValue;
            CameraSettings cameraSettings = CameraManager.configuration;
            // A missing configuration, video settings, crop or left value all mean no horizontal
            // offset.
            if (cameraSettings != null && (video = cameraSettings.getVideo()) != null && (cropDetails = video.getCropDetails()) != null && (left = cropDetails.getLeft()) != null) {
                iIntValue = left.intValue();
            } else {
                iIntValue = 0;
            }
            // The top offset is looked up through the same chain a second time, and any null along
            // it leaves 0.
            CameraSettings cameraSettings2 = CameraManager.configuration;
            if (cameraSettings2 != null) {
                VideoSettings video2 = cameraSettings2.getVideo();
                if (video2 != null) {
                    Position cropDetails2 = video2.getCropDetails();
                    if (cropDetails2 != null) {
                        Integer top = cropDetails2.getTop();
                        if (top != null) {
                            iIntValue2 = top.intValue();
                        }
                    }
                }
            }
            if (arrayList != null) {
                for (DetectionZone detectionZone : arrayList) {
                    // For example, x 100 with wscale 2 and a crop left of 40 gives 160, and width
                    // 50 gives 100. Name, flags, scales, classification and threshold are copied
                    // unchanged so that scaleZones can undo the mapping.
                    arrayList2.add(new DetectionZone(detectionZone.getName(), detectionZone.isEnabled(), (detectionZone.getX() * detectionZone.getWscale()) - iIntValue, (detectionZone.getY() * detectionZone.getHscale()) - iIntValue2, detectionZone.getWidth() * detectionZone.getWscale(), detectionZone.getHeight() * detectionZone.getHscale(), detectionZone.getWscale(), detectionZone.getHscale(), detectionZone.getObjectClassification(), detectionZone.getThreshold()));
                }
            }
            return arrayList2;
        }

        /**
         * Undoes offsetZones by adding the crop left and top back, then dividing position and size
         * by each zone's own scales, which must be nonzero. It reads the crop the same way, so a
         * round trip returns the starting values only if CameraManager.configuration is unchanged
         * between the two calls.
         */
        public final ArrayList<DetectionZone> scaleZones(List<DetectionZone> list) {
            int iIntValue2 = 0;
            ArrayList<DetectionZone> arrayList = new ArrayList<>(list == null ? 0 : list.size());
            VideoSettings video;
            Position cropDetails;
            Integer left;
            int iIntValue;
            CameraSettings cameraSettings = CameraManager.configuration;
            if (cameraSettings != null && (video = cameraSettings.getVideo()) != null && (cropDetails = video.getCropDetails()) != null && (left = cropDetails.getLeft()) != null) {
                iIntValue = left.intValue();
            } else {
                iIntValue = 0;
            }
            CameraSettings cameraSettings2 = CameraManager.configuration;
            if (cameraSettings2 != null) {
                VideoSettings video2 = cameraSettings2.getVideo();
                if (video2 != null) {
                    Position cropDetails2 = video2.getCropDetails();
                    if (cropDetails2 != null) {
                        Integer top = cropDetails2.getTop();
                        if (top != null) {
                            iIntValue2 = top.intValue();
                        }
                    }
                }
            }
            if (list != null) {
                for (DetectionZone detectionZone : list) {
                    // Continuing the offsetZones example, 160 plus 40 is 200, which divided by
                    // wscale 2 gives 100 again, and width 100 gives 50.
                    arrayList.add(new DetectionZone(detectionZone.getName(), detectionZone.isEnabled(), (detectionZone.getX() + iIntValue) / detectionZone.getWscale(), (detectionZone.getY() + iIntValue2) / detectionZone.getHscale(), detectionZone.getWidth() / detectionZone.getWscale(), detectionZone.getHeight() / detectionZone.getHscale(), detectionZone.getWscale(), detectionZone.getHscale(), detectionZone.getObjectClassification(), detectionZone.getThreshold()));
                }
            }
            return arrayList;
        }

        /**
         * Converts zones into UnicornCameraZone entries in list order, each with a null name; a
         * null list gives an empty list. The object classification is rebuilt with its fourth flag
         * forced to false, and the motion flag is passed to the zone as a separate argument.
         */
        public final List<UnicornCameraZone> toUnicornZones(ArrayList<DetectionZone> arrayList) {
            ArrayList<UnicornCameraZone> arrayList3 = new ArrayList<>();
            if (arrayList != null) {
                int i10 = 0;
                for (Object obj : arrayList) {
                    int i11 = i10 + 1;
                    // The counter goes negative only on integer overflow, and
                    // CameraUtils.throwIndexOverflow is then called.
                    if (i10 < 0) {
                        CameraUtils.throwIndexOverflow();
                    }
                    DetectionZone detectionZone = (DetectionZone) obj;
                    boolean animal = detectionZone.getObjectClassification().getAnimal();
                    boolean vehicle = detectionZone.getObjectClassification().getVehicle();
                    boolean person = detectionZone.getObjectClassification().getPerson();
                    // The constructor receives person, animal, vehicle in that order, which is not
                    // the order the getters are called above.
                    ObjectClassification objectClassification = new ObjectClassification(person, animal, vehicle, false);
                    String motionThreshold = detectionZone.getThreshold().getMotion();
                    // A motion threshold of low maps to 1 and high maps to 3. Anything else,
                    // including null or unexpected text, maps to 2.
                    int i12 = "low".equals(motionThreshold) ? 1 : "high".equals(motionThreshold) ? 3 : 2;
                    boolean zIsEnabled = detectionZone.isEnabled();
                    int width = detectionZone.getWidth();
                    int height = detectionZone.getHeight();
                    int x10 = detectionZone.getX();
                    int y10 = detectionZone.getY();
                    boolean motion = detectionZone.getObjectClassification().getMotion();
                    // The last argument is false only for the first zone and true for every later
                    // one.
                    arrayList3.add(new UnicornCameraZone(null, zIsEnabled, x10, y10, width, height, objectClassification, i12, motion, i10 != 0));
                    i10 = i11;
                }
            }
            return arrayList3;
        }

        // The names the screens call some of the helpers above by.

        public final BaseDiyFragment createFragment(String screenName) {
            return createScreen(screenName);
        }

        /**
         * deviceId is boxed from a primitive, so it is never null here. The result is the index,
         * -1 on a miss, or null for a null list.
         */
        public final Integer findCameraIndex(ArrayList<ICamera> cameras, int deviceId) {
            return indexOfCameraById(cameras, deviceId);
        }

        /**
         * Gives the same result as getWifiSignalIcon, since both forward to signalStrengthIcon.
         */
        public final int getSignalIcon(int signalStrength) {
            return signalStrengthIcon(signalStrength);
        }

        public final int getWifiSignalIcon(int signalStrength) {
            return signalStrengthIcon(signalStrength);
        }

        /**
         * Returns fovRatio's constant for the field of view unchanged and does not consult
         * CameraManager.configuration.
         */
        public final double getHeightRatio(FieldOfView fieldOfView) {
            return fovRatio(fieldOfView);
        }

        /** Zones in the camera's own coordinates, ready to be saved (see scaleZones). */
        public final ArrayList<DetectionZone> normalizeZones(List<DetectionZone> zones) {
            // The result depends on the crop in CameraManager.configuration at call time, just as
            // offsetZones does.
            return scaleZones(zones);
        }

        /** The value scaled by this field of view's width-to-height ratio (see scaleByFov). */
        public final int heightForWidth(int width, FieldOfView fieldOfView) {
            // Because this goes through scaleByFov, fieldOfView is ignored whenever the
            // configuration holds a resolution.
            return scaleByFov(width, fieldOfView);
        }

        /**
         * Maps the label from signalStrengthLabel to a colour. Excellent, good and ok keep
         * matching colours, marginal gets the poor colour, onesignal the very poor colour, and
         * anything else the no-signal colour. For -68 the label is marginal, so the colour is
         * signal_strength_poor.
         */
        public final int signalStrengthColor(int signalStrength) {
            int iSignalStrengthLabel = signalStrengthLabel(signalStrength);
            return iSignalStrengthLabel != R.string.excellent ? iSignalStrengthLabel != R.string.good ? iSignalStrengthLabel != R.string.marginal ? iSignalStrengthLabel != R.string.ok ? iSignalStrengthLabel != R.string.onesignal ? R.color.signal_strength_no_signal : R.color.signal_strength_very_poor : R.color.signal_strength_ok : R.color.signal_strength_poor : R.color.signal_strength_good : R.color.signal_strength_excellent;
        }

        /**
         * Picks signal_5 for excellent, signal_4 for good, signal_3 for ok, signal_2 for marginal,
         * signal_1 for onesignal and signal_0 otherwise. For -45 the label is good, giving
         * signal_4.
         */
        public final int signalStrengthIcon(int signalStrength) {
            int iSignalStrengthLabel = signalStrengthLabel(signalStrength);
            return iSignalStrengthLabel != R.string.excellent ? iSignalStrengthLabel != R.string.good ? iSignalStrengthLabel != R.string.marginal ? iSignalStrengthLabel != R.string.ok ? iSignalStrengthLabel != R.string.onesignal ? R.drawable.signal_0 : R.drawable.signal_1 : R.drawable.signal_3 : R.drawable.signal_2 : R.drawable.signal_4 : R.drawable.signal_5;
        }

        /**
         * Buckets a strength value into label resources. Above -40 is excellent, -40 to -50 is
         * good, -51 to -65 is ok, -66 to -70 is marginal, -71 to -90 is onesignal, and below -90
         * is zerosignal. Because the input is an int, the bands leave no gaps.
         */
        public final int signalStrengthLabel(int signalStrength) {
            if (signalStrength > -40) {
                return R.string.excellent;
            }
            if (signalStrength <= -40 && signalStrength >= -50) {
                return R.string.good;
            }
            if (signalStrength <= -51 && signalStrength >= -65) {
                return R.string.ok;
            }
            if (signalStrength <= -66 && signalStrength >= -70) {
                return R.string.marginal;
            }
            // Every value above -71 has already returned, so here only values below -90 reach
            // zerosignal.
            return (signalStrength > -71 || -90 > signalStrength) ? R.string.zerosignal : R.string.onesignal;
        }

        /**
         * Excellent, good and ok keep their own text, marginal shows poor, onesignal shows
         * very_poor, and anything else shows no_signal. For -80 the result is R.string.very_poor.
         */
        public final int signalStrengthText(int signalStrength) {
            int iSignalStrengthLabel = signalStrengthLabel(signalStrength);
            return iSignalStrengthLabel != R.string.excellent ? iSignalStrengthLabel != R.string.good ? iSignalStrengthLabel != R.string.marginal ? iSignalStrengthLabel != R.string.ok ? iSignalStrengthLabel != R.string.onesignal ? R.string.no_signal : R.string.very_poor : R.string.ok : R.string.poor : R.string.good : R.string.excellent;
        }

        /**
         * Asks the platform media scanner to index one file. The scan runs asynchronously and
         * reports to MediaScanListener.INSTANCE. The null MIME type array lets the scanner infer
         * the type from the file.
         */
        public final void scanMediaFile(String path, Context context) {
            CameraUtils.logDebug(CameraSetupUtils.TAG, "Scanning started with context " + context);
            MediaScannerConnection.scanFile(context, new String[]{path}, null, MediaScanListener.INSTANCE);
        }

        /**
         * Reverses cameraToBundle. A null bundle returns a fresh camera with nothing copied.
         * Missing keys get defaults: empty name and variant, -1 ids, false flags, UnLinked for
         * vopStatus and an empty zone list.
         */
        public final UnicornCamera bundleToCamera(Bundle bundle) {
            UnicornCamera unicornCameraD = DeviceType.createUnicornCamera();
            if (bundle == null) {
                return unicornCameraD;
            }
            Camera camera = unicornCameraD.camera;
            if ((camera == null ? null : camera.device) != null) {
                // Each write checks again that the camera and its device exist, so a factory
                // camera without them simply loses those fields.
                camera.device.name = bundle.getString("key_unicorn_camera_name", "");
            }
            Camera camera2 = unicornCameraD.camera;
            if ((camera2 == null ? null : camera2.device) != null) {
                camera2.device.tcid = bundle.getInt("key_unicorn_camera_device_id", -1);
            }
            Camera camera3 = unicornCameraD.camera;
            if ((camera3 == null ? null : camera3.device) != null) {
                camera3.device.mac = bundle.getString("key_unicorn_camera_mac_id");
            }
            unicornCameraD.setConfigMode(bundle.getBoolean("key_unicorn_camera_online", false));
            Camera camera4 = unicornCameraD.camera;
            if ((camera4 == null ? null : camera4.configuration) != null) {
                ArrayList<UnicornCameraZone> parcelableArrayList = bundle.getParcelableArrayList("key_unicorn_camera_zones");
                if (parcelableArrayList == null) {
                    parcelableArrayList = new ArrayList<>();
                }
                camera4.configuration.zones = parcelableArrayList;
            }
            Camera camera5 = unicornCameraD.camera;
            if ((camera5 == null ? null : camera5.configuration) != null) {
                // This read relies on getBoolean's implicit default of false rather than passing
                // one.
                camera5.configuration.privacyOnDisarmEnabled = Boolean.valueOf(bundle.getBoolean("key_unicorn_camera_privacy_on_disarm"));
            }
            Camera camera6 = unicornCameraD.camera;
            if ((camera6 == null ? null : camera6.configuration) != null) {
                camera6.configuration.partitionId = Integer.valueOf(bundle.getInt("key_unicorn_camera_partition_id", -1));
            }
            Camera camera7 = unicornCameraD.camera;
            if ((camera7 == null ? null : camera7.configuration) != null) {
                camera7.configuration.lockId = Long.valueOf(bundle.getLong("key_unicorn_camera_lock_id", -1L));
            }
            Camera camera8 = unicornCameraD.camera;
            if ((camera8 == null ? null : camera8.configuration) != null) {
                camera8.configuration.privacySupported = Boolean.valueOf(bundle.getBoolean("key_unicorn_camera_privacy_supported", false));
            }
            Camera camera9 = unicornCameraD.camera;
            if ((camera9 == null ? null : camera9.configuration) != null) {
                camera9.configuration.privacyEnabled = Boolean.valueOf(bundle.getBoolean("key_unicorn_camera_privacy_enabled", false));
            }
            Camera camera10 = unicornCameraD.camera;
            if ((camera10 == null ? null : camera10.device) != null) {
                camera10.device.deviceVariant = bundle.getString("key_unicorn_camera_device_variant", "");
            }
            Camera camera11 = unicornCameraD.camera;
            if ((camera11 == null ? null : camera11.configuration) != null) {
                // UnLinked is what a camera gets when cameraToBundle skipped a null vopStatus.
                camera11.configuration.vopStatus = bundle.getString("key_unicorn_camera_vop_id", "UnLinked");
            }
            unicornCameraD.setFirmwareUpdating(bundle.getBoolean("key_unicorn_firmware_upgrade", false));
            return unicornCameraD;
        }
    }

    /** The camera kept in a bundle by saveCamera; null when there is no bundle. */
    public static UnicornCamera getCamera(Bundle bundle) {
        // Unlike bundleToCamera, which returns a fresh camera for a null bundle, this returns
        // null.
        return bundle == null ? null : Companion.bundleToCamera(bundle);
    }

    /** Writes the camera into the bundle and returns that bundle. */
    public static Bundle saveCamera(UnicornCamera camera, Bundle bundle) {
        // A null bundle makes cameraToBundle create a new one, so callers must keep the returned
        // bundle rather than the argument.
        return Companion.cameraToBundle(camera, bundle);
    }
}
