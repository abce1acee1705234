package app.wifi;

import tm.c_2;

public class WifiCredentials {

    /**
     * mode starts as "connect", and nothing shown here changes it.
     */
    @c_2("mode")
    private String mode = "connect";

    @c_2("SSID")
    private String ssid;

    @c_2("PSK")
    private String psk;

    public WifiCredentials(String ssid, String psk) {
        this.ssid = ssid;
        this.psk = psk;
    }
}
