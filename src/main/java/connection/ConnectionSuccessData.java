package connection;

/**
 * What a camera reports about its Wi-Fi link during setup: the link status (1 or 2 mean
 * connected), the result code of the last connection test and the signal strength.
 */
public class ConnectionSuccessData {
    private int status;
    private int statusCode;
    private int signalStrength;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    private String ssid;
    private String ipAddress;
    private String macId;

    /** The network the camera is joined to; null when it is not connected. */
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /** The joined network's name, as the info screen labels it. */
    public String getNetworkName() {
        return ssid;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    /** The signal strength in dBm. */
    public int getSignal() {
        return signalStrength;
    }

    /** The result code of the last connection test. */
    public int getResult() {
        return statusCode;
    }
}
