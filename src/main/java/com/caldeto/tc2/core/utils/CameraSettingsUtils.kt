/*
 * Builds the ordered SettingsItem lists behind the camera settings, device information, motion,
 * sound, night vision and video quality screens. It also turns security-panel zone states into
 * counts and a one-line summary string, and holds helpers for array copying, byte clamping and
 * setting view properties by reflection. Most work is done by static companion functions that read
 * a PartnerCameraSetting or a ZoneInfo list and append rows in display order, so list order is
 * screen order. buildDeviceInfoItems writes the shared isWic1Camera flag that buildBlankDeviceInfo
 * later reads. The class instance builds LinkedHashMap objects on demand and forwards network
 * callbacks to SubscriptionManager.INSTANCE.
 */
package com.caldeto.tc2.core.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import com.google.gson.internal.ObjectConstructor
import androidx.constraintlayout.motion.widget.Debug
import androidx.constraintlayout.widget.ConstraintAttribute
import app.camera.AppUtils
import callback.ResponseCallback
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.Location
import com.caldeto.tc2.core.settings.SettingsItem
import com.caldeto.tc2.home.data.model.response.ZoneInfo
import com.caldeto.tc2.network.partition.Partitions
import com.caldeto.tc2.video.camera.data.model.response.MotionArea
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting
import app.callback.PartitionSyncManager
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Locale
import app.camera.util.CameraUtils
import kotlin.math.pow
import util.RowTypeUtil
import session.SessionManager
import app.error.ApiException
import app.session2.CommonCache
import subscription.SubscriptionManager

/**
 * Each instance has two roles. As a Gson ObjectConstructor it returns a fresh empty LinkedHashMap
 * on each call. As a ResponseCallback it relays every response, API failure and exception to
 * SubscriptionManager.INSTANCE without handling them itself.
 */
class CameraSettingsUtils() : ObjectConstructor<Any>, ResponseCallback {

    // The argument is not used.
    constructor(source: Any?) : this()

    /**
     * Holds the builders and helpers as JvmStatic functions, so Java callers can use them as
     * CameraSettingsUtils.method(...), together with the shared isWic1Camera state.
     */
    companion object {
        // Set by buildDeviceInfoItems to whether the camera type equals IPCAM-WIC1, ignoring case.
        // Both device-info builders read it when choosing the signal quality label. It stays false
        // until the first buildDeviceInfoItems call with a non-null setting.
        @JvmField
        var isWic1Camera = false

        // Single shared instance, created when the companion is first used, for callers that need
        // this class as a callback or an object constructor.
        @JvmField
        val INSTANCE = CameraSettingsUtils()

        // Returns the main camera settings rows in display order, or an empty list when
        // cameraSetting is null. accessive decides whether most rows are enabled. The Information
        // row is always enabled, and the delete row is always appended last.
        @JvmStatic
        fun buildCameraSettings(
            ctx: Context,
            accessive: Boolean,
            cameraSetting: PartnerCameraSetting?
        ): ArrayList<SettingsItem> {
            val settingsItems = ArrayList<SettingsItem>()
            if (cameraSetting != null) {
                val isVavEnabled = cameraSetting.isVavEnabled
                // Used as a flag. It is 0 when VAV is enabled but CommonCache has not yet loaded
                // widgets. That disables the motion detection, sound detection, night vision and
                // privacy-on-disarm rows even when accessive is true. It is 1 otherwise.
                var nvrAdded = 1
                if (isVavEnabled && !CommonCache.getInstance().widgetsLoaded) {
                    nvrAdded = 0
                }
                // Only non-standard users get the name row, the Information row and the type 6 row
                // that follows them.
                if (AppHelper.isStandardUser().not()) {
                    SettingsItem(0, R.string.name, cameraSetting.cameraName, true).apply {
                        enabled = accessive
                        settingsItems.add(this)
                    }
                    SettingsItem(0, R.string.information, null, true).apply {
                        enabled = true
                        settingsItems.add(this)
                    }
                    val line = SettingsItem(6)
                    settingsItems.add(line)
                }
                CameraUtils.logDebug("a0", "Cameratype: " + cameraSetting.cameraType)
                // Cameras that AppUtils.isWocCamera reports get no microphone row. The same check
                // later skips the sound detection row.
                if (!AppUtils.isWocCamera(cameraSetting.cameraType)) {
                    SettingsItem(5, R.string.microphone, null, isEnabledFlag(cameraSetting.micStatus)).apply {
                        enabled = accessive
                        settingsItems.add(this)
                    }
                }
                // The LED row is checked only when ledStatus is exactly 1; any other value shows
                // it unchecked.
                SettingsItem(5, R.string.led, null, cameraSetting.ledStatus == 1).apply {
                    enabled = accessive
                    settingsItems.add(this)
                }
                // The value text is On only for motionDetection == 1; every other value, including
                // unexpected ones, shows Off.
                SettingsItem(
                    0,
                    R.string.motion_detection,
                    if (cameraSetting.motionDetection == 1) ctx.getString(R.string.on) else ctx.getString(
                        R.string.off
                    ),
                    true
                ).apply {
                    enabled = accessive && nvrAdded != 0
                    settingsItems.add(this)
                }
                if (!AppUtils.isWocCamera(cameraSetting.cameraType)) {
                    // The sound row is enabled only when micStatus is 1, so turning the microphone
                    // off both disables this row and makes its last constructor flag false.
                    // Example: audioDetection 1 with audioSensitivity 99 reads High, while
                    // audioDetection 0 reads Off whatever the sensitivity.
                    val audioOnFlag = isEnabledFlag(cameraSetting.micStatus)
                    val soundDetectionValue = if (cameraSetting.audioDetection == 1) {
                        getSoundSensitivityLabel(cameraSetting.audioSensitivity)
                    } else {
                        R.string.off
                    }
                    SettingsItem(0, R.string.sound_detection, ctx.getString(soundDetectionValue), audioOnFlag).apply {
                        enabled = accessive && nvrAdded != 0 && audioOnFlag
                        settingsItems.add(this)
                    }
                }
                // getVideoQualityLabel returns null for values outside 0..2, so such a camera
                // shows this row with no value text.
                SettingsItem(0, R.string.video_quality, getVideoQualityLabel(ctx, cameraSetting.videoQuality), true).apply {
                    enabled = accessive
                    settingsItems.add(this)
                }
                SettingsItem(0, R.string.night_vision, getNightVisionLabel(ctx, cameraSetting.nightMode), true).apply {
                    enabled = accessive && nvrAdded != 0
                    settingsItems.add(this)
                }
                // The privacy-on-disarm row needs both the privacy_security_edimax_setting feature
                // flag and a securityPanelStatus other than -1. It is checked only for status 1.
                if (SessionManager.isFeatureEnabled("privacy_security_edimax_setting") && cameraSetting.securityPanelStatus != -1) {
                    SettingsItem(5, R.string.privacy_on_disarm, null, cameraSetting.securityPanelStatus == 1).apply {
                        enabled = accessive && nvrAdded != 0
                        settingsItems.add(this)
                    }
                }
                // Display-on-panel appears only for non-standard users with video on panel
                // available. When PartitionSyncManager has no instance, partitions stay null and
                // the single-partition form below is used.
                if (!AppHelper.isStandardUser() && AppHelper.isVideoOnPanelAvailable()) {
                    var partitions: ArrayList<Partitions>? = null
                    val partitionSyncManager = PartitionSyncManager.getInstance()
                    if (partitionSyncManager != null) {
                        partitions = partitionSyncManager.partitions
                    } else {
                        CameraUtils.logDebug("a0", "getSummaryData PartitionSyncManager instance is null")
                    }
                    val isPartitionsLoaded = partitions != null
                    // With more than one partition, the row is built as type 0 with an empty
                    // value. With zero, one or unloaded partitions it is type 5, checked when the
                    // camera's partitionId is not -1.
                    if (isPartitionsLoaded && partitions!!.size > 1) {
                        SettingsItem(0, R.string.display_on_panel, "", true).apply {
                            enabled = accessive
                            settingsItems.add(this)
                        }
                    } else {
                        SettingsItem(5, R.string.display_on_panel, null, cameraSetting.partitionId != -1).apply {
                            enabled = accessive
                            settingsItems.add(this)
                        }
                    }
                }
                // The delete row is added for every non-null setting, whatever the user type or
                // accessive.
                settingsItems.add(SettingsItem(2, R.string.delete_camera, true))
            }
            return settingsItems
        }

        /**
         * Builds the camera settings shown before any camera settings are available.
         */
        @JvmStatic
        fun buildBlankCameraSettings(ctx: Context): ArrayList<SettingsItem> {
            // Unlike buildCameraSettings, this adds microphone and LED rows for every camera type.
            // Every row except Information and delete is disabled. The sound row here depends only
            // on the user not being standard.
            val settingsItems = ArrayList<SettingsItem>()
            if (!AppHelper.isStandardUser()) {
                SettingsItem(0, R.string.name, null, false).apply {
                    enabled = false
                    settingsItems.add(this)
                }
                SettingsItem(0, R.string.information, null, true).apply {
                    enabled = true
                    settingsItems.add(this)
                }
            }
            // isEnabledFlag(0) is always false, so the microphone row starts unchecked.
            SettingsItem(5, R.string.microphone, null, isEnabledFlag(0)).apply {
                enabled = false
                settingsItems.add(this)
            }
            SettingsItem(5, R.string.led, null, false).apply {
                enabled = false
                settingsItems.add(this)
            }
            SettingsItem(0, R.string.motion_detection, ctx.getString(R.string.off), false).apply {
                enabled = false
                settingsItems.add(this)
            }
            if (!AppHelper.isStandardUser()) {
                SettingsItem(0, R.string.sound_detection, ctx.getString(R.string.off), false).apply {
                    enabled = false
                    settingsItems.add(this)
                }
            }
            // Level 0 maps to Auto for video quality and to Off for night vision.
            SettingsItem(0, R.string.video_quality, getVideoQualityLabel(ctx, 0), false).apply {
                enabled = false
                settingsItems.add(this)
            }
            SettingsItem(0, R.string.night_vision, getNightVisionLabel(ctx, 0), false).apply {
                enabled = false
                settingsItems.add(this)
            }
            settingsItems.add(SettingsItem(2, R.string.delete_camera, true))
            return settingsItems
        }

        @JvmStatic
        fun getVideoQualityLabel(ctx: Context, videoSetting: Int): String? {
            // Maps 0 to Auto, 1 to Low and 2 to High. Any other value returns null at once through
            // the else branch, without looking up a string.
            val videoSettingKey: Int = when (videoSetting) {
                0 -> R.string.auto
                1 -> R.string.low
                2 -> R.string.high
                else -> return null
            }
            return ctx.getString(videoSettingKey)
        }

        @JvmStatic
        fun getNightVisionLabel(ctx: Context, nightVisionSetting: Int): String? {
            // Maps 0 to Off, 1 to On and 2 to Auto, so 0 means something different here than in
            // getVideoQualityLabel. Any other value returns null.
            val nightModeKey: Int = when (nightVisionSetting) {
                0 -> R.string.off
                1 -> R.string.on
                2 -> R.string.auto
                else -> return null
            }
            return ctx.getString(nightModeKey)
        }

        @JvmStatic
        fun getSoundSensitivityLabel(setting: Int): Int {
            return when (setting) {
                33 -> R.string.low
                99 -> R.string.high
                else -> R.string.medium
            }
        }

        @JvmStatic
        fun buildDeviceInfoItems(cameraSetting: PartnerCameraSetting?, macId: String?, signalStrength: Int, ctx: Context): ArrayList<SettingsItem> {
            val settingsItems = ArrayList<SettingsItem>()
            if (cameraSetting != null) {
                // Stored in the companion before any row is built, so this call's Wi-Fi label and
                // later buildBlankDeviceInfo calls both see it.
                isWic1Camera = "IPCAM-WIC1".equals(cameraSetting.cameraType, ignoreCase = true)
                // Model type
                SettingsItem(
                    0,
                    R.string.model_type,
                    cameraSetting.cameraType,
                    false
                ).apply { settingsItems.add(this) }

                // Serial number
                SettingsItem(
                    0,
                    R.string.serial_no,
                    cameraSetting.cameraSerialNumber,
                    false
                ).apply { settingsItems.add(this) }
                // MAC Id
                SettingsItem(
                    0, R.string.mac_id, macId, false)
                    .apply { settingsItems.add(this) }
                // IP address
                SettingsItem(
                    0,
                    R.string.ip_address,
                    cameraSetting.ipAddress,
                    false
                ).apply { settingsItems.add(this) }
                // Signal strength
                SettingsItem(
                    0,
                    R.string.signal_strength,
                    signalStrength.toString(),
                    false
                ).apply { settingsItems.add(this) }
                // Wi-Fi Signal Strength
                SettingsItem(
                    0,
                    R.string.wifi_signal_strength,
                    ctx.getString(AppHelper.getSignalQualityLabel(isWic1Camera, signalStrength)),
                    false
                ).apply { settingsItems.add(this) }
                // Max Resolution
                SettingsItem(
                    0,
                    R.string.max_resolution,
                    cameraSetting.maxResolution.toString(),
                    false
                ).apply { settingsItems.add(this) }
                // Firmware version
                SettingsItem(
                    0,
                    R.string.firmware_version,
                    cameraSetting.firmwareVersion,
                    false
                ).apply { settingsItems.add(this) }
                // Firmware last updated
                SettingsItem(
                    0,
                    R.string.firmware_last_updated,
                    cameraSetting.firmwareLastUpdated,
                    false
                ).apply { settingsItems.add(this) }
            }
            return settingsItems
        }

        @JvmStatic
        fun buildBlankDeviceInfo(macId: String?, signalStrength: Int, ctx: Context): ArrayList<SettingsItem> {
            // Keeps the same nine-row order as buildDeviceInfoItems. Only the MAC id and the two
            // signal rows carry values; the rest pass null. The Wi-Fi label uses whatever
            // isWic1Camera the last buildDeviceInfoItems call left, or false if none ran.
            val settingsItems = ArrayList<SettingsItem>()

            // Model type
            SettingsItem(
                0, R.string.model_type, null, false)
                .apply { settingsItems.add(this) }
            // Serial number
            SettingsItem(
                0, R.string.serial_no, null, false)
                .apply { settingsItems.add(this) }
            // MAC Id
            SettingsItem(
                0, R.string.mac_id, macId, false)
                .apply { settingsItems.add(this) }
            // IP address
            SettingsItem(
                0, R.string.ip_address, null, false)
                .apply { settingsItems.add(this) }
            // Signal strength
            SettingsItem(
                0,
                R.string.signal_strength,
                signalStrength.toString(),
                false
            ).apply { settingsItems.add(this) }
            // Wi-Fi Signal Strength
            SettingsItem(
                0,
                R.string.wifi_signal_strength,
                ctx.getString(AppHelper.getSignalQualityLabel(isWic1Camera, signalStrength)),
                false
            ).apply { settingsItems.add(this) }
            // Max Resolution
            SettingsItem(
                0, R.string.max_resolution, null, false)
                .apply { settingsItems.add(this) }
            // Firmware version
            SettingsItem(
                0, R.string.firmware_version, null, false)
                .apply { settingsItems.add(this) }
            // Firmware last updated
            SettingsItem(
                0, R.string.firmware_last_updated, null, false)
                .apply { settingsItems.add(this) }
            return settingsItems
        }

        // accessive is read as the motion detection state: only 1 checks the first row and adds
        // the rest. Null, 0 or any other value gives just that one unchecked row. A null
        // cameraSetting gives an empty list.
        @JvmStatic
        fun buildMotionSettings(
            ctx: Context,
            accessive: Int?,
            cameraSetting: PartnerCameraSetting?,
            imageBytes: ByteArray?,
            privacyBlocked: Boolean,
            maskHeight: Int,
            maskWidth: Int
        ): ArrayList<SettingsItem> {
            val settingsItems = ArrayList<SettingsItem>()
            if (cameraSetting != null) {
                // Enable detection
                SettingsItem(
                    5,
                    R.string.motion_detection,
                    null,
                    accessive == 1
                )
                    .apply { settingsItems.add(this) }
                if (accessive == 1) {
                    // Set detection areas
                    SettingsItem(
                        1, R.string.msg_select_detection_areas
                    )
                        .apply { settingsItems.add(this) }
                    // Adds one row per motion area, labelled area 1 to area 4 by index; a fifth or
                    // later area falls back to the generic detection_area label. An area reads
                    // Enabled when CameraUtils.isPositive reports its sensitivity as positive, and
                    // Disabled otherwise.
                    for (i in 0 until cameraSetting.motionAreas.size) {
                        val stringId: Int = when (i) {
                            0 -> R.string.detection_area_1
                            1 -> R.string.detection_area_2
                            2 -> R.string.detection_area_3
                            3 -> R.string.detection_area_4
                            else -> R.string.detection_area
                        }
                        SettingsItem(
                            0,
                            stringId,
                            if (CameraUtils.isPositive((cameraSetting.motionAreas[i] as MotionArea).sensitivity)) ctx.getString(
                                R.string.enabled
                            ) else ctx.getString(R.string.disabled), true
                        )
                            .apply {
                                enabled = true
                                settingsItems.add(this)
                            }
                    }
                    SettingsItem(1, R.string.view_and_adjust)
                        .apply { settingsItems.add(this) }

                    // The type 7 row carries the preview image bytes, the privacy-blocked flag and
                    // the mask height and width, all passed through unchanged.
                    SettingsItem(
                        7, R.string.motion_detection,
                        true, imageBytes, privacyBlocked, maskHeight, maskWidth
                    )
                        .apply { settingsItems.add(this) }

                    // The type 8 row's flag records only whether imageBytes is non-null, so an
                    // empty non-null array still gives true.
                    if (imageBytes != null) {
                        SettingsItem(8, R.string.motion_detection, true).apply { settingsItems.add(this) }
                    } else {
                        SettingsItem(8, R.string.motion_detection, false).apply { settingsItems.add(this) }
                    }
                }
            }
            return settingsItems
        }

        @JvmStatic
        fun buildMotionSensitivityItems(ctx: Context, sensitivityValue: Int, enabled: Int?): ArrayList<SettingsItem> {
            val settingsItems = ArrayList<SettingsItem>()
            val subItem: SettingsItem

            if (enabled == 1 || enabled == -1) {

                // For -1 the enable row is type 0 with the default text, instead of a checked type
                // 5 row. this.enabled is written out because the function parameter named enabled
                // would otherwise shadow the item's property inside apply.
                if (enabled == -1) {
                    SettingsItem(
                        0,
                        R.string.enable_detection,
                        ctx.getString(R.string.default_keyword),
                        false
                    )
                        .apply {
                            this.enabled = true
                            settingsItems.add(this)
                        }
                } else {
                    SettingsItem(5, R.string.enable_detection, null, true)
                        .apply { settingsItems.add(this) }
                }

                SettingsItem(1, R.string.sensitivity)
                    .apply { settingsItems.add(this) }
                SettingsItem(
                    4,
                    R.string.low,
                    R.string.msg_detects_only_significant,
                    sensitivityValue == 33
                )
                    .apply { settingsItems.add(this) }
                SettingsItem(
                    4,
                    R.string.medium,
                    R.string.msg_detects_general_movements,
                    sensitivityValue == 66
                )
                    .apply { settingsItems.add(this) }
                SettingsItem(
                    4,
                    R.string.high,
                    R.string.msg_detects_movements_and,
                    sensitivityValue == 99
                )
                    .apply { settingsItems.add(this) }
                // subItem is always the last row. It is the type 6 closer when the choices are
                // shown, and the unchecked enable row otherwise.
                subItem = SettingsItem(6)
            } else {
                subItem = SettingsItem(
                    5,
                    R.string.enable_detection,
                    null,
                    false
                )
            }
            settingsItems.add(subItem)
            return settingsItems
        }

        @JvmStatic
        fun buildSoundSensitivityItems(sensitivityValue: Int, enabled: Int?): ArrayList<SettingsItem> {
            val settingsItems = ArrayList<SettingsItem>()
            if (enabled == 1) {
                SettingsItem(5, R.string.sound_detection, R.string.msg_the_camera_will, true)
                    .apply { settingsItems.add(this) }
                settingsItems.add(SettingsItem(1, R.string.sensitivity))
                // Each choice is checked by comparing sensitivityValue with the low, medium and
                // high string resource ids, the same ids getSoundSensitivityLabel maps levels to.
                settingsItems.add(
                    SettingsItem(
                        4, R.string.low, R.string.msg_detects_only_loud,
                        sensitivityValue == R.string.low
                    )
                )
                settingsItems.add(
                    SettingsItem(
                        4, R.string.medium, R.string.msg_detects_general_sounds,
                        sensitivityValue == R.string.medium
                    )
                )
                settingsItems.add(
                    SettingsItem(
                        4, R.string.high, R.string.msg_detects_even_the,
                        sensitivityValue == R.string.high
                    )
                )
                settingsItems.add(SettingsItem(6))
            } else {
                settingsItems.add(SettingsItem(5, R.string.sound_detection, R.string.msg_the_camera_will, false))
            }
            return settingsItems
        }

        // Zero-length array that the one-argument toTypedArray returns whenever the collection is
        // empty, so every such call gets this same instance.
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOf()

        @JvmStatic
        fun toTypedArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        // next is the number of elements stored after this step. Comparing it with
                        // result.size decides whether the array is now full.
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by half, capped just below the maximum array size
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                // If the length is already at the cap, no larger array is possible
                                // and OutOfMemoryError is thrown. Otherwise the length jumps
                                // straight to 2147483645.
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ran out before the array filled. Example: size reported
                            // 5 but only 3 elements came, so the array is copied down to length 3.
                            return Arrays.copyOf(result, next)
                        }
                        i = next
                    }
                }
            }
            return EMPTY_ARRAY
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                // An empty collection writes null into slot 0 of a non-empty caller array, marking
                // where the content ends, and returns that array.
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by half, capped just below the maximum array size
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array was used and is longer than the element
                            // count, the slot just after the last element is set to null instead
                            // of trimming. Example: 3 elements in a length-5 array leave index 3
                            // null and index 4 untouched.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return Arrays.copyOf(result, next)
                        }
                        i = next
                    }
                }
                // Reached when size was non-zero but the iterator had nothing. This is handled the
                // same way as an empty collection.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun isEnabledFlag(setting: Int): Boolean {
            return setting == 1
        }

        @JvmStatic
        fun buildNightVisionItems(cameraCurrentNightSetting: Int): ArrayList<SettingsItem> {
            val settingsItems = ArrayList<SettingsItem>()

            // AUTO
            SettingsItem(
                4,
                R.string.auto,
                R.string.msg_adjust_video_automatically,
                cameraCurrentNightSetting == 2
            )
                .apply { settingsItems.add(this) }
            // OFF
            SettingsItem(
                4,
                R.string.off,
                R.string.msg_night_vision_remains,
                cameraCurrentNightSetting == 0
            )
                .apply { settingsItems.add(this) }
            // ON
            SettingsItem(
                4,
                R.string.on,
                R.string.msg_night_vision_remains_always,
                cameraCurrentNightSetting == 1
            )
                .apply { settingsItems.add(this) }
            return settingsItems
        }

        @JvmStatic
        fun buildVideoQualityItems(cameraCurrentQualitySetting: Int): ArrayList<SettingsItem> {
            val settingsItems = ArrayList<SettingsItem>()
            // AUTO
            SettingsItem(
                4,
                R.string.auto,
                R.string.msg_adjust_automatically_for,
                cameraCurrentQualitySetting == -1 || cameraCurrentQualitySetting == 0
            )
                .apply { settingsItems.add(this) }
            // LOW
            SettingsItem(
                4,
                R.string.low,
                R.string.msg_lower_video_quality,
                cameraCurrentQualitySetting == 1
            )
                .apply { settingsItems.add(this) }
            // HIGH
            SettingsItem(
                4,
                R.string.high,
                R.string.msg_higher_video_quality,
                cameraCurrentQualitySetting == 2
            )
                .apply { settingsItems.add(this) }
            return settingsItems
        }

        @JvmStatic
        fun buildZoneSummary(zoneInfoArray: ArrayList<ZoneInfo>, context: Context): String? {
            val zoneOpenList = ArrayList<ZoneInfo>()
            val zoneTroubleList = ArrayList<ZoneInfo>()
            val zoneTamperList = ArrayList<ZoneInfo>()
            val zoneLossList = ArrayList<ZoneInfo>()
            val zoneBatteryList = ArrayList<ZoneInfo>()
            val zoneBypassList = ArrayList<ZoneInfo>()
            val zoneAlarmList = ArrayList<ZoneInfo>()
            var issueCount = 0
            // Maps zoneId to the number of states the zone had after the 128 removal. A count
            // above 1 later turns the single-zone message into has_multiple_issues. Bypassed zones
            // are never added, so lookups for them return 0.
            val zoneInfoSparseArray = SparseIntArray()
            for (zoneInfo in zoneInfoArray) {
                val zone = zoneInfo.zoneStates
                // Drop state 128 entries before classifying the zone
                var i = 0
                while (i < zone.size) {
                    if (zone[i] == 128) {
                        zone.removeAt(i)
                    }
                    i++
                }
                // State 1 sends a zone to the bypass list whatever else it holds. Otherwise the
                // first match among 256, 2, 64, 8, 16 and 32, in that order, decides its list. A
                // zone with none of these states is not counted. Example: states [2, 64] go to the
                // open list only.
                if (!zone.contains(1)) {
                    if (zone.contains(256)) {
                        issueCount++
                        zoneAlarmList.add(zoneInfo)
                        zoneInfoSparseArray.put(zoneInfo.zoneId, zone.size)
                    } else if (zone.contains(2)) {
                        issueCount++
                        zoneOpenList.add(zoneInfo)
                        zoneInfoSparseArray.put(zoneInfo.zoneId, zone.size)
                    } else if (zone.contains(64)) {
                        issueCount++
                        zoneBatteryList.add(zoneInfo)
                        zoneInfoSparseArray.put(zoneInfo.zoneId, zone.size)
                    } else if (zone.contains(8)) {
                        issueCount++
                        zoneTroubleList.add(zoneInfo)
                        zoneInfoSparseArray.put(zoneInfo.zoneId, zone.size)
                    } else if (zone.contains(16)) {
                        issueCount++
                        zoneTamperList.add(zoneInfo)
                        zoneInfoSparseArray.put(zoneInfo.zoneId, zone.size)
                    } else if (zone.contains(32)) {
                        issueCount++
                        zoneLossList.add(zoneInfo)
                        zoneInfoSparseArray.put(zoneInfo.zoneId, zone.size)
                    }
                } else {
                    issueCount++
                    zoneBypassList.add(zoneInfo)
                }
            }
            // A SpannableStringBuilder collects the parts, but only its plain string is returned.
            val summary = SpannableStringBuilder()
            var issueSize = zoneOpenList.size
            var issue: String? = null
            val trioubleSize = zoneTroubleList.size
            val tamperSize = zoneTamperList.size
            val lossSize = zoneLossList.size
            val batterySize = zoneBatteryList.size
            val bypassSize = zoneBypassList.size
            val alarmSize = zoneAlarmList.size
            var displayZone: ZoneInfo? = null
            // issueCount 0 also enters this branch and returns null further down. Exactly 1 takes
            // the single-zone branch.
            if (issueCount != 1) {
                var flag = true
                //CASE 1 faulted sensor count
                if (zoneOpenList.isNotEmpty()) {
                    // Open zones whose zoneStatus has the value-1 bit set are skipped. For the
                    // rest, the status with bit 0x40 cleared must be 0, 1 or a single bit. A value
                    // that combines bits sets flag to false and forces the multiple sensor issues
                    // text.
                    for (zInfo in zoneOpenList) {
                        val zoneStatus = zInfo.zoneStatus
                        if ((zoneStatus and 1) > 0) {
                            continue
                        }
                        val subState = zoneStatus and 0x40.inv()
                        if (subState != 0 && subState != 1) {
                            // a single remaining state bit is a power of two
                            val log2 = Math.log(subState.toDouble()) / Math.log(2.0)
                            // A whole-number log2 means a single bit. Example: status 0x42 leaves
                            // 2, so it passes. Status 6 gives log2 of about 2.58, whose ceiling
                            // and floor differ, so flag becomes false.
                            if (Math.ceil(log2).toInt() != Math.floor(log2).toInt()) {
                                flag = false
                                break
                            }
                        }
                    }
                }
                if (flag) {
                    // Only issueCount 0 can reach here, so a location with no counted issue yields
                    // no summary.
                    if (issueCount <= 1) {
                        return null
                    }
                    // Each branch applies only when one list holds every counted issue. The lists
                    // are tested in the order open, trouble, tamper, loss, battery, bypass, alarm;
                    // a mix of lists falls through to the multiple sensor issues text.
                    if (issueSize == issueCount) {
                        // all sensors have _ issue, assume that these are OPEN issues
                        displayZone = zoneOpenList[0]
                        // allSame stays true only if every open zone shares one deviceType, taking
                        // the first zone's type as the reference.
                        var allSame = true
                        if (zoneOpenList.isNotEmpty()) {
                            var type = -1
                            for (zone in zoneOpenList) {
                                if (type == -1) {
                                    type = zone.deviceType
                                } else if (type != zone.deviceType) {
                                    allSame = false
                                    break
                                }
                            }
                        }
                        val sensorOpen: Int
                        if (allSame) {
                            // Device types 0 and 1 share the opened text, and 2, 21 and 22 share
                            // the motion text. An unlisted type uses are_opened_faulted. Example:
                            // three open zones all of deviceType 2 give the motion text.
                            when (displayZone.deviceType) {
                                4 -> sensorOpen = R.string.msg_sensors_have_detected_smoke
                                5 -> sensorOpen = R.string.msg_sensors_have_detected_heat
                                6 -> sensorOpen = R.string.msg_sensors_have_detected_co
                                7 -> sensorOpen = R.string.msg_sensors_have_exceeded_temperature
                                8 -> sensorOpen = R.string.msg_sensors_have_detected_flood
                                0,
                                1 -> sensorOpen = R.string.msg_sensors_are_opened
                                2,
                                21,
                                22 -> sensorOpen = R.string.msg_sensors_have_detected_motion
                                3 -> sensorOpen = R.string.msg_sensors_have_detected_glass_break
                                9 -> sensorOpen = R.string.msg_sensors_have_detected_water
                                else -> sensorOpen = R.string.are_opened_faulted
                            }
                        } else {

                            sensorOpen = R.string.multiple_sensor_issues
                        }
                        issue = context.getString(sensorOpen).lowercase(Locale.getDefault())
                        issueSize = zoneOpenList.size
                    } else if (trioubleSize == issueCount) {
                        //all sensors have _ issue, assume that these are TROUBLE issues
                        displayZone = null
                        issue = context.getString(R.string.are_troubled).lowercase(Locale.getDefault())
                        issueSize = zoneTroubleList.size
                    } else if (tamperSize == issueCount) {
                        //all sensors have _ issue, assume that these are TAMPER issues
                        displayZone = zoneTamperList[0]
                        // A deviceType other than -1 selects the detected-tamper wording; -1 falls
                        // back to the plain tampered text.
                        val sensorOpen = if (displayZone.deviceType != -1) R.string.msg_sensors_have_detected_tamper else R.string.are_tampered
                        issue = context.getString(sensorOpen).lowercase(Locale.getDefault())
                        issueSize = zoneTamperList.size
                    } else if (lossSize == issueCount) {
                        //all sensors have _ issue, assume that these are LOSS issues
                        displayZone = zoneLossList[0]
                        when (displayZone.deviceType) {

                        }
                        issue = context.getString(R.string.have_communication_loss).lowercase(Locale.getDefault())
                        issueSize = zoneLossList.size
                    } else if (batterySize == issueCount) {
                        //all sensors have _ issue, assume that these are BATTERY issues
                        displayZone = zoneBatteryList[0]
                        // The same -1 rule picks the battery wording, but this text is not
                        // lowercased, unlike the other branch messages.
                        val sensorOpen = if (displayZone.deviceType != -1) R.string.msg_sensors_have_a_low_battery else R.string.have_low_battery
                        issue = context.getString(sensorOpen)
                        issueSize = zoneBatteryList.size
                    } else if (bypassSize == issueCount) {
                        //all sensors have _ issue, assume that these are BYPASS issues
                        displayZone = null
                        issue = context.getString(R.string.are_bypassed).lowercase(Locale.getDefault())
                        issueSize = zoneBypassList.size
                    } else if (alarmSize == issueCount) {
                        //all sensors have _ issue, assume that these are ALARM issues
                        displayZone = zoneAlarmList[0]
                        issue = context.getString(R.string.have_alarm).lowercase(Locale.getDefault())
                        issueSize = zoneAlarmList.size
                    } else {
                        summary.append(context.getString(R.string.multiple_sensor_issues))
                        return summary.toString()
                    }
                    // The line is built as count, space, the plural of sensor for that count in
                    // lowercase, space, issue. Example: 3 open motion zones give text like "3
                    // sensors have detected motion", with the exact wording taken from resources.
                    summary.append(issueSize.toString())
                    summary.append(context.getString(R.string.blank_space))
                    summary.append(context.resources.getQuantityString(R.plurals.sensor, issueSize).lowercase(Locale.getDefault()))
                    summary.append(context.getString(R.string.blank_space))
                    summary.append(issue)
                } else {

                    summary.append(context.getString(R.string.multiple_sensor_issues))
                }
            } else {
                // CASE 2 faulted sensor count by device type
                if (issueSize > 0) {
                    displayZone = zoneOpenList[0]
                    val sensorOpen: Int
                    when (displayZone.deviceType) {
                        4 -> sensorOpen = R.string.msg_has_detected_smoke
                        5 -> sensorOpen = R.string.msg_has_detected_heat
                        6 -> sensorOpen = R.string.msg_has_detected_carbon
                        7 -> sensorOpen = R.string.msg_has_exceeded_temperature
                        8 -> sensorOpen = R.string.msg_has_detected_flood
                        0,
                        1 -> sensorOpen = R.string.is_open
                        2,
                        21,
                        22 -> sensorOpen = R.string.msg_has_detected_motion
                        3 -> sensorOpen = R.string.msg_has_detected_glass
                        9 -> sensorOpen = R.string.msg_has_detected_water
                        else -> sensorOpen = R.string.is_opened_faulted
                    }
                    issue = context.getString(sensorOpen).lowercase(Locale.getDefault())
                }
                if (trioubleSize > 0) {
                    displayZone = zoneTroubleList[0]
                    issue = context.getString(R.string.is_troubled).lowercase(Locale.getDefault())
                }
                if (tamperSize > 0) {
                    displayZone = zoneTamperList[0]
                    // deviceType -1 selects the plain is_tampered text; any other type selects the
                    // detected-tamper wording.
                    val sensorOpen = if (displayZone.deviceType == -1) R.string.is_tampered else R.string.msg_has_detected_a_tamper
                    issue = context.getString(sensorOpen).lowercase(Locale.getDefault())
                }
                if (lossSize > 0) {
                    displayZone = zoneLossList[0]
                    when (displayZone.deviceType) {

                    }
                    issue = context.getString(R.string.has_communication_failure).lowercase(Locale.getDefault())
                }
                if (batterySize > 0) {
                    displayZone = zoneBatteryList[0]
                    // The battery text here is also left as the resource gives it, without
                    // lowercasing.
                    val sensorOpen = if (displayZone.deviceType == -1) R.string.has_low_battery else R.string.msg_has_a_low_battery
                    issue = context.getString(sensorOpen)
                }
                if (bypassSize > 0) {
                    displayZone = zoneBypassList[0]
                    issue = context.getString(R.string.is_bypassed).lowercase(Locale.getDefault())
                }
                if (alarmSize > 0) {
                    displayZone = zoneAlarmList[0]
                    issue = context.getString(R.string.is_alarm).lowercase(Locale.getDefault())
                }
                if (displayZone != null) {
                    // Example: a zone whose states were [2, 8] counts 2 here and is reported with
                    // has_multiple_issues. A bypassed zone has no entry, so get returns 0 and its
                    // bypassed text stays. The result is the zone name, a space, then the issue.
                    val repeatCount = zoneInfoSparseArray.get(displayZone.zoneId)
                    if (repeatCount > 1) {
                        issue = context.getString(R.string.has_multiple_issues)
                    }
                    summary.append(displayZone.getZoneName(context))
                    summary.append(context.getString(R.string.blank_space))
                }
                summary.append(issue)
            }
            return summary.toString()
        }

        @JvmStatic
        fun getPartitionLabel(partition: Int): String {
            val location = SessionManager.getLocation()
            var label: String? = null
            val partitionNameMap = location?.partitionNameMap
            if (partitionNameMap?.get(partition) != null && !partitionNameMap[partition].isNullOrEmpty()) {
                label = "P$partition ${partitionNameMap[partition]}"
            } else {
                label = "P$partition"
            }
            return label
        }

        @JvmStatic
        fun countZonesByType(zones: ArrayList<ZoneInfo>): SparseIntArray {
            val zoneTypesSparseArray = SparseIntArray()
            for (zInfo in zones) {
                zInfo.updateZoneStates(zInfo.zoneStatus)
                val zone = zInfo.zoneStates
                if (zone != null && zone.contains(1)) {
                    val newCount = if (zoneTypesSparseArray.get(zInfo.zoneType) != 0) {
                        zoneTypesSparseArray.get(zInfo.zoneType) + 1
                    } else {
                        1
                    }
                    zoneTypesSparseArray.put(zInfo.zoneType, newCount)
                }
            }
            return zoneTypesSparseArray
        }

        /**
         * Counts the zones that can be bypassed and whose device type matches
         * the given [deviceType].
         *
         * @param deviceType The device type to match.
         * @param zones The list of zones to search through.
         * @return The number of matching zones.
         */
        @JvmStatic
        fun countFaultedByDeviceType(deviceType: Int, zones: List<ZoneInfo>?): Int {
            var faultedCount = 0
            zones?.let {
                for (zInfo in it) {
                    val zone = zInfo.zoneStates
                    CameraUtils.logDebug("a0", "faulted sensor count by device type - zone.canBeBypassed()" + zInfo.canBeBypassed())
                    // Matching uses isZoneBypassable on the states list: state 2 present and state
                    // 1 absent. The canBeBypassed value is only logged. A null list returns 0.
                    if (isZoneBypassable(zone) && zInfo.deviceType == deviceType) {
                        CameraUtils.logDebug("a0", "faulted sensor count by device type - Zone id :${zInfo.zoneId},ZoneStatus :${zInfo.zoneStatus}, DeviceType = ${zInfo.deviceType}")
                        faultedCount++
                    }
                }
            }
            CameraUtils.logDebug(
                "a0",
                "faulted sensor count by device type=$deviceType count=$faultedCount"
            )
            return faultedCount
        }

        @JvmStatic
        fun countFaultedZones(zones: ArrayList<ZoneInfo>?): Int {
            var faultedCount = 0
            if (zones != null) {
                for (zInfo in zones) {
                    val zone = zInfo.zoneStates
                    //condition to add sensor(ZoneInfo)
                    CameraUtils.logDebug("a0", "Data received: zone.canBeBypassed()" + zInfo.canBeBypassed())
                    if (zone.contains(2)
                        || zone.contains(16)
                        || zone.contains(32)
                        || zone.contains(8)
                        || zone.contains(1)
                        || zone.contains(256)
                    ) {
                        CameraUtils.logDebug("a0", "Zone id :${zInfo.zoneId},ZoneStatus :${zInfo.zoneStatus}")
                        faultedCount++
                    }
                }
            }
            return faultedCount
        }

        /**
         * Counts how many zones can be bypassed.
         *
         * @param zones List of ZoneInfo objects to evaluate.
         * @return The total number of zones that can be bypassed.
         */
        @JvmStatic
        fun countBypassedZones(zones: List<ZoneInfo>?): Int {
            var bypassedCount = 0
            if (zones != null) {
                for (zInfo in zones) {
                    val zoneStates = zInfo.zoneStates
                    CameraUtils.logDebug("a0", "Data received: zone.canBeBypassed()" + zInfo.canBeBypassed())
                    // A zone counts when it has state 2 but not state 1. This is the same rule as
                    // countFaultedByDeviceType, without the device type filter.
                    if (isZoneBypassable(zoneStates)) {
                        CameraUtils.logDebug("a0", "Zone id :${zInfo.zoneId},ZoneStatus :${zInfo.zoneStatus}")
                        bypassedCount++
                    }
                }
            }
            return bypassedCount
        }

        /**
         * Organizes zones by their type for easier categorization.
         *
         * @param zones List of ZoneInfo objects to group.
         * @return SparseArray where each key is a zone type and value is a list of zones of that type.
         */
        @JvmStatic
        fun groupZonesByType(zones: ArrayList<ZoneInfo>): SparseArray<ArrayList<ZoneInfo>> {
            // Each list keeps the input order of its zones. The put after adding matters only the
            // first time a type is seen, when a new list was created.
            val groupedZones = SparseArray<ArrayList<ZoneInfo>>()
            for (zInfo in zones) {
                val zoneList = groupedZones.get(zInfo.zoneType) ?: ArrayList()
                zoneList.add(zInfo)
                groupedZones.put(zInfo.zoneType, zoneList)
            }
            return groupedZones
        }

        @JvmStatic
        fun hasOpenZone(zones: ArrayList<ZoneInfo>): Boolean {

            var isOpenFlag = false
            for (zInfo in zones) {
                if (zInfo.zoneStatus == 1) {
                    isOpenFlag = true
                    break
                }
            }
            return isOpenFlag

        }

        @JvmStatic
        fun isZoneBypassable(zone: ArrayList<Int>): Boolean {
            return !zone.contains(1) && zone.contains(2)
        }

        /**
         * Gets the display label for a zone, falling back to a formatted default name.
         */
        @JvmStatic
        fun getZoneLabel(index: Int, ctx: Context?): String? {
            val location: Location? = SessionManager.getLocation()
            var zoneLabel: String? = if (location != null) location.zoneNameMap.get(index) as String? else ""
            if (ctx != null && TextUtils.isEmpty(zoneLabel)) {
                zoneLabel = String.format(ctx.getString(R.string.sensor_space), index)
                location?.zoneNameMap?.put(index, zoneLabel)
            }
            return zoneLabel
        }


        @JvmStatic
        fun clampToByte(value: Int): Int {
            var value = value
            val max = 255

            value = value and value.shr(31).inv()
            value -= max

            return (value and value.shr(31)) + max
        }

        // Calls the public setter named "set" + attribute.name on the view, chosen by the ordinal of
        // attribute.type. Missing or inaccessible setters are logged and ignored, and an exception
        // thrown by the setter is only printed. Ordinals outside 0..6 do nothing.
        @JvmStatic
        fun applyViewProperty(attribute: ConstraintAttribute, view: View, values: FloatArray) {
            // getMethod finds only public methods, inherited ones included, so a non-public setter
            // counts as missing.
            val clazz = view.javaClass
            val methodName = "set" + attribute.name
            val method: java.lang.reflect.Method
            try {
                // values needs at least one element, and four for the two colour branches; a
                // shorter array throws an index exception, which none of the catches handle.
                when (attribute.type.ordinal) {
                    0 -> {
                        clazz.getMethod(methodName, Int::class.javaPrimitiveType).invoke(view, values[0].toInt())
                    }
                    1 -> {
                        clazz.getMethod(methodName, Float::class.javaPrimitiveType).invoke(view, values[0])
                    }
                    // Red, green and blue are treated as linear 0..1 values and gamma-encoded with
                    // exponent 1/2.2 before scaling to 0..255; alpha is scaled without gamma.
                    // Example: 0.5 becomes about 0.73, and times 255 about 186. The four bytes are
                    // packed as alpha, red, green, blue from high bits to low.
                    2 -> {
                        method = clazz.getMethod(methodName, Int::class.javaPrimitiveType)
                        val r = clampToByte((values[0].toDouble().pow(1 / 2.2).toFloat() * 255).toInt())
                        val g = clampToByte((values[1].toDouble().pow(1 / 2.2).toFloat() * 255).toInt())
                        val b = clampToByte((values[2].toDouble().pow(1 / 2.2).toFloat() * 255).toInt())
                        val a = clampToByte((values[3] * 255).toInt())

                        val argb = a shl 24 or (r shl 16) or (g shl 8) or b
                        method.invoke(view, argb)
                    }
                    // Uses the same packing as the branch above, wrapped in a new ColorDrawable
                    // for a setter that takes a Drawable.
                    3 -> {
                        method = clazz.getMethod(methodName, Drawable::class.java)
                        val r = clampToByte((values[0].toDouble().pow(1 / 2.2).toFloat() * 255).toInt())
                        val g = clampToByte((values[1].toDouble().pow(1 / 2.2).toFloat() * 255).toInt())
                        val b = clampToByte((values[2].toDouble().pow(1 / 2.2).toFloat() * 255).toInt())
                        val a = clampToByte((values[3] * 255).toInt())

                        val argb = a shl 24 or (r shl 16) or (g shl 8) or b
                        val colorDrawable = ColorDrawable()
                        colorDrawable.color = argb
                        method.invoke(view, colorDrawable)
                    }
                    // This RuntimeException is not one of the caught types, so it propagates to
                    // the caller.
                    4 -> {
                        throw RuntimeException("unable to interpolate strings ${attribute.name}")
                    }
                    5 -> {
                        // Only values above 0.5 map to true, so exactly 0.5 is false.
                        clazz.getMethod(methodName, Boolean::class.javaPrimitiveType).invoke(view, values[0] > 0.5f)
                    }
                    6 -> {
                        clazz.getMethod(methodName, Float::class.javaPrimitiveType).invoke(view, values[0])
                    }
                }
            } catch (e: NoSuchMethodException) {
                Log.e("CustomSupport", "no method $methodName on View \"${Debug.getName(view)}\"")
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                Log.e("CustomSupport", "cannot access method $methodName on View \"${Debug.getName(view)}\"")
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }

        const val DEFAULT_CODE = 0

        const val DEFAULT_TYPE = 0
    }


    /**
     * Forwards the request code and the ApiException to
     * SubscriptionManager.INSTANCE.publishApiFailure.
     */
    override fun onSuccess(requestcode: Int, error: ApiException) {
        SubscriptionManager.INSTANCE.publishApiFailure(requestcode, error)
    }

    /**
     * Returns a new empty LinkedHashMap on each call, so maps built through this constructor keep
     * insertion order.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any?, Any?>()
    }


    /**
     * Passes the response, which may be null, straight to publishResponse.
     */
    override fun onResponse(response: BaseResponseModel?) {
        SubscriptionManager.INSTANCE.publishResponse(response)
    }

    /**
     * Passes the request code and the exception, which may be null, to publishException.
     */
    override fun onError(requestCode: Int, error: Exception?) {
        SubscriptionManager.INSTANCE.publishException(requestCode, error)
    }
}
