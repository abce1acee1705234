/*
 * Chooses the next screen of the connection setup from AppConfig's connectionFlowType: 1018 opens
 * ETHERNET_SETUP_SCREEN, 1019 opens SELECT_WIFI_NETWORK, and any other value takes the parent's
 * next step.
 */
package app.unicorn.ui;

import app.events4.AppConfig;

public final class ConnectionTypeFragment extends QrVerificationFragment {

    @Override
    public void goToNextStep() {
        int connectionFlowType = AppConfig.getInstance().connectionFlowType;
        if (connectionFlowType == 1018) {
            showScreen("ETHERNET_SETUP_SCREEN");
        } else if (connectionFlowType != 1019) {
            super.goToNextStep();
        } else {
            showScreen("SELECT_WIFI_NETWORK");
        }
    }
}
