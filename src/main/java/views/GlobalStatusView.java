/*
 * Declares what the security status card must do for whoever drives it: show the overall
 * connection state and its partitions, switch the arming buttons, run partition selection and
 * user-code entry, show sensor clearing, and report progress and failures. Only the contract lives
 * here, so each method does whatever the implementing screen makes of it. As a LoadingView, the
 * card can also be handed to code that expects the shared loading contract.
 */
package views;

import android.content.Context;

import com.caldeto.tc2.core.data.model.PanelState;
import com.caldeto.tc2.partition.home.model.PartitionsDisplayData;

import java.util.ArrayList;

import app.paging.LoadingView;
import uistate.ConnectionState;

/**
 * The security status card (GlobalStatusFragment) as PartitionStatusPresenter and the card's
 * state observer drive it.
 */
public interface GlobalStatusView extends LoadingView {
    /**
     * Same signature as Fragment.requireContext, so a Fragment implementing this interface meets
     * it by inheritance.
     */
    Context requireContext();

    Context getViewContext();

    Context getHostContext();

    // The status and its partitions

    void setGlobalStatusData(ConnectionState state);

    void updateGlobalStatus(ConnectionState state);

    void setPartitionItems(ArrayList<PartitionsDisplayData> partitions);

    void refreshPartitionList();

    void refreshStatusCard();

    void showPanelStates(ArrayList<PanelState> panelStates);

    void showSinglePartitionLayout();

    void showEmptyLayout();

    void showStatusMessage(String message);

    void setSecurityEnabled(boolean enabled);

    void setExpandCardVisible(boolean visible);

    // Arming state and the command buttons

    void setArmingState(int state);

    void setSelectedArmingState(int armingState);

    void showArmedArmingState();

    void showDisarmedArmingState();

    void showAlarmArmingState();

    void showNoArmingState();

    void showArmOptions();

    void showArmOnly();

    /**
     * One method covers both armed looks, and true selects the away one.
     */
    void showArmedState(boolean isArmAwayState);

    void showDisarmState();

    void showViewSensorsOnly();

    void showArmingInProgress();

    void enableArmButtons();

    void enableDisarmButton();

    void setArmButtonEnabled(boolean enabled);

    /**
     * Takes an int visibility, unlike the boolean setters such as setKeypadVisible.
     */
    void setArmControlsVisibility(int visibility);

    void hidePartitionButtons();

    void setKeypadVisible(boolean visible);

    // Partition selection

    void showPartitionSelection(int commandId);

    void setAuthorityState(boolean authorityState);

    void setSelectAllChecked(boolean checked);

    void updateSelectAllState(boolean visible);

    void hideSelectAllPartition();

    void showPartitionAddedDialog(boolean heFlag, boolean leFlag);

    // User code

    void launchKeypad();

    void launchKeypadForCommand(int viewId);

    void showInvalidUserCode();

    // Clearing sensors

    void setClearSensorsVisibility(int visibility);

    void showClearingSensors(String message);

    void showClearingSensorsName(String name);

    void hideClearingSensors();

    void onClearSensorCompleted();

    // Progress and errors

    void showProgress(boolean show);

    void showProgressMessage(String message);

    void showError(int apiKey, Exception exception);

    void onError(int apiKey, Exception exception);

    void showErrorMessage(String message);

    /**
     * Takes a string resource id where showErrorMessage takes ready text.
     */
    void showErrorMessageRes(int messageRes);

    void showUnableToPerform(int messageRes);

    /**
     * Request errors arrive here as text, while the panel request and command variants below take
     * string resource ids.
     */
    void showRequestErrorMessage(String message);

    void showPanelRequestError(int stringResourceId);

    void showPanelCommandError(int stringResourceId);

    void showCommandFailed();

    void showBellSupervisionFailure(String message);

    void hideBellSupervisionFailure();

    void showBellFailure(String message);

    void hideBellFailure();

    void removeUniversalStatusFragment();
}
