/*
 * Gson-mapped camera device record with a numeric id, an identifier string, a type and a name,
 * compared by value over all four.
 */
package app.camera.model;

import app.codes.CodeMappings;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Device2 {

    @SerializedName("id")
    private int id;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("deviceName")
    private String deviceName;

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    /**
     * Returns the numeric "id" key, not the string identifier that getCameraId returns.
     */
    public final int getDeviceId() {
        return this.id;
    }

    /**
     * Returns the "identifier" key, the string id, not the numeric one from getDeviceId.
     */
    public final String getCameraId() {
        return this.identifier;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device2)) {
            return false;
        }
        Device2 device2 = (Device2) other;
        if (this.id != device2.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null strings as equal, and a null and a non-null string
        // as different.
        if (!Intrinsics.areEqual(this.identifier, device2.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, device2.deviceType)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceName, device2.deviceName);
    }

    public int hashCode() {
        // Starts from id*31, folds identifier and deviceType through CodeMappings.hashCombine, and
        // adds deviceName's hash last, covering the same four fields that equals compares.
        return this.deviceName.hashCode() + CodeMappings.hashCombine(this.deviceType, CodeMappings.hashCombine(this.identifier, Integer.hashCode(this.id) * 31, 31), 31);
    }

    public String toString() {
        int id = this.id;
        String identifier = this.identifier;
        String deviceType = this.deviceType;
        String deviceName = this.deviceName;
        StringBuilder builder = androidx.activity.f.c("Device(id=", id, ", identifier=", identifier, ", deviceType=");
        return androidx.activity.h_2.i(builder, deviceType, ", deviceName=", deviceName, ")");
    }
}
