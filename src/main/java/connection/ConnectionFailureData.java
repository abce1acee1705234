package connection;

/**
 * What a camera reports about its wired (Ethernet) link during setup: the link status (1 means
 * connected), the error code of the last connection test, and the address settings, with
 * connect type 1 for automatic (DHCP) and 0 for manual addresses.
 */
public class ConnectionFailureData {
    private int status;
    private int errorCode;
    private int connectType;
    private String ipAddress;
    private String subnetMask;
    private String gateway;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    private String macId;
    private int dhcp;

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    /** 1 when the camera takes its address over DHCP, 0 for a static address. */
    public int getDhcp() {
        return dhcp;
    }

    public void setDhcp(int dhcp) {
        this.dhcp = dhcp;
    }

    /** The result code of the last connection test. */
    public int getResult() {
        return errorCode;
    }
}
