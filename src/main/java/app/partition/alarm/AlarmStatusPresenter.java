/*
 * Turns panel status updates into the contents of the alarm dialog. Both listener callbacks pass
 * the status to handleAlarmStatus. It maps the partitions to one alarm code and then fills the
 * dialog, shows the cancel state or hides it. Filling the dialog counts alarm types across the
 * partitions, picks a title and icon from the counts, sets message and details, and shows sensor
 * details from four fire-sensor values kept in fields between updates. The view field must be set
 * before any status arrives, because every path calls it.
 */
package app.partition.alarm;

import android.util.SparseIntArray;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.partition.home.model.PartitionsDisplayData;

import java.util.ArrayList;

import app.events2.ProtocolEventListener;
import app.paging.LoadingView;
import app.partition.model.PanelFullStatus;
import app.presenter3.AlarmDialogPresenter;
import app.events4.AppConfig;
import app.camera.util.CameraUtils;
import alarmview.AlarmView;

public class AlarmStatusPresenter extends AlarmDialogPresenter implements ProtocolEventListener, alarmcontract.GlobalAlarmPresenter {

    public final String tag = AlarmStatusPresenter.class.getSimpleName();
    /**
     * These hold defaults until fire-sensor values arrive. A status without fire-sensor values
     * leaves the earlier values in place, so the sensor text can come from a previous update.
     */
    public String partitionName = "", partitionId = "-1", sensorValue = "0";
    public String partitionSubtitle = "";
    /**
     * Must be assigned before any callback runs. getView hands this same object out as the loading
     * view.
     */
    public AlarmView view;

    @Override
    public LoadingView getView() {
        return this.view;
    }

    @Override
    public void onResponse(PanelFullStatus partitionStatus) {
        handleAlarmStatus(partitionStatus);
    }

    @Override
    public void onResult(PanelFullStatus partitionStatus) {
        handleAlarmStatus(partitionStatus);
    }

    public final void handleAlarmStatus(PanelFullStatus partitionStatus) {
        CameraUtils.logDebug(this.tag, "zoneInfo.getAlarmTriggerTime() in showRequiredView");
        // The alarm code comes from the partitions alone; the zones are read only on the 1000
        // path.
        int mapPanelAlarmCode = AppConfig.getAlarmState(partitionStatus.getPanelStatus().getPartitions());
        // Code 1000 stores the fire-sensor values and rebuilds the dialog, 1001 shows the cancel
        // state, and every other code hides the alarm.
        if (mapPanelAlarmCode == 1000) {
            ArrayList<ZoneInfo> zones = partitionStatus.getPanelStatus().getZones();
            String[] sensorValues = AppConfig.getFireSensorValues(this.view.getContext(), zones);
            if (sensorValues != null) {
                // Positions 0 to 3 go to id, subtitle, name and sensor value, so a non-null array
                // needs at least four entries.
                this.partitionId = sensorValues[0];
                this.partitionSubtitle = sensorValues[1];
                this.partitionName = sensorValues[2];
                this.sensorValue = sensorValues[3];
            }
            updateGlobalAlarmData(AppConfig.toDisplayData(partitionStatus.getPanelStatus().getPartitions()));
        } else if (mapPanelAlarmCode != 1001) {
            this.view.hideAlarm();
        } else {
            showAlarmCancelState();
        }
    }

    /**
     * Codes 0 to 3 and 10123 to 10125 each pick a title and icon. Only code 0 marks the type as
     * not identified. Code 3, the cancel title, leaves the identified flag as it was. Any other
     * code returns with the view untouched; updateAlarmIcon(7), for example, changes nothing.
     */
    public final void updateAlarmIcon(int alarmCode) {
        if (alarmCode != 0) {
            if (alarmCode != 1) {
                if (alarmCode != 2) {
                    if (alarmCode != 3) {
                        switch (alarmCode) {
                            case 10123:
                                this.view.setAlarmTitle(R.string.police_alarm_sent, R.drawable.ic_police, false);
                                this.view.setAlarmTypeIdentified(true);
                                return;
                            case 10124:
                                this.view.setAlarmTitle(R.string.medical_alarm_sent, R.drawable.ic_medical, false);
                                this.view.setAlarmTypeIdentified(true);
                                return;
                            case 10125:
                                this.view.setAlarmTitle(R.string.fire_alarm_sent, R.drawable.ic_fire, false);
                                this.view.setAlarmTypeIdentified(true);
                                return;
                            default:
                                return;
                        }
                    } else {
                        this.view.setAlarmTitle(R.string.alarm_cancel, R.drawable.alarm_cancel, true);
                        return;
                    }
                } else {
                    this.view.setAlarmTitle(R.string.carbon_monoxide_alarm, R.drawable.ic_co_alarm_partition_home, false);
                    this.view.setAlarmTypeIdentified(true);
                    return;
                }
            } else {
                this.view.setAlarmTitle(R.string.fire_alarm, R.drawable.ic_fire_alarm_partition_home, false);
                this.view.setAlarmTypeIdentified(true);
                return;
            }
        } else {
            this.view.setAlarmTitle(R.string.sensor_alarm, R.drawable.ic_general_alarm_partition_home, false);
            this.view.setAlarmTypeIdentified(false);
            return;
        }
    }

    public void updateGlobalAlarmData(ArrayList<PartitionsDisplayData> partitionStatus) {
        // The per-type counts drive the icon, message and details below, and also the cancel
        // check.
        SparseIntArray alarmCounts = AppConfig.countAlarmTypes(partitionStatus);
        this.view.setAlarmBackground(R.drawable.panic_alarm_rounded_corner_bg);
        updateAlarmIcon(AppConfig.getAlarmIconType(alarmCounts));
        String alarmMessage = AppConfig.getAlarmMessage(this.view.getContext(), alarmCounts);
        this.view.setAlarmMessage(alarmMessage, false);
        this.view.setAlarmDetails(AppConfig.getAlarmDetails(this.view.getContext(), alarmCounts));
        // The cancel option stays only while none of these alarm types is counted
        boolean noAlarmsSent = true;
        // For example, a single partition counted under 10124 hides the cancel option.
        if (alarmCounts.get(10212) > 0 || alarmCounts.get(10215) > 0 || alarmCounts.get(10123) > 0 || alarmCounts.get(10124) > 0 || alarmCounts.get(10125) > 0) {
            noAlarmsSent = false;
        }
        this.view.setCancelAlarmVisible(noAlarmsSent);
        // Sensor details are hidden only when id, name and subtitle are all null; one non-null
        // value is enough to build the sensor text.
        if (this.partitionId == null && this.partitionName == null && this.partitionSubtitle == null) {
            this.view.hideSensorDetails();
            CameraUtils.logDebug(this.tag, "updateGlobalAlarmData Alarm hide " + this.partitionId + this.partitionName + this.partitionSubtitle);
            return;
        }
        CameraUtils.logDebug(this.tag, "updateGlobalAlarmData Alarm don't hide ");
        this.view.showSensorDetails(AppConfig.buildSensorText(this.view.getContext(), this.partitionId, this.partitionName, this.partitionSubtitle, this.sensorValue));
    }

    /**
     * Reuses code 3 of updateAlarmIcon for the cancel title and icon. It then hides the cancel
     * option and clears the details, so the card shows only the cancel message on the cancel
     * background.
     */
    public void showAlarmCancelState() {
        CameraUtils.logDebug(this.tag, "Alarm Cancel state..");
        updateAlarmIcon(3);
        this.view.setAlarmMessage(this.view.getContext().getString(R.string.msg_the_alarm_has), true);
        this.view.setCancelAlarmVisible(false);
        this.view.setAlarmBackground(R.drawable.cancel_alarm_background);
        this.view.setAlarmDetails(null);
    }
}
