/*
 * Gson-mapped device record read from capitalized JSON keys such as "DeviceID", with fourteen
 * fields covering identity, type, firmware, location, parent, partition, lock, status and a
 * privacy-on-disarm flag. Getters expose most of them, and equals and hashCode cover all fourteen
 * in the same order, so two instances parsed from the same JSON compare equal and hash alike.
 */
package app.camera.model;

import app.codes.CodeMappings;
import app.unicorn.helpers.UnicornFormHelper;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UnicornDevice {

    /**
     * Gson matches keys case-sensitively, so a lowercase "deviceId" key would not fill this field.
     */
    @SerializedName("DeviceID")
    private int deviceId;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceSerialNumber")
    private String deviceSerialNumber;
    @SerializedName("DeviceType")
    private String deviceType;
    @SerializedName("DeviceVariant")
    private String deviceVariant;
    @SerializedName("FirmwareVersion")
    private String firmwareVersion;
    @SerializedName("Identifier")
    private String identifier;
    @SerializedName("LocationId")
    private int locationId;
    /**
     * Boxed, unlike locationId, so a missing parent reads as null, which hashCode guards against.
     */
    @SerializedName("ParentDeviceId")
    private Integer parentDeviceId;
    @SerializedName("Status")
    private String status;
    /**
     * A string here, while DeviceInfoRequest holds partitionId as an int.
     */
    @SerializedName("PartitionId")
    private String partitionId;
    /**
     * Boxed Long, null when the key is absent.
     */
    @SerializedName("LockId")
    private Long lockId;
    /**
     * Primitive, so an absent key reads as false.
     */
    @SerializedName("PrivacyOnDisarm")
    private boolean privacyOnDisarm;
    @SerializedName("VopStatus")
    private String vopStatus;

    public final int getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getDeviceSerialNumber() {
        return this.deviceSerialNumber;
    }

    public final String getDeviceVariant() {
        return this.deviceVariant;
    }

    /**
     * Returns the "Identifier" key, distinct from the numeric deviceId.
     */
    public final String getIdentifier() {
        return this.identifier;
    }

    /**
     * Primitives are compared with != and the other fields through Intrinsics.areEqual. The order only decides
     * which mismatch returns first.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnicornDevice)) {
            return false;
        }
        UnicornDevice unicornDevice = (UnicornDevice) other;
        // Compares fields in the same order that hashCode folds them, deviceId first and vopStatus
        // last.
        if (this.deviceId != unicornDevice.deviceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName,unicornDevice.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceSerialNumber,unicornDevice.deviceSerialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType,unicornDevice.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceVariant,unicornDevice.deviceVariant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareVersion,unicornDevice.firmwareVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier,unicornDevice.identifier)) {
            return false;
        }
        if (this.locationId != unicornDevice.locationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentDeviceId,unicornDevice.parentDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status,unicornDevice.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partitionId,unicornDevice.partitionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lockId,unicornDevice.lockId)) {
            return false;
        }
        if (this.privacyOnDisarm != unicornDevice.privacyOnDisarm) {
            return false;
        }
        return Intrinsics.areEqual(this.vopStatus,unicornDevice.vopStatus);
    }

    public final Long getLockId() {
        return this.lockId;
    }

    public final Integer getParentDeviceId() {
        return this.parentDeviceId;
    }

    /**
     * Returned as the raw string from the JSON, not parsed to a number.
     */
    public final String getPartitionId() {
        return this.partitionId;
    }

    public int hashCode() {
        // Starts from deviceId*31 and folds deviceName, deviceSerialNumber and deviceType through
        // CodeMappings.hashCombine, each with multiplier 31.
        int hashCode = CodeMappings.hashCombine(this.deviceType, CodeMappings.hashCombine(this.deviceSerialNumber,
                CodeMappings.hashCombine(this.deviceName, Integer.hashCode(this.deviceId) * 31, 31), 31), 31);
        String deviceVariant = this.deviceVariant;
        // From here on, the nullable fields are guarded inline: a null adds 0 before the next
        // multiply by 31, so a null and a value hashing to 0 collide here but still differ in
        // equals.
        int result = (hashCode + (deviceVariant == null ? 0 : deviceVariant.hashCode())) * 31;
        String firmwareVersion = this.firmwareVersion;
        result = (result + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31;
        // identifier goes through CodeMappings.hashCombine and locationId through
        // DeviceOptions.hashCombine, the helper DataEnvelope also uses for its int locationId.
        result = DeviceOptions.hashCombine(this.locationId, CodeMappings.hashCombine(this.identifier, result, 31), 31);
        Integer parentDeviceId = this.parentDeviceId;
        // parentDeviceId is added and multiplied before status is folded in, which keeps the field
        // order of equals.
        result = CodeMappings.hashCombine(this.status, (result + (parentDeviceId == null ? 0 : parentDeviceId.hashCode())) * 31, 31);
        String partitionId = this.partitionId;
        result = (result + (partitionId == null ? 0 : partitionId.hashCode())) * 31;
        Long lockId = this.lockId;
        result = (result + (lockId == null ? 0 : lockId.hashCode())) * 31;
        // privacyOnDisarm adds 1 or 0 and the sum is then multiplied by 31; flipping only this
        // flag shifts the result by 31 before vopStatus is added.
        result = (result + (this.privacyOnDisarm ? 1 : 0)) * 31;
        String vopStatus = this.vopStatus;
        // vopStatus is the last term and is added without a further multiply.
        return result + (vopStatus == null ? 0 : vopStatus.hashCode());
    }

    public final boolean isPrivacyOnDisarm() {
        return this.privacyOnDisarm;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns VopStatus as a string; VopSettings holds a separate boolean isVopEnabled.
     */
    public final String getVopStatus() {
        return this.vopStatus;
    }

    public String toString() {
        int deviceId = this.deviceId;
        String deviceName = this.deviceName;
        String deviceSerialNumber = this.deviceSerialNumber;
        String deviceType = this.deviceType;
        String deviceVariant = this.deviceVariant;
        String firmwareVersion = this.firmwareVersion;
        String identifier = this.identifier;
        int locationId = this.locationId;
        Integer parentDeviceId = this.parentDeviceId;
        String status = this.status;
        String partitionId = this.partitionId;
        Long lockId = this.lockId;
        boolean privacyOnDisarm = this.privacyOnDisarm;
        String vopStatus = this.vopStatus;
        StringBuilder builder = androidx.activity.f.c("Unicorn(deviceID=",deviceId,", deviceName=",deviceName,", deviceSerialNumber=");
        UnicornFormHelper.appendFour(builder,deviceSerialNumber,", deviceType=",deviceType,", deviceVariant=");
        UnicornFormHelper.appendFour(builder,deviceVariant,", firmwareVersion=",firmwareVersion,", identifier=");
        // From identifier onward, the fields are appended directly, in declaration order.
        builder.append(identifier);
        builder.append(", locationId=");
        builder.append(locationId);
        builder.append(", parentDeviceId=");
        builder.append(parentDeviceId);
        builder.append(", status=");
        builder.append(status);
        builder.append(", partitionId=");
        builder.append(partitionId);
        builder.append(", lockId=");
        builder.append(lockId);
        builder.append(", privacyOnDisarm=");
        builder.append(privacyOnDisarm);
        builder.append(", vopStatus=");
        builder.append(vopStatus);
        builder.append(")");
        return builder.toString();
    }
}
