package securitystatus;

import com.caldeto.tc2.core.data.model.PanelState;

import java.util.ArrayList;

/**
 * One update of the home security card: the panel's state and its texts, its troubles, the
 * alarm, and the outcome of the last arm or disarm command.
 */
public class SecurityStatusData {
    /** Panel troubles (low battery, AC loss, tamper ...) in display order. */
    public ArrayList<PanelState> panelStates = new ArrayList<>();

    /** The arming state code and the texts drawn for it. */
    public int armState;
    public String title;
    public String subtitle;
    public boolean isInTransition;
    public boolean hasMultiplePartitions;
    public String statusMessage;
    /** When the status was taken, as shown under it. */
    public String statusTime;

    /** The panel status code, its name ("alarm" for an alarm) and whether it changed. */
    public int statusCode;
    public String stateName;
    public boolean isStateChanged;

    public String alarmTitle;
    public String alarmDetails;

    public boolean hasProgrammingError;
    public boolean hasCommunicationFailure;

    /** The failure of the last command (0 for none) and the server's message for it. */
    public int errorCode;
    public String errorMessage;
}
