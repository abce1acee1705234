/*
 * Gson-mapped device description whose toDeviceResponse builds a DeviceResponse, passing its
 * fields on together with a fixed defaults mask of 4032.
 */
package app.camera.model;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;

public final class DeviceInfoRequest extends ApiResult {
    @SerializedName("deviceId")
    private int deviceId;
    @SerializedName("name")
    private String name;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("deviceVariant")
    private String deviceVariant;
    /**
     * Boxed, so an absent key leaves it null rather than false.
     */
    @SerializedName("isBridged")
    private Boolean isBridged;
    /**
     * A primitive int, so an absent key leaves 0.
     */
    @SerializedName("parentDeviceId")
    private int parentDeviceId;
    @SerializedName("locationId")
    private int locationId;
    @SerializedName("status")
    private String status;
    @SerializedName("firmwareVersion")
    private String firmwareVersion;
    @SerializedName("partitionId")
    private int partitionId;
    @SerializedName("deviceSerialNumber")
    private String deviceSerialNumber;

    /**
     * 4032 has bit 256 set and bit 4096 clear. The response therefore gets an empty, non-null
     * identifier, and isBridged takes the result of the StringsKt check of status against
     * "Registered".
     */
    public final DeviceResponse toDeviceResponse() {
        // StringsKt.equals with ignoreCase true also matches "registered" or "REGISTERED"; a null
        // status compares false against the non-null literal.
        return new DeviceResponse(this.deviceId,this.name,this.identifier,this.deviceType,this
                .deviceVariant,this.isBridged,null,0,null,null,0,null, StringsKt.equals(this.status,
                "Registered",true),4032);
    }
}
