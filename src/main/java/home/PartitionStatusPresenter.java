/*
 * Follows the arming state of the first partition in panel status updates and drives a
 * ZoneListView. Alarm codes show an alarm layout with the affected zones, cancel codes refresh the
 * view, and most other codes hide the empty state. onResult and onResponse both pass the first
 * display entry's armingState and the zone list into handleAlarmStatus. alarmState carries state
 * between calls, and this class assigns it only 102. sendArmCommand sends a zone-mode request for
 * the partition id captured in the constructor.
 */
package home;

import android.view.View;

import androidx.activity.m;

import request.SetZoneModeRequest;

import app.events4.AppConfig;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.partition.home.model.PartitionsDisplayData;

import java.util.ArrayList;

import app.camera.util.CameraUtils;
import app.callback.PartitionSyncManager;
import app.callbacks.ResultListener;
import app.codes.CodeMappings;
import app.home.HomeDataManager;
import app.partition.model.PanelFullStatus;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import app.security.util.SecurityStateUtils;
import app.session2.CommonCache;
import app.zones.ZoneListView;
import session.SessionManager;
import subscription.SubscriptionManager;

public class PartitionStatusPresenter extends AlarmDialogPresenter implements ResultListener {

    public ZoneListView view;
    /**
     * Starts at 100; handleAlarmStatus checks it for 101 and sets it to 102.
     */
    public int alarmState = 100;
    /**
     * Remains 0 unless the constructor finds at least one partition.
     */
    public int partitionId;

    public PartitionStatusPresenter() {
        String message;
        // With an empty partition list the constructor returns without logging; with no sync
        // manager, partitionId stays 0 and only the log is written.
        if (PartitionSyncManager.getInstance() != null) {
            ArrayList<Partitions> partitions = PartitionSyncManager.getInstance().getPartitions();
            if (partitions != null && partitions.size() > 0) {
                Partitions partitionEntity = partitions.get(0);
                partitionId = partitionEntity.getPartitionId();
                message = "value of partition Id status " + partitionId;
            } else {
                return;
            }
        } else {
            message = "PartitionSyncManager instance is null";
        }
        CameraUtils.logDebug("b", message);
    }

    @Override
    public void onResult(PanelFullStatus panelFullStatus) {
        // An empty display list means nothing is handled; only the first partition's state is
        // used.
        ArrayList displayList = AppConfig.toDisplayList(panelFullStatus.getStatus().getPartitions());
        ArrayList<ZoneInfo> zoneInfo = panelFullStatus.getStatus().getZoneInfoList();
        if (displayList.size() > 0) {
            CameraUtils.logDebug("b", "getFullStatusCode() :: " + ((PartitionsDisplayData) displayList.get(0)).armingState);
            handleAlarmStatus(((PartitionsDisplayData) displayList.get(0)).armingState, zoneInfo);
        }
    }

    /**
     * Codes -2001 and -1001 are ignored. Codes 0, 10107, 10200 and 10211 break out to the steps
     * after the switch. The four cancel codes set alarmState to 102 and refresh. Code 1 clears the
     * items and 10308 does nothing. The three alarm codes show the alarm layout, and any other
     * code hides the empty state.
     */
    public final void handleAlarmStatus(int msgWhat, ArrayList<ZoneInfo> zoneInfo) {
        CameraUtils.logInfo("b", "handleMessage default" + Math.abs(msgWhat));
        CameraUtils.logDebug("b", "msg.what" + msgWhat);
        switch (msgWhat) {
            case -2001:
            case -1001:
                CameraUtils.logDebug("b", "signalr error code, ignoring");
                return;

            case 0:
            case 10107:
            case 10200:
            case 10211:
                // break is the only path that reaches the steps after the switch.
                break;
            case 10126:
            case 10127:
            case 10128:
            case 10213:
                CameraUtils.logDebug("b", "ALARM_CANCEL_STATUS_CODE sendSecondDisarm");
                alarmState = 102;
                view.refresh();
                return;
            case 1:
                view.clearItems();
                return;
            case 10308:
                return;
            case 10207:
            case 10212:
            case 10215:
                CameraUtils.logInfo("b", "TODO : no need to do as of now these values are coming from signalR");
                CameraUtils.logInfo("b", "Current Alarm code cache" + CommonCache.getInstance().armingState);
                // For the alarm codes, the alarm type is derived from the status code, and that
                // type chooses the layout and the view that receives the zones.
                int currState = SecurityStateUtils.alarmTypeCode(msgWhat);
                CodeMappings.validateConcat("currState = ", currState, "b");
                View targetView;
                // Alarm type: 1 fire, 2 CO, 4 panic, anything else a sensor alarm
                if (currState == 1) {
                    CameraUtils.logDebug("b", "In Fire alarm from signalR");
                    // In each branch, the view passed first to showAlarmLayout is the same view
                    // that later receives the zones.
                    view.showAlarmLayout(view.getListView(), view.getFooterView(), view.getHeaderView(), view.getEmptyView());
                    targetView = view.getListView();
                } else if (currState == 2) {
                    CameraUtils.logDebug("b", "In CO alarm from signalR");
                    view.showAlarmLayout(view.getFooterView(), view.getListView(), view.getHeaderView(), view.getEmptyView());
                    targetView = view.getFooterView();
                } else if (currState != 4) {
                    CameraUtils.logDebug("b", "In Sensor alarm from signalR");
                    view.showAlarmLayout(view.getHeaderView(), view.getListView(), view.getFooterView(), view.getEmptyView());
                    targetView = view.getHeaderView();
                } else {
                    CameraUtils.logDebug("b", "In PANIC alarm from signalR");
                    view.showAlarmLayout(view.getEmptyView(), view.getFooterView(), view.getListView(), view.getHeaderView());
                    // Panic shows its zones in the empty view, the one it makes visible.
                    targetView = view.getEmptyView();
                }
                // The zone list goes into the chosen view and the alarm type is passed on to
                // showCount.
                view.showZones(zoneInfo, targetView);
                view.showCount(currState);
                return;
            default:
                // An unlisted code is only logged before the empty state is hidden.
                CodeMappings.validateConcat("default msg.what", msgWhat, "b");
                view.hideEmptyState();
                return;
        }

        m.k(new StringBuilder("DOARMED STATE RECEIVED :: "), alarmState, "b");
        // A state of 101 becomes 102 and returns without hiding the empty state; any other value,
        // such as the initial 100, goes on to hideEmptyState.
        if (alarmState == 101) {
            alarmState = 102;
            CameraUtils.logDebug("b", "sendSecondDisarm mCurrentAlarmState: " + alarmState);
            return;
        }
        view.hideEmptyState();
    }

    /**
     * Same handling as onResult; only the log text differs.
     */
    @Override
    public void onResponse(PanelFullStatus panelFullStatus) {
        ArrayList displayList = AppConfig.toDisplayList(panelFullStatus.getStatus().getPartitions());
        ArrayList<ZoneInfo> zoneInfo = panelFullStatus.getStatus().getZoneInfoList();
        if (displayList.size() > 0) {
            CameraUtils.logDebug("b", "getCurrStatusCode() :: " + ((PartitionsDisplayData) displayList.get(0)).armingState);
            handleAlarmStatus(((PartitionsDisplayData) displayList.get(0)).armingState, zoneInfo);
        }
    }

    @Override
    public void onDataReady(Object data) {
        view = (ZoneListView) data;
    }

    @Override
    public LoadingView getView() {
        return view;
    }

    public void sendArmCommand(int current, int armMode) {
        // A request is sent only when an access token exists and current is -1; any other value of
        // current sends nothing. The response goes to the view's subscriber, so onDataReady must
        // already have set view.
        if (SessionManager.getAccessToken() != null && current == -1) {
            SetZoneModeRequest setZoneModeRequest = new SetZoneModeRequest(SessionManager.getUserId(),
                    SessionManager.getSecurityDeviceId(),
                    armMode, partitionId);
            SubscriptionManager.INSTANCE.requestMultiple(setZoneModeRequest, HomeDataManager.getInstance(),
                    view.getSubscriber(), true);
        }
    }
}
