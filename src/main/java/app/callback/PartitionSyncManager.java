/*
 * Keeps the app's copy of a security panel's partition and zone status in step with the server,
 * and passes each change on to ResultCallback listeners. A full status response seeds
 * partitionStatusInfo and the zone caches. Later partition and zone updates, polled or pushed over
 * SignalR, go through a main-looper Handler and are merged in updateCurrentPartitionStatus, which
 * detects confirmed, reverted and alarm transitions. notifyUserChange sets an optimistic state,
 * starts a per-partition timer on the SecurityCommandHandler, and sends or queues the command;
 * responses, failures and timeouts then confirm, restore or flag each partition. A full status
 * must arrive first, since merges return while partitionStatusInfo is null.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;


import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.command2.CommandTimerCallback;
import app.command2.MessageCanceller;
import app.command2.SecurityCommandHandler;
import app.error.ApiException;
import app.home.DeviceStatusManager;
import app.mfa.request.MfaSettingsRequest;
import app.mfa.request.ResourceRequest;
import app.partition.model.PanelFullStatus;
import app.partition.model.PanelStatus;
import app.partition.model.PartitionIdsRequest;
import app.response.DefaultPayloadResponse;
import app.response.PayloadResponse;
import app.security.util.SecurityStateUtils;
import data.response.PanelStatusResponse;
import data.response.ZoneListResponse;
import subscription.SubscriptionCallback;
import request.ArmRequest;
import request.SetBypassRequest;
import request.SetZoneModeRequest;
import session.SessionManager;
import app.signalr.SignalRAvailability;
import subscription.Subscriber;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.network.signalr.models.partitionstatus.Partition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * One shared instance receives request results, failures and pushed data through its callback
 * methods, and owns the poll handler and the command timer that both feed back into the same
 * state.
 */
public class PartitionSyncManager implements Subscriber, CommandTimerCallback, SubscriptionCallback {
    /**
     * Set only by initInstance and cleared by resetPartitionSyncManager, so getInstance returns
     * null before the first initInstance and again after a reset.
     */
    public static PartitionSyncManager instance;
    /**
     * Current merged status. It is null until the first full status (api key 1024) is stored and
     * again after clearAll. updateCurrentPartitionStatus and handler messages 4 and 5 ignore
     * updates while it is null; setPartitionErrors, onCommandTimeout, clearSensors,
     * notifyUserChange and getZonesForPartition read it without a check, so they need it set.
     */
    public PanelFullStatus partitionStatusInfo;
    /**
     * Command errors held per partition id by the default branch of handleArmingFailure, created
     * on first use. A later reversal or timeout for that partition removes the entry and reports
     * its code and message.
     */
    public SparseArray<ArmingError> armingErrors;
    /**
     * Rewritten by each updateCurrentPartitionStatus: true when any partition entered an alarm
     * state, or changed alarm code as that method defines, during that merge. Read through
     * hasNewAlarm.
     */
    public boolean newAlarmPresent;
    /**
     * Partition id to the arming state held before a command that asked to clear sensors, created
     * lazily in notifyUserChange. clearSensors puts these states back when the call completes; a
     * confirmed transition deletes one entry, and an error with retry or a timeout empties the
     * map.
     */
    public SparseIntArray clearSensorsMap;
    public final String tag = PartitionSyncManager.class.getSimpleName();

    /**
     * Every notification goes to each listener here. Being a HashSet, adding the same listener
     * twice registers it once, and the order of calls is not fixed.
     */
    public final HashSet<ResultCallback> listeners = new HashSet<>();
    /**
     * Zones of each partition, rebuilt on full status and on merges that carry zones.
     * convertPartitionList reads it to count zones for the not-ready check on pushed partitions.
     */
    public final SparseArray<ArrayList<ZoneInfo>> zonesByPartition = new SparseArray<>();
    /**
     * Cleared by resetPartitionSyncManager. While false, onCompleted, onApiFailure and handleError
     * ignore their input; pushed data through onResponse is not gated by it.
     */
    public boolean enabled = true;
    /**
     * Zone id to zone, filled from each full status and never pruned except by clearAll. Zone
     * status updates write into these objects, and populateZones rebuilds a status's zone list
     * from them, so a zone missing from the full status does not appear in later merges.
     */
    public final SparseArray<ZoneInfo> zonesById = new SparseArray<>();
    /**
     * Commands that arrived while another was in flight; clearQueue resends or drops them.
     * updateCurrentPartitionStatus also reads it so polled data does not overwrite partitions
     * named in a queued request.
     */
    public final ArrayList<BaseRequestModel> requestQueue = new ArrayList<>();
    /**
     * True when no command is in flight: notifyUserChange sends at once and sets it false, and
     * clearQueue sets it true again.
     */
    public boolean firstRequest = true;
    /**
     * Partition id to System.currentTimeMillis() when its command began. notifyUserChange skips a
     * partition that has an entry, and the entry gives the duration reported when the change is
     * confirmed.
     */
    public final LongSparseArray<Long> commandStartTimes = new LongSparseArray<>();
    /**
     * False until the first full status is stored. The first switch to true also starts collecting
     * pushed PartitionStatus events, and clearAll posts false again.
     */
    public final MutableLiveData<Boolean> partitionsLoaded = new MutableLiveData<>(false);

    /**
     * Runs on the main looper, so data that onResponse receives is applied on the main thread, one
     * message at a time.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 1: status poll, 2: SignalR partition status, 3: one-time status, 4: SignalR zone status, 5: panel trouble flags
            switch (msg.what) {
                // pollPartitionStatus schedules the next tick only while SignalR is unavailable,
                // so the loop ends by itself once SignalR is available; this tick still makes one
                // status read.
                case 1:
                    CameraUtils.logDebug(tag, "pollingHandler:PARTITION_STATUS_POLL_VALUE");
                    pollPartitionStatus();
                    requestPartitionStatus();
                    break;
                // A single status read that schedules nothing further.
                case 3:
                    CameraUtils.logDebug(tag, "pollingHandler: PARTITION_STATUS_ONE_TIME_VALUE");
                    requestPartitionStatus();
                    break;
                // Zone update: each known zone takes the pushed status in place, zones missing
                // from zonesById are skipped, and nothing happens until a full status exists.
                case 4:
                    CameraUtils.logDebug(tag, "Sending signal r update ZONE_STATUS_SIGNALR_VALUE");
                    Bundle zoneStatusBundle = msg.getData();
                    if (zoneStatusBundle != null) {
                        ArrayList<ZoneInfo> signalRZoneInfoList = zoneStatusBundle.getParcelableArrayList("zone_status_signalr_bundle");
                        if (partitionStatusInfo == null)
                            return;
                        CameraUtils.logDebug(tag, "updateZoneStatus signalRZoneInfoList: " + signalRZoneInfoList);
                        if (signalRZoneInfoList != null) {
                            CameraUtils.logDebug(tag, "Data received: updateZoneStatus");
                            for (ZoneInfo zoneInfo : signalRZoneInfoList) {
                                ZoneInfo originalZone = zonesById.get(zoneInfo.getZoneId());
                                if (originalZone != null) {
                                    // The incoming object receives the cached previous status, the
                                    // cached zone receives the incoming status, and the timestamp
                                    // records when this push was applied.
                                    zoneInfo.setPreviousStatus(originalZone.getPreviousStatus());
                                    originalZone.setStatus(zoneInfo.getStatus());
                                    CameraUtils.logDebug(tag, "new zone ID and status value == " + originalZone.getZoneId() + " and status == " + originalZone.getStatus());
                                    originalZone.setLastUpdated(DateUtils2.getCurrentIsoDateTime());

                                    if (originalZone.isMonitored()) {
                                        // A monitored zone counts as faulted when its statusFlags
                                        // hold 2 but not 1. For example, flags {2} are faulted and
                                        // {1, 2} are not.
                                        boolean isFaulted = !originalZone.statusFlags.contains(1) && originalZone.statusFlags.contains(2);

                                        if (isFaulted) {
                                            CameraUtils.logDebug(tag, "sensor is FAULTED");
                                            // Only the pushed zones of the same partition are
                                            // counted, not the cached ones. Example:
                                            // countBypassedZones gives 3 and
                                            // countFaultedByDeviceType for type 13 gives 1; since
                                            // 3 differs from 1, a partition in 10200 or 10211 is
                                            // set to 10214 directly on the live status. If both
                                            // counts were 2, the state would stay.
                                            for (Partitions partitions : partitionStatusInfo.getStatus().getPartitions()) {
                                                if (partitions.getPartitionId() == zoneInfo.getPartitionId()) {
                                                    int partitionId = partitions.getPartitionId();
                                                    ArrayList<ZoneInfo> zoneInfo_arrayList = new ArrayList<>();
                                                    for (ZoneInfo signalRzoneInfo : signalRZoneInfoList) {
                                                        signalRzoneInfo.setStatus(signalRzoneInfo.getStatus());
                                                        if (signalRzoneInfo.getPartitionId() == partitionId) {
                                                            zoneInfo_arrayList.add(signalRzoneInfo);
                                                        }
                                                    }
                                                    int faulted_Count = CameraSettingsUtils.countBypassedZones(zoneInfo_arrayList);
                                                    int faulted_garage_door_Count = CameraSettingsUtils.countFaultedByDeviceType(13, zoneInfo_arrayList);
                                                    CameraUtils.logDebug(tag, "faulted count = " + faulted_Count + " faulted garage door count = " + faulted_garage_door_Count);
                                                    if (((partitions.getArmingState()) == 10200 || (partitions.getArmingState()) == 10211)
                                                            && (faulted_Count > 0) && faulted_Count != faulted_garage_door_Count) {
                                                        CameraUtils.logDebug(tag, "inside updateZoneStatus setting new arming state as DISARMED_NOT_READY_ALTERNATIVE_STATUS_CODE for partition Id == " + partitions.getPartitionId());
                                                        partitions.setArmingState(10214);
                                                    }
                                                }
                                            }
                                        } else {
                                            // A monitored zone that is not faulted triggers a
                                            // fresh partition status read instead of a local
                                            // change, once for each such zone in the push.
                                            requestPartitionStatus();
                                        }
                                    }
                                }
                            }
                            // Rebuilds the live zone list from the cache, then merges the live
                            // status into itself as a SignalR update, which reruns the transition
                            // and alarm checks and publishes the result.
                            populateZones(partitionStatusInfo.getStatus());
                            updateCurrentPartitionStatus(partitionStatusInfo, 2);
                        }
                    }
                    break;
                // Partition update: convertPartitionList keeps only id and arming state, and the
                // merge with source 2 takes everything else from the current status.
                case 2:
                    CameraUtils.logDebug(tag, "Sending signal r update PARTITION_STATUS_SIGNALR_VALUE");
                    Bundle bundle_signalr = msg.getData();
                    if (bundle_signalr != null) {
                        ArrayList<Partition> partitionArrayList = bundle_signalr.getParcelableArrayList("partition_status_signalr_bundle");
                        PanelFullStatus mPartitionInfo = new PanelFullStatus();
                        PanelStatus status = new PanelStatus();
                        ArrayList<Partitions> partitions = convertPartitionList(partitionArrayList);
                        CameraUtils.logDebug(tag, "partitions array size from signal r: " + partitions.size());
                        status.setPartitions(partitions);
                        mPartitionInfo.setStatus(status);
                        updateCurrentPartitionStatus(mPartitionInfo, 2);
                    }
                    break;
                // Trouble flags: a value of 1 sets the flag, 2 clears it, and any other value
                // leaves it as it was. That includes 0 for a key missing from the bundle, since
                // Bundle.getInt returns 0 then.
                case 5:
                    if (partitionStatusInfo == null) {
                        return;
                    }
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        int isInACLoss = bundle.getInt("AC_LOSS");
                        int isInLowBattery = bundle.getInt("LOW_BATTERY");
                        int isInCoverTamper = bundle.getInt("COVER_TAMPER");
                        int isInBatteryMissing = bundle.getInt("BATTERY_MISSING");
                        int isInRfJam = bundle.getInt("RF_JAM");

                        if (isInACLoss == 1) {
                            partitionStatusInfo.getStatus().setInAcLoss(true);
                        } else if (isInACLoss == 2) {
                            partitionStatusInfo.getStatus().setInAcLoss(false);
                        }

                        if (isInLowBattery == 1) {
                            partitionStatusInfo.getStatus().setInLowBattery(true);
                        } else if (isInLowBattery == 2) {
                            partitionStatusInfo.getStatus().setInLowBattery(false);
                        }

                        if (isInCoverTamper == 1) {
                            partitionStatusInfo.setCoverTampered(true);
                        } else if (isInCoverTamper == 2) {
                            partitionStatusInfo.setCoverTampered(false);
                        }

                        if (isInBatteryMissing == 1) {
                            partitionStatusInfo.getStatus().setInBatteryMissing(true);
                        } else if (isInBatteryMissing == 2) {
                            partitionStatusInfo.getStatus().setInBatteryMissing(false);
                        }

                        if (isInRfJam == 1) {
                            partitionStatusInfo.getStatus().setInRfJam(true);
                        } else if (isInRfJam == 2) {
                            partitionStatusInfo.getStatus().setInRfJam(false);
                        }
                        // Published even when no flag changed.
                        publishPartitionStatusInfo(partitionStatusInfo);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * notifyUserChange posts this handler's timers with the partition id as Message.what, so
     * removeMessages(partitionId) cancels that partition's timer. Its previousStates holds each
     * commanded partition's state from before the command.
     */
    public final MessageCanceller commandTimer = new SecurityCommandHandler(this);

    /**
     * Polls for partition status updates every five seconds while SignalR is unavailable.
     */
    public final void pollPartitionStatus() {
        CameraUtils.logDebug(tag, "pollPartitionStatus");
        // Called from the constructor, on each poll tick and on SignalR initialisation. With
        // SignalR available it cancels any pending tick; otherwise it posts a tick 5000 ms ahead,
        // and that tick calls back here, which keeps the loop going.
        if (SignalRAvailability.INSTANCE.isAvailable()) {
            CameraUtils.logDebug(tag, "hasSignalRAvailable");
            CameraUtils.logDebug(tag, "stopPollingPartitionStatus");
            handler.removeMessages(1);
        } else {
            CameraUtils.logDebug(tag, "fallback for Signal R");
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    /**
     * Update the panel partition status data with the latest updates.
     *
     * @param newPartitionInfo - Panel partition status data.
     * @param updateSource     - 1 or 3 for polled status data, 2 for SignalR data
     */
    public final void updateCurrentPartitionStatus(PanelFullStatus newPartitionInfo, int updateSource) {
        CameraUtils.logDebug(tag, "updateCurrentPartitionStatus source: " + updateSource);
        Location location = SessionManager.getLocation();
        // Merges are dropped until both a session location and a full status exist.
        if (location == null || partitionStatusInfo == null)
            return;

        // The location's partition-to-state map is updated in place with each merged state and set
        // back on the location near the end.
        SparseIntArray partitionArmMap = location.getPartitionArmMap();
        SparseIntArray bypassedZones = null;
        // Per-partition counts come only from zones carried by the incoming status. A push of bare
        // partitions carries none, so bypass counts and zonesByPartition stay as they were.
        if (newPartitionInfo.getStatus().getZones() != null && newPartitionInfo.getStatus().getZones().size() > 0) {
            bypassedZones = CameraSettingsUtils.countZonesByType(newPartitionInfo.getStatus().getZones());
        }

        ArrayList<Partitions> newPartitions = null;
        switch (updateSource) {
            // SignalR update: the incoming partitions hold only id and state, so the states of
            // matching partitions are written into the partition list of copy() of the current
            // status, and that copy becomes newPartitionInfo for the rest of the merge.
            case 2:
                PanelFullStatus copyPartitionStatusInfo = partitionStatusInfo.copy();
                newPartitions = copyPartitionStatusInfo.getStatus().getPartitions();
                for (Partitions partition : newPartitionInfo.getStatus().getPartitions()) {
                    for (Partitions newPartition : newPartitions) {
                        if (newPartition.getPartitionId() == partition.getPartitionId()) {
                            CameraUtils.logDebug(tag, "setting partition Id to new data, old value == " + newPartition.getArmingState());
                            CameraUtils.logDebug(tag, "override with the NEW VALUE == " + partition.getArmingState());
                            // Counts use the cached zones of the partition. Example:
                            // countBypassedZones gives 2 and countFaultedByDeviceType for type 13
                            // gives 0, so a pushed 10211 becomes 10214; if both give 2, 10211
                            // stays.
                            int newFaulted_count = CameraSettingsUtils.countBypassedZones(getZonesForPartition(newPartition.getPartitionId()));
                            int newFaulted_GarageDoor_count = CameraSettingsUtils.countFaultedByDeviceType(13, getZonesForPartition(newPartition.getPartitionId()));
                            if (SecurityStateUtils.isNotReadySupported()) {
                                // The panel reports its own not-ready state (as in convertPartitionList).
                                newPartition.setArmingState(partition.getArmingState());
                                break;
                            }
                            int armingState;
                            if (newFaulted_count >= 1 && ((partition.getArmingState()) == 10200 || (partition.getArmingState()) == 10211) && newFaulted_count != newFaulted_GarageDoor_count) {
                                CameraUtils.logDebug(tag, "setting arming state state as DISARMED_NOT_READY_ALTERNATIVE_STATUS_CODE");
                                armingState = 10214;
                            } else armingState = partition.getArmingState();
                            newPartition.setArmingState(armingState);
                            break;
                        }
                    }
                }
                newPartitionInfo = copyPartitionStatusInfo;
                break;
            // Polled update (sources 1 and 3; this class passes 1): any partition named in a
            // queued SetZoneModeRequest or SetBypassRequest takes the current entry at the same
            // list position. A poll therefore does not undo the optimistic state of a command
            // still waiting to be sent.
            case 1:
            case 3:
                newPartitions = newPartitionInfo.getStatus().getPartitions();
                ArrayList<Integer> pendingpartitionIds = new ArrayList<>();
                for (BaseRequestModel requestModel : requestQueue) {
                    ArrayList<Integer> partitionIds;
                    if (requestModel instanceof SetZoneModeRequest) {
                        partitionIds = ((SetZoneModeRequest) requestModel).partitions;
                    } else if (requestModel instanceof SetBypassRequest) {
                        partitionIds = ((SetBypassRequest) requestModel).zoneIds;
                    } else {
                        continue;
                    }
                    pendingpartitionIds.addAll(partitionIds);
                }
                int queueSize = pendingpartitionIds.size();
                CameraUtils.logInfo(tag, "Queue size is :" + queueSize);
                if (queueSize > 0) {
                    for (int index = 0; index < newPartitions.size(); index++) {
                        if (pendingpartitionIds.contains(newPartitions.get(index).getPartitionId())) {
                            newPartitions.set(index, partitionStatusInfo.getStatus().getPartitions().get(index));
                        }
                    }
                }
                break;
        }

        // Set when a reversal from 10308 is found; each reversal overwrites it, so the last one
        // decides. When true, a poll tick is scheduled five seconds later.
        boolean isInBypassState = false;
        ArrayList<Partitions> oldPartitions = partitionStatusInfo.getStatus().getPartitions();
        // For each merged partition, its state goes into the arm map, bypass data is refreshed,
        // and it is compared with the current partition of the same id. A merged partition with no
        // current match gets no transition handling and no carried-over error.
        for (Partitions newPartition : newPartitions) {
            if (partitionArmMap != null) {
                partitionArmMap.put(newPartition.getPartitionId(), newPartition.getArmingState());
            }
            for (Partitions oldPartitionInfo : oldPartitions) {
                if (bypassedZones != null) {
                    newPartition.bypassCount = bypassedZones.get(newPartition.getPartitionId());
                    zonesByPartition.put(newPartition.getPartitionId(), getZonesForPartition(newPartition.getPartitionId()));
                }
                if (oldPartitionInfo.getPartitionId() == newPartition.getPartitionId()) {
                    CameraUtils.logDebug(tag, "PartitionId: " + oldPartitionInfo.getPartitionId() + " Old state: " + oldPartitionInfo.getArmingState() + " New state: " + newPartition.getArmingState());
                    // A reverted state is only looked for while no error is pending on the partition
                    if ((oldPartitionInfo.errorCode == 0)) {
                        int oldState = oldPartitionInfo.getArmingState();
                        int newState = newPartition.getArmingState();
                        // notifyUserChange sets 10307 or 10308 as optimistic states. A reversal is
                        // old 10307 turning into a disarmed state, or old 10308 turning into a
                        // stay state, as SecurityStateUtils judges them.
                        boolean isStateReverted = (oldState != newState
                                && ((oldState == 10307 && SecurityStateUtils.isDisarmedState(newState))
                                || (oldState == 10307 && SecurityStateUtils.isDisarmed(newState))))
                                || (oldState == 10308 && SecurityStateUtils.isStayState(newState));

                        if (isStateReverted) {
                            SecurityCommandHandler commandHandler = (SecurityCommandHandler) commandTimer;
                            int partitionId = newPartition.getPartitionId();
                            CameraUtils.logDebug(commandHandler.tag, "shouldNotifySecurityStateReverted partitionId");
                            // A reversal counts only while the command handler still holds a state
                            // for the partition (SparseIntArray.get gives 0 when absent). Then the
                            // timer is cancelled and the error reported: the stored ArmingError's
                            // code and message if there is one, else 1001 with an empty message.
                            // The break skips the transition check for this partition.
                            if (commandHandler.previousStates.get(partitionId) > 0 || commandHandler.secondaryStates.get(partitionId) > 0) {
                                CameraUtils.logDebug(tag, "State reverted");
                                isInBypassState = oldState == 10308;
                                commandTimer.removeMessages(partitionId);
                                if (armingErrors != null && armingErrors.get(newPartition.getPartitionId()) != null) {
                                    ArmingError armingError = armingErrors.get(partitionId);
                                    armingErrors.remove(partitionId);
                                    // notifyStateReversal marks the error on the current status
                                    // and clears the queue without resending. The merged partition
                                    // gets the same code, so the error survives the swap at the
                                    // end.
                                    notifyStateReversal(partitionId, armingError.errorCode, armingError.message);
                                    newPartition.errorMessage = (armingError.message);
                                    newPartition.errorCode = (armingError.errorCode);
                                } else {
                                    newPartition.errorCode = (1001);
                                    notifyStateReversal(partitionId, 1001, "");
                                }
                                break;
                            }
                        }
                    }

                    // This covers leaving 10307 for a stay state, leaving 10308, 10213 or an alarm
                    // code for a disarmed state, and 10308 for an alarm (disarmed, then a new alarm
                    // before a status read the panel disarmed). Disarms count here as well as arms.
                    boolean transitionedToArmedState = (oldPartitionInfo.getArmingState() == 10307
                            && SecurityStateUtils.isStayState(newPartition.getArmingState()))
                            || (oldPartitionInfo.getArmingState() == 10308
                            && SecurityStateUtils.isDisarmedState(newPartition.getArmingState()))
                            || (oldPartitionInfo.getArmingState() == 10308
                            && SecurityStateUtils.isDisarmed(newPartition.getArmingState()))
                            || (oldPartitionInfo.getArmingState() == 10308
                            && SecurityStateUtils.isAlarmState(newPartition.getArmingState()))
                            || (oldPartitionInfo.getArmingState() == 10213
                            && SecurityStateUtils.isDisarmedState(newPartition.getArmingState()))
                            || (oldPartitionInfo.getArmingState() == 10213
                            && SecurityStateUtils.isDisarmed(newPartition.getArmingState()))
                            || (SecurityStateUtils.isAlarmCode(oldPartitionInfo.getArmingState()) && SecurityStateUtils.isDisarmedState(newPartition.getArmingState()))
                            || (SecurityStateUtils.isAlarmCode(oldPartitionInfo.getArmingState()) && SecurityStateUtils.isDisarmed(newPartition.getArmingState()));

                    // On a confirmed change, a partition with a recorded start time reports the
                    // elapsed time and its pre-command state, taken from the command handler, to
                    // analytics. The start time is then deleted so a new command can start.
                    if (transitionedToArmedState) {
                        CameraUtils.logInfo(tag, "mPartitionsInCommandExecutionStartTime size:" + commandStartTimes.size());
                        if (commandStartTimes != null && commandStartTimes.size() > 0 && (commandStartTimes.indexOfKey(newPartition.getPartitionId()) >= 0)) {
                            String duration = AppHelper.getSecondsSince(commandStartTimes.get(newPartition.getPartitionId()));
                            CameraUtils.logDebug(tag, "State command executed successfully old state: " + oldPartitionInfo.getArmingState() + " new state: " + newPartition.getArmingState());
                            int originalOldState = ((SecurityCommandHandler) commandTimer).clearPartitionState(newPartition.getPartitionId());
                            //Analytics Tracking Arm State Change
                            int newState = newPartition.getArmingState();
                            String originalAlarmStatus = AppHelper.getAlarmStatusText(originalOldState);
                            String newAlarmStatus = AppHelper.getAlarmStatusText(newState);
                            if (originalAlarmStatus != null && newAlarmStatus != null) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("Original State", originalAlarmStatus);
                                map.put("New State", newAlarmStatus);
                                map.put("Duration", duration);
                                AnalyticsTagger.trackEventWithAttributes(AppContextHolder.INSTANCE.getContext(), "Arm State Change", map);
                            }

                            CameraUtils.logDebug(tag, "originalOldState:: " + originalOldState + " newState:: " + newPartition.getArmingState() + " duration:: " + duration);
                            commandStartTimes.delete(newPartition.getPartitionId());
                        }
                        // The stored error and errorCode are cleared only once armingErrors
                        // exists. Listeners get onProgress with the new state in either case.
                        if (armingErrors != null) {
                            armingErrors.remove(newPartition.getPartitionId());
                            newPartition.errorCode = (0);
                        }
                        if (clearSensorsMap != null)
                            clearSensorsMap.delete(newPartition.getPartitionId());
                        int partitionId = newPartition.getPartitionId();
                        int newState = newPartition.getArmingState();
                        CameraUtils.logDebug(tag, "notifyPartitionStateChanged partitionId: " + partitionId);
                        for (ResultCallback listener : listeners) {
                            listener.onProgress(partitionId, newState);
                        }
                    } else {
                        // No recognised transition: the current entry's error code is carried onto
                        // the merged partition, so an error lasts until it is acknowledged or a
                        // confirmed transition clears it.
                        CameraUtils.logDebug(tag, "State no change");
                        CameraUtils.logDebug(tag, "oldPartitionInfo.hasErrorOccurred() " + oldPartitionInfo.errorCode);
                        newPartition.errorCode = (oldPartitionInfo.errorCode);
                    }
                    break;
                }
            }
        }

        // Reads status once more after five seconds; if SignalR is unavailable, that tick keeps
        // the polling loop going.
        if (isInBypassState) {
            handler.sendEmptyMessageDelayed(1, 5 * 1000);
        }

        if (SessionManager.getLocation() != null) {
            SessionManager.getLocation().setPartitionArmMap(partitionArmMap);
        }

        // Compares against the status from before this merge. An alarm is new when the state was
        // not an alarm before, or when the alarm code changed to 10212 or 10215 from another code
        // that is not 10212; from 10215, only 10212 counts. Example: 10215 to 10212 is new, 10212
        // to 10215 is not. An empty or null previous list makes any alarm new.
        ArrayList<Partitions> previousPartitions = partitionStatusInfo.getStatus().getPartitions();
        ArrayList<Partitions> updatedPartitions = newPartitionInfo.getStatus().getPartitions();
        boolean isAlarmStateChanged = false;
        for (Partitions updatedPartition : updatedPartitions) {
            if (SecurityStateUtils.isAlarmState(updatedPartition.getArmingState())) {
                boolean isNewAlarm = false;
                if (previousPartitions != null && previousPartitions.size() > 0) {
                    for (Partitions previousPartition : previousPartitions) {
                        if (previousPartition.getPartitionId() == updatedPartition.getPartitionId()) {
                            int previousState = previousPartition.getArmingState();
                            int updatedState = updatedPartition.getArmingState();
                            if (!SecurityStateUtils.isAlarmState(previousState)
                                    || ((previousState != updatedState)
                                    && (previousState != 10212)
                                    && (previousState == 10215
                                    ? updatedState == 10212
                                    : (updatedState == 10215 || updatedState == 10212)))) {
                                isNewAlarm = true;
                                break;
                            }
                        }
                    }
                } else {
                    isNewAlarm = true;
                }
                if (isNewAlarm) {
                    isAlarmStateChanged = true;
                    break;
                }
            }
        }
        newAlarmPresent = isAlarmStateChanged;
        CameraUtils.logDebug(tag, "publishPartitionStatusInfo setNewAlarmPresent : " + newAlarmPresent);

        // The merged status replaces the current one only here, after every comparison with the
        // old one; listeners then get onResponse.
        partitionStatusInfo = newPartitionInfo;
        publishPartitionStatusInfo(partitionStatusInfo);
    }

    /**
     * Marks the listed partitions with the error and frees them for a new command. With retry,
     * each partition's timer is cancelled, and its saved pre-command state is restored and
     * published if the handler held any saved state; the clear-sensors map is emptied. The queue
     * is then resent when retry is true and dropped when false.
     */
    public final void setPartitionErrors(ArrayList<Integer> partitionIds, int errorCode, boolean retry, String message) {
        CameraUtils.logDebug(tag, "setHasErrorOccurredForPartitions");
        for (Partitions partition : partitionStatusInfo.getStatus().getPartitions()) {
            if (partitionIds.contains((partition.getPartitionId()))) {
                CameraUtils.logDebug(tag, "partitions with error: " + partition.getPartitionId() + " Error code:" + errorCode);
                partition.errorCode = (errorCode);
                partition.errorMessage = (message);
                commandStartTimes.delete(partition.getPartitionId());
            }
        }
        if (retry) {
            CameraUtils.logDebug(tag, "commandErrorOccurred");
            SecurityCommandHandler commandHandler = (SecurityCommandHandler) commandTimer;
            CameraUtils.logDebug(commandHandler.tag, "notifyErrorOccurred");
            CameraUtils.logDebug(commandHandler.tag, "Handle Cancel Command");
            SparseIntArray previousStates = new SparseIntArray();
            if (commandHandler.previousStates.size() > 0) {
                for (int partitionId : partitionIds) {
                    // Only states above 0 are restored, since 0 is what SparseIntArray.get returns
                    // for a partition with nothing saved.
                    if (commandHandler.previousStates.get(partitionId) > 0)
                        previousStates.put(partitionId, commandHandler.previousStates.get(partitionId));
                    commandHandler.removeMessages(partitionId);
                    commandHandler.previousStates.delete(partitionId);
                }
            } else {
                previousStates = null;
            }
            if (previousStates != null) {
                for (int index = 0; index < previousStates.size(); index++) {
                    for (Partitions partition : partitionStatusInfo.getStatus().getPartitions()) {
                        if (partition.getPartitionId() == previousStates.keyAt(index)) {
                            CameraUtils.logDebug(tag, "on commandErrorOccurred setting arming state == " + partition.getPartitionId());
                            partition.setArmingState(previousStates.get(partition.getPartitionId()));
                        }
                    }
                }
                publishPartitionStatusInfo(partitionStatusInfo);
            }
            if (clearSensorsMap != null)
                clearSensorsMap.clear();
        }
        clearQueue(retry);
    }

    /**
     * Restores the previous arming state of partitions whose command timed out.
     */
    public void onCommandTimeout(SparseIntArray partitionStates) {
        ArrayList<Integer> partitionIds = new ArrayList<>();
        CameraUtils.logInfo(tag, "Total timedout partition are:" + partitionStates.size());
        for (Partitions partition : partitionStatusInfo.getStatus().getPartitions()) {
            // A non-zero entry marks a timed-out partition and holds its state before the command.
            // That state is restored on the status and in the location's arm map.
            if (partitionStates.get(partition.getPartitionId()) != 0) {
                int partitionId = partition.getPartitionId();
                CameraUtils.logDebug(tag, "commandTimeout partitionId: " + partitionId + " previousState: " + partitionStates.get(partitionId));
                partition.setArmingState(partitionStates.get(partitionId));

                Location location = SessionManager.getLocation();
                if (location != null) {
                    SparseIntArray partitionArmMap = location.getPartitionArmMap();
                    if (partitionArmMap != null) {
                        partitionArmMap.put(partitionId, partitionStates.get(partitionId));
                    }
                }
                partitionIds.add(partitionId);
                ArrayList<Integer> timedOutIds = new ArrayList<>();
                timedOutIds.add(partitionId);

                // A stored ArmingError turns the timeout into error 1001 with its message,
                // otherwise 1002. Both reach setPartitionErrors without retry, which drops queued
                // commands.
                if (armingErrors != null) {
                    ArmingError armingError = armingErrors.get(partitionId);
                    if (armingError != null) {
                        armingErrors.remove(partitionId);
                        handleArmingFailure(1001, armingError.message, timedOutIds);
                        continue;
                    }
                }
                handleArmingFailure(1002, null, timedOutIds);
            }
        }

        if (clearSensorsMap != null) {
            clearSensorsMap.clear();
        }

        publishPartitionStatusInfo(partitionStatusInfo);
    }

    /**
     * Routes a command error by code. In the first group, -4502, -4114, -4106 and 4101 mark the
     * error, restore pre-command states and resend the queue, while 1001 and 1002 only mark it.
     * 4500 and 4501 ask the command handler, after 2000 ms, to check the last command's state with
     * message 5001. Any other code is stored per partition and surfaces only on a later reversal
     * or timeout.
     */
    public final void handleArmingFailure(int errorCode, String message, ArrayList<Integer> partitionIds) {
        CameraUtils.logError(tag, "handleArmingDisarmingFailure with error code:" + errorCode);
        switch (errorCode) {
            case -4502:
            case -4114:
            case -4106:
            case 4101:
            case 1001:
            case 1002:

                setPartitionErrors(partitionIds,
                        errorCode,
                        (errorCode == -4502) || (errorCode == -4114)
                                || (errorCode == -4106) || (errorCode == 4101),
                        message);
                break;
            case 4500:
            case 4501:
                CameraUtils.logError(tag, "onCompletedWithError handleCommandPoll");
                SecurityCommandHandler commandHandler = (SecurityCommandHandler) commandTimer;
                Message pollMessage = new Message();
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("msg_partition_ids", partitionIds);
                bundle.putString("msg_command_type", "check_last_command_state");
                pollMessage.setData(bundle);
                pollMessage.what = 5001;
                commandHandler.sendMessageDelayed(pollMessage, 2000L);
                break;

            default:
                CameraUtils.logError(tag, "onCompletedWithError default");
                if (armingErrors == null) {
                    armingErrors = new SparseArray<>();
                }
                for (int partitionId : partitionIds) {
                    armingErrors.put(partitionId, new ArmingError(errorCode, message));
                }
                break;
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(tag, "onCompleted api key: " + response.getApiKey());
        if (!enabled)
            return;

        switch (response.getApiKey()) {
            // For keys 13 and 32, queued commands are sent and saved clear-sensor states restored,
            // and listeners get onDone. When isDscPanel is true, any partition still at 10307 is
            // set to 999, and listeners get onResponse once for each such partition.
            case 13:
            case 32:
                clearQueue(true);
                if (clearSensorsMap != null) {
                    CameraUtils.logInfo(tag, "OnCompleted....");
                    clearSensors();
                    notifyListenersRefresh();
                }
                CameraUtils.logInfo(tag, "checkForIntermediateStateforDSCPanel");

                if (SessionManager.isDscPanel()) {
                    for (Partitions partition : partitionStatusInfo.getStatus().getPartitions()) {
                        if ((partition.getArmingState()) == 10307) {
                            CameraUtils.logDebug(tag, " inside checkForIntermediateStateforDSCPanel");
                            partition.setArmingState(999);
                            for (ResultCallback listener : listeners) {
                                listener.onResponse(partitionStatusInfo);
                            }
                        }
                    }
                }
                break;
            // Same handling without the isDscPanel step; the log calls it disarm success. With no
            // clear-sensors map, nothing more happens.
            case 14:
            case 111:
                clearQueue(true);
                CameraUtils.logDebug(tag, "do disarm success");
                if (clearSensorsMap == null)
                    return;
                CameraUtils.logDebug(tag, "OnCompleted null != mClearSensorsMap");
                clearSensors();
                notifyListenersRefresh();
                break;
            // Full status: a payload without status is ignored. A changed payload replaces the
            // current status; the location's arm, partition-name and zone-name maps are rebuilt,
            // and the zone caches are refreshed. An equal payload changes nothing. Either way,
            // listeners get onResult.
            case 1024:
                PayloadResponse payloadResponse = (PayloadResponse) response;
                if (payloadResponse.payload.getStatus() == null)
                    break;
                if (!payloadResponse.payload.equals(partitionStatusInfo)) {
                    CameraUtils.logDebug(tag, "Partition full information changed");

                    partitionStatusInfo = payloadResponse.payload;

                    SparseIntArray bypassedZones = new SparseIntArray();
                    if (partitionStatusInfo.getStatus() != null && partitionStatusInfo.getStatus().getZones() != null && partitionStatusInfo.getStatus().getZones().size() > 0) {
                        bypassedZones = CameraSettingsUtils.countZonesByType(partitionStatusInfo.getStatus().getZones());
                    }

                    CameraUtils.logInfo(tag, "updateCacheAndBypassedZonesState");
                    SparseIntArray partitionArmMap = new SparseIntArray();
                    SparseArray<String> partitionNameMap = new SparseArray<>();
                    SparseArray<String> zoneNameMap = new SparseArray<>();
                    for (Partitions partition : partitionStatusInfo.getStatus().getPartitions()) {
                        partitionArmMap.put(partition.getPartitionId(), partition.getArmingState());
                        partitionNameMap.put(partition.getPartitionId(), partition.getPartitionName());
                        partition.bypassCount = bypassedZones.get(partition.getPartitionId());
                        zonesByPartition.put(partition.getPartitionId(), getZonesForPartition(partition.getPartitionId()));
                    }
                    if (partitionStatusInfo.getStatus().getZones() != null)
                    for (ZoneInfo zone : partitionStatusInfo.getStatus().getZones()) {
                        zoneNameMap.put(zone.getZoneId(), zone.getDisplayName(null));
                        zonesById.put(zone.getZoneId(), zone);
                    }

                    if (SessionManager.getLocation() != null) {
                        SessionManager.getLocation().setZoneNameMap(zoneNameMap);
                        SessionManager.getLocation().setPartitionArmMap(partitionArmMap);
                        SessionManager.getLocation().setPartitionNameMap(partitionNameMap);
                    }
                    // Runs on the first stored full status, and again only after clearAll has
                    // posted false.
                    if (!partitionsLoaded.getValue()) {
                        partitionsLoaded.setValue(true);
                        // Pushed arm states are merged into this status, so they are heard from now on.
                        EventsBroadcaster.INSTANCE.startCollecting("PartitionStatus", 2, this);
                    }
                    CameraUtils.logDebug(tag, "called from GET_PARTITIONS_FULL_STATUS when they are NOT EQUAL");
                } else {
                    CameraUtils.logDebug(tag, "No change in full Partition information");
                }
                publishFullPartitions(partitionStatusInfo);
                break;
            case 130:
                notifyListenersRefresh();
                break;
            // Partition status that differs from the current one: its zone statuses go into the
            // cached zones, its zone list is replaced by all cached zones, and it is merged as
            // source 1.
            case 1025:
                DefaultPayloadResponse partitionHandlingResponse = (DefaultPayloadResponse) response;
                if (!partitionHandlingResponse.payload.equals(partitionStatusInfo)) {
                    CameraUtils.logDebug(tag, "Partition information changed");
                    ArrayList<ZoneInfo> signalRZoneInfoList = partitionHandlingResponse.payload.getStatus().getZones();
                    if (zonesById != null && signalRZoneInfoList != null && signalRZoneInfoList.size() > 0) {
                        for (ZoneInfo zoneInfo : signalRZoneInfoList) {
                            if (zonesById.get(zoneInfo.getZoneId()) != null) {
                                zonesById.get(zoneInfo.getZoneId()).setStatus(zoneInfo.getStatus());
                            }
                        }
                    }
                    populateZones(partitionHandlingResponse.payload.getStatus());
                    updateCurrentPartitionStatus(partitionHandlingResponse.payload, 1);
                } else {
                    CameraUtils.logDebug(tag, "No change in Partition information");
                }

                break;
            default: // Do Nothing
        }
    }

    @Override
    public void onApiFailure(int apiKey, ApiException exception) {
        CameraUtils.logDebug(tag, "onCompletedWithError apiKey: " + apiKey);
        if (!enabled)
            return;

        switch (apiKey) {
            case 13:
            case 14:
            case 32:
            case 111:
            case 130:
                // Only PartitionIdsRequest carries partition ids. Other errors from
                // these calls leave the partitions unchanged.
                if (exception instanceof PartitionIdsRequest) {
                    CameraUtils.logDebug(tag, "onCompletedWithError SecurityActionFailedException");
                    ArrayList<Integer> partitionIds = ((PartitionIdsRequest) exception).partitionIds;
                    handleArmingFailure(exception.errorCode, exception.message, partitionIds);
                }
                break;
            case 1024:
                notifyOnError(apiKey, exception);
                break;
            case 1025:
                // Error 4002 on this read forces a full-status request, which reseeds everything
                // through api key 1024.
                if (exception.errorCode == 4002) {
                    fetchPartitionFullStatus(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleError(int subscriptionKey, Exception exception) {
        CameraUtils.logDebug(tag, "onError subscriptionKey: " + subscriptionKey);

        if (enabled)
            notifyOnError(subscriptionKey, exception);
        return false;
    }

    @Override
    public void onDeviceRemoved(int subscriptionKey) {
        CameraUtils.logDebug(tag, "onStarting subscriptionKey: " + subscriptionKey);
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        // Pushed data is turned into handler messages, so every status change is applied on the
        // main thread. Only these object types are read, and within them api key 15 for partitions
        // or trouble flags and 1003 for zones.
        switch (response.getObjectType()) {
            case "FlagStatus":
            case "BLEEnableStatus":
            case "ZoneStatus":
            case "PartitionStatus":
                if (response.getApiKey() == 15) {
                    CameraUtils.logDebug(tag, "Data received:GET_PANEL_ARM_STATUS");
                    SubscriptionManager.INSTANCE.cancelKey(15);
                    PanelStatusResponse panelStatusRes = (PanelStatusResponse) response;
                    Message msg;
                    // Pushed partitions unknown to the current status are left out. The first
                    // entry with state -1001 or -2001, or with partition id -1, ends the scan,
                    // keeping only entries collected before it. If none are kept, no message is
                    // sent.
                    if (panelStatusRes.partitions != null) {
                        int armingState;
                        ArrayList<Partition> partitions = null;
                        for (Partition signalr_partition : panelStatusRes.partitions) {
                            armingState = signalr_partition.getArmingState();
                            CameraUtils.logDebug(tag, "onDataReceived armingState: " + armingState);
                            if (armingState == -1001 || armingState == -2001 || signalr_partition.getPartitionId() == -1)
                                break;

                            CameraUtils.logDebug(tag, "SIGNALR Partition id: " + signalr_partition.getPartitionId() + " arming state; " + signalr_partition.getArmingState());

                            if (partitionStatusInfo == null)
                                break;
                            for (Partitions panel_partition : partitionStatusInfo.getStatus().getPartitions()) {
                                if (signalr_partition.getPartitionId() == panel_partition.getPartitionId()) {
                                    if (partitions == null) {
                                        partitions = new ArrayList<>();
                                    }
                                    partitions.add(signalr_partition);
                                    break;
                                }
                            }
                        }

                        if (partitions != null) {
                            CameraUtils.logDebug(tag, "partitionArrayList != null");
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("partition_status_signalr_bundle", partitions);
                            msg = new Message();
                            msg.what = 2;
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        }
                    } else {
                        // Without partition data, the response is sent as trouble flags in message
                        // 5, whose handler reads 1, 2 and other values as described there.
                        msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putInt("AC_LOSS", panelStatusRes.isInACLoss);
                        bundle.putInt("LOW_BATTERY", panelStatusRes.armingMode);
                        bundle.putInt("COVER_TAMPER", panelStatusRes.panelType);
                        bundle.putInt("BATTERY_MISSING", panelStatusRes.trouble);
                        bundle.putInt("RF_JAM", panelStatusRes.status);
                        msg.setData(bundle);
                        msg.what = 5;
                        handler.sendMessage(msg);
                    }
                }
                if (response.getApiKey() == 1003) {
                    CameraUtils.logDebug(tag, "Data received:GET_ZONE_LIST_IN_STATE ");
                    ZoneListResponse zoneListResponse = (ZoneListResponse) response;
                    // A zone list is forwarded as message 4, which is ignored until a full status
                    // exists.
                    if (zoneListResponse.zoneInfos != null) {
                        CameraUtils.logDebug(tag, "signalRZoneInfoList != null");
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("zone_status_signal_bundle".equals("") ? "" : "zone_status_signalr_bundle", zoneListResponse.zoneInfos);
                        Message msg = new Message();
                        msg.what = 4;
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }
                break;
            default:
                break;
        }
        CameraUtils.logDebug(tag, "Do nothing");
    }

    /**
     * A command error kept per partition in armingErrors until a reversal or timeout reports it.
     */
    public class ArmingError {
        public final int errorCode;
        public final String message;

        public ArmingError(int errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }
    }

    /**
     * Returns the current instance, or null before initInstance and after a reset.
     */
    public static synchronized PartitionSyncManager getInstance() {
        return instance;
    }

    /**
     * Creates the instance only when none exists, so repeated calls keep the same one.
     */
    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new PartitionSyncManager();
        }
    }

    /**
     * Starts the polling check at once; no tick is scheduled if SignalR is already available.
     */
    public PartitionSyncManager() {
        pollPartitionStatus();
    }

    public void addListener(ResultCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(ResultCallback listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Clearing the sensors by sending the update to the observing classes.
     */
    public final void clearSensors() {
        for (Partitions partition : partitionStatusInfo.getStatus().getPartitions()) {
            if (clearSensorsMap.get(partition.getPartitionId()) != 0) {
                CameraUtils.logDebug(tag, "on updatePartitionOnClearSensors setting arming state " + clearSensorsMap.get(partition.getPartitionId()));
                partition.setArmingState(clearSensorsMap.get(partition.getPartitionId()));
                clearSensorsMap.delete(partition.getPartitionId());
                commandStartTimes.delete(partition.getPartitionId());
                ((SecurityCommandHandler) commandTimer).clearPartitionState(partition.getPartitionId());
            }
        }
        publishPartitionStatusInfo(partitionStatusInfo);
    }

    /**
     * SignalR has not reported a commanded partition's new state in time: its status is read
     * once more while the command waits for the change.
     */
    public void onSignalRTimeout() {
        CameraUtils.logDebug(tag, "onSignalRTimeout");
        requestPartitionStatus();
    }

    @Override
    public void onDisconnected() {
        CameraUtils.logDebug(tag, "onDisconnected");
    }

    @Override
    public void onSignalRInitialize() {
        CameraUtils.logDebug(tag, "onSignalRInitialize");
        // Rechecks availability, cancelling the pending poll tick or scheduling one.
        pollPartitionStatus();
    }

    @Override
    public void onConnected() {
        CameraUtils.logDebug(tag, "on connected");
    }

    /**
     * Tells listeners to refresh through onDone; used after clear-sensor restores and for api key
     * 130.
     */
    public final void notifyListenersRefresh() {
        for (ResultCallback listener : listeners) {
            listener.onDone();
        }
    }

    /**
     * Applies a command's expected result before the server confirms it: SetBypassRequest and
     * ArmRequest set 10307, SetZoneModeRequest sets 10308. Any other request changes no partition
     * but is still sent or queued. A partition that already has a start time is skipped, so a
     * second command cannot overwrite the first one's saved state.
     */
    public void notifyUserChange(BaseRequestModel requestModel, boolean shouldClearSensors) {
        CameraUtils.logDebug(tag, "notifyUserChange: ");
        SparseIntArray previousStates = new SparseIntArray();
        ArrayList<Integer> partitionIds = new ArrayList<>();
        int armingState = 10307;
        if (requestModel instanceof SetBypassRequest) {
            CameraUtils.logDebug(tag, "notifyUserChange: Arming");
            partitionIds = ((SetBypassRequest) requestModel).zoneIds;
        } else if (requestModel instanceof SetZoneModeRequest) {
            CameraUtils.logDebug(tag, "notifyUserChange: Disarming");
            armingState = 10308;
            partitionIds = ((SetZoneModeRequest) requestModel).partitions;
        } else if (requestModel instanceof ArmRequest) {
            partitionIds = ((ArmRequest) requestModel).partitions;
        } else {
            armingState = 0;
        }
        for (int partitionId : partitionIds) {
            for (Partitions partition : partitionStatusInfo.getStatus().getPartitions()) {
                if (partitionId == partition.getPartitionId()) {
                    if (commandStartTimes.get(partitionId) == null) {
                        commandStartTimes.put(partitionId, System.currentTimeMillis());
                        CameraUtils.logDebug(tag, "notifyUserChange partitionId: " + partitionId + " prevSTate: " + partition.getArmingState());
                        // With shouldClearSensors, the pre-command state is kept so clearSensors
                        // can restore it once the call completes.
                        if (shouldClearSensors) {
                            if (clearSensorsMap == null)
                                clearSensorsMap = new SparseIntArray();
                            clearSensorsMap.put(partitionId, partition.getArmingState());
                        }
                        previousStates.put(partitionId, partition.getArmingState());
                        CameraUtils.logDebug(tag, "on notifyUserChange setting arming state == " + armingState);
                        partition.setArmingState(armingState);
                        break;
                    }
                }
            }
        }
        publishPartitionStatusInfo(partitionStatusInfo);
        CameraUtils.logInfo(tag, "handleCommandInitiated api key: " + previousStates);
        SecurityCommandHandler commandHandler = (SecurityCommandHandler) commandTimer;
        // Each changed partition gets a new timer, 45000 ms, or 330000 ms with a different command
        // type when isDscPanel is true. Any earlier timer is removed first, and the saved state
        // goes into the handler's previousStates, which setPartitionErrors and the reversal check
        // read.
        for (int index = 0; index < previousStates.size(); index++) {
            int partitionId = previousStates.keyAt(index);
            commandHandler.removeMessages(partitionId);
            Message message = new Message();
            Bundle bundle = new Bundle();
            long delay = 45000L;
            String commandType;
            if (SessionManager.isDscPanel()) {
                delay = 330000L;
                commandType = "second_command_timer";
            } else {
                commandType = "first_command_timer";
            }
            bundle.putString("msg_command_type", commandType);
            message.setData(bundle);
            message.what = partitionId;
            CameraUtils.logDebug(commandHandler.tag, "startTimer partitionId: " + partitionId + " prevState: " + previousStates.valueAt(index));
            commandHandler.previousStates.put(partitionId, previousStates.valueAt(index));
            CameraUtils.logDebug(commandHandler.tag, "Delay added for " + delay);
            commandHandler.sendMessageDelayed(message, delay);
        }
        CameraUtils.logInfo(tag, "Queue first request: NotifyUserChange " + firstRequest);
        // The first command is sent now; later ones wait in requestQueue until clearQueue resends
        // or drops them.
        if (firstRequest) {
            CameraUtils.logDebug(tag, "queue is first request is true");
            firstRequest = false;
            SubscriptionManager.INSTANCE.requestMultiple(requestModel, DeviceStatusManager.getInstance(), this, true);
        } else {
            CameraUtils.logDebug(tag, "queue is first request is FALSE");
            requestQueue.add(requestModel);
            CameraUtils.logInfo(tag, "Queue size is :" + requestQueue.size());
        }
    }

    /**
     * Stops this instance: listeners are dropped, the poll tick and all command timers cancelled,
     * pushed-event collection ended and results ignored. The static instance is cleared so
     * initInstance can build a new one; cached status stays on this object.
     */
    public void resetPartitionSyncManager() {
        CameraUtils.logDebug(tag, "resetPartitionSyncManager");
        listeners.clear();
        CameraUtils.logDebug(tag, "stopPollingPartitionStatus");
        handler.removeMessages(1);
        enabled = false;
        EventsBroadcaster.INSTANCE.cancelJobs(this);
        if (commandTimer != null) {
            commandTimer.removeCallbacksAndMessages(null);
        }
        instance = null;
    }

    /**
     * Marks the in-flight command finished, so the next notifyUserChange sends at once. Example:
     * two queued requests with true are both sent and the list emptied; with false the list is
     * only emptied.
     */
    public final void clearQueue(boolean pingerFirstReqSignalr) {
        firstRequest = true;
        if (requestQueue != null && requestQueue.size() > 0) {
            if (pingerFirstReqSignalr) {
                for (BaseRequestModel requestModel : requestQueue) {
                    SubscriptionManager.INSTANCE.requestMultiple(requestModel, DeviceStatusManager.getInstance(), this, true);
                }
            }
            requestQueue.clear();
            CameraUtils.logInfo(tag, "Queue Cleared:");
        }
    }

    /**
     * Partitions with neither fire nor common enabled; an empty list when no status is held.
     */
    public List<Partitions> getAvailablePartitions() {
        ArrayList<Partitions> availablePartitions = new ArrayList<>();
        if (partitionStatusInfo != null && partitionStatusInfo.getStatus() != null)
            for (Partitions partition : partitionStatusInfo.getStatus().getPartitions()) {
                if (!partition.getFireEnabled() && !partition.getCommonEnabled()) {
                    availablePartitions.add(partition);
                }
            }

        return availablePartitions;
    }

    public ArrayList<ZoneInfo> getZoneInfoList() {
        // Null, not an empty list, when no status is held.
        if (partitionStatusInfo != null && partitionStatusInfo.getStatus() != null)
            return partitionStatusInfo.getStatus().getZones();

        return null;
    }

    public ArrayList<Partitions> getPartitionFullStatusData() {
        CameraUtils.logDebug(tag, "getPartitionFullStatusData: ");
        if (partitionStatusInfo != null && partitionStatusInfo.getStatus() != null)
            return partitionStatusInfo.getStatus().getPartitions();

        return null;
    }

    /**
     * Filters the current status's zones by partition id. It needs partitionStatusInfo set and
     * gives an empty list when the status has no zones.
     */
    public final ArrayList<ZoneInfo> getZonesForPartition(int partitionId) {
        ArrayList<ZoneInfo> zonesInPartition = new ArrayList<>();
        ArrayList<ZoneInfo> zoneInfoArrayList = partitionStatusInfo.getStatus().getZones();
        if (zoneInfoArrayList != null) {
            for (ZoneInfo zoneInfo : zoneInfoArrayList) {
                if (zoneInfo.getPartitionId() == partitionId) {
                    zonesInPartition.add(zoneInfo);
                }
            }
        }

        return zonesInPartition;
    }

    public boolean hasNewAlarm() {

        CameraUtils.logDebug(tag, "sgetNewAlarmPresent: " + newAlarmPresent);
        return newAlarmPresent;
    }


    public void fetchPartitionFullStatus(boolean shouldForceFetch) {
        CameraUtils.logDebug(tag, "getPartitionFullStatusData forceFetch: " + shouldForceFetch + " mPartitionsFullStatusInfo:" + partitionStatusInfo);
        // Requests the full status when forced or when nothing is cached; otherwise it republishes
        // the cached status through onResult without a request.
        if (shouldForceFetch || partitionStatusInfo == null) {
            CameraUtils.logDebug(tag, "makePartitionFullStatusRequest");
            SubscriptionManager.INSTANCE.request(new MfaSettingsRequest(), DeviceStatusManager.getInstance(), this);
        } else {
            publishFullPartitions(partitionStatusInfo);
        }
    }

    /**
     * Pull the signal r status for the partitions.
     */
    public final void requestPartitionStatus() {
        CameraUtils.logDebug(tag, "makePartitionStatusRequest");
        SubscriptionManager.INSTANCE.requestMultiple(new ResourceRequest(SessionManager.getResourceId()), DeviceStatusManager.getInstance(), this, true);
    }

    public final void notifyOnError(int subscriptionKey, Exception exception) {
        CameraUtils.logDebug(tag, "notifyOnError subscriptionKey: " + subscriptionKey + " exception: " + exception);
        for (ResultCallback listener : listeners) {
            listener.onFailure(subscriptionKey, exception);
        }
    }

    /**
     * Marks one partition with the error without retry, so no saved state is restored and queued
     * commands are dropped.
     */
    public final void notifyStateReversal(int partitionId, int errorCode, String errorMsg) {
        CameraUtils.logDebug(tag, "notifyStateReversal partitionId: " + partitionId);
        ArrayList<Integer> partitionIds = new ArrayList<>();
        partitionIds.add(partitionId);
        setPartitionErrors(partitionIds, errorCode, false, errorMsg);
    }

    /** Clears every partition's error (the status card's error was dismissed). */
    public void resetErrorState() {
        onAllErrorsAcknowledged();
    }

    /**
     * Clears every partition's code and message, then publishes once; does nothing when no status
     * is held.
     */
    public void onAllErrorsAcknowledged() {
        CameraUtils.logDebug(tag, "onAllErrorsAcknowledged");
        if (partitionStatusInfo == null) {
            return;
        }
        for (Partitions partition : partitionStatusInfo.getStatus().getPartitions()) {
            acknowledgeErrorForPartition(partition);
        }

        publishPartitionStatusInfo(partitionStatusInfo);
    }

    public final void acknowledgeErrorForPartition(Partitions partition) {
        CameraUtils.logDebug(tag, "onErrorAcknowledgedForPartition partitionId: " + partition.getPartitionId());
        partition.errorCode = (0);
        partition.errorMessage = ("");
    }

    /**
     * index is a position in the current partition list, not a partition id, and must lie within
     * that list.
     */
    public void onPartitionErrorAcknowledged(int index) {
        Partitions partition = partitionStatusInfo.getStatus().getPartitions().get(index);
        CameraUtils.logDebug(tag, "onPartitionErrorAcknowledged partition: " + partition.getPartitionId());
        acknowledgeErrorForPartition(partition);
        publishPartitionStatusInfo(partitionStatusInfo);
    }

    /**
     * onResult carries a full status load; publishPartitionStatusInfo below sends each merged or
     * locally changed status through onResponse.
     */
    public final void publishFullPartitions(PanelFullStatus status) {
        CameraUtils.logDebug(tag, "publishFullPartitions");
        for (ResultCallback listener : listeners) {
            listener.onResult(status);
        }
    }

    public final void publishPartitionStatusInfo(PanelFullStatus status) {
        for (ResultCallback listener : listeners) {
            listener.onResponse(status);
        }
    }

    /**
     * Builds bare Partitions holding only the pushed id and arming state. Unless not-ready is
     * supported, a 10200 or 10211 state becomes 10214 when the cached zones' countBypassedZones is
     * at least 1 and differs from the type 13 faulted count. Example: counts 1 and 0 give 10214; 1
     * and 1 keep the pushed state.
     */
    private ArrayList<Partitions> convertPartitionList(ArrayList<Partition> partitionArrayList) {
        CameraUtils.logDebug(tag, "Enter convertPartitionList");
        int armingState;
        ArrayList<Partitions> partitions = new ArrayList<>();
        for (Partition signalr_partition : partitionArrayList) {
            Partitions partition = new Partitions();
            partition.setPartitionId(signalr_partition.getPartitionId());
            if (!SecurityStateUtils.isNotReadySupported()) {
                int faulted_Count = CameraSettingsUtils.countBypassedZones(zonesByPartition.get(signalr_partition.getPartitionId()));
                int faulted_garage_door_Count = CameraSettingsUtils.countFaultedByDeviceType(13, zonesByPartition.get(signalr_partition.getPartitionId()));
                CameraUtils.logDebug(tag, "faulted count == " + faulted_Count);
                if ((signalr_partition.getArmingState() == 10200 || signalr_partition.getArmingState() == 10211) &&
                        faulted_Count >= 1 && faulted_Count != faulted_garage_door_Count) {
                    armingState = 10214;
                } else {
                    armingState = signalr_partition.getArmingState();
                }
            } else {
                armingState = signalr_partition.getArmingState();
            }
            partition.setArmingState(armingState);
            partitions.add(partition);
        }
        return partitions;
    }

    /**
     * Replaces the status's zone list with a new list of every cached zone, in ascending zone id
     * order, since SparseArray keeps its keys sorted.
     */
    public final void populateZones(PanelStatus status) {
        ArrayList<ZoneInfo> zones = new ArrayList<>();
        for (int i = 0; i < zonesById.size(); i++) {
            zones.add(zonesById.valueAt(i));
        }

        status.setZones(zones);
    }

    /** The row at this position of the partition list had its error acknowledged. */
    public void notifyPartitionChanged(int position) {
        onPartitionErrorAcknowledged(position);
    }

    public void unregister(ResultCallback listener) {
        removeListener(listener);
    }

    public void fetchFullStatus(boolean shouldForceFetch) {
        fetchPartitionFullStatus(shouldForceFetch);
    }

    /**
     * Same as getPartitionFullStatusData, so null when no status is held.
     */
    public ArrayList<Partitions> getPartitions() {
        return getPartitionFullStatusData();
    }

    public void reset() {
        resetPartitionSyncManager();
    }

    /** A status pushed over SignalR; handled as any other response. */
    @Override
    public void onDataReceived(BaseResponseModel response) {
        onResponse(response);
    }

    /**
     * Drops the partition and zone data of the current manager, if one exists, so a screen that
     * reads it shows nothing until the next full status arrives.
     */
    public static synchronized void clearAll() {
        PartitionSyncManager manager = instance;
        if (manager == null)
            return;
        manager.partitionStatusInfo = null;
        manager.armingErrors = null;
        manager.clearSensorsMap = null;
        manager.zonesByPartition.clear();
        manager.zonesById.clear();
        manager.commandStartTimes.clear();
        // postValue delivers on the main thread, so this may be called from any thread. Listeners,
        // queued commands and timers are left as they are.
        manager.partitionsLoaded.postValue(false);
    }
}
