/*
 * Holds one Wi-Fi network entry that Gson reads from the JSON keys Freq, RSSI, SSID and
 * SecurityMode; getters expose everything except frequency.
 */
package device.info;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;


public final class WifiNetworkInfo implements Serializable {
    @SerializedName("Freq")
    private int frequency;

    @SerializedName("RSSI")
    private int rssi;

    @SerializedName("SSID")
    private String ssid;

    @SerializedName("SecurityMode")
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
