/*
 * Turns panel status pushed by PartitionSyncManager into a sorted list of partition rows, stores
 * it with the zones grouped by type in model.result, scrolls the tab to one focused partition, and
 * sends arm, disarm or bypass requests back through the same manager. The rows in model.result are
 * shared state that each update merges into: onResult matches old rows by primaryId, while
 * onResponse pairs them by index and returns early when no list has been stored yet. The listener
 * callbacks depend on subscribe having added this presenter to PartitionSyncManager and
 * LocationStatusManager. Several methods cast view to PartitionsHomeFragment, so the view passed
 * in must be one.
 */
package partition.tab.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;

import request.SetZoneModeRequest;

import app.events4.AppConfig;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.keypad.view.KeyPadActivity;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.partition.tab.view.PartitionsHomeFragment;
import com.caldeto.tc2.partition.tab.view.PartitionsHomeView;

import java.util.ArrayList;
import java.util.Collections;

import app.camera.util.CameraUtils;

import app.partition.model.PanelFullStatus;
import app.partition.model.PanelStatus;

import sorting.PartitionOrder;

import zonedata.BaseItem;
import zonedata.ExtendedItem;
import zonedata.ZoneListHolder;

import app.camera.viewmodel.CameraViewModel;
import app.callback.PartitionSyncManager;
import app.security.util.SecurityStateUtils;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import callbacks2.RegistrationListener;
import location.status.LocationStatusManager;
import panel.status.DeviceKey;
import request.SetBypassRequest;
import subscription.Subscriber;
import session.SessionManager;

/**
 * Acts as a listener of PartitionSyncManager and LocationStatusManager once subscribe has run;
 * error strings, the security code, the keypad launch and scrolling are all reached through a
 * PartitionsHomeFragment cast of view.
 */
public class PartitionsTabPresenter extends AlarmDialogPresenter implements PartitionTabContract, RegistrationListener {

    /**
     * Returned by getView as a LoadingView and cast to PartitionsHomeFragment wherever a context,
     * the security code or scrolling is needed.
     */
    public final PartitionsHomeView view;
    /**
     * Its result holder carries the ZoneListHolder the tab shows; handlers read it, change rows in
     * place or replace them, then call setValue to publish.
     */
    public final CameraViewModel model;
    public static final int DEFAULT_VALUE = 0;
    public final Subscriber dataSource;

    public PartitionsTabPresenter(PartitionsHomeView view, CameraViewModel viewModel, Subscriber dataSource) {
        this.view = view;
        this.model = viewModel;
        this.dataSource = dataSource;
    }

    /**
     * Passes forceRefresh through to PartitionSyncManager and does not wait; results reach this
     * class only through its listener methods. With no manager instance it only logs.
     */
    public void loadPartitions(boolean forceRefresh) {
        CameraUtils.logDebug("b", "loadPartitions");
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().fetchPartitionFullStatus(forceRefresh);
        } else {
            CameraUtils.logDebug("b", "PartitionSyncManager instance is null");
        }
    }

    /**
     * Returns the same object that other methods cast to PartitionsHomeFragment.
     */
    @Override
    public LoadingView getView() {
        return view;
    }

    /**
     * Hands the request type and exception to the fragment's handleRequestError without touching
     * model.result.
     */
    @Override
    public void onFailure(int requestType, Exception exception) {
        ((PartitionsHomeFragment) view).handleRequestError(requestType, exception);
    }
    
    /**
     * Builds fresh rows from a full status, carries each row's count over from the stored row with
     * the same primaryId, and publishes them. For example, new rows with ids 3 and 5 against
     * stored rows 5 and 7 take 5's stored count and leave 3 with the count getPartitionTabData
     * gave it.
     */
    @Override
    public void onResult(PanelFullStatus partitionFullStatus) {
        CameraUtils.logDebug("b", "onPartitionsFullStatusReceived mView: " + view);
        // The grouped zones are stored unchanged as zoneInfos.
        SparseArray data = CameraSettingsUtils.groupZonesByType(partitionFullStatus.getStatus().getZones());
        ArrayList<BaseItem> partitionTabDataList = getPartitionTabData(partitionFullStatus.getStatus().getPartitions());

        //populating the mutable livedata of viewmodel
        ZoneListHolder finalList = new ZoneListHolder();
        finalList.items = partitionTabDataList;
        finalList.zoneInfos = data;

        // The holder is null before the first publish, in which case no count is carried over.
        ZoneListHolder viewModelFinalTabList = model.result.getValue();
        ArrayList<BaseItem> viewModelTabData = null;
        if(viewModelFinalTabList != null){
            viewModelTabData = viewModelFinalTabList.items;
        }

        ArrayList<BaseItem> partitionTabDataForLiveData = new ArrayList<>();

        for (int i = 0; i < partitionTabDataList.size(); i++) {
            // The row comes from copy(); the count below is set on that returned item.
            BaseItem partitionTabData = partitionTabDataList.get(i).copy();
            if (viewModelTabData != null) {
                // Keep the cleared alarm status already held by the view model
                CameraUtils.logDebug("b", "partitionTabDataForLiveData size:" + partitionTabDataList.size());
                CameraUtils.logDebug("b", "viewModelTabData size:" + viewModelTabData.size());
                // Linear search by primaryId; the first match wins and rows with no match keep
                // their new count.
                for (BaseItem viewModelPartitionTabData : viewModelTabData) {
                    if (viewModelPartitionTabData.primaryId == partitionTabData.primaryId) {
                        partitionTabData.count = viewModelPartitionTabData.count;
                        break;
                    }
                }
            }
            partitionTabDataForLiveData.add(partitionTabData);
        }


        CameraUtils.logDebug("b", "partitionTabDataForLiveData set partition list size:" + partitionTabDataForLiveData.size());

        // Replaces the list assigned earlier, so the published holder carries the merged rows.
        finalList.items = partitionTabDataForLiveData;
        // ready is true only when the selected location's status hash equals 1; onItemAdded
        // applies the same rule to later key updates.
        finalList.ready = LocationStatusManager.getInstance().getSelectedLocationStatus().hash == 1;

        // Publishing must come before updateFocusedPartition, which counts the scroll position in
        // model.result's items.
        model.result.setValue(finalList);
        updateFocusedPartition(partitionFullStatus);

    }

    /**
     * Sets only the ready flag of the stored holder and republishes the same object; nothing
     * happens when no holder has been stored yet.
     */
    @Override
    public void onItemAdded(DeviceKey key) {
        ZoneListHolder viewModellist = model.result.getValue();
        if (viewModellist != null) {
            if (key.hash == 1)
                viewModellist.ready = true;
            else
                viewModellist.ready = false;
            model.result.setValue(viewModellist);
        }
    }

    @Override
    public void onItemsUpdated(LongSparseArray<DeviceKey> updatedDevices) {

    }

    /**
     * Handles a status update once a list exists: new rows are built, flagJ, count and flagK are
     * carried over from the old rows by position, and the same holder is republished. The
     * carry-over runs only when the number of partitions matches, so after a partition is added or
     * removed every row starts from getPartitionTabData's values.
     */
    @Override
    public void onResponse(PanelFullStatus partitionFullStatus) {
        ArrayList<Partitions> uiPartitionList = partitionFullStatus.getStatus().getPartitions();
        SparseArray data = CameraSettingsUtils.groupZonesByType(partitionFullStatus.getStatus().getZones());
        ArrayList<BaseItem> partitionTabDataList = getPartitionTabData(uiPartitionList);
        //Copy old data from live data


        ZoneListHolder partitionsDisplayData = model.result.getValue();
        // Returns without publishing and without updating focus when onResult has not stored a
        // holder yet.
        if (partitionsDisplayData == null) {
            CameraUtils.logDebug("b", "onPartitionsStatusReceived partitionsDisplayData is null");
            return;
        }

        ArrayList<BaseItem> viewModelTabData = partitionsDisplayData.items;

        // Pairing by index relies on both lists coming out of getPartitionTabData's PartitionOrder
        // sort, so rows line up when the same partitions come back in the same comparator order.
        if (viewModelTabData != null && uiPartitionList.size() == viewModelTabData.size()) {
            for (int i = 0, size = uiPartitionList.size(); i < size; ++i) {

                CameraUtils.logDebug("b", "uiPartitionList.get(i).hasErrorOccurred(): " + viewModelTabData.get(i).sequence + " new partition error: " + uiPartitionList.get(i).errorCode);
                partitionTabDataList.get(i).flagJ = viewModelTabData.get(i).flagJ;
                partitionTabDataList.get(i).count = viewModelTabData.get(i).count;

                CameraUtils.logDebug("b", "partitionTabDataList.get(i).getClearedAlarmStatus() :: " + partitionTabDataList.get(i).count);
                CameraUtils.logDebug("b", "partitionTabDataList.get(i).getArmState() : " + partitionTabDataList.get(i).secondaryId);

                // flagK survives only while the new arm state is a transition state and the old
                // row had it set; every other case clears it. onCount is what sets it to true.
                if (SecurityStateUtils.isTransitionState(partitionTabDataList.get(i).secondaryId) &&
                        viewModelTabData.get(i).flagK) {
                    partitionTabDataList.get(i).setFlagK(true);
                } else {
                    partitionTabDataList.get(i).setFlagK(false);
                }

                // When the carried count is 901 and the arm state is 10213, 10200, 10214 or an
                // alarm code, the row moves to 902 and one request with zone id -1 is sent.
                // Writing 902 to both the new and the stored row means the next update carries 902
                // over, so the same partition does not send a second request.
                if (partitionTabDataList.get(i).count == 901
                        && (partitionTabDataList.get(i).secondaryId == 10213
                        || SecurityStateUtils.isAlarmCode(partitionTabDataList.get(i).secondaryId)
                        || partitionTabDataList.get(i).secondaryId == 10200
                        || partitionTabDataList.get(i).secondaryId == 10214)) {

                    CameraUtils.logDebug("b", "ALARM_CLEAR_START_STATUS_CODE makeArmDisarmRequest");
                    partitionTabDataList.get(i).count = 902;
                    viewModelTabData.get(i).count = 902;
                    int partitionId = partitionTabDataList.get(i).primaryId;
                    // Without a stored security code the mode is -1, which makes
                    // makeArmDisarmRequest open the keypad when SessionManager requires one.
                    String securityCode = ((PartitionsHomeFragment) view).securityCode;
                    makeArmDisarmRequest(partitionId, -1,
                            securityCode != null ? Integer.parseInt(securityCode) : -1);
                }
            }
        }

        // The new rows and zones replace the old ones inside the same holder, which keeps its
        // ready flag.
        partitionsDisplayData.items = partitionTabDataList;
        partitionsDisplayData.zoneInfos = data;
        model.result.setValue(partitionsDisplayData);

        updateFocusedPartition(partitionFullStatus);
    }

    /**
     * Sets flagK on the stored row whose primaryId matches and republishes; nothing is published
     * when the holder is missing, its list is empty, or no row matches.
     */
    @Override
    public void onCount(int partitionId) {
        CameraUtils.logDebug("b", "security action takes time for partition ID" + partitionId);

        ZoneListHolder partitionsDisplayData = model.result.getValue();
        if (partitionsDisplayData == null) {
            return;
        }
        ArrayList<BaseItem> partitionDisplayListData = partitionsDisplayData.items;

        if(partitionDisplayListData != null && partitionDisplayListData.size() > 0){
            for(BaseItem partition : partitionDisplayListData){
                if(partition.primaryId == partitionId){
                    partition.setFlagK(true);
                    model.result.setValue(partitionsDisplayData);
                    break;
                }
            }
        }
    }

    /**
     * Only logs; no row state changes here.
     */
    @Override
    public void onProgress(int partitionId, int securityCommandId) {
        CameraUtils.logDebug("b", "onPartitionStatusChanged partitionId: " + partitionId + " newArmingState: " + securityCommandId);
    }

    /**
     * The location listener is removed even when PartitionSyncManager has no instance.
     */
    @Override
    public void unsubscribe() {
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().removeListener(this);
        }
        LocationStatusManager.getInstance().locationListeners.remove(this);
    }

    /** Starts listening to partition and location status; unsubscribe stops it. */
    public void attachView() {
        subscribe();
    }

    @Override
    public void subscribe() {
        // Registers this presenter with both managers; unsubscribe removes it from both.
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().addListener(this);
        } else {
            CameraUtils.logDebug("b", "PartitionSyncManager instance is null");
        }
        LocationStatusManager.getInstance().locationListeners.add(this);
    }

    /**
     * A long click always passes -1 as the code, so the keypad path is taken when one is required;
     * a normal click passes residentCode through. Both send zone id -1.
     */
    public void onPartitionArmDisarmClicked(BaseItem partition, boolean isPartitionLongClicked, int residentCode) {

        CameraUtils.logDebug("b", "Fata HomeFragPres PartitionID:- " + partition.primaryId);

        if (isPartitionLongClicked) {
            makeArmDisarmRequest(partition.primaryId, -1, -1);
        } else {
            makeArmDisarmRequest(partition.primaryId, -1, residentCode);
        }
    }

    /**
     * Converts each partition into an ExtendedItem row, attaches error texts, a note and
     * extraCount, and returns the rows sorted by PartitionOrder. An empty input gives an empty
     * list.
     */
    public final ArrayList<BaseItem> getPartitionTabData(ArrayList<Partitions> uiPartitionList) {
        ArrayList<BaseItem> partitionTabDataList = new ArrayList<>();
        // Without a high-end panel the pre-pass runs; otherwise the common flags keep their
        // starting values of true and false and are never written to rows.
        boolean showHealthView = !SecurityStateUtils.hasHighEndPanel();
        boolean commonDisarmEnabled = true;
        boolean commonArmedStay = false;
        if (showHealthView) {
            for (Partitions uiPartition : uiPartitionList) {
                // Only non-common partitions feed the flags: any home or night arm state sets
                // commonArmedStay, any disarmed state clears commonDisarmEnabled. For example, one
                // partition in a home state and one disarmed give commonArmedStay true and
                // commonDisarmEnabled false.
                if (!uiPartition.getCommonEnabled()) {
                    if (SecurityStateUtils.isHomeArmState(uiPartition.getArmingState()) || SecurityStateUtils.isNightArmState(uiPartition.getArmingState())) {
                        commonArmedStay = true;
                    }
                    if (SecurityStateUtils.isDisarmedState(uiPartition.getArmingState())) {
                        commonDisarmEnabled = false;
                    }
                }
            }
        }
        for (Partitions uiPartition : uiPartitionList) {
            // The two SecurityStateUtils flags come from SessionManager's stored status for the
            // same partition id, not from the incoming Partitions object.
            final ExtendedItem partitionRowData = new ExtendedItem(uiPartition.getPartitionId(), uiPartition.getArmingState(), uiPartition.getPartitionArmingState(),
                    uiPartition.getPartitionName(), uiPartition.errorCode, uiPartition.getFireEnabled(), uiPartition.isNightStayEnabled(),
                    uiPartition.getCommonEnabled(),
                    SecurityStateUtils.isSpecialState(SessionManager.getPartitionStatus(uiPartition.getPartitionId())),
                    SecurityStateUtils.isSecurityFlag(SessionManager.getPartitionStatus(uiPartition.getPartitionId())),
                    uiPartition.getStayArmed());

            // Rows without an error code get no error texts; the switch only chooses the strings
            // passed to setPartitionError.
            if (SecurityStateUtils.isErrorCode(uiPartition.errorCode)) {
                String partitionErrorMessage = uiPartition.errorMessage;
                switch (uiPartition.errorCode) {
                    case -4106:
                        String errorTitle = ((PartitionsHomeFragment) view).context.getString(R.string.invalid_user_code);
                        String errorMessage = ((PartitionsHomeFragment) view).context.getString(R.string.msg_invalid_user_code);
                        String errorCancelLabel = ((PartitionsHomeFragment) view).context.getString(R.string.cancel_caps);
                        String errorOKLabel = ((PartitionsHomeFragment) view).context.getString(R.string.ok);
                        setPartitionError(partitionRowData, errorTitle, errorMessage, errorCancelLabel, errorOKLabel, uiPartition.errorCode);
                        break;
                    case -4502:
                        errorTitle = ((PartitionsHomeFragment) view).context.getString(R.string.request_failure);
                        errorMessage = ((PartitionsHomeFragment) view).context.getString(R.string.msg_command_failed_you);
                        errorCancelLabel = ((PartitionsHomeFragment) view).context.getString(R.string.cancel_caps);
                        errorOKLabel = ((PartitionsHomeFragment) view).context.getString(R.string.ok);
                        setPartitionError(partitionRowData, errorTitle, errorMessage, errorCancelLabel, errorOKLabel, uiPartition.errorCode);
                        break;
                    case -4114:
                        errorTitle = ((PartitionsHomeFragment) view).context.getString(R.string.request_failure);
                        errorCancelLabel = ((PartitionsHomeFragment) view).context.getString(R.string.button_learn_more);
                        errorOKLabel = ((PartitionsHomeFragment) view).context.getString(R.string.ok);

                        // Only this case depends on the user type; standard users get a different
                        // message resource.
                        if (AppHelper.isStandardUser()) {
                            errorMessage = ((PartitionsHomeFragment) view).context.getString(R.string.msg_we_are_unable_to_perform_your);
                        } else {
                            errorMessage = ((PartitionsHomeFragment) view).context.getString(R.string.msg_we_are_unable_to_perform);
                        }

                        setPartitionError(partitionRowData, errorTitle, errorMessage, errorCancelLabel, errorOKLabel, uiPartition.errorCode);
                        break;
                    // An empty server message gets a case-specific default here, and that
                    // non-empty message then skips the default below.
                    case 1001:
                        CameraUtils.logDebug("b", "ERROR_STATE_REVERTED of handleArmDisarmFailure");
                        if (TextUtils.isEmpty(partitionErrorMessage)) {
                            partitionErrorMessage = ((PartitionsHomeFragment) view).context.getString(R.string.msg_your_system_failed);
                        }
                        // falls through to the generic error handling
                    default:
                        // Any other error code keeps the server message when it has one.
                        if (TextUtils.isEmpty(partitionErrorMessage)) {
                            partitionErrorMessage = ((PartitionsHomeFragment) view).context.getString(R.string.msg_we_are_unable_security);
                        }
                        // Generic error message
                        errorTitle = ((PartitionsHomeFragment) view).context.getString(R.string.request_failure);
                        errorCancelLabel = ((PartitionsHomeFragment) view).context.getString(R.string.button_learn_more);
                        errorOKLabel = ((PartitionsHomeFragment) view).context.getString(R.string.ok);
                        setPartitionError(partitionRowData, errorTitle, partitionErrorMessage, errorCancelLabel, errorOKLabel, uiPartition.errorCode);
                        break;
                }
            }

            String note = "";

            // A note is set only for arm state 10214, with the text chosen by the fire flag; every
            // other row gets an empty string, not null.
            if (uiPartition.getArmingState() == 10214) {
                if (uiPartition.getFireEnabled()) {
                    note = ((PartitionsHomeFragment) view).context.getString(R.string.msg_you_have_one_or_more_issues);
                } else {
                    note = ((PartitionsHomeFragment) view).context.getString(R.string.msg_you_have_one);
                }
            }

            partitionRowData.note = note;

            // extraCount is 100 when fire is enabled and 101 otherwise.
            partitionRowData.extraCount =  uiPartition.getFireEnabled() ? 100 : 101;

            // The common flags are gathered from every non-common partition before this loop, so
            // a common partition gets the same flags whatever the input order. This runs only
            // without a high-end panel.
            if (showHealthView && uiPartition.getCommonEnabled()) {
                partitionRowData.flagU = commonDisarmEnabled;
                partitionRowData.flagV = commonArmedStay;
            }

             partitionTabDataList.add(partitionRowData);
        }

        // This sort fixes the row order that onResponse pairs by index and that
        // updateFocusedPartition counts for the scroll position.
        Collections.sort(partitionTabDataList, PartitionOrder.COMPARATOR);
        return partitionTabDataList;
    }

    /**
     * Sends an arm or disarm request for the given partition, or opens the keypad when a user code is needed.
     */
    public void makeArmDisarmRequest(int partitionId, int zoneId, int userCodeMode) {
        // The keypad opens only when SessionManager requires it and userCodeMode is -1; the zone
        // id travels in the intent extra and the result comes back under request code 1.
        CameraUtils.logDebug("b", "makeArmDisarmRequest partitionId: " + partitionId + " armType: " + zoneId);
        if (SessionManager.isKeypadRequired() && userCodeMode == -1) {
            PartitionsHomeFragment fragment = (PartitionsHomeFragment) view;
            Intent intent = new Intent(fragment.context, KeyPadActivity.class);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", zoneId);
            fragment.startActivityForResult(intent, 1);
        } else {
            CameraUtils.logDebug("b", "makeArmDisarmRequest partitionId: " + partitionId + " armType: " + zoneId);
            BaseRequestModel loopBackModel;

            Location location = SessionManager.getSelectedLocation();
            // With no selected location nothing is sent and nothing is logged.
            if (location != null) {
                ArrayList<Integer> partitionList = new ArrayList<>();
                partitionList.add(partitionId);

                // Zone id -1 builds a SetZoneModeRequest and 0, 1 or 4 build a SetBypassRequest;
                // any other value sends nothing. Both requests go to notifyUserChange with false.
                switch (zoneId) {
                    case -1:
                        loopBackModel = new SetZoneModeRequest(location.getLocationID(), location.getSecurityDeviceID(), zoneId, userCodeMode, partitionList);
                        if (PartitionSyncManager.getInstance() != null) {
                            PartitionSyncManager.getInstance().notifyUserChange(loopBackModel, false);
                        } else {
                            CameraUtils.logDebug("b", "PartitionSyncManager instance is null");
                        }
                        break;
                    case 0:
                    case 1:
                    case 4:
                        loopBackModel = new SetBypassRequest(location.getLocationID(), location.getSecurityDeviceID(), zoneId, userCodeMode, partitionList);
                        if (PartitionSyncManager.getInstance() != null) {
                            PartitionSyncManager.getInstance().notifyUserChange(loopBackModel, false);
                        } else {
                            CameraUtils.logDebug("b", "PartitionSyncManager instance is null");
                        }
                        break;
                }
            }
        }
    }

    /**
     * This method will update the focused partition
     */
    public final void updateFocusedPartition(PanelFullStatus panelFullStatus) {

        // Picks at most one partition and scrolls the fragment to its row; with no pick the
        // fragment's scrollPosition is set to -1.
        ArrayList<Partitions> partitions = panelFullStatus.getStatus().getPartitions();
        PanelStatus panelStatus = panelFullStatus.getStatus();

        Partitions selectedPartition = null;

        int mostFavoredState = AppConfig.mostFavoredState;
        // A partition is picked only when AppConfig.getOverallState reports 1000 for all
        // partitions.
        if (AppConfig.getOverallState(panelStatus.getPartitions()) == 1000) {
            // First pass: the first partition in state 10123, 10124 or 10125 with no alarm trigger
            // time wins outright and the second pass is skipped.
            for (Partitions partition : panelStatus.getPartitions()) {
                if ((partition.getArmingState() == 10123 || partition.getArmingState() == 10124
                        || partition.getArmingState() == 10125)
                        && partition.getAlarmTriggerTime() == null) {
                    selectedPartition = partition;
                    break;
                }
            }
            if (selectedPartition == null) {
                // A 10212 or 10125 partition replaces a selection of any other state, and two of
                // the same state are settled by AppConfig.choosePartition; 10215 replaces anything
                // but 10212; the last five states are taken only when nothing is selected. The
                // result follows list order: 10212 then 10125 ends on 10125, while 10125 then
                // 10212 ends on 10212.
                for (Partitions partition : panelStatus.getPartitions()) {
                    switch (partition.getArmingState()) {
                        case 10212:
                            if (selectedPartition == null || selectedPartition.getArmingState() != 10212) {
                                selectedPartition = partition;
                            } else {
                                selectedPartition = AppConfig.choosePartition(selectedPartition, partition, panelStatus.getZones());
                            }
                            break;
                        case 10215:
                            if (selectedPartition != null && selectedPartition.getArmingState() == 10215) {
                                // keep the one triggered first
                                if (partition.getAlarmTriggerTime() != null && (selectedPartition.getAlarmTriggerTime() == null || selectedPartition.getAlarmTriggerTime().compareTo(partition.getAlarmTriggerTime()) > 0)) {
                                    selectedPartition = partition;
                                }
                            } else if (selectedPartition == null || selectedPartition.getArmingState() != 10212) {
                                selectedPartition = partition;
                            }
                            break;
                        case 10125:
                            if (selectedPartition == null || selectedPartition.getArmingState() != 10125) {
                                selectedPartition = partition;
                            } else {
                                selectedPartition = AppConfig.choosePartition(selectedPartition, partition, panelStatus.getZones());
                            }
                            break;
                        case 10104:
                        case 10207:
                        case 10216:
                        case 10123:
                        case 10124:
                            if (selectedPartition == null) {
                                selectedPartition = partition;
                            }
                            break;
                    }
                }
            }
        }

        if (selectedPartition != null) {
            // The position is counted in the PartitionOrder order of the tab rows.
            int j = 0;
            // Counts rows until the id matches; if no row matches, j ends at the list size.
            for (BaseItem partition : model.result.getValue().items) {
                if (partition.primaryId == selectedPartition.getPartitionId()) {
                    break;
                }
                j++;
            }
            ((PartitionsHomeFragment) view).scrollToPosition(j);
        } else {
            ((PartitionsHomeFragment) view).scrollPosition = -1;
        }
    }

    /**
     * Stores the error code in sequence and the texts as title in detailOne, message in detailTwo,
     * cancel label in detailThree and OK label in detailFour; the row's other fields are
     * untouched.
     */
    public final void setPartitionError(BaseItem partitionRowData, String errorTitle, String message, String cancel, String okLabel, int errorCode) {
        CameraUtils.logDebug("b", "updateUIPartitionList errorTitle: " + errorTitle + " errorMessage: " + message + " Error code:" + errorCode);
        partitionRowData.sequence = errorCode;
        partitionRowData.detailTwo = message;
        partitionRowData.detailOne = errorTitle;
        partitionRowData.detailThree = cancel;
        partitionRowData.detailFour = okLabel;
    }
}
