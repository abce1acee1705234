package app.presenter3;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.home.view.ErrorPanelFragment;
import com.caldeto.tc2.network.partition.Partitions;

import java.util.ArrayList;

import app.camera.util.CameraUtils;
import app.callback.PartitionSyncManager;
import app.callback.ResultCallback;
import app.error.ApiException;
import app.error.DataParseException;
import app.partition.model.PanelFullStatus;
import app.ui.alarm.GlobalAlarmDialogFragment;
import app.events4.AppConfig;

/**
 * AlarmDialogPresenter
 * <p>
 * This class is partition presenter base class for handling the update for view to show/ update
 * the Alarm dialog. All the common methods to create an alarm dialog are present in this base
 * class
 */

public abstract class AlarmDialogPresenter extends BasePresenter implements ResultCallback {

    @Nullable
    public GlobalAlarmDialogFragment alarmDialog;
    /** The alarm (partition, sensor and trigger times) this presenter last raised the dialog for. */
    @Nullable
    public String dialogAlarm;

    @Override
    public void onFailure(int errorCode, Exception e) {
        // Only code 1024 with an ApiException or DataParseException shows the retry panel; every
        // other failure is ignored here. Needs an attached view.
        if (1024 == errorCode) {
            //Retry
            if ((e instanceof ApiException || e instanceof DataParseException)) {
                final FragmentManager fragmentManager = getView().getFragmentActivity().getSupportFragmentManager();
                ErrorPanelFragment errorPanelFragment = ErrorPanelFragment.newInstance(
                        getView().getContext().getString(R.string.empty),
                        getView().getContext().getString(R.string.msg_there_was_a_problem),
                        getView().getContext().getString(R.string.retry),
                        "-1", true);
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The panel takes over R.id.security_card under the tag "PanelErrorFragment".
                fragmentTransaction.replace(R.id.security_card, errorPanelFragment, "PanelErrorFragment");
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCount(int count) {
        // Do nothing
    }

    @Override
    public void onDone() {
        // Do nothing
    }

    @Override
    public void onProgress(int progress, int total) {
        // Do nothing
    }

    @Override
    public void unsubscribe() {
        if (PartitionSyncManager.getInstance() != null)
            PartitionSyncManager.getInstance().removeListener(this);
    }

    @Override
    public void subscribe() {
        if (PartitionSyncManager.getInstance() != null)
            PartitionSyncManager.getInstance().addListener(this);
    }

    @Override
    public void onResponse(PanelFullStatus panelStatus) {
        // Both status callbacks take the same dialog path; only the debug log differs.
        showAlarmDialog(panelStatus);
        CameraUtils.logDebug("b", "mCommonAlarmDialogFragment onPartitionsStatusReceived");
    }

    @Override
    public void onResult(PanelFullStatus panelStatus) {
        showAlarmDialog(panelStatus);
        CameraUtils.logDebug("b", "mCommonAlarmDialogFragment onPartitionsFullStatusReceived");
    }

    /**
     * Synchronized with createAlarmBundle, so two statuses delivered on different threads cannot
     * both see alarmDialog as null and create two dialogs.
     */
    public final synchronized void showAlarmDialog(PanelFullStatus panelStatus) {
        String logMsg = "get view is NULL";
        if (getView() != null) {
            // Nothing happens unless the view reports isPending(), and nothing is logged either.
            if (!getView().isPending())
                return;
            String partitionSyncStatus;
            if (PartitionSyncManager.getInstance() != null) {
                partitionSyncStatus = "mCommonAlarmDialogFragment isNewAlarmPresent: " + PartitionSyncManager.getInstance().hasNewAlarm();
            } else {
                partitionSyncStatus = "PartitionSyncManager instance is null";
            }
            CameraUtils.logDebug("b", partitionSyncStatus);

            Bundle alarmBundle = createAlarmBundle(panelStatus);
            // A null bundle means no alarm type was found, so an open dialog is left as it was,
            // and a later alarm, of any sensor, is new to this presenter.
            if (alarmBundle == null) {
                dialogAlarm = null;
                return;
            }
            String alarm = alarmBundle.getString("key_partition_id") + "/" + alarmBundle.getString("key_sensor_name");
            // Each alarm has its own trigger time, so the same sensor alarming again is a new alarm.
            for (Partitions partition : panelStatus.getPartitionInfo().getPartitions()) {
                alarm += "/" + partition.getAlarmTriggerTime();
            }
            // A dialog is created only when the manager reports a new alarm, other than the one
            // this presenter last raised it for (a closed dialog stays closed through the statuses
            // of a disarm), and none exists yet; later statuses update that same dialog instead of
            // stacking another.
            if (PartitionSyncManager.getInstance() != null && PartitionSyncManager.getInstance().hasNewAlarm()
                    && !alarm.equals(dialogAlarm)) {
                dialogAlarm = alarm;
                if (alarmDialog == null) {
                    CameraUtils.logDebug("b", "mCommonAlarmDialogFragment CREATE");
                    alarmDialog = new GlobalAlarmDialogFragment();
                    alarmDialog.setStyle(0, R.style.TCDialog);
                    alarmDialog.setCancelable(false);
                    alarmDialog.setArguments(alarmBundle);
                    alarmDialog.show(getView().getFragment().getParentFragmentManager(), "alarm_dialog_fragment");
                    // Forgotten once closed, so that the next new alarm raises the dialog again.
                    alarmDialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) alarmDialog = null;
                    });
                    logMsg = "mCommonAlarmDialogFragment isNewAlarmPresent  SHOW";
                } else {
                    CameraUtils.logDebug("b", "mCommonAlarmDialogFragment UPDATE PopUp");
                    alarmDialog.updateZoneData(alarmBundle);
                    return;
                }
            } else if (alarmDialog != null) {
                // With no new alarm, an open dialog still gets fresh zone data; with no dialog,
                // nothing is shown.
                CameraUtils.logDebug("b", "mCommonAlarmDialogFragment UPDATE PopUp");
                alarmDialog.updateZoneData(alarmBundle);
                return;
            } else {
                return;
            }
        }
        // Reached only with no view or right after creating the dialog; logMsg tells which.
        CameraUtils.logDebug("b", logMsg);
    }

    /**
     * Method to create a bundle data to set data to the alarm dialog.
     * It keeps the title, title icon, status text and instruction text, and when present
     * 1) partition id,
     * 2) sensor name,
     * 3) partition name,
     * 4) number of faulted sensors
     *
     * @param panelStatus panel status object derived from the panel status Call
     * @return Bundle gets the bundle data, or null when there is no alarm
     */
    public final synchronized Bundle createAlarmBundle(PanelFullStatus panelStatus) {
        // Needs an attached view, which showAlarmDialog checks before calling.
        SparseIntArray zoneStatusSparseInt = AppConfig.toSparseIntArray(
                AppConfig.mapZoneStatuses(panelStatus.getPartitionInfo().getZoneStatuses()));

        ArrayList<ZoneInfo> zoneInfoZoneMap = panelStatus.getPartitionInfo().getZones();
        // When not null, sensorValues must hold at least four entries: partition id, sensor name,
        // partition name, faulted sensor count.
        String[] sensorValues = AppConfig.getAlarmSensorDetails(getView().getContext(), zoneInfoZoneMap);

        String partitionId = "";
        String sensorName = "";
        String partitionName = "";
        String faultedSensorsNumber = "";

        if (sensorValues != null) {
            partitionId = sensorValues[0];
            sensorName = sensorValues[1];
            partitionName = sensorValues[2];
            faultedSensorsNumber = sensorValues[3];
        }

        Bundle alarmDialogBundle = new Bundle();

        int alarmType = AppConfig.getAlarmType(zoneStatusSparseInt);

        // -1 means no alarm, and the caller then leaves the dialog unchanged.
        if (alarmType == -1) {
            return null;
        }

        String statusName = AppConfig.getAlarmStatusName(getView().getContext(), zoneStatusSparseInt);
        String statusDescription = AppConfig.getAlarmInstruction(getView().getContext(), zoneStatusSparseInt);

        // Types without a title resource leave out the "title" key entirely.
        if (getAlarmTitleRes(alarmType) != -1)
            alarmDialogBundle.putString("title", getView().getContext()
                    .getString(getAlarmTitleRes(alarmType)));

        int faultAlarmRes;

        int zoneStatus = alarmType;
        // Keep in step with getAlarmTitleRes. Type 0 falls to the general icon but gets the
        // sensor_alarm title.
        switch (zoneStatus) {
            case 10124:
                faultAlarmRes = R.drawable.ic_panic_medical_white;
                break;

            case 10125:
                faultAlarmRes = R.drawable.ic_panic_fire_white;
                break;

            case 10123:
                faultAlarmRes = R.drawable.ic_panic_police_white;
                break;

            case 1:
                faultAlarmRes = R.drawable.ic_fire_alarm_partition_tab;
                break;
            case 2:
                faultAlarmRes = R.drawable.ic_co_alarm_partition_tab;
                break;
            default:
                faultAlarmRes = R.drawable.ic_general_alarm_partition_tab;
                break;
        }

        alarmDialogBundle.putInt("title_drawable", faultAlarmRes);

        alarmDialogBundle.putString("sub_title", statusName);
        alarmDialogBundle.putString("instructionText", statusDescription);

        // Empty strings, including every value when sensorValues was null, leave their key out, so
        // readers must allow for missing keys.
        if (!faultedSensorsNumber.isEmpty()) {
            alarmDialogBundle.putString("key_faulted_sensors_number", faultedSensorsNumber);
        }
        if (!sensorName.isEmpty()) {
            alarmDialogBundle.putString("key_sensor_name", sensorName);
        }
        if (!partitionId.isEmpty()) {
            alarmDialogBundle.putString("key_partition_id", partitionId);
        }
        if (!partitionName.isEmpty()) {
            alarmDialogBundle.putString("key_partition_name", partitionName);
        }

        CameraUtils.logDebug("b", "mCommonAlarmDialogFragment partitionId :" + partitionId);
        CameraUtils.logDebug("b", "mCommonAlarmDialogFragment sensorName :" + sensorName);
        CameraUtils.logDebug("b", "mCommonAlarmDialogFragment partitionName :" + partitionName);

        return alarmDialogBundle;
    }

    /**
     * method to fetch the title resource Id for the respective alarm type
     *
     * @param alarmType the current alarm Type
     * @return resource Id for title of the respective alarm
     */
    public final int getAlarmTitleRes(int alarmType) {
        // -1 marks no title, and createAlarmBundle tests for it before calling getString.
        int titleRes;
        switch (alarmType) {
            case 0:
                titleRes = R.string.sensor_alarm;
                break;
            case 10125:
                titleRes = R.string.fire_alarm_sent;
                break;
            case 10123:
                titleRes = R.string.police_alarm_sent;
                break;
            case 10124:
                titleRes = R.string.medical_alarm_sent;
                break;
            case 1:
                titleRes = R.string.fire_alarm;
                break;
            case 2:
                titleRes = R.string.carbon_monoxide_alarm;
                break;

            default:
                titleRes = -1;
        }
        return titleRes;
    }
}
