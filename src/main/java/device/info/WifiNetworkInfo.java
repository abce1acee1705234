package device.info;

import java.io.Serializable;

import tm.c_2;

/**
 * Serializable with no declared serialVersionUID, so changing fields changes the computed stream
 * identity.
 */
public final class WifiNetworkInfo implements Serializable {
    @c_2("Freq")
    private int frequency;

    @c_2("RSSI")
    private int rssi;

    @c_2("SSID")
    private String ssid;

    @c_2("SecurityMode")
    private String securityMode;

    public final String getSecurityMode() {
        return this.securityMode;
    }

    public final int getRssi() {
        return this.rssi;
    }

    public final String getSsid() {
        return this.ssid;
    }

}
