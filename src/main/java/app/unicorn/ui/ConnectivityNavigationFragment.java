/*
 * Picks the back-navigation target from the stored connection type: 1022 goes to
 * ETHERNET_SETUP_SCREEN, 1023 to CONNECTIVITY_SCREEN, and any other value to the parent's default.
 */
package app.unicorn.ui;

import app.events4.AppConfig;

public final class ConnectivityNavigationFragment extends UnicornChangeWifiFragment {
    @Override
    public void navigateBackToRoot() {
        String screen;
        int connectionType = AppConfig.getInstance().connectionType;
        if (connectionType == 1022) {
            screen = "ETHERNET_SETUP_SCREEN";
        } else if (connectionType != 1023) {
            super.navigateBackToRoot();
            return;
        } else {
            screen = "CONNECTIVITY_SCREEN";
        }
        showScreen(screen);
    }
}
