/*
 * Builds the security status card's state from panel status updates and sends arm, disarm and
 * bypass commands. A full refresh (onResult) and a polling update (onResponse) both run
 * buildPartitionDisplayState, which turns the panel's partitions and zones into one
 * ConnectionState of per-partition rows and card-wide flags. The full refresh stores that state as
 * it is; polling merges it with the stored state and refreshes the views. Device key and panel
 * flag callbacks change fields of the stored state in place and store it again. onDataReady must
 * set the view before any update, and subscribe and unsubscribe add and remove the listeners.
 */
package app.partition.alarm;

import android.content.Context;
import android.util.LongSparseArray;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.PartitionAuthority;
import com.caldeto.tc2.core.data.model.PanelState;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.partition.home.model.PartitionsDisplayData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import app.analytics.AnalyticsTagger;
import app.automation5.DeviceEventCodes;
import app.callback.PartitionSyncManager;
import app.events2.ProtocolStateListener;
import app.paging.LoadingView;
import app.partition.model.PanelFullStatus;
import app.presenter3.AlarmDialogPresenter;
import app.security.util.SecurityStateUtils;
import app.session2.CommonCache;
import callbacks2.RegistrationListener;
import callbacks2.ResultListener;
import app.events4.AppConfig;
import location.status.LocationStatusManager;
import app.camera.util.CameraUtils;
import panel.status.DeviceKey;
import panel.status.PanelFlags;
import request.SetBypassRequest;
import request.SetZoneModeRequest;
import session.SessionManager;
import sorting.PartitionComparator;
import uistate.ConnectionState;
import viewmodels.GlobalStatusViewModel;
import views.GlobalStatusView;

public class PartitionStatusPresenter extends AlarmDialogPresenter implements ProtocolStateListener, RegistrationListener, ResultListener {

    /**
     * Its globalStatus holds the latest ConnectionState, and every read or write of the card's
     * state goes through it.
     */
    public final GlobalStatusViewModel stateStore;
    /** The same view model and log tag under the names the status card uses. */
    public final GlobalStatusViewModel viewModel;
    public final String tag = PartitionStatusPresenter.class.getSimpleName();
    public final String TAG = tag;
    public GlobalStatusView view;
    /**
     * Set when onDone sends the second disarm and never cleared in this class, so at most one
     * double disarm goes out per presenter.
     */
    public boolean doubleDisarmSent;
    /**
     * Taken from the view in onDataReady; the build reads strings through it, so onDataReady must
     * run before the first status.
     */
    public Context context;
    public static final int DEFAULT_INT = 0;
    /**
     * Cleared and set again by each build; applyFaultHighlight reads it to disable common rows.
     */
    public boolean hasFaultPartition;
    /**
     * The partition of the last makeArmDisarmRequest, reused by onDone for the double disarm; -1
     * until a request is made.
     */
    public int targetPartitionId = -1;

    /**
     * Both fields refer to the same view model.
     */
    public PartitionStatusPresenter(GlobalStatusViewModel stateStore) {
        this.stateStore = stateStore;
        this.viewModel = stateStore;
    }

    @Override
    public LoadingView getView() {
        return view;
    }

    /**
     * Registers the presenter as a listener, and unsubscribe removes the
     * same registrations. The panel status listener is added only when panel status is supported,
     * but unsubscribe always removes it.
     */
    @Override
    public void subscribe() {
        // Without a sync manager instance the presenter gets no partition updates, and the only
        // trace is a log line.
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().addListener(this);
        } else {
            CameraUtils.logDebug(tag, "PartitionSyncManager instance is null");
        }
        LocationStatusManager.getInstance().locationListeners.add(this);
        if (SessionManager.isPanelStatusSupported()) {
            LocationStatusManager.getInstance().panelStatusListeners.add(this);
        }
    }

    @Override
    public void onDataReady(Object object) {
        // The object must be the status view; any other type throws on the cast.
        this.view = (GlobalStatusView) object;
        context = view.getContext();
        if (SessionManager.isPanelStatusSupported()) {
            // Asks for the panel connection status, but only where panel status is supported, the
            // same condition subscribe uses.
            LocationStatusManager.getInstance().requestPanelConnectionStatus(false);
        }
    }

    /**
     * Passes the flag straight to the sync manager's full-status fetch; without an instance it
     * only logs.
     */
    public void setSubscriptionEnabled(boolean enable) {
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().fetchPartitionFullStatus(enable);
        } else {
            CameraUtils.logDebug(tag, "PartitionSyncManager instance is null");
        }
    }


    @Override
    public void onResult(PanelFullStatus partitionStatus) {
        CameraUtils.logDebug(tag, "onPartitionsFullStatusReceived");
        CameraUtils.logDebug(tag, "updatePartitionFullStatus");
        boolean isFullRefresh = true;
        // The full refresh runs the view-update steps of the build: sync-failure check, security
        // flag and status-active flag.
        ConnectionState uiStateData = buildPartitionDisplayState(partitionStatus, isFullRefresh);
        // Replaces any stored state without merging, unlike the polling path in onResponse.
        stateStore.globalStatus.setValue(uiStateData);
    }

    @Override
    public void unsubscribe() {
        CameraUtils.logDebug(tag, "unSubscribeForChanges");
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().removeListener(this);
        }
        LocationStatusManager.getInstance().locationListeners.remove(this);
        LocationStatusManager.getInstance().panelStatusListeners.remove(this);
    }

    @Override
    public void onProgress(int progressPercentage, int status) {
        // Only logs; the arguments are not used otherwise.
        CameraUtils.logDebug(tag, "onPartitionStatusChanged partitionId: " + progressPercentage + " newArmingState: " + status);
    }

    @Override
    public void onCount(int count) {

    }

    /**
     * hash 1 forces the status active and arming disabled. Any other value restores the disabled
     * flag computed by the last build. Nothing happens before a state exists.
     */
    @Override
    public void onItemAdded(DeviceKey deviceKey) {
        ConnectionState uiStateData = stateStore.globalStatus.getValue();
        if (uiStateData != null) {
            if (deviceKey.hash == 1) {
                uiStateData.statusActive = true;
                uiStateData.armingDisabled = true;
            } else {
                uiStateData.statusActive = false;
                uiStateData.armingDisabled = uiStateData.defaultArmingDisabled;
            }
            stateStore.globalStatus.setValue(uiStateData);
        }
    }

    @Override
    public void onItemsUpdated(LongSparseArray<DeviceKey> longSparseArray) {

    }

    @Override
    public boolean onResultReceived(PanelFlags panelFlags) {
        CameraUtils.logDebug(tag, "onConnectionStatusChanged");
        ConnectionState uiStateData = stateStore.globalStatus.getValue();
        if (uiStateData != null) {
            CameraUtils.logDebug(tag, "Isconnected before :" + uiStateData.isConnected);
            // The panel counts as connected when its flags are not enabled. With no stored state
            // the flags are dropped and false is returned.
            uiStateData.isConnected = !panelFlags.enabled;
            uiStateData.networkType = panelFlags.networkType;
            CameraUtils.logDebug(tag, "Isconnected after :" + uiStateData.isConnected);
            stateStore.globalStatus.setValue(uiStateData);
            return true;
        }
        return false;
    }

    @Override
    public void onDone() {
        CameraUtils.logDebug(tag, "onClearSensorCompleted");
        // The view hears about the completed clear first; the double disarm follows only when
        // enabled and not yet sent.
        view.onClearSensorCompleted();
        if (SessionManager.isDoubleDisarmEnabled() && !doubleDisarmSent) {
            CameraUtils.logDebug(tag, "sending double disarm");
            doubleDisarmSent = true;
            // Sends to the last target with command type -1 and forceStopBypass true, so it
            // becomes a zone-mode request over the open partitions. If the target is still -1 and
            // selection is required, the selection dialog opens instead.
            makeArmDisarmRequest(targetPartitionId, R.id.clear_sensors_button, -1, true);
        }
    }


    @Override
    public void onFailure(int commandId, Exception exception) {
        CameraUtils.logDebug(tag, "onHandleError subscriptionKey: " + commandId);
        // The failure is shown and then handled like a completed clear, so a failed clear can
        // still send the double disarm.
        view.showError(commandId, exception);
        onDone();
    }

    /**
     * Disables the arm button when any checked row not in transition has night stay off. For
     * example, row 1 checked with night stay on and row 2 checked with night stay off give a
     * disabled button. It throws when no state is stored.
     */
    public void updateArmButtonState() {
        ConnectionState uiStateData = stateStore.globalStatus.getValue();
        Objects.requireNonNull(uiStateData);
        ArrayList<PartitionsDisplayData> globalStatus = uiStateData.partitions;
        boolean armEnabled = true;
        ArrayList<Integer> openPartitions = collectPartitionIds(globalStatus, false);
        int i = 0;
        while (true) {
            if (i >= globalStatus.size()) {
                break;
            } else if (openPartitions.contains(globalStatus.get(i).partitionId) && !globalStatus.get(i).nightStayEnabled) {
                armEnabled = false;
                break;
            } else {
                i++;
            }
        }
        view.setArmButtonEnabled(armEnabled);
    }

    /**
     * isReady is the checked flag that setPartitionsSelected writes, so this is true only for a
     * checked row that is also armed.
     */
    public final boolean hasArmedPartition(ArrayList<PartitionsDisplayData> partitionsDisplayData) {
        for (PartitionsDisplayData data : partitionsDisplayData) {
            if (data.isReady && data.armed) {
                return true;
            }
        }
        return false;
    }

    public final void setPartitionsSelected(ArrayList<PartitionsDisplayData> partitionsDisplayData, boolean selected) {
        for (PartitionsDisplayData data : partitionsDisplayData) {
            data.isReady = selected;
        }
    }

    /**
     * Disables every common row (type 101) when the last build found a non-common partition in
     * transition; otherwise no row is touched.
     */
    public final void applyFaultHighlight(ArrayList<PartitionsDisplayData> partitionsDisplayData) {
        if (hasFaultPartition) {
            for (PartitionsDisplayData data : partitionsDisplayData) {
                if (data.partitionType == 101) {
                    data.enabled = false;
                }
            }
        }
    }

    /**
     * enabled is set from inEventState alone, replacing any value the build gave. The list and
     * card are then redrawn, and the arming display is set with -1.
     */
    public final void refreshPartitionViews(ArrayList<PartitionsDisplayData> partitionsDisplayData) {
        for (PartitionsDisplayData data : partitionsDisplayData) {
            boolean isBypassed = !data.inEventState;
            data.enabled = isBypassed;
        }
        view.refreshPartitionList();
        view.refreshStatusCard();
        updateArmingDisplay(-1);
    }

    /**
     * Categories 1010, 1002 and 1003 show the armed state, 999 no arming, 1000 and 1001 the alarm
     * state, and any other category the disarmed state.
     */
    public void updateArmingDisplay(int state) {
        view.setArmingState(state);
        int mappedState = SecurityStateUtils.mapPanelStateCategory(state);
        if (mappedState != 1010) {
            switch (mappedState) {
                case 999:
                    view.showNoArmingState();
                    return;
                case 1000:
                case 1001:
                    view.showAlarmArmingState();
                    return;
                case 1002:
                case 1003:
                    // Leaves the switch and falls through to the armed state below, the same as
                    // 1010.
                    break;
                default:
                    view.showDisarmedArmingState();
                    return;
            }
        }
        view.showArmedArmingState();
    }

    /**
     * Builds a new state from one panel status without reading the stored one; isViewUpdate adds
     * the sync-failure check, security flag and status-active flag. It needs the view and context
     * set and at least one partition, because the last partition is read without a check.
     */
    public final ConnectionState buildPartitionDisplayState(PanelFullStatus partitionStatus, boolean isViewUpdate) {
        ArrayList<PartitionsDisplayData> partitionsDisplayDataList = new ArrayList<>();
        boolean sensorAlarm;
        boolean hasOpenZone;
        boolean canArmSystem = true;
        boolean panelAlarm = false;
        boolean panelAlarmOrCancel = false;
        boolean canDisarmSystem = false;
        boolean isAllPartitionsReady = true;
        boolean isEmptyState = false;
        // 0 means no shared arming state yet. The first described partition sets it to 10200,
        // 10214 or 10226, and it does not change afterwards.
        int finalArmedOrDisarmState = 0;
        // This becomes the card's armingDisabled flag and its default copy.
        boolean isPartialSensorIssue = false;
        boolean isArmingStatesInconsistent = false;
        boolean isInvalidFaultState = false;
        boolean isFaultSensorState = false;
        int sensorCount;
        String sensorName = "";
        boolean isFaultStateEnabled = false;
        ArrayList<Partitions> partitionsArrayList = partitionStatus.getPanelStatus().getPartitions();
        Location location = SessionManager.getSelectedLocation();
        // Sends the partition-count analytics event once per selected location, then marks the
        // location so later builds skip it.
        if (location != null && !SessionManager.getSelectedLocation().isFullStatusApiCalledPerLocationBasis()) {
            Context analyticsContext = view.requireContext();
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put("Count", String.valueOf(partitionsArrayList.size()));
            AnalyticsTagger.trackEventWithAttributes(analyticsContext, "Number of Partitions", attributes);
            SessionManager.getSelectedLocation().setFullStatusApiCalledPerLocationBasis(true);
        }

        ConnectionState newUIState = new ConnectionState();
        sensorCount = CameraSettingsUtils.countFaultedZones(partitionStatus.getPanelStatus().getZones());
        if (partitionStatus.getPanelStatus().getZones() != null && partitionStatus.getPanelStatus().getZones().size() > 0) {
            // For example, two faulted zones set hasFaultedZones; a status with no zones, or null
            // zones, sets neither flag.
            sensorAlarm = sensorCount >= 1;
            hasOpenZone = CameraSettingsUtils.hasOpenZone(partitionStatus.getPanelStatus().getZones());
        } else {
            sensorAlarm = false;
            hasOpenZone = false;
        }
        newUIState.hasFaultedZones = sensorAlarm;
        newUIState.hasOpenZone = hasOpenZone;
        // Null zones become an empty list, so the loop below runs zero times and the system-fault
        // text is used.
        ArrayList<ZoneInfo> zoneInfoList = partitionStatus.getPanelStatus().getZones() != null ? partitionStatus.getPanelStatus().getZones() : new ArrayList<>();
        int countOccurrences = 0;
        String str = "";
        // Only the first zone with an issue is described; more than one gives a generic message
        for (ZoneInfo zoneInfo : zoneInfoList) {
            ArrayList<Integer> zTypeArray = zoneInfo.statusTypes;
            if (zTypeArray.contains(16) || zTypeArray.contains(2) || zTypeArray.contains(8) || zTypeArray.contains(32) || zTypeArray.contains(1) || zTypeArray.contains(256)) {
                countOccurrences++;
                // Stopping at the second match keeps str as the first zone's name and the count at
                // 2, which is enough to pick the multiple-issues text.
                if (countOccurrences > 1) {
                    break;
                }
                str = zoneInfo.getDisplayName(view.requireContext());
            }
        }
        if (countOccurrences == 0) {
            newUIState.faultMessage = context.getString(R.string.system_fault);
        } else if (countOccurrences == 1) {
            newUIState.faultMessage = str;
        } else {
            newUIState.faultMessage = view.requireContext().getString(R.string.multiple_sensor_issues);
        }
        // Reset on each build so a fault from an earlier status does not carry over.
        hasFaultPartition = false;
        // Throws on an empty partition list. Only the last partition's common flag sets
        // lastPartitionCommon.
        if (partitionsArrayList.get(partitionsArrayList.size() - 1).getCommonEnabled()) {
            newUIState.lastPartitionCommon = true;
        }

        for (Partitions partition : partitionsArrayList) {
            // Both alarm flags latch: once a partition sets one, it stays true for every later
            // partition.
            if (!panelAlarm) {
                panelAlarm = SecurityStateUtils.isAlarmState(partition.getArmingState());
            }
            if (!panelAlarmOrCancel) {
                panelAlarmOrCancel = SecurityStateUtils.isAlarmOrCancel(partition.getArmingState());
            }
            // A partition gets a row when it or an earlier partition is in an alarm or
            // alarm-or-cancel state, or when its fire flag is off. Any other partition is skipped
            // entirely and affects none of the card flags.
            if (panelAlarm || panelAlarmOrCancel || !partition.getFireEnabled()) {
                String partitionName = partition.getPartitionName();
                StringBuilder displayNameBuilder = new StringBuilder();
                // The label joins the id and name, so partition 2 named Garage gives "P2 Garage".
                displayNameBuilder.append("P").append(partition.getPartitionId()).append(" ").append(partitionName);
                // Track the shared arming state until two partitions disagree
                if (!isArmingStatesInconsistent) {
                    boolean partitionDisarmed = SecurityStateUtils.isDisarmedState(partition.getArmingState());
                    // The first row sets the shared state: 10200 for isDisarmedState, 10214 for
                    // isDisarmed, and 10226 when the row is not in transition. A first row in
                    // transition marks the states inconsistent at once and disables arming.
                    if (finalArmedOrDisarmState == 0) {
                        if (partitionDisarmed) {
                            finalArmedOrDisarmState = 10200;
                        } else if (SecurityStateUtils.isDisarmed(partition.getArmingState())) {
                            finalArmedOrDisarmState = 10214;
                        } else if (!SecurityStateUtils.isTransitionState(partition.getArmingState())) {
                            finalArmedOrDisarmState = 10226;
                        } else {
                            isPartialSensorIssue = true;
                            isArmingStatesInconsistent = true;
                        }
                    } else if (partitionDisarmed) {
                        if (finalArmedOrDisarmState != 10200) {
                            isArmingStatesInconsistent = true;
                        }
                    } else if (SecurityStateUtils.isDisarmed(partition.getArmingState())) {
                        if (finalArmedOrDisarmState == 10214) {
                            finalArmedOrDisarmState = 10214;
                        } else {
                            isArmingStatesInconsistent = true;
                        }
                    } else if (finalArmedOrDisarmState != 10226) {
                        isArmingStatesInconsistent = true;
                    }
                }
                // sensorCount counts faulted zones across the whole panel. Because the shared
                // state never leaves 10214 once set, this flag is set for any described row while
                // no zone is faulted.
                if (finalArmedOrDisarmState == 10214 && sensorCount == 0) {
                    isInvalidFaultState = true;
                }
                // Only non-common partitions in transition set this; common ones are the rows it
                // later disables.
                if (!hasFaultPartition && SecurityStateUtils.isTransitionState(partition.getArmingState())
                        && !partition.getCommonEnabled()) {
                    hasFaultPartition = true;
                }
                if (SecurityStateUtils.isTransitionState(partition.getArmingState())) {
                    isPartialSensorIssue = true;
                }
                // This becomes the arming-disabled flag and is set when a partition's panel-mapped
                // state disagrees with the shared state. Example: shared 10226 and a partition
                // mapping to 10200 sets it.
                if (!isPartialSensorIssue) {
                    if (SecurityStateUtils.mapArmStateForPanel(partition.getArmingState()) == 10200) {
                        isPartialSensorIssue = !(finalArmedOrDisarmState == 10200 || finalArmedOrDisarmState == 10214);
                    } else {
                        isPartialSensorIssue = finalArmedOrDisarmState != 10226;
                    }
                }
                // For categories 1002 and 1003 on a panel that is not high-end, non-common rows
                // feed isAllPartitionsReady. The flag stays true only while every such row is
                // stay-armed, and while it is true it disables arming. Two stay-armed rows
                // therefore disable arming; one that is not stay-armed makes the flag false for
                // the rest of the build.
                int armingFault = SecurityStateUtils.mapPanelStateCategory(partition.getArmingState());
                if (armingFault == 1002 || armingFault == 1003) {
                    boolean lowEndPanel = !SecurityStateUtils.hasHighEndPanel();
                    if (!partitionsArrayList.isEmpty() && lowEndPanel
                            && !partition.getCommonEnabled()) {
                        if (isAllPartitionsReady && partition.getStayArmed()) {
                            isAllPartitionsReady = true;
                        } else {
                            isAllPartitionsReady = false;
                        }
                        if (!isPartialSensorIssue) {
                            isPartialSensorIssue = isAllPartitionsReady;
                        }
                    }
                }
                String displayName = displayNameBuilder.toString();
                // The user's access to the partition, from the panel's authority list (the user
                // authority answer); a partition without it can't be picked.
                boolean noPermission = false;
                Device panelDevice = location == null ? null : location.getDeviceFromDeviceClass(Location.SECURITY_CLASS_ID);
                if (panelDevice != null && panelDevice.getPartitionAuthorityList() != null) {
                    // When several entries share the partition's id, the last one decides; with no
                    // entry, the row stays permitted.
                    for (PartitionAuthority authority : panelDevice.getPartitionAuthorityList()) {
                        if (authority.getPartitionId() == partition.getPartitionId()) {
                            noPermission = !authority.isAccessGranted();
                        }
                    }
                }
                PartitionsDisplayData displayData = new PartitionsDisplayData(displayName, partition.getPartitionId(), !noPermission, partition.getArmingState(), partition.getCommonEnabled());
                displayData.noPermission = noPermission;
                // The same flag the Partitions tab's rows show their remote-disarm icon for.
                displayData.isRemoteDisarm = partition.getStayArmed();
                // One described partition whose session status is not ready is enough to clear
                // allPartitionsReady for the card.
                if (!SecurityStateUtils.isReady(SessionManager.getPartitionStatus(partition.getPartitionId()))) {
                    canArmSystem = false;
                }
                displayData.extraStatus = partition.bypassCount;
                displayData.armed = SecurityStateUtils.isArmed(SessionManager.getPartitionStatus(partition.getPartitionId()));
                // A row whose arming state is an event code and whose session status is ready is
                // put in the event state and disabled; refreshPartitionViews keeps such rows
                // disabled.
                if (DeviceEventCodes.getEventCodes().contains(displayData.armingState) && SecurityStateUtils.isReady(SessionManager.getPartitionStatus(partition.getPartitionId()))) {
                    displayData.inEventState = true;
                    displayData.enabled = false;
                }
                // A stay-armed row is disabled and marked active only when its panel-mapped state
                // is 10226; otherwise it is marked inactive and keeps its enabled value.
                if (partition.getStayArmed()) {
                    if (SecurityStateUtils.mapArmStateForPanel(displayData.armingState) == 10226) {
                        displayData.enabled = false;
                        displayData.stayArmedActive = true;
                    } else {
                        displayData.stayArmedActive = false;
                    }
                }
                // Latches true at the first row with arming state 1000; the result is stored as
                // hasArmingState1000.
                if (!isEmptyState) {
                    if (partition.getArmingState() == 1000) {
                        isEmptyState = true;
                    } else {
                        isEmptyState = false;
                    }
                }
                // When several rows carry a valid error code, the last row's code and message
                // reach the card. Any valid error also makes the build call onDone further down.
                if (SecurityStateUtils.isErrorCode(partition.errorCode)) {
                    newUIState.errorCode = displayData.errorCode = partition.errorCode;
                    sensorName = partition.errorMessage;
                    isFaultSensorState = true;
                }
                if (SecurityStateUtils.isTransitionState(partition.getArmingState())) {
                    isFaultStateEnabled = true;
                }
                // Every row gets its partition's error code, valid or not; only valid codes reach
                // the card itself.
                displayData.errorCode = partition.errorCode;

                if (partition.getCommonEnabled()) {
                    // 101 marks a common row, which is the type applyFaultHighlight disables.
                    displayData.partitionType = 101;
                    newUIState.hasCommonPartition = true;
                } else {
                    displayData.partitionType = 100;
                }
                displayData.nightStayEnabled = partition.getNightStayEnabled();
                partitionsDisplayDataList.add(displayData);
                // statusActive is assigned only after the loop, so here it still holds the value a
                // new ConnectionState starts with. Rows that are ready, or whose state is not an
                // alert code, are skipped. Any other row makes the clear option available, the
                // same rule collectOpenPartitionIds uses.
                if (newUIState.statusActive ||
                        SecurityStateUtils.isReady(SessionManager.getPartitionStatus(partition.getPartitionId())) ||
                        !DeviceEventCodes.getAlertCodes().contains(partition.getArmingState())) continue;
                canDisarmSystem = true;
            }
        }

        newUIState.hasArmingState1000 = isEmptyState;
        newUIState.hasError = isFaultSensorState;
        newUIState.hasTransitionState = isFaultStateEnabled;
        newUIState.hasAlarm = panelAlarm;
        newUIState.hasAlarmOrCancel = panelAlarmOrCancel;
        newUIState.allPartitionsReady = canArmSystem;
        // Both start equal; onItemAdded falls back on the default copy to undo its own override.
        newUIState.armingDisabled = isPartialSensorIssue;
        newUIState.defaultArmingDisabled = isPartialSensorIssue;
        newUIState.hasClearablePartitions = canDisarmSystem;
        newUIState.invalidFaultState = isInvalidFaultState;
        ArrayList<PanelState> localPanelStates = new ArrayList<>();
        // Each panel trouble adds an icon-and-text entry and an analytics tag, in this fixed
        // order. All of them are skipped when the panel's troubles are to be hidden.
        if (!AppConfig.shouldHidePanelTroubles(partitionStatus.getPanelStatus())) {
            if (partitionStatus.getPanelStatus().isLowBattery()) {
                localPanelStates.add(new PanelState(R.drawable.ic_low_battery_motion_viewer, context.getString(R.string.system_low_battery)));
                AnalyticsTagger.tagPanelMultipleFailures(context, "Low Battery");
            }
            if (partitionStatus.getPanelStatus().isAcLoss()) {
                localPanelStates.add(new PanelState(R.drawable.ic_ac_loss, context.getString(R.string.ac_loss)));
                AnalyticsTagger.tagPanelMultipleFailures(context, "AC Loss");
            }
            if (partitionStatus.isCoverTamper()) {
                localPanelStates.add(new PanelState(R.drawable.ic_cover_tamper_img, context.getString(R.string.cover_tamper)));
                AnalyticsTagger.tagPanelMultipleFailures(context, "Cover Tamper");
            }
            if (partitionStatus.getPanelStatus().isRfJam()) {
                localPanelStates.add(new PanelState(R.drawable.ic_rf_jam, context.getString(R.string.rf_jam_detected)));
                AnalyticsTagger.tagPanelMultipleFailures(context, "RF Jam");
            }

            if (partitionStatus.getPanelStatus().isBatteryMissing()) {
                localPanelStates.add(new PanelState(R.drawable.ic_battery_missing, context.getString(R.string.system_battery_missing)));
                AnalyticsTagger.tagPanelMultipleFailures(context, "Battery Missing");
            }
        }
        newUIState.panelStates = new ArrayList<>(localPanelStates);

        if (isFaultSensorState) {
            // onDone may send the double disarm during the build. makeArmDisarmRequest then reads
            // the previously stored state, not this one, and throws if none exists.
            onDone();
            newUIState.errorMessage = sensorName;
        }
        if (isViewUpdate) {
            boolean isInitialLoad = false;
            // A failed sync (-1) is reported only the first time, because bitmapsReady is set right
            // after and is never cleared in this class.
            if (!CommonCache.getInstance().bitmapsReady && SessionManager.getSelectedLocation() != null
                    && LocationStatusManager.getInstance().getSelectedLocationStatus().hash == -1) {
                isInitialLoad = true;
            }
            newUIState.syncFailed = isInitialLoad;
            CommonCache.getInstance().bitmapsReady = true;
            view.setSecurityEnabled(AppHelper.isSecurityFeatureEnabled());

            // Hash 1 means active, the same rule onItemAdded applies to later device keys.
            newUIState.statusActive = LocationStatusManager.getInstance().getSelectedLocationStatus().hash == 1;
        } else {
            // The polling build leaves statusActive unset; onResponse copies it over from the
            // stored state.
            newUIState.syncFailed = false;
        }
        // Rows are sorted after they are built, and onResponse's position-by-position copy relies
        // on the old and new lists following the same order.
        Collections.sort(partitionsDisplayDataList, PartitionComparator.INSTANCE);
        newUIState.partitions = partitionsDisplayDataList;

        if (partitionStatus.getPanelStatus().getZones() != null && partitionStatus.getPanelStatus().getZones().size() > 0) {

            ArrayList<ZoneInfo> zoneStatusList = partitionStatus.getPanelStatus().getZones();
            String[] sensorValues = AppConfig.getFireSensorValues(view.requireContext(), zoneStatusList);
            if (sensorValues != null) {
                CameraUtils.logDebug(tag, "FIRE_SENSOR sensorValues[0] :" + sensorValues[0]);
                CameraUtils.logDebug(tag, "FIRE_SENSOR sensorValues[1] :" + sensorValues[1]);
                CameraUtils.logDebug(tag, "FIRE_SENSOR sensorValues[2] :" + sensorValues[2]);
                CameraUtils.logDebug(tag, "FIRE_SENSOR sensorValues[3] :" + sensorValues[3]);
                // Positions 0 and 2 go to firePartitionName and fireSensorValue2, and position 3
                // to fireSensorValue.
                newUIState.firePartitionName = sensorValues[0];
                newUIState.firePartitionSubtitle = sensorValues[1];
                newUIState.fireSensorValue2 = sensorValues[2];
                newUIState.fireSensorValue = sensorValues[3];
            }


        }

        // Gray when the partitions disagree, otherwise coloured by the shared state
        if (isArmingStatesInconsistent) {
            // For example, rows in 10226 and 10214 give gray; rows that are all in 10226 give red.
            newUIState.statusColor = R.color.gray_20;
        } else if (finalArmedOrDisarmState == 10226) {
            newUIState.statusColor = R.color.disarm_red;
        } else if (finalArmedOrDisarmState == 10214) {
            newUIState.statusColor = R.color.yellow;
        } else {
            newUIState.statusColor = R.color.gray_60;
        }

        // Runs after hasFaultPartition is final for this build, so common rows are disabled only
        // when a non-common partition is in transition.
        applyFaultHighlight(partitionsDisplayDataList);

        if (SessionManager.isPanelStatusSupported()) {
            // Uses the last cached panel flags; without them, networkType and isConnected keep
            // their defaults.
            PanelFlags panelConnectionStatus = LocationStatusManager.getInstance().getPanelConnectionStatus();
            if (panelConnectionStatus != null) {
                newUIState.networkType = panelConnectionStatus.networkType;
                newUIState.isConnected = !panelConnectionStatus.enabled;
            }
        }

        newUIState.auxiliaryStatus = partitionStatus.getPanelStatus().getAuxiliaryStatus();
        newUIState.auxiliaryDetails = partitionStatus.getPanelStatus().getAuxiliaryDetails();
        return newUIState;
    }

    /**
     * Checks the same conditions as the build's clear-option rule, but on the stored rows; it
     * throws when no state is stored.
     */
    public final ArrayList<Integer> collectOpenPartitionIds() {
        ConnectionState uiStateData = stateStore.globalStatus.getValue();
        ArrayList<PartitionsDisplayData> tempGlobalStatus = uiStateData.partitions;
        ArrayList<Integer> partitionIds = new ArrayList<>();
        for (PartitionsDisplayData partitionsDisplayData : tempGlobalStatus) {
            if (!SecurityStateUtils.isReady(SessionManager.getPartitionStatus(partitionsDisplayData.partitionId))
                    && DeviceEventCodes.getAlertCodes().contains(partitionsDisplayData.armingState)) {
                partitionIds.add(partitionsDisplayData.partitionId);
            }
        }
        return partitionIds;
    }

    @Override
    public void onResponse(PanelFullStatus partitionStatus) {
        CameraUtils.logDebug(tag, "Enter updatePartitionStatus");
        boolean isFullRefresh = false;
        ConnectionState uiStateData = buildPartitionDisplayState(partitionStatus, isFullRefresh);
        ConnectionState existingState = stateStore.globalStatus.getValue();
        // Polling results are dropped until onResult has stored a first state, since no other path
        // stores a state when none exists.
        if (existingState != null) {
            CameraUtils.logDebug(tag, "updateRequiredPollingData");
            // The color matters only on the transition path; the other two paths replace the old
            // state entirely.
            existingState.statusColor = uiStateData.statusColor;
            // The polling build skips the view-update steps, so the replacing state keeps the
            // status-active flag that the full refresh or the location status last stored.
            uiStateData.statusActive = existingState.statusActive;
            // Error and normal updates are handled the same way: uncheck the rows, store the new
            // state, redraw and hide progress.
            if (uiStateData.hasError) {
                CameraUtils.logDebug(tag, "displayErrorCard");
                setPartitionsSelected(uiStateData.partitions, false);
                stateStore.globalStatus.setValue(uiStateData);
                refreshPartitionViews(uiStateData.partitions);
                view.showProgress(false);
            } else if (uiStateData.hasTransitionState) {
                CameraUtils.logDebug(tag, "updateOldPartitionList globalStatusOld size=" + existingState.partitions.size() + " globalStatusNew size=" + uiStateData.partitions.size());
                // Arming states are copied by position: extra old entries keep theirs and extra
                // new entries are dropped. Besides these, only armingDisabled is taken from the new
                // state.
                int x = 0;
                Iterator<PartitionsDisplayData> iterator = existingState.partitions.iterator();
                while (iterator.hasNext()) {
                    PartitionsDisplayData pOld = iterator.next();
                    if (x >= uiStateData.partitions.size()) {
                        CameraUtils.logDebug(tag, "updateOldPartitionList old list is larger than new list, break");
                        break;
                    }
                    pOld.armingState = uiStateData.partitions.get(x).armingState;
                    x++;
                }
                existingState.armingDisabled = uiStateData.armingDisabled;
                stateStore.globalStatus.setValue(existingState);
            } else {
                CameraUtils.logDebug(tag, "displaySuccessfulCard");
                setPartitionsSelected(uiStateData.partitions, false);
                stateStore.globalStatus.setValue(uiStateData);
                refreshPartitionViews(uiStateData.partitions);
                view.showProgress(false);
            }
        }
    }

    /**
     * Returns the ids of checked rows. Rows in transition are left out unless debugMode is true: a
     * checked row in transition is kept only with debugMode.
     */
    public final ArrayList<Integer> collectPartitionIds(
            ArrayList<PartitionsDisplayData> uiList, boolean debugMode
    ) {
        ArrayList<Integer> result = new ArrayList<>();
        for (PartitionsDisplayData currentPart : uiList) {
            boolean shouldInclude = debugMode || !SecurityStateUtils.isTransitionState(currentPart.armingState);
            if (!currentPart.isReady || !shouldInclude) continue;
            result.add(currentPart.partitionId);
        }
        return result;
    }

    /**
     * initialDelay acts as the command type. -1 sends a zone-mode request, 0, 1 and 4 send a
     * bypass request, and other values send nothing but still reset the selection. A null location
     * does nothing and keeps the selection.
     */
    public void makeArmDisarmRequest(int partitionId, int commandId, int initialDelay, boolean forceStopBypass) {
        CameraUtils.logDebug(tag, "makeArmDisarmRequest commandType: " + initialDelay);

        // Recorded before any branch, even when the selection dialog opens, so the double disarm
        // in onDone targets it.
        targetPartitionId = partitionId;

        boolean isMultiSelect = SessionManager.isPartitionSelectionRequired();
        boolean isSinglePartition = (partitionId == -1);
        // No user code yet (-1) where the panel wants one: the keypad asks for it instead of sending.
        if (isMultiSelect && isSinglePartition) {
            // No request is sent on this path; only the selection dialog opens for the command id.
            view.showPartitionSelection(commandId);
        } else {
            ConnectionState currentState = stateStore.globalStatus.getValue();
            Objects.requireNonNull(currentState);
            ArrayList<PartitionsDisplayData> uiList = currentState.partitions;
            ArrayList<Integer> partitionIds;

            // forceStopBypass sends the partitions with open alerts and shows the clearing
            // message; otherwise the checked rows not in transition are sent.
            if (forceStopBypass) {
                partitionIds = collectOpenPartitionIds();
                showClearingSensorsMessage(partitionIds);
            } else {
                partitionIds = collectPartitionIds(uiList, false);
            }
            Location location = SessionManager.getSelectedLocation();
            if (location != null) {
                if (initialDelay != -1) {
                    if (initialDelay == 0 || initialDelay == 1 || initialDelay == 4) {
                        SetBypassRequest bypassRequest = new SetBypassRequest(
                                location.getLocationID(),
                                location.getSecurityDeviceID(),
                                initialDelay,
                                partitionId,
                                partitionIds);
                        if (PartitionSyncManager.getInstance() != null) {
                            // Bypass requests always pass false as the second argument, while
                            // zone-mode requests pass forceStopBypass.
                            PartitionSyncManager.getInstance().notifyUserChange(bypassRequest, false);
                        } else {
                            CameraUtils.logDebug(tag, "PartitionSyncManager instance is null");
                        }
                    }
                } else {
                    SetZoneModeRequest armDisarmRequest = new SetZoneModeRequest(
                            location.getLocationID(),
                            location.getSecurityDeviceID(),
                            initialDelay,
                            partitionId,
                            partitionIds);
                    if (PartitionSyncManager.getInstance() != null) {
                        PartitionSyncManager.getInstance().notifyUserChange(armDisarmRequest, forceStopBypass);
                    } else {
                        CameraUtils.logDebug(tag, "PartitionSyncManager instance is null");
                    }
                }

                setPartitionsSelected(uiList, false);
                view.setSelectAllChecked(false);
                view.showProgress(false);
                refreshPartitionViews(uiList);
                // Runs after refreshPartitionViews because that call enables every row not in the
                // event state, and common rows must be disabled again.
                applyFaultHighlight(uiList);
            }
        }
    }

    public void showClearingSensorsMessage(ArrayList<Integer> partitionIds) {
        StringBuilder builder = new StringBuilder();
        builder.append(view.requireContext().getString(R.string.clearing_sensors_for));
        // For example, [1, 2, 3] gives " P1, P2 and P3", [4, 7] gives " P4 and P7", and an empty
        // list adds nothing before the ellipsis.
        if (partitionIds.size() == 1) {
            builder.append(" P").append(partitionIds.get(0));
        } else {
            // Comma-separated list with the last two joined by "and"
            for (int i = 0; i < partitionIds.size(); i++) {
                int lastIndex = partitionIds.size() - 1;
                builder.append(" ");
                if (i == lastIndex) {
                    builder.append(view.requireContext().getString(R.string.and)).append(" ");
                }
                builder.append("P").append(partitionIds.get(i));
                if (i != lastIndex) {
                    if (i != lastIndex - 1)
                        builder.append(",");
                }
            }
        }
        builder.append(view.requireContext().getString(R.string.ellipsis));
        view.showProgressMessage(builder.toString());
    }

    // Partition selection under the names the status card uses.

    public final void setAllPartitionsChecked(ArrayList<PartitionsDisplayData> partitions, boolean checked) {
        setPartitionsSelected(partitions, checked);
    }

    /** The checked partitions, leaving out those in transition. */
    public final ArrayList<Integer> getSelectedPartitionIds() {
        ConnectionState state = stateStore.globalStatus.getValue();
        // Without a stored state this returns an empty list instead of throwing.
        return state == null ? new ArrayList<>() : collectPartitionIds(state.partitions, false);
    }

    /** Shows which partitions are clearing their sensors. */
    public final void setClearingPartitions(ArrayList<Integer> partitionIds) {
        showClearingSensorsMessage(partitionIds);
    }

    /**
     * True when a checked partition may not be commanded by this user; the card then shows its
     * no-authority text.
     */
    public final boolean hasAuthority(ArrayList<PartitionsDisplayData> partitions) {
        for (PartitionsDisplayData data : partitions) {
            if (data.isReady && (data.noPermission || data.restricted)) {
                return true;
            }
        }
        return false;
    }

    /** With nothing checked every partition whose state is known can be picked again. */
    public final void resetPartitionStates(ArrayList<PartitionsDisplayData> partitions) {
        for (PartitionsDisplayData data : partitions) {
            // A row becomes unselectable when its arming state is -999, it is pending or it is
            // restricted; every other row becomes selectable.
            data.selectable = data.armingState != -999 && !data.pending && !data.restricted;
        }
    }

    /**
     * The commands the partitions allow: disarm when all are armed, arming in progress while one
     * is in transition, the arm buttons otherwise.
     */
    public final void updateArmOptions(ArrayList<PartitionsDisplayData> partitions) {
        // An empty list starts with allArmed false and shows the arm options; a row in transition
        // takes priority over all rows being armed.
        boolean allArmed = !partitions.isEmpty();
        boolean inTransition = false;
        for (PartitionsDisplayData data : partitions) {
            allArmed &= SecurityStateUtils.isArmed(data.armingState);
            inTransition |= SecurityStateUtils.isTransitionState(data.armingState);
        }
        if (inTransition) {
            view.showArmingInProgress();
        } else if (allArmed) {
            view.showDisarmState();
        } else {
            view.showArmOptions();
        }
    }
}
