package app.camera.model;

import app.partition.model.ApiResult;
import gt.StringUtils;
import tm.c_2;

public final class DeviceInfoRequest extends ApiResult {
    @c_2("deviceId")
    private int deviceId;
    @c_2("name")
    private String name;
    @c_2("identifier")
    private String identifier;
    @c_2("deviceType")
    private String deviceType;
    @c_2("deviceVariant")
    private String deviceVariant;
    @c_2("isBridged")
    private Boolean isBridged;
    @c_2("parentDeviceId")
    private int parentDeviceId;
    @c_2("locationId")
    private int locationId;
    @c_2("status")
    private String status;
    @c_2("firmwareVersion")
    private String firmwareVersion;
    @c_2("partitionId")
    private int partitionId;
    @c_2("deviceSerialNumber")
    private String deviceSerialNumber;

    /**
     * 4032 has bit 256 set and bit 4096 clear. The response therefore gets an empty, non-null
     * identifier, and isBridged takes the result of the StringUtils check of status against
     * "Registered".
     */
    public final DeviceResponse toDeviceResponse() {
        return new DeviceResponse(this.deviceId,this.name,this.identifier,this.deviceType,this
                .deviceVariant,this.isBridged,null,0,null,null,0,null, StringUtils.equals(this.status,
                "Registered",true),4032);
    }
}
