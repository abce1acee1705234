/*
 * Skips the Wi-Fi connection check and reports the connection as established at once.
 */
package app.enrollment.screens;

public final class OutdoorSetupStepFragment extends UnicornWirelessSetupFragment {
    @Override
    public void checkWifiConnectionResult() {
        onWifiConnected();
    }
}
