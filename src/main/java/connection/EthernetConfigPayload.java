package connection;

/** Static wired network settings written to a camera; sent as JSON. */
public class EthernetConfigPayload {
    public final String gateway;
    public final String ipAddress;
    public final String subnetMask;
    public final String dns1;
    public final String dns2;

    public EthernetConfigPayload(String gateway, String ipAddress, String subnetMask, String dns1, String dns2) {
        this.gateway = gateway;
        this.ipAddress = ipAddress;
        this.subnetMask = subnetMask;
        this.dns1 = dns1;
        this.dns2 = dns2;
    }
}
