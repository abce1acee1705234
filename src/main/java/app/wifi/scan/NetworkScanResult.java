/*
 * Holds one scanned device name; toString quotes it and prints null literally.
 */
package app.wifi.scan;

public class NetworkScanResult {
    public String deviceName;

    @Override
    public String toString() {
        return "NetworkScanResult{" +
                "deviceName='" + deviceName + '\'' +
                '}';
    }
}
