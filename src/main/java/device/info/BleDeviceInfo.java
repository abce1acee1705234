/*
 * Holds the details one BLE device reports, filled by Gson from JSON keys such as "_BLE MAC" and
 * "_Device ID". It has value equality over all six fields. Only the device id and MAC have
 * getters, and toString prints every field.
 */
package device.info;

import app.alarm.labels.EnumLabels;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;



public final class BleDeviceInfo {
    /**
     * Keys absent from the JSON leave the string fields null and batteryLevel 0, so callers of the
     * getters must allow for null.
     */
    @SerializedName("_SW Version")
    private String softwareVersion = null;
    @SerializedName("_HW Version")
    private String hardwareVersion = null;
    @SerializedName("_BLE MAC")
    private String mac = null;
    @SerializedName("_Device ID")
    private String deviceId = null;
    @SerializedName("_Battery Level")
    private int batteryLevel = 0;
    @SerializedName("_Product ID")
    private String productId = null;

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getMac() {
        return this.mac;
    }

    /**
     * Two records are equal only when every field matches; Intrinsics.areEqual treats two nulls as
     * equal, so records missing the same keys can compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BleDeviceInfo)) {
            return false;
        }

        BleDeviceInfo bleDeviceInfo = (BleDeviceInfo) other;
        if (!Intrinsics.areEqual(this.softwareVersion, bleDeviceInfo.softwareVersion)) return false;
        if (!Intrinsics.areEqual(this.hardwareVersion, bleDeviceInfo.hardwareVersion)) return false;
        if (!Intrinsics.areEqual(this.mac, bleDeviceInfo.mac)) return false;
        if (!Intrinsics.areEqual(this.deviceId, bleDeviceInfo.deviceId)) return false;
        if (this.batteryLevel != bleDeviceInfo.batteryLevel) return false;
        if (!Intrinsics.areEqual(this.productId, bleDeviceInfo.productId)) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 before each next
     * field and counting a null string as 0. The battery step is delegated to
     * DeviceOptions.hashStep, whose result becomes the running value before productId is added.
     */
    @Override
    public int hashCode() {
        String softwareVersion = this.softwareVersion;
        int hCode = ((softwareVersion != null) ? softwareVersion.hashCode() : 0) * 31;
        String hardwareVersion = this.hardwareVersion;
        hCode = (hCode + ((hardwareVersion != null) ? hardwareVersion.hashCode() : 0)) * 31;
        String mac = this.mac;
        hCode = (hCode + ((mac != null) ? mac.hashCode() : 0)) * 31;
        String deviceId = this.deviceId;
        hCode = (hCode + ((deviceId != null) ? deviceId.hashCode() : 0)) * 31;
        hCode = DeviceOptions.hashStep(this.batteryLevel, hCode, 31);
        String productId = this.productId;
        return hCode + ((productId != null) ? productId.hashCode() : 0);
    }

    /**
     * Starts from the builder that concatFive returns for the first five pieces, then appends the
     * remaining fields, giving text of the form BLEDeviceInfo(softwareVersion=..., productID=...).
     */
    @Override
    public String toString() {
        StringBuilder builder;
        builder = EnumLabels.concatFive(
                "BLEDeviceInfo(softwareVersion=",
                this.softwareVersion,
                ", hardwareVersion=",
                this.hardwareVersion,
                ", mac="
        );
        builder.append(this.mac);
        builder.append(", deviceID=");
        builder.append(this.deviceId);
        builder.append(", batteryLevel=");
        builder.append(this.batteryLevel);
        builder.append(", productID=");
        builder.append(this.productId);
        builder.append(")");
        return builder.toString();
    }
}
