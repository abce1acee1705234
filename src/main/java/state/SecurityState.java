package state;

import com.caldeto.tc2.core.data.model.PanelState;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

/**
 * What the home security card shows for a panel without partitions: the arming state of its one
 * partition, the texts and images worked out from it, the zones and the panel's failures. The
 * presenter fills it from each panel status and publishes it to the card.
 */
public class SecurityState {
    /** The arming state code shown; 902 while an alarm or alarm cancel is being left. */
    public int securityState = -1;
    /** The panel reported state 1000 (setup programming error) at least once. */
    public boolean specialStateReceived;
    public boolean stateChanged;
    public String stateText;
    public int stateImage;
    public int sensorIcon;
    /** The zone summary and the not-ready sub status, and whether either changed. */
    public String statusText;
    public String subStatusText;
    public boolean statusChanged;

    public ArrayList<ZoneInfo> zones = new ArrayList<>();
    /** Faulted zones while armed or cancelling an alarm, else 0. */
    public int faultedZoneCount;
    public boolean notReadyWithoutFaults;

    public int partitionId;
    public String partitionName;
    public String alarmTriggerTime;
    public boolean stayArmed;
    public boolean fireEnabled;
    public boolean commonEnabled;

    public boolean bell1SupervisionFailure;
    public boolean bell2SupervisionFailure;
    /** Panel failures (low battery, AC loss, tamper, RF jam, battery missing) in display order. */
    public ArrayList<PanelState> panelStates = new ArrayList<>();

    /** The selected location's sync status is 1 (syncing), and the card shows it. */
    public boolean locationStatusFlag;
    public boolean syncing;
    /** The panel connection as last seen: network type and whether the panel is connected. */
    public int panelFlagValue;
    public boolean panelFlagEnabled;
    public boolean toRender;
    public int hash;

    /** The failure of the last command (0 for none) and the server's message for it. */
    public int errorCode;
    public String errorMessage = "";
}
