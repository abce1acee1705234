package uistate;

import com.caldeto.tc2.core.data.model.PanelState;
import com.caldeto.tc2.partition.home.model.PartitionsDisplayData;

import java.util.ArrayList;

/**
 * What the security status card shows: its partitions, the panel's troubles and connection, the
 * alarm and error state and which commands are offered. PartitionStatusPresenter builds it from
 * each panel status; the card observes it through GlobalStatusViewModel.
 */
public class ConnectionState {
    public ArrayList<PartitionsDisplayData> partitions = new ArrayList<>();
    public ArrayList<PanelState> panelStates = new ArrayList<>();

    // Connection
    public boolean isConnected = true;
    public boolean communicationError;
    public int networkType;
    public int connectionType;
    public boolean statusActive;
    public boolean syncFailed;

    // Arming
    public int armingState;
    public boolean armingDisabled;
    public boolean defaultArmingDisabled;
    public boolean allPartitionsReady;
    public boolean isAllArmed;
    public boolean isStayArmed;
    public boolean isAwayArmed;
    public boolean hasPendingCommand;
    public boolean hasTransitionState;
    public boolean hasCommonPartition;
    public boolean lastPartitionCommon;
    public int statusColor;
    public String statusMessage;

    // Alarm
    public boolean hasAlarm;
    public boolean faulted;
    public boolean hasAlarmOrCancel;
    public boolean alarmCancel;
    public String faultedSensors;
    public String sensorName;
    public String partitionId;
    public String partitionName;
    public String firePartitionName;
    public String firePartitionSubtitle;
    public String fireSensorValue;
    public String fireSensorValue2;

    // Errors and troubles
    public boolean hasArmingState1000;
    public boolean programmingError;
    public boolean hasError;
    public int errorCode;
    public String errorMessage;
    public String faultMessage;
    public boolean invalidFaultState;
    public boolean hasFaultedZones;
    public boolean hasOpenZone;
    public boolean bellFailure;
    /** Whether the second bell failed (the first is bellFailure). */
    public boolean secondBellFailure;
    public String auxiliaryStatus;
    public String auxiliaryDetails;

    // Clearing sensors
    public boolean hasClearablePartitions;
    public boolean clearSensorsEnabled;
    public boolean clearingSensors;

    // New partitions on high-end and low-end panels
    public boolean heFlag;
    public boolean leFlag;
}
