package wifi;

/** A Wi-Fi network the doorbell reports from its access-point scan. */
public class WifiNetwork {
    public String ssid;

    @Override
    public String toString() {
        return ssid;
    }
}
