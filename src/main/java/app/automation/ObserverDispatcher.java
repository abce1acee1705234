/*
 * Routes LiveData updates to several screens and view models, chosen by the kind number given at
 * construction: one Observer whose onChanged casts the stored target and the emitted value to the
 * types that kind expects. Kind 0 and the default case forward results to view models, 1 refreshes
 * thermostat weather views, 2 fills the events card, 3 and 5 drive the security and partition
 * status views through their presenters, and 4 swaps in the global status fragment once connected.
 * Kind and target must agree, or the first update fails with a ClassCastException.
 */
package app.automation;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import alarms.AlarmContract;
import app.partition.alarm.PartitionStatusPresenter;
import app.securitycard.SecurityCardPresenter;
import app.weather.WeatherResultModel;
import app.events4.AppConfig;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.thermostat.view.ThermostatDetailFragment;
import com.caldeto.tc2.core.data.model.PanelState;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.events.view.HomeCardEventsCardView;
import com.caldeto.tc2.home.securitycard.view.SecurityCardFragment;
import com.caldeto.tc2.home.securitycard.view.SecurityCardView;
import com.caldeto.tc2.home.view.ErrorPanelFragment;
import com.caldeto.tc2.partition.home.view.GlobalStatusFragment;

import uistate.ConnectionState;
import kotlin.jvm.internal.Intrinsics;
import location.status.LocationStatusManager;
import panel.PanelStateUtils;
import views.GlobalStatusView;
import scene.SceneAction;
import scene2.SceneRowItemViewModel;
import securitystatus.SecurityStatusData;
import session.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import app.camera.util.CameraUtils;

/**
 * Implements the raw Observer type, so each case casts obj itself and nothing checks the value's
 * type before the cast.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 5 have their own cases and every other value falls to
     * the scene row case.
     */
    public final int kind;
    /**
     * Receiver of each update; its runtime type must match what the case for kind casts it to.
     */
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AutomationViewModel this$0 = (AutomationViewModel) this.target;
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null result is ignored, so processDeviceResponse only sees non-null values.
                if (result == null) {
                    return;
                }
                this$0.processDeviceResponse(result);
                return;
            case 1:
                ThermostatDetailFragment this$02 = (ThermostatDetailFragment) this.target;
                Result glob = (Result) obj;
                String str = ThermostatDetailFragment.TAG;
                Objects.requireNonNull(this$02);
                // Only a Success result is handled; any other Result leaves the stored weather and
                // the views untouched.
                if (glob instanceof Result.Success) {
                    // The field is overwritten before the null check, so a Success carrying null
                    // data clears it and takes the else branch below.
                    this$02.weatherResult = (WeatherResultModel) ((Result.Success) glob).getData();
                    WeatherResultModel response = this$02.weatherResult;
                    if (response != null) {
                        CameraUtils.logDebug(ThermostatDetailFragment.TAG, "current weather  response. : " + this$02.weatherResult.weather.getCurrentConditions().getTemperature() + " ...: " + this$02.weatherResult.weather.getCurrentConditions().getHumidity());
                        // The display mode flips on each successful update: 0 becomes 1 and any
                        // other value becomes 0, so 2 also becomes 0.
                        if (response.weather.getDisplayMode() == 0) {
                            response.weather.setDisplayMode(1);
                        } else {
                            response.weather.setDisplayMode(0);
                        }
                        // The response-level status message is copied into the current conditions
                        // object before the views are updated.
                        String statusMessage = response.statusMessage;
                        response.weather.getCurrentConditions().setStatusMessage(statusMessage);
                        this$02.updateWeatherViews(response.weather.getCurrentConditions().getTemperature(), response.weather.getCurrentConditions().getHumidity(), response.weather.getCurrentConditions().getWeatherIcon());
                    } else {
                        // Hides the weather layout and icon and clears the stored
                        // humidity.
                        this$02.mWeatherTemperature = -999.0f;
                        this$02.mWeatherHumidity = null;
                        this$02.setViewsVisibility(View.GONE, this$02.mLayoutAccuweather, this$02.mWeatherIcon);
                    }
                }
                return;
            case 2:
                // The emitted value is passed straight through as the event list, with no
                // filtering here.
                HomeCardEventsCardView.populateEvents((HomeCardEventsCardView) this.target, (List) obj);
                return;
            case 3:
                SecurityCardFragment this$03 = (SecurityCardFragment) this.target;
                SecurityStatusData data = (SecurityStatusData) obj;
                String str3 = SecurityCardFragment.TAG2;
                Objects.requireNonNull(this$03);
                CameraUtils.logInfo(SecurityCardFragment.TAG2, "From Observer...");
                // The progress bar and refresh row may be null, so both are checked; the status
                // card and image are shown unconditionally.
                View view = this$03.loadingProgressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                this$03.setViewsVisibility(View.VISIBLE, this$03.systemStatusCard, this$03.statusImage);
                Objects.requireNonNull((SecurityCardPresenter) this$03.presenter);
                // The refresh row is visible only for users with the refresh permission.
                int refreshVisibility = SessionManager.hasPermission("can_refresh_security_status") ? View.VISIBLE : View.GONE;
                View view2 = this$03.refreshLayout;
                if (view2 != null) {
                    view2.setVisibility(refreshVisibility);
                }
                SecurityCardPresenter securityCardPresenter = (SecurityCardPresenter) this$03.presenter;
                SecurityCardView securityCardView = securityCardPresenter.view;
                // The second argument is true only for a non-null list with at least one entry;
                // null or empty passes false.
                ArrayList<PanelState> panelStates = data.panelStates;
                securityCardView.setPanelStates(panelStates, panelStates != null && panelStates.size() > 0);
                CameraUtils.logDebug(securityCardPresenter.tag, "on model updated called");
                securityCardPresenter.view.updateSecurityStatus(data.armState, data.title, data.subtitle, data.isInTransition, data.hasMultiplePartitions);
                if (!TextUtils.isEmpty(data.statusMessage)) {
                    securityCardPresenter.view.showStatusMessage(data.statusMessage);
                }
                // A programming error takes precedence: its card is shown and state display,
                // failure handling and arm button updates are all skipped.
                if (data.hasProgrammingError) {
                    securityCardPresenter.view.showErrorCard(securityCardPresenter.context.getString(R.string.setup_programming_error), securityCardPresenter.context.getString(R.string.msg_if_you_are), securityCardPresenter.context.getString(R.string.troubleshooting_tips), "49");
                } else if (!data.hasCommunicationFailure) {
                    int statusCode = data.statusCode;
                    // State display runs when the state changed, when the code is 10213, or when
                    // PanelStateUtils accepts the code as displayable; otherwise none of the four
                    // show calls below runs.
                    if (data.isStateChanged || statusCode == 10213 || PanelStateUtils.isDisplayableState(statusCode)) {
                        // Checks run in order: an alarm state name wins over a pending code, and
                        // 999 is tested only when neither applies; the alarm branch also needs the
                        // hosting activity to implement AlarmContract.AlarmHost, or the cast
                        // fails.
                        if (data.stateName.equals("alarm")) {
                            securityCardPresenter.view.showAlarm(data.alarmTitle, data.alarmDetails);
                            ((AlarmContract.AlarmHost) securityCardPresenter.view.getFragmentActivity()).onAlarmStatus(data.statusCode);
                        } else if (PanelStateUtils.isPendingState(data.statusCode)) {
                            // showPendingState gets true only for code 10307.
                            securityCardPresenter.view.showPendingState(data.statusCode == 10307);
                        } else if (data.statusCode == 999) {
                            securityCardPresenter.view.showStatusUnavailable();
                        } else {
                            securityCardPresenter.view.showSecurityState(data);
                        }
                    }
                    // Failure handling is independent of state display, so one update can both
                    // show a state and report an error.
                    if (PanelStateUtils.isFailureCode(data.errorCode)) {
                        int errorCode = data.errorCode;
                        String errorMessage = data.errorMessage;
                        CameraUtils.logError(securityCardPresenter.tag, "handleArmDisarmFailure::error code is::" + errorCode + " errorMessage: " + errorMessage);
                        // Four codes get special handling, -4502, -4114, -4106 and 1001; any other
                        // failure code reaches the innermost branch, which shows the message if
                        // present or a generic failure.
                        if (errorCode != -4502) {
                            if (errorCode != -4114) {
                                if (errorCode != -4106) {
                                    if (errorCode != 1001) {
                                        CameraUtils.logDebug(securityCardPresenter.tag, "CANCEL_COMMAND removed default of handlrmDisarmFailure" + errorCode);
                                        if (errorMessage == null || errorMessage.isEmpty()) {
                                            securityCardPresenter.view.showGenericFailure();
                                        } else {
                                            securityCardPresenter.view.showFailureMessage(errorMessage);
                                        }
                                    } else {
                                        CameraUtils.logDebug(securityCardPresenter.tag, "ERROR_STATE_REVERTED of handleArmDisarmFailure");
                                        // For 1001 an empty message is replaced by the
                                        // system-failed string resource.
                                        if (TextUtils.isEmpty(errorMessage)) {
                                            String failedMessage = securityCardPresenter.view.getViewContext().getString(R.string.msg_your_system_failed);
                                            securityCardPresenter.view.showFailureMessage(failedMessage);
                                        } else {
                                            securityCardPresenter.view.showFailureMessage(errorMessage);
                                        }
                                    }
                                } else {
                                    CameraUtils.logDebug(securityCardPresenter.tag, "CANCEL_COMMAND removed COMMAND_FAIL_INVALID_USER_CODE of handleArmDisarmFailure");
                                    String invalidCodeMessage = securityCardPresenter.view.getViewContext().getString(R.string.msg_invalid_user_code);
                                    SecurityCardView cardView = securityCardPresenter.view;
                                    cardView.showErrorDialog(cardView.getViewContext().getString(R.string.request_failure), invalidCodeMessage);
                                }
                            } else {
                                // For -4114 the message resource depends on whether the user is a
                                // standard user.
                                int messageId = AppHelper.isStandardUser() ? R.string.msg_we_are_unable_to_perform_your : R.string.msg_we_are_unable_to_perform;
                                String unableMessage = securityCardPresenter.view.getViewContext().getString(messageId);
                                securityCardPresenter.view.showFailureMessage(unableMessage);
                                CameraUtils.logDebug(securityCardPresenter.tag, "COMMAND_FAIL_LAUNCH_USER_CODE_RESULT_CODE_2 of handleArmDisarmFailure");
                            }
                        } else {
                            CameraUtils.logInfo(securityCardPresenter.tag, "CANCEL_COMMAND removed COMMAND_FAIL_LAUNCH_KEYPAD_RESULT_CODE");
                            // For -4502 the pending command is cleared before the keypad opens;
                            // the session flag picks the new or legacy keypad.
                            securityCardPresenter.clearPendingCommand();
                            if (SessionManager.isNewKeypadEnabled()) {
                                UIUtils.launchKeypad(securityCardPresenter.view.getViewContext(), true, "-1", 99);
                            } else {
                                UIUtils.launchLegacyKeypad(securityCardPresenter.view.getViewContext());
                            }
                        }
                    }
                    if (!data.hasCommunicationFailure) {
                        securityCardPresenter.view.updateArmButtons(data);
                    }
                } else {
                    // The communication-failure card, like the programming error card, replaces
                    // state display, failure handling and arm button updates.
                    securityCardPresenter.view.showErrorCard(securityCardPresenter.context.getString(R.string.communication_failure), securityCardPresenter.context.getString(R.string.msg_your_security_panel_is), securityCardPresenter.context.getString(R.string.button_learn_more), "10");
                }
                // The steps from here run after every branch above, including both error cards.
                if (PanelStateUtils.isArmAwayRestricted(securityCardPresenter.view.getFragmentActivity())) {
                    securityCardPresenter.setButtonState(R.id.arm_away_button, 7, false);
                }
                // The prompt shows when the feature is supported and the current location id is
                // not in the stored set; a missing set counts as not enabled, so location 42 with
                // set {7} shows it.
                Set<String> set = PreferencesUtils.getStringSetPreference("key_enable_now_pref_set", securityCardPresenter.view.getViewContext());
                boolean notEnabledForLocation = set == null || !set.contains(String.valueOf(SessionManager.getLocationId()));
                if (AppConfig.isEnableNowSupported() && notEnabledForLocation) {
                    securityCardPresenter.view.showEnableNowPrompt();
                }
                // Status time is skipped for pending codes and for a state name equal, ignoring
                // case, to the unknown-state string.
                if (!PanelStateUtils.isPendingState(data.statusCode) && !securityCardPresenter.context.getString(R.string.unknown_state).equalsIgnoreCase(data.stateName)) {
                    securityCardPresenter.view.showStatusTime(data.statusTime);
                }
                // The shared LocationStatusManager's message is shown only when its status code is
                // -1.
                if (LocationStatusManager.getInstance().getStatus().code == -1) {
                    securityCardPresenter.view.showLocationStatus(LocationStatusManager.getInstance().getStatus().message);
                }
                return;
            case 4:
                ErrorPanelFragment this$04 = (ErrorPanelFragment) this.target;
                ConnectionState connectionState = (ConnectionState) obj;
                CameraUtils.logInfo(this$04.TAG, "Isconnected From Observer...");
                CameraUtils.logDebug(this$04.TAG, "Isconnected onGlobalStatusDataChanged");
                // The fragment swap happens only when connected with no communication error; other
                // states leave the container unchanged.
                if (connectionState.isConnected && !connectionState.communicationError) {
                    CameraUtils.logDebug(this$04.TAG, "Isconnected loadGlobalStatusFragment");
                    // isAdded guards the getActivity call below, since a fragment that is not
                    // added has no activity.
                    if (this$04.isAdded()) {
                        FragmentManager supportFragmentManager = this$04.getActivity().getSupportFragmentManager();
                        Objects.requireNonNull(supportFragmentManager);
                        // An existing fragment with this tag is reused, otherwise a new one is
                        // created; replace puts it in the security_card container under the same
                        // tag, so later lookups find it.
                        GlobalStatusFragment partitionFragment = (GlobalStatusFragment) supportFragmentManager.findFragmentByTag("universalstatusfragment");
                        if (partitionFragment == null) {
                            partitionFragment = new GlobalStatusFragment();
                        }
                        GlobalStatusFragment globalStatusFragment = partitionFragment;
                        if (this$04.getActivity() != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(R.id.security_card, globalStatusFragment, "universalstatusfragment");
                            // commit schedules the transaction to run later rather than executing
                            // it immediately.
                            transaction.commit();
                        }
                    }
                }
                return;
            case 5:
                GlobalStatusFragment this$05 = (GlobalStatusFragment) this.target;
                ConnectionState data2 = (ConnectionState) obj;
                CameraUtils.logInfo(this$05.TAG, "From Observer...");
                // Partition items are set before the error check, so they update even when an
                // error is reported.
                PartitionStatusPresenter partitionStatusPresenter = (PartitionStatusPresenter) this$05.presenter;
                GlobalStatusView globalStatusView = partitionStatusPresenter.view;
                Objects.requireNonNull(data2);
                // The view gets a copy of the partitions, not the list itself.
                globalStatusView.setPartitionItems(new ArrayList<>(data2.partitions));
                CameraUtils.logDebug(partitionStatusPresenter.tag, "onGlobalStatusDataChanged");
                if (!data2.hasError) {
                    CameraUtils.logDebug(partitionStatusPresenter.tag, "NO ErrorPresent");
                    partitionStatusPresenter.view.updateGlobalStatus(data2);
                    // Controls are VISIBLE when not all-armed but stay- or away-armed, or when a
                    // command is pending; isAllArmed true with no pending command gives GONE.
                    partitionStatusPresenter.view.setArmControlsVisibility(((!data2.isAllArmed && (data2.isStayArmed || data2.isAwayArmed)) || data2.hasPendingCommand) ? View.VISIBLE : View.GONE);
                    String str8 = data2.statusMessage;
                    if (str8 != null && !str8.isEmpty()) {
                        partitionStatusPresenter.view.showStatusMessage(data2.statusMessage);
                    }
                    // An empty partition list shows the empty layout and exactly one shows the
                    // single-partition layout; two or more make no layout call here.
                    int size = data2.partitions.size();
                    if (size != 0) {
                        if (size == 1) {
                            partitionStatusPresenter.view.showSinglePartitionLayout();
                        }
                    } else {
                        partitionStatusPresenter.view.showEmptyLayout();
                    }
                } else {
                    CameraUtils.logDebug(partitionStatusPresenter.tag, "ErrorPresent");
                    int i2 = data2.errorCode;
                    // Same codes as the security card: -4502 opens the keypad, -4114 picks a
                    // message by user type, -4106 shows the invalid user code; any other code
                    // shows errorMessage, except 1001 with an empty message, which uses the
                    // system-failed resource.
                    if (i2 != -4502) {
                        if (i2 != -4114) {
                            if (i2 != -4106) {
                                if (i2 != 1001 || !TextUtils.isEmpty(data2.errorMessage)) {
                                    partitionStatusPresenter.view.showErrorMessage(data2.errorMessage);
                                } else {
                                    partitionStatusPresenter.view.showErrorMessageRes(R.string.msg_your_system_failed);
                                }
                            } else {
                                partitionStatusPresenter.view.showInvalidUserCode();
                            }
                        } else {
                            partitionStatusPresenter.view.showUnableToPerform(AppHelper.isStandardUser() ? R.string.msg_we_are_unable_to_perform_your : R.string.msg_we_are_unable_to_perform);
                        }
                    } else {
                        partitionStatusPresenter.view.launchKeypad();
                    }
                }
                // Bell failure is evaluated on every update, error or not; a null message hides
                // the indicator and anything else shows it.
                String bellFailureMessage = AppHelper.getBellFailureMessage(partitionStatusPresenter.view.getViewContext(), data2.bellFailure, data2.secondBellFailure);
                if (bellFailureMessage == null) {
                    partitionStatusPresenter.view.hideBellFailure();
                    return;
                } else {
                    partitionStatusPresenter.view.showBellFailure(bellFailureMessage);
                    return;
                }
            default:
                SceneRowItemViewModel this$06 = (SceneRowItemViewModel) this.target;
                Result glob2 = (Result) obj;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Only a Success whose SceneAction has this row's scene id is forwarded, so a row
                // ignores other scenes' results; the data must be a SceneAction or the cast fails.
                if (glob2 != null && (glob2 instanceof Result.Success)
                        && ((SceneAction) ((Result.Success) glob2).getData()).sceneId == this$06.getSceneId()) {
                    this$06.getSceneResult().setValue(glob2);
                }
                return;
        }
    }
}
