package com.caldeto.tc2.home.securitycard.view;

import android.content.Context;

import com.caldeto.tc2.core.data.model.PanelState;

import java.util.ArrayList;

import securitystatus.SecurityStatusData;

import app.paging.LoadingView;

/**
 * The home security card as SecurityCardPresenter drives it.
 */
public interface SecurityCardView extends LoadingView {

    Context getViewContext();

    /** Asks for the user code before the command of the button viewId is sent. */
    void requestSecurityCode(int viewId, int requestCode);

    /** Redraws the card from the state last published. */
    void refreshSecurityCard();

    /** Shows the card's own list of zones with issues. */
    void showSensorList();

    void showBellSupervisionMessage(String message);

    void hideBellSupervisionMessage();

    /** The panel troubles row, shown only when show is true. */
    void setPanelStates(ArrayList<PanelState> panelStates, boolean show);

    /** The card's state line: the state's icon, its title and subtitle. */
    void updateSecurityStatus(int armState, String title, String subtitle, boolean isInTransition, boolean hasMultiplePartitions);

    void showStatusMessage(String message);

    /** Puts an error card (title, message, help link text, help page id) in place of the card. */
    void showErrorCard(String title, String message, String helpText, String helpId);

    void showAlarm(String alarmTitle, String alarmDetails);

    /** The panel is arming (true) or disarming (false). */
    void showPendingState(boolean arming);

    /** The panel's state is not known (status 999). */
    void showStatusUnavailable();

    void showSecurityState(SecurityStatusData data);

    /** Arm and disarm buttons as the state allows them. */
    void updateArmButtons(SecurityStatusData data);

    void setButtonEnabled(int viewId, boolean enabled);

    void showGenericFailure();

    void showFailureMessage(String message);

    void showErrorDialog(String title, String message);

    /** Offers to enable partitions for the selected location. */
    void showEnableNowPrompt();

    void showStatusTime(String statusTime);

    void showLocationStatus(String message);
}
