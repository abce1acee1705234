/*
 * Gson-mapped diagnostic data for a doorbell: eleven private fields are filled from capitalised
 * JSON keys, read back through getters only, and rendered as one line by toString.
 */
package doorbell;

import com.google.gson.annotations.SerializedName;


public class WiFiDoorBellDiagnosticInfo {
    @SerializedName("LastCheckIn")
    private String lastCheckIn;
    @SerializedName("IPAddress")
    private String ipAddress;
    /**
     * BitRate and WifiSignalLevel are ints, so Gson leaves them at 0 when their keys are absent,
     * while every String field stays null.
     */
    @SerializedName("BitRate")
    private int bitRate;
    @SerializedName("WifiSignalLevel")
    private int wifiSignalLevel;
    @SerializedName("FirmwareVersion")
    private String firmwareVersion;
    @SerializedName("DeviceSerialNumber")
    private String deviceSerialNumber;
    @SerializedName("Noise")
    private String noise;
    @SerializedName("LinkQuality")
    private String linkQuality;
    @SerializedName("WifiName")
    private String wifiName;
    @SerializedName("Model")
    private String model;
    @SerializedName("WifiLink")
    private String wifiLink;

    public String getLastCheckIn() {
        return lastCheckIn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getWifiSignalLevel() {
        return wifiSignalLevel;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public String getNoise() {
        return noise;
    }

    public String getLinkQuality() {
        return linkQuality;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getModel() {
        return model;
    }

    public String getWifiLink() {
        return wifiLink;
    }

    @Override
    public String toString() {
        // Builds one line with String fields wrapped in single quotes and the two int fields bare;
        // a null String prints as null inside the quotes, for example lastCheckIn='null',
        // bitRate=0.
        final StringBuilder sb = new StringBuilder("WiFiDoorBellDiagnosticInfoResponse{");
        sb.append("lastCheckIn='").append(lastCheckIn).append('\'');
        sb.append(", ipAddress='").append(ipAddress).append('\'');
        sb.append(", bitRate=").append(bitRate);
        sb.append(", wifiSignalLevel=").append(wifiSignalLevel);
        sb.append(", firmwareVersion='").append(firmwareVersion).append('\'');
        sb.append(", deviceSerialNumber='").append(deviceSerialNumber).append('\'');
        sb.append(", noise='").append(noise).append('\'');
        sb.append(", linkQuality='").append(linkQuality).append('\'');
        // The wifiName value appears under the label name in the output.
        sb.append(", name='").append(wifiName).append('\'');
        sb.append(", model='").append(model).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
