/*
 * Keeps the display fields of a list of DeviceSettings in step with sync status and arming state,
 * then tells a RefreshListener to redraw. onItemsUpdated rewrites each entry's sync text, color
 * and icon from LocationStatusManager. onCompleted handles a location response under api key 108
 * and sets the state text and icon of each matching entry from its partitions. Both paths change
 * the DeviceSettings objects in place before calling onLocationsUpdated.
 */
package location;

import android.content.Context;
import android.util.LongSparseArray;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.network.partition.Partitions;

import callbacks2.RegistrationListener;

import app.error.ApiException;

import app.location4.DeviceSettings;
import app.location4.LocationResponse;
import app.location4.PartitionInfo;

import app.security.util.SecurityStateUtils;

import location.status.LocationStatusManager;

import panel.status.DeviceKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import subscription.Subscriber;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class LocationSelectionPresenter implements Subscriber, RegistrationListener {
    public ArrayList<Location> locations;
    public RefreshListener listener;
    public Context context;
    public ArrayList<DeviceSettings> locationSelectionList;
    public final LongSparseArray<Integer> integerArray;

    /**
     * Listener used to send location list update callbacks.
     */
    public interface RefreshListener {
        /**
         * Locations are updated.
         */
        void onLocationsUpdated();
    }

    /**
     * The list must not be null, which is checked here. It is kept by reference, so the caller
     * sees every change made to its entries.
     */
    public LocationSelectionPresenter(RefreshListener refreshListener, Context context, ArrayList<DeviceSettings> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "locationSelectionList");
        this.listener = refreshListener;
        this.context = context;
        this.locationSelectionList = arrayList;
        this.integerArray = new LongSparseArray<>();
    }

    /**
     * Sets the sync status text, color and icon of the given location.
     */
    public final void updateSyncStatus(DeviceSettings deviceSettings) {
        // Sync statuses are read from the shared LocationStatusManager, keyed by the entry's
        // lastUpdated value. Standard users and entries without a status are left unchanged.
        LongSparseArray<DeviceKey> locationSyncStatuses = LocationStatusManager.getInstance().locationSyncStatuses;
        if (locationSyncStatuses.get(deviceSettings.lastUpdated) != null && !AppHelper.isStandardUser()) {
            // The status value picks the display: -1 gives unsuccessful with disarm_red and the
            // failed icon, 0 gives synced with arm_green and the success icon, and 1 gives syncing
            // with black_40_opacity and the syncing icon. Any other value returns and leaves the
            // entry as it was. The fields country, region and rank hold the text, color and
            // drawable.
            int status = locationSyncStatuses.get(deviceSettings.lastUpdated).hash;
            if (status != -1) {
                if (status != 0) {
                    if (status != 1) {
                        return;
                    }
                    String string2 = this.context.getString(R.string.syncing);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.syncing)");
                    deviceSettings.country = string2;
                    // hasAlarm is set in all three cases, while isOnline is true only for the
                    // syncing state.
                    deviceSettings.hasAlarm = true;
                    deviceSettings.isOnline = true;
                    deviceSettings.region = ContextCompat.getColor(this.context, R.color.black_40_opacity);
                    deviceSettings.rank = R.drawable.ic_syncing;
                } else {
                    String string3 = this.context.getString(R.string.synced);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.synced)");
                    deviceSettings.country = string3;
                    deviceSettings.hasAlarm = true;
                    deviceSettings.isOnline = false;
                    deviceSettings.region = ContextCompat.getColor(this.context, R.color.arm_green);
                    deviceSettings.rank = R.drawable.ic_sync_success;
                }
            } else {
                String string4 = this.context.getString(R.string.sync_unsuccessful);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.sync_unsuccessful)");
                deviceSettings.country = string4;
                deviceSettings.hasAlarm = true;
                deviceSettings.isOnline = false;
                deviceSettings.region = ContextCompat.getColor(this.context, R.color.disarm_red);
                deviceSettings.rank = R.drawable.ic_sync_failed;
            }
        }
    }

    /**
     * Returns false and does nothing with the error; API failures and device removals are ignored
     * in the same way.
     */
    @Override
    public final boolean handleError(int apiKey, Exception exc) {
        return false;
    }

    @Override
    public final void onApiFailure(int apiKey, ApiException apiException) {
    }

    @Override
    public final void onCompleted(BaseResponseModel baseResponseModel) {
        // Only responses under api key 108 are handled, and such a response must be a
        // LocationResponse or the cast throws. A null locationEntries list throws through
        // Intrinsics.
        if (baseResponseModel != null && baseResponseModel.getApiKey() == 108) {
            List<PartitionInfo> list = ((LocationResponse) baseResponseModel).locationEntries;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            }
            Iterator<PartitionInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                PartitionInfo partitionInfo = iterator.next();
                Iterator<DeviceSettings> it = this.locationSelectionList.iterator();
                while (it.hasNext()) {
                    DeviceSettings next2 = it.next();
                    // Signs are ignored when matching, so lastUpdated -42 matches timestamp 42.
                    // Only the first matching entry is updated, because the break after it leaves
                    // the inner loop.
                    if (Math.abs(next2.lastUpdated) == Math.abs(partitionInfo.timestamp)) {
                        List<? extends Partitions> partitions = partitionInfo.partitions;
                        if (partitions != null) {
                            int armingState;
                            resolveState:
                            {
                                // With exactly one partition, its state is used directly. With any
                                // other count, the states are compared in neighbouring pairs: [2,
                                // 2, 3] stops at index 2 with sameState false, while [2, 2] keeps
                                // it true.
                                if (partitions.size() != 1) {
                                    List<? extends Partitions> list2 = partitionInfo.partitions;
                                    Intrinsics.checkNotNull(list2);
                                    int size = list2.size();
                                    int index = 1;
                                    boolean sameState = true;
                                    while (index < size) {
                                        List<? extends Partitions> list3 = partitionInfo.partitions;
                                        Intrinsics.checkNotNull(list3);
                                        int state = list3.get(index).getArming_state();
                                        List<? extends Partitions> list4 = partitionInfo.partitions;
                                        Intrinsics.checkNotNull(list4);
                                        if (state != list4.get(index - 1).getArming_state()) {
                                            sameState = false;
                                            break;
                                        }
                                        index++;
                                    }
                                    // The connection check uses the panel status of the selected
                                    // location, not of the entry being updated. When that panel is
                                    // disconnected, the entry shows the communication failure text
                                    // and armingState 1000 is used for its icon.
                                    if (LocationStatusManager.getInstance().getPanelStatusForSelectedLocation() != null
                                            && !LocationStatusManager.getInstance().getPanelStatusForSelectedLocation().connected) {
                                        String string2 = this.context.getString(R.string.communication_failure);
                                        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.communication_failure)");
                                        next2.setZipCode(string2);
                                        armingState = 1000;
                                        break resolveState;
                                    }
                                    // An empty partition list reaches this point with sameState
                                    // still true. The unlabeled break then leaves the location
                                    // loop without changing the text or the icon.
                                    if (size == 0) {
                                        break;
                                    }
                                    // Partitions in different states get the
                                    // msg_access_location_to text instead of a state name.
                                    if (!sameState) {
                                        String string3 = this.context.getString(R.string.msg_access_location_to);
                                        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.msg_access_location_to)");
                                        next2.setZipCode(string3);
                                        // leaves the location loop without changing the state icon
                                        break;
                                    }
                                }
                                // All partitions agree at this point, so partition 0 stands for
                                // the whole location: its state picks the text resource and,
                                // through armingState, the icon.
                                List<? extends Partitions> list5 = partitionInfo.partitions;
                                Intrinsics.checkNotNull(list5);
                                int stateId = SecurityStateUtils.alarmStringRes(list5.get(0).getArming_state());
                                String string4 = this.context.getString(stateId);
                                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(stateId)");
                                next2.setZipCode(string4);
                                List<? extends Partitions> list6 = partitionInfo.partitions;
                                Intrinsics.checkNotNull(list6);
                                armingState = list6.get(0).getArming_state();
                            }
                            // The icon is stored in the index field, and alarmDrawable is called
                            // with true on both the single-state path and the
                            // communication-failure path.
                            next2.index = SecurityStateUtils.alarmDrawable(armingState, true);
                        }
                        break;
                    }
                }
            }
            // The listener is called once for each handled response, even when no entry matched.
            this.listener.onLocationsUpdated();
        }
    }

    @Override
    public final void onItemAdded(DeviceKey dmMaster) {
        Intrinsics.checkNotNullParameter(dmMaster, "value");
    }

    @Override
    public final void onItemsUpdated(LongSparseArray<DeviceKey> longSparseArray) {
        // The array itself is only checked for null. Each entry is refreshed from
        // LocationStatusManager, and the listener is notified even when the array is null.
        if (longSparseArray != null) {
            Iterator<DeviceSettings> it = this.locationSelectionList.iterator();
            while (it.hasNext()) {
                DeviceSettings next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "loc");
                updateSyncStatus(next);
            }
        }
        this.listener.onLocationsUpdated();
    }

    @Override
    public final void onDeviceRemoved(int apiKey) {
    }
}
