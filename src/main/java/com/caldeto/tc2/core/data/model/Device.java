/*
 * Gson-mapped device record with an id, name, class id, serial number, device flags in two forms,
 * and a list of PartitionAuthority. The nested class only holds two integer type codes. The
 * constructor sets the typed flags, while the JSON DeviceFlags key fills the string form instead.
 * Fields that the constructor does not take stay null until Gson or a setter fills them.
 */
package com.caldeto.tc2.core.data.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;


public class Device {

    /**
     * Only constants live here. Lock is 1 and security is 2.
     */
    public final class DeviceType {
        public static final int DEVICE_TYPE_LOCK = 1;
        public static final int DEVICE_TYPE_SECURITY = 2;
    }

    public Device(long deviceID, String deviceName, int deviceClassID, String deviceSerialNumber,
            DeviceFlags deviceFlags) {
        this.deviceID = deviceID;
        this.deviceName = deviceName;
        this.deviceClassID = deviceClassID;
        this.deviceSerialNumber = deviceSerialNumber;
        this.deviceFlags = deviceFlags;
    }

    @SerializedName("DeviceID")
    private long deviceID;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceClassID")
    private int deviceClassID;
    @SerializedName("DeviceSerialNumber")
    private String deviceSerialNumber;

    /**
     * Has no SerializedName, so it is filled by the constructor or the setter rather than by the
     * DeviceFlags key.
     */
    private DeviceFlags deviceFlags;

    /**
     * Carries no annotation. Its name matches the PartitionAuthorityList key that
     * DeviceDetailsList maps explicitly.
     */
    private ArrayList<PartitionAuthority> PartitionAuthorityList;

    public int getDeviceClassID() {
        return deviceClassID;
    }

    public DeviceFlags getDeviceFlags() {
        return deviceFlags;
    }

    @SerializedName("DeviceFlags")
    private String deviceFlagsString;

    public String getDeviceFlagsString() {
        return deviceFlagsString;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public ArrayList<PartitionAuthority> getPartitionAuthorityList() {
        return PartitionAuthorityList;
    }

    public void setDeviceClassID(int deviceClassID) {
        this.deviceClassID = deviceClassID;
    }

    public void setDeviceFlags(DeviceFlags deviceFlags) {
        this.deviceFlags = deviceFlags;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setPartitionAuthorityList(ArrayList<PartitionAuthority> partitionAuthorityList) {
        PartitionAuthorityList = partitionAuthorityList;
    }

}
