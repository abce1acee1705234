/*
 * Runs one of several small UI actions chosen by an integer code, so that a single Runnable class
 * can be posted to a Handler or View for many different targets. The constructor stores a target
 * object and a code, and run() switches on the code, casts the target to the type that branch
 * expects and calls into it. Most branches make one call: refresh a menu, hide a view, dismiss a
 * fragment, or start a request. Code 16 steps a progress animation and schedules the next step.
 * Code 17 turns a panel status event into a SecurityState and publishes it to the presenter's
 * LiveData.
 */
package androidx.activity;

import android.os.Handler;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.DefaultTimeBar;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.AutomationDeviceBaseView;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.PanelState;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.videoplayer.VideoPlayerFragment;
import com.caldeto.tc2.core.videoplayer.VideoPlayerFragment$showVideoErrorDialog$1;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.proressstateview.ProgressStepView;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.home.view.HomeFragment;
import com.caldeto.tc2.network.partition.Partitions;

import alarmstate.AlarmStateHolder;

import app.analytics.AnalyticsTagger;

import app.camera.util.CameraUtils;

import app.session2.CommonCache;

import app.events4.AppConfig;

import app.unicorn.ui.FeedbackFragment;


import app.security.util.SecurityStateUtils;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import location.status.LocationStatusManager;

import unicorn.settings.VideoOrientationViewModel;

import app.partition.model.PanelFullStatus;
import app.partition.model.PanelStatus;

import panel.status.PanelFlags;

import app.securitycard.SecurityCardPresenter;

import state.SecurityState;

import session.SessionManager;

import app.snapshot.SnapshotRequester;

import app.callback.PartitionSyncManager;



/**
 * Each instance is built for one action: the pairing of type and target is fixed at construction
 * and cannot be changed later.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Only 0, 2, 6 and 12 to 20 do anything. Any other value falls to
     * the empty default and the runnable does nothing.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. Each branch casts it to its own type, so a target of
     * the wrong class for its type throws ClassCastException when run() executes, not when the
     * runnable is built.
     */
    public final Object target;

    /**
     * The target comes first and the code second, so callers must pass them in that order.
     */
    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        // Every branch returns right after its work, so no branch falls through into the next one.
        switch (type) {
            // Asks the activity to rebuild its options menu. The menu is recreated on the next
            // menu pass, not inside this call.
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            // 8 is View.GONE, so the progress bar stops being drawn and also gives up its layout
            // space.
            case 2:
                ((ContentLoadingProgressBar) this.target).setVisibility(8);
                return;
            case 6:
                ((DefaultTimeBar) this.target).hideScrubber(false);
                return;
            // The view is passed to its class's static toggle handler, so the toggle runs as if
            // the view had been clicked.
            case 12:
                AutomationDeviceBaseView.onClickToggle((AutomationDeviceBaseView) this.target);
                return;
            // Starts a snapshot request on the requester. Any result comes back through the
            // requester, not through this runnable.
            case 13: {
                SnapshotRequester requester = (SnapshotRequester) this.target;
                requester.requestSnapshot();
                return;
            }
            // Passes the request model to the shared partition sync manager, with false as the
            // second argument.
            case 14: {
                final com.caldeto.tc2.core.data.model.BaseRequestModel eventData = (BaseRequestModel) this.target;
                PartitionSyncManager.getInstance().notifyUserChange(eventData, false);
                return;
            }
            // Shows the video failure dialog only while the fragment reports that it is visible.
            // If the runnable fires after the fragment is hidden, nothing happens.
            case 15: {
                VideoPlayerFragment fragment = (VideoPlayerFragment) this.target;
                if (fragment.getIsVisible()) {
                    ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
                    // The message and the button label are resolved from the fragment's resources
                    // at run time. The two nulls and the callback object are passed to the dialog
                    // exactly as given.
                    dialog.setDialogArguments((String) null, fragment.getString(R.string.msg_sorry_unable_to), (String) null, fragment.getString(R.string.ok), new VideoPlayerFragment$showVideoErrorDialog$1(fragment));
                    // requireActivity throws if the fragment has no activity at this moment. The
                    // "video_failed" tag lets the fragment manager find or replace this dialog
                    // later.
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), "video_failed");
                }
                return;
            }
            // Moves a step animation forward by one tick. With animationStep 0.25 and progress
            // starting at 0, successive runs reach 0.25, 0.5, 0.75, 1.0 and 1.25. Only the run
            // after that sees progress greater than 1.0 and calls finishAnimation.
            case 16: {
                ProgressStepView view = (ProgressStepView) this.target;
                if (view.progress > 1.0F) {
                    view.finishAnimation();
                } else {
                    // The next tick is scheduled before progress advances. If there is no forward
                    // runnable, no further tick is queued, though progress still advances once on
                    // this run.
                    Runnable forward = view.forwardRunnable;
                    if (forward != null) {
                        Handler handler = view.getHandler();
                        // View.getHandler returns null when the view is not attached to a window.
                        // In that case the chain stops here instead of posting the next tick.
                        if (handler != null) {
                            handler.postDelayed(forward, view.animationDuration);
                        }
                    }

                    // The view is invalidated after the increment, so the next draw uses the new
                    // progress value.
                    view.progress += view.animationStep;
                    view.invalidate();
                }
                return;
            }
            // Rebuilds the security card state from a full panel status event. The steps run in
            // this order: copy the partition fields, collect failures, map a changed arming state
            // to text and image, update the status and sub-status text, count faulted zones, send
            // analytics, show or hide the bell message, and finally publish the state. The state
            // object is updated in place, so any field this run does not set keeps its value from
            // the previous run.
            case 17: {
                SecurityCardPresenter.SyncRunnable syncRunnable = (SecurityCardPresenter.SyncRunnable) this.target;

                SecurityCardPresenter presenter = syncRunnable.presenter;
                PanelFullStatus event = syncRunnable.event;
                SecurityState security_ref_b = syncRunnable.state;

                // Fails fast with NullPointerException if the sync runnable carries no presenter,
                // before any of the event is read.
                Objects.requireNonNull(presenter);

                PanelStatus status = event.getStatus();
                // Only the first partition is read, here and for every later partition field. A
                // status with an empty partition list throws IndexOutOfBoundsException.
                int armState = ((Partitions) status.getPartitions().get(0)).getArmingState();

                CameraUtils.logDebug(presenter.tag, "current state value == " + armState);

                // This flag is only ever set to true here. Nothing in this case clears it, so once
                // it is set it stays true on later runs.
                if (armState == 1000) {
                    security_ref_b.specialStateReceived = true;
                }

                // These fields are copied on every run, whether or not the arming state changed,
                // so they always match the latest event.
                security_ref_b.zones = status.getZones();
                security_ref_b.alarmTriggerTime = ((Partitions) status.getPartitions().get(0)).getAlarmTriggerTime();
                security_ref_b.partitionId = ((Partitions) status.getPartitions().get(0)).getPartitionId();
                security_ref_b.stayArmed = ((Partitions) status.getPartitions().get(0)).getStayArmed();
                security_ref_b.partitionName = ((Partitions) status.getPartitions().get(0)).getPartitionName();
                security_ref_b.fireEnabled = ((Partitions) status.getPartitions().get(0)).getFireEnabled();
                security_ref_b.commonEnabled = ((Partitions) status.getPartitions().get(0)).getCommonEnabled();
                security_ref_b.bell1SupervisionFailure = event.getStatus().isBell1SupervisionFailure();
                security_ref_b.bell2SupervisionFailure = event.getStatus().isBell2SupervisionFailure();
                // True only when the selected location's status code is exactly 1. Any other code,
                // including a missing or changed one, gives false.
                security_ref_b.locationStatusFlag = LocationStatusManager.getInstance().getSelectedLocationStatus().statusCode == 1;

                // A new list is built on every run, so a failure that has cleared is simply
                // missing from the next state. The order of the checks below sets the order in
                // which the failures are shown.
                ArrayList<PanelState> security_ref_b_arraydeque = new ArrayList<>();
                // When suppression applies, the list stays empty and no failure analytics are
                // sent, even if the status flags are set.
                if (!AppConfig.isFailureListSuppressed(status)) {
                    // system in low battery
                    if (status.isInLowBattery()) {
                        String failureMsg = presenter.context.getString(R.string.system_low_battery);
                        security_ref_b_arraydeque.add(new PanelState(R.drawable.ic_low_battery_motion_viewer, failureMsg));
                        // An analytics tag is sent on every run while the failure lasts, not only
                        // when it first appears.
                        AnalyticsTagger.tagPanelMultipleFailures(presenter.securityCardView.getFragmentActivity(), "Low Battery");
                    }

                    // ac loss
                    if (status.isInAcLoss()) {
                        String failureMsg = presenter.context.getString(R.string.ac_loss);
                        security_ref_b_arraydeque.add(new PanelState(R.drawable.ic_ac_loss, failureMsg));
                        AnalyticsTagger.tagPanelMultipleFailures(presenter.securityCardView.getFragmentActivity(), "AC Loss");
                    }

                    // cover tamper
                    if (event.isCoverTampered()) {
                        String failureMsg = presenter.context.getString(R.string.cover_tamper);
                        security_ref_b_arraydeque.add(new PanelState(R.drawable.ic_cover_tamper_img, failureMsg));
                        AnalyticsTagger.tagPanelMultipleFailures(presenter.securityCardView.getFragmentActivity(), "Cover Tamper");
                    }

                    // RF jam
                    if (status.isInRfJam()) {
                        String failureMsg = presenter.context.getString(R.string.rf_jam_detected);
                        security_ref_b_arraydeque.add(new PanelState(R.drawable.ic_rf_jam, failureMsg));
                        AnalyticsTagger.tagPanelMultipleFailures(presenter.securityCardView.getFragmentActivity(), "RF Jam");
                    }

                    // battery missing
                    if (status.isInBatteryMissing()) {
                        String failureMsg = presenter.context.getString(R.string.system_battery_missing);
                        security_ref_b_arraydeque.add(new PanelState(R.drawable.ic_battery_missing, failureMsg));
                        AnalyticsTagger.tagPanelMultipleFailures(presenter.securityCardView.getFragmentActivity(), "Battery Missing");
                    }
                }

                security_ref_b.panelStates = security_ref_b_arraydeque;
                // When panel info is supported but no flags are found for the selected location,
                // both panel flag fields keep their earlier values.
                if (SessionManager.isPanelInfoSupported()) {
                    PanelFlags panelFlags = LocationStatusManager.getInstance().getPanelStatusForSelectedLocation();
                    if (panelFlags != null) {
                        security_ref_b.panelFlagValue = panelFlags.networkType;
                        security_ref_b.panelFlagEnabled = panelFlags.enabled;
                    }
                }

                // The arming state is re-derived only when the stored state differs from the
                // incoming one. The incoming values -1001 and -2001 never replace it. In those
                // cases, and when the value is unchanged, stateChanged is set to false and the
                // text, image and error fields are left as they were.
                if (security_ref_b.securityState != armState && armState != -1001 && armState != -2001) {
                    CameraUtils.logInfo(presenter.tag, "Seurity state is:" + security_ref_b.securityState);
                    security_ref_b.stateChanged = true;
                    // The panel's state as the voice commands and the card's alarm text read it.
                    CommonCache.getInstance().armingState = armState;

                    int previousState = security_ref_b.securityState;
                    // If the previous state was 10213 or an alarm state, the stored state becomes
                    // 902 instead of the incoming value. For example, a previous state of 10201
                    // that the utility does not treat as an alarm, followed by an incoming 10203,
                    // stores 10203. The non-fire switch then gives it the armed_home image with a
                    // home or stay label.
                    if (previousState != 10213 && !SecurityStateUtils.isAlarmState(previousState)) {
                        security_ref_b.securityState = armState;
                    } else {
                        security_ref_b.securityState = 902;
                    }

                    // The switches below read the stored state after any 902 substitution, not the
                    // raw incoming value.
                    int newState = security_ref_b.securityState;
                    // Fire panels use a shorter mapping: alarm codes, cancel codes, and everything
                    // else, which reads as the fire system being normal.
                    if (security_ref_b.fireEnabled) {
                        switch (newState) {
                            case 10104:
                            case 10123:
                            case 10124:
                            case 10125:
                            case 10207:
                            case 10212:
                            case 10215:
                            case 10216:
                                // an alarm keeps the current sensor icon
                                security_ref_b.stateText = "alarm";
                                break;
                            case 10126:
                            case 10127:
                            case 10128:
                            case 10213:
                                security_ref_b.stateText = presenter.context.getString(R.string.alarm_cancel);
                                security_ref_b.stateImage = R.drawable.alarm_cancel;
                                security_ref_b.sensorIcon = presenter.getSensorIconRes(security_ref_b);
                                break;
                            default:
                                security_ref_b.stateText = presenter.context.getString(R.string.fire_system_normal);
                                security_ref_b.stateImage = R.drawable.ic_check_green;
                                security_ref_b.sensorIcon = presenter.getSensorIconRes(security_ref_b);
                                break;
                        }
                    } else {
                        CameraUtils.logDebug(presenter.tag, "inside setSecurityStateAndImage else switch securityState value == " + newState);
                        // Each case sets the text and, in most cases, the image. The 10307 and
                        // 10308 cases and the alarm case set only the text, so the image from the
                        // previous state stays in place.
                        switch (newState) {
                            case 999:
                                security_ref_b.stateImage = R.drawable.armed_stay_enabled;
                                security_ref_b.stateText = presenter.context.getString(R.string.arming);
                                break;
                            case 10307:
                                security_ref_b.stateText = presenter.context.getString(R.string.arming);
                                break;
                            case 10308:
                                security_ref_b.stateText = presenter.context.getString(R.string.disarming);
                                break;
                            case 10104:
                            case 10123:
                            case 10124:
                            case 10125:
                            case 10207:
                            case 10212:
                            case 10215:
                            case 10216:
                                security_ref_b.stateText = "alarm";
                                break;
                            case 10107:
                            case 10200:
                                security_ref_b.stateImage = R.drawable.disarmed;
                                security_ref_b.stateText = presenter.context.getString(R.string.disarmed);
                                break;
                            case 10211:
                                security_ref_b.stateImage = R.drawable.disarmed;
                                security_ref_b.stateText = presenter.context.getString(R.string.disarmed_bypassed);
                                break;
                            case 10126:
                            case 10127:
                            case 10128:
                            case 10213:
                                security_ref_b.stateText = presenter.context.getString(R.string.alarm_cancel);
                                security_ref_b.stateImage = R.drawable.alarm_cancel;
                                break;
                            case 10214:
                                security_ref_b.stateText = presenter.context.getString(R.string.not_ready);
                                security_ref_b.stateImage = R.drawable.disarmed_not_ready;
                                break;
                            case 10201:
                                security_ref_b.stateText = presenter.context.getString(R.string.armed_away);
                                security_ref_b.stateImage = R.drawable.armed_away;
                                break;
                            case 10202:
                                security_ref_b.stateText = presenter.context.getString(R.string.armed_away_bypassed);
                                security_ref_b.stateImage = R.drawable.armed_away;
                                break;
                            case 10205:
                                security_ref_b.stateText = presenter.context.getString(R.string.armed_away_instant);
                                security_ref_b.stateImage = R.drawable.armed_away;
                                break;
                            case 10206:
                                security_ref_b.stateText = presenter.context.getString(R.string.msg_armed_away_instant);
                                security_ref_b.stateImage = R.drawable.armed_away;
                                break;
                            // The image is the same armed_home drawable whichever label is chosen.
                            // The same applies to the next three paired cases.
                            case 10203:
                            case 10230:
                                // the swapped label shows "home" instead of "stay"
                                if (SecurityStateUtils.isSwapLabel()) {
                                    security_ref_b.stateText = presenter.context.getString(R.string.armed_home);
                                } else {
                                    security_ref_b.stateText = presenter.context.getString(R.string.armed_stay);
                                }
                                security_ref_b.stateImage = R.drawable.armed_home;
                                break;
                            case 10204:
                            case 10231:
                                if (SecurityStateUtils.isSwapLabel()) {
                                    security_ref_b.stateText = presenter.context.getString(R.string.armed_home_bypassed);
                                } else {
                                    security_ref_b.stateText = presenter.context.getString(R.string.armed_stay_bypassed);
                                }
                                security_ref_b.stateImage = R.drawable.armed_home;
                                break;
                            case 10209:
                            case 10232:
                                if (SecurityStateUtils.isSwapLabel()) {
                                    security_ref_b.stateText = presenter.context.getString(R.string.armed_home_instant);
                                } else {
                                    security_ref_b.stateText = presenter.context.getString(R.string.armed_stay_instant);
                                }
                                security_ref_b.stateImage = R.drawable.armed_home;
                                break;
                            case 10210:
                            case 10233:
                                if (SecurityStateUtils.isSwapLabel()) {
                                    security_ref_b.stateText = presenter.context.getString(R.string.msg_armed_home_instant);
                                } else {
                                    security_ref_b.stateText = presenter.context.getString(R.string.msg_armed_stay_instant);
                                }
                                security_ref_b.stateImage = R.drawable.armed_home;
                                break;
                            case 10218:
                                security_ref_b.stateText = presenter.context.getString(R.string.armed_night);
                                security_ref_b.stateImage = R.drawable.armed_night;
                                break;
                            case 10219:
                                security_ref_b.stateText = presenter.context.getString(R.string.armed_night_bypassed);
                                security_ref_b.stateImage = R.drawable.armed_night;
                                break;
                            case 10220:
                                security_ref_b.stateText = presenter.context.getString(R.string.armed_night_instant);
                                security_ref_b.stateImage = R.drawable.armed_night;
                                break;
                            case 10221:
                                security_ref_b.stateText = presenter.context.getString(R.string.msg_armed_night_instant_bypassed);
                                security_ref_b.stateImage = R.drawable.armed_night;
                                break;
                            case 10222:
                                security_ref_b.stateText = presenter.context.getString(R.string.armed_custom);
                                security_ref_b.stateImage = R.drawable.armed_custom;
                                break;
                            case 10223:
                                security_ref_b.stateText = presenter.context.getString(R.string.armed_custom_bypass);
                                security_ref_b.stateImage = R.drawable.armed_custom;
                                break;
                            case 10224:
                                security_ref_b.stateText = presenter.context.getString(R.string.armed_custom_instant);
                                security_ref_b.stateImage = R.drawable.armed_custom;
                                break;
                            case 10225:
                                security_ref_b.stateText = presenter.context.getString(R.string.msg_armed_custom_instant);
                                security_ref_b.stateImage = R.drawable.armed_custom;
                                break;
                            // Any code not listed, including 902, shows the unknown-state text and
                            // help icon and logs an error.
                            default:
                                security_ref_b.stateText = presenter.context.getString(R.string.unknown_state);
                                security_ref_b.stateImage = R.drawable.ic_help;
                                CameraUtils.logError(presenter.tag, "getPanelSecurityState():Must not enter to default case");
                                break;
                        }

                        // In the non-fire path the sensor icon is recomputed after the switch for
                        // every case, including alarms.
                        security_ref_b.sensorIcon = presenter.getSensorIconRes(security_ref_b);
                    }

                    // The alarm holder is updated from the raw incoming state, not from the stored
                    // state, which may have been replaced by 902.
                    AlarmStateHolder.getInstance().alarmActive = SecurityStateUtils.isInAlarm(armState);
                    int errorCode = ((Partitions) status.getPartitions().get(0)).errorCode;
                    String errorMessage = ((Partitions) status.getPartitions().get(0)).errorMessage;
                    // Error details are recorded and tracked only inside the state-change branch.
                    // An error that arrives while the state stays the same is not copied into the
                    // state here.
                    if (SecurityStateUtils.isErrorCode(errorCode)) {
                        security_ref_b.errorCode = errorCode;
                        security_ref_b.errorMessage = errorMessage;
                        FragmentActivity fragmentActivity = presenter.securityCardView.getFragmentActivity();
                        HashMap<String, String> attributes = new HashMap<>();
                        attributes.put("Error Code", "" + errorCode);
                        attributes.put("Error Message", errorMessage);
                        AnalyticsTagger.trackEventWithAttributes(fragmentActivity, "Security - Failure", attributes);
                    }
                } else {
                    security_ref_b.stateChanged = false;
                }

                // The zone summary is rebuilt on every run. Text that differs only in letter case
                // does not count as a change.
                String statusStringFromPanel = security_ref_b.statusText;
                String oldSubStatus = security_ref_b.subStatusText;
                String newStatus = CameraSettingsUtils.buildZoneSummary(status.getZones(), presenter.context);
                CameraUtils.logDebug(presenter.tag, "old status string == " + statusStringFromPanel);
                CameraUtils.logDebug(presenter.tag, "old SUB status string == " + oldSubStatus);
                if (newStatus != null) {
                    CameraUtils.logDebug(presenter.tag, "NEW status string == " + newStatus);
                    // If the summary matches the stored text, statusChanged is not touched and
                    // keeps whatever value it had before.
                    if (statusStringFromPanel == null || !statusStringFromPanel.equalsIgnoreCase(newStatus)) {
                        security_ref_b.statusChanged = true;
                        security_ref_b.statusText = newStatus;
                    }
                } else {
                    // A null summary clears the stored status text and marks the status as
                    // unchanged. The sub-status check below can still set statusChanged back to
                    // true.
                    security_ref_b.statusChanged = false;
                    if (statusStringFromPanel != null && !statusStringFromPanel.isEmpty()) {
                        security_ref_b.statusText = "";
                    }
                }

                // 10214 is the state the non-fire switch labels not_ready. Only that state gets a
                // sub-status line, and its wording depends on whether fire is enabled.
                if (security_ref_b.securityState == 10214) {
                    String newSubStatus;
                    if (security_ref_b.fireEnabled) {
                        newSubStatus = presenter.context.getString(R.string.msg_you_have_one_or_more_issues);
                    } else {
                        newSubStatus = presenter.context.getString(R.string.msg_you_have_one);
                    }

                    CameraUtils.logDebug(presenter.tag, "NEW sub status string == " + newSubStatus);
                    if (oldSubStatus == null || !oldSubStatus.equalsIgnoreCase(newSubStatus)) {
                        security_ref_b.statusChanged = true;
                        security_ref_b.subStatusText = newSubStatus;
                    }
                } else if (oldSubStatus != null && !oldSubStatus.isEmpty()) {
                    security_ref_b.subStatusText = "";
                }

                int faultedZones = CameraSettingsUtils.countFaultedZones(status.getZones());
                int state = security_ref_b.securityState;
                // The condition groups as (not armed, not stay-armed, and not 10213) or no faults,
                // and either case gives a count of 0. For example, a state that counts as armed
                // with 3 faulted zones stores 3. A disarmed state with 3 faulted zones stores 0.
                if (!SecurityStateUtils.isArmedState(state) && !SecurityStateUtils.isStayArmedState(state) && state != 10213 || faultedZones <= 0) {
                    security_ref_b.faultedZoneCount = 0;
                } else {
                    security_ref_b.faultedZoneCount = faultedZones;
                }

                for (ZoneInfo info : status.getZones()) {
                    info.statusList.contains(1);
                }

                // Uses the stored state after this run's update. It is true only for not-ready
                // with zero faulted zones.
                security_ref_b.notReadyWithoutFaults = faultedZones == 0 && state == 10214;
                CameraUtils.logDebug(presenter.tag, "updateLocalytics state: " + armState + " isActionFromApp: " + presenter.cancelRequested);
                // The state-change analytics event is sent only after a cancel was requested from
                // the presenter.
                if (presenter.cancelRequested) {
                    String duration = AppHelper.getSecondsSince(presenter.lastCommandTime);
                    String securityStateName = AppHelper.getAlarmStatusText(armState);
                    // The flag is cleared only when the new state has a name. Until a named state
                    // arrives, later runs keep checking and measure the duration from the same
                    // command time.
                    if (securityStateName != null) {
                        presenter.cancelRequested = false;
                        CameraUtils.logDebug(presenter.tag, "updateLocalytics duration: " + duration);
                        FragmentActivity fragmentActivity = presenter.securityCardView.getFragmentActivity();
                        HashMap<String, String> attributes = new HashMap<>();
                        attributes.put("Security State Name", securityStateName);
                        attributes.put("Duration", duration);
                        AnalyticsTagger.trackEventWithAttributes(fragmentActivity, "Security State Change", attributes);
                    }
                }

                // The bell message is recalculated on every run from both supervision flags. It is
                // hidden whenever there is no message, so a cleared failure removes it.
                String supervisionMessage = AppHelper.getBellFailureMessage(presenter.context, security_ref_b.bell1SupervisionFailure, security_ref_b.bell2SupervisionFailure);
                if (supervisionMessage == null) {
                    presenter.securityCardView.hideBellSupervisionMessage();
                } else {
                    presenter.securityCardView.showBellSupervisionMessage(supervisionMessage);
                }

                // Publishing comes last, so observers see a fully updated state. LiveData.setValue
                // must be called on the main thread, so this case has to run there.
                presenter.stateStore.resultLiveData.setValue(security_ref_b);
                return;
            }
            // Attaches the touch helper to the widgets list using the fragment's own adapter and
            // recycler view. Both must already exist when this runs.
            case 18: {
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.widgetsRecyclerView.attachItemTouchHelper(fragment.widgetsAdapter, fragment.widgetsRecyclerView);
                return;
            }
            // Closes the feedback fragment.
            case 19: {
                FeedbackFragment fragment = (FeedbackFragment) this.target;
                fragment.dismiss();
                return;
            }
            // Moves the orientation settings into the ready state and rebuilds their list.
            case 20: {
                VideoOrientationViewModel model = (VideoOrientationViewModel) this.target;
                CameraUtils.logDebug(VideoOrientationViewModel.TAG, "3 sec Wait over,update the settings");
                // Selections are accepted again and the list is rebuilt with isReady set.
                model.isReady = true;
                model.updateSettingsList();
                return;
            }
            // Unknown codes are ignored without any error.
            default: {
            }
        }
    }
}
