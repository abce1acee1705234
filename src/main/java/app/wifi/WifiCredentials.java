/*
 * Gson payload for joining a Wi-Fi network: mode starts as "connect", and the constructor fills
 * the SSID and PSK keys.
 */
package app.wifi;

import com.google.gson.annotations.SerializedName;


public class WifiCredentials {

    @SerializedName("mode")
    private String mode = "connect";

    @SerializedName("SSID")
    private String ssid;

    @SerializedName("PSK")
    private String psk;

    public WifiCredentials(String ssid, String psk) {
        this.ssid = ssid;
        this.psk = psk;
    }
}
