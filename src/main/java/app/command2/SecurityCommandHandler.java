package app.command2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;

import app.callback.PartitionSyncManager;
import app.callback.ResultCallback;
import app.camera.util.CameraUtils;
import app.home.HomeDataManager;
import app.signalr.SignalRManager;
import request.ZoneIdListRequest;
import subscription.SubscriptionManager;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Handles security partition commands and their lifecycle timeouts.
 * Manages two-phase command state tracking:
 * pendingStates: Commands waiting for signal-r response
 * waitingStateChanges: Commands waiting for state change confirmation
 * Uses timer messages to track command timeouts and notify callbacks.
 */
public class SecurityCommandHandler extends Handler implements MessageCanceller {

    private static final String MSG_COMMAND_TYPE = "msg_command_type";
    private static final String MSG_PARTITION_IDS = "msg_partition_ids";
    private static final String FIRST_COMMAND_TIMER_TIMEOUT = "first_command_timer";
    private static final String SECOND_COMMAND_TIMER_TIMEOUT = "second_command_timer";
    private static final String CHECK_SECURITY_PANEL_LAST_COMMAND_STATE = "check_last_command_state";
    /**
     * The second phase waits 10000 ms, or 10 s, for the state change.
     */
    private static final long SECOND_COMMAND_TIMEOUT = 10000L;

    public final String tag = SecurityCommandHandler.class.getSimpleName();
    public final CommandTimerCallback callback;

    /**
     * Keys are partition IDs and values are modes. SparseIntArray.get returns 0 when a key is
     * missing, so 0 means the partition is not tracked.
     */
    public final SparseIntArray pendingStates = new SparseIntArray();
    public final SparseIntArray waitingStateChanges = new SparseIntArray();
    /** The same two maps under the names PartitionSyncManager reads. */
    public final SparseIntArray previousStates = pendingStates;
    public final SparseIntArray secondaryStates = waitingStateChanges;

    public SecurityCommandHandler(CommandTimerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message message) {
        Bundle data = message.getData();
        String commandType = data.getString(MSG_COMMAND_TYPE);
        CameraUtils.logDebug(tag, "CommandType:" + commandType + " Message.What:" + message.what);

        // Every message must carry a command type, otherwise this throws NullPointerException.
        // Unknown types fall through without action.
        switch (Objects.requireNonNull(commandType)) {
            case FIRST_COMMAND_TIMER_TIMEOUT:
                // For timer messages, message.what holds the partition ID.
                handleFirstCommandTimOut(message);
                break;
            case SECOND_COMMAND_TIMER_TIMEOUT:

                CameraUtils.logDebug(tag, "SECOND_COMMAND_TIMER timed out message.what: " + message.what + " mPartitionsWaitingStateChangeFromAPI: " + waitingStateChanges);
                ((PartitionSyncManager) callback).onCommandTimeout(collectPendingStates());
                break;
            case CHECK_SECURITY_PANEL_LAST_COMMAND_STATE:
                ArrayList<Integer> partitionIds = data.getIntegerArrayList(MSG_PARTITION_IDS);
                Objects.requireNonNull(partitionIds);

                // A partition counts as pending if either phase still holds a nonzero mode for it.
                boolean isActionPending = partitionIds.stream()
                        .anyMatch(id -> pendingStates.get(id) > 0 || waitingStateChanges.get(id) > 0);

                if (isActionPending) {
                    CameraUtils.logDebug(tag, "Action still pending for partitions");
                    PartitionSyncManager syncManager = (PartitionSyncManager) callback;
                    CameraUtils.logDebug(syncManager.tag, "makeCheckSecurityPanelLastCommandStateRequest partitionIDs: " + partitionIds);
                    // This sends a single query. No follow-up check message is posted from here.
                    SubscriptionManager.INSTANCE.request(new ZoneIdListRequest(partitionIds), HomeDataManager.getInstance(), syncManager);
                } else {
                    CameraUtils.logDebug(tag, "Action not pending for partitions, stopping last command state poll");
                }
                break;
        }
    }

    /**
     * Clears the tracked state of a partition and cancels its timers.
     *
     * @param partitionId the ID of the partition to clear
     * @return mode from the previous state, or 0 if no previous state existed
     */
    public int clearPartitionState(int partitionId) {
        CameraUtils.logDebug(tag, "notifySecurityStateChanged partitionId");
        // removeMessages(what) cancels both the first and second timers for this partition.
        removeMessages(partitionId);
        // The mode comes only from pendingStates, so a partition already in the second phase
        // returns 0.
        int prevMode = pendingStates.get(partitionId);
        pendingStates.delete(partitionId);
        waitingStateChanges.delete(partitionId);
        return prevMode;
    }

    /**
     * Collects all pending states from both tracking maps and clears them.
     *
     * @return combined sparse array of all pending states for timeout notification
     */
    public final SparseIntArray collectPendingStates() {
        SparseIntArray combinedPendingStates = new SparseIntArray();
        for (int i = 0; i < pendingStates.size(); i++) {
            int key = pendingStates.keyAt(i);
            // When a key is in both maps, the later put from waitingStateChanges overwrites it.
            combinedPendingStates.put(key, pendingStates.get(key));
            removeMessages(key);
        }
        for (int i = 0; i < waitingStateChanges.size(); i++) {
            int key = waitingStateChanges.keyAt(i);
            combinedPendingStates.put(key, waitingStateChanges.get(key));
            removeMessages(key);
        }
        // The maps are cleared only after both loops, because the loops iterate over them.
        pendingStates.clear();
        waitingStateChanges.clear();
        return combinedPendingStates;
    }

    /**
     * Handles timeout for first phase command (signal-r response timeout).
     *
     * @param message contains the partition ID in message.what
     */
    private void handleFirstCommandTimOut(Message message) {
        int partitionId = message.what;
        // While SignalR is active, the command moves to the second phase instead of failing.
        if (SignalRManager.instance.isActive()) {
            // Signal r is active so not notify callback
            CameraUtils.logDebug(tag, "Signal r did not give back response within expected time prevState: " + pendingStates.get(partitionId));
            Message nextMessage = new Message();
            Bundle nextBundle = new Bundle();
            nextBundle.putString(MSG_COMMAND_TYPE, SECOND_COMMAND_TIMER_TIMEOUT);
            nextMessage.setData(nextBundle);
            nextMessage.what = partitionId;
            // The mode is copied before it is deleted. Reversing these two lines would store 0.
            waitingStateChanges.put(partitionId, pendingStates.get(partitionId));
            pendingStates.delete(partitionId);

            ((PartitionSyncManager) this.callback).onSignalRTimeout();

            for (ResultCallback listener : ((PartitionSyncManager) this.callback).listeners) {
                listener.onCount(partitionId);
            }
            // The second timer is posted after the listeners are notified, and it fires in 10 s.
            sendMessageDelayed(nextMessage, SECOND_COMMAND_TIMEOUT);
        } else {
            CameraUtils.logDebug(tag, "Signal r is not active, waiting for polling");
            ((PartitionSyncManager) callback).onCommandTimeout(collectPendingStates());
            pendingStates.delete(partitionId);
        }
    }
}
