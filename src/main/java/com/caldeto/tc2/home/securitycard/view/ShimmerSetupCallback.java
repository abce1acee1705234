/*
 * Declares the calls a security-card view must answer, on top of LoadingView. They cover the
 * security status text, error, failure and confirmation dialogs, opening the keypad with a view
 * type and command, sync and arming progress, connection type, panel and partition states, and
 * sensor alarm and bypass state. Implementers also supply a host Context through getHostContext.
 * The interface sets no order of calls.
 */
package com.caldeto.tc2.home.securitycard.view;

import android.content.Context;

import com.caldeto.tc2.core.data.model.PanelState;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

import app.paging.LoadingView;
import state.SecurityState;

public interface ShimmerSetupCallback extends LoadingView {

    void setSecurityText(String str);

    void showBypassZonesDialog();

    void showBellSupervisionFailure(String bpMessage);

    void hideBellSupervisionFailure();

    void showSecurityErrorDialog(String errorMessage);

    void showPanelError( String title, String message, String txtNoAttemptsLeft, String txtPasscode);

    void showArmOrDisarmFailedDialog();

    void showExitDelay();

    void openKeyPad(int viewType,  int command);

    void showSyncFailureDialog(String message);

    void showSyncingState(boolean displaySyncingState);

    void displayArmingState(boolean armSuccess);

    void showArmingTimeNotice();

    void updateConnectionType(SecurityState connectionType);

    void displayPanelStates(ArrayList<PanelState> allPanelStates, boolean onlyOpenPanels);

    void showErrorState(String errorTitle, String errorMessage);

    Context getHostContext();

    void displaySensorAlarm(ArrayList<ZoneInfo> sensorList, String mZoneArmingState);

    void displaySensorState(SecurityState sensorState);

    /**
     * Carries one sensor update in five values: whether zones are bypassed, the zone id, the
     * arming state, a one-touch flag as an int, and whether bypassed zones need verifying.
     */
    void updateSensorState(boolean shouldBypassZones, String zoneID, String armingState, int oneTouchRapidFlag, boolean shouldVerifyBypassedZones);

    void showEnablePartitionDialog();

}
