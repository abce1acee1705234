package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.signalr.models.partitionstatus.Partition;

import event.EventRecord2;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains the response of panel and partition
 *
 */

public class PanelStatusResponse extends BaseResponseModel {

    /**
     * Partition information
     */
    public ArrayList<Partition> partitions;
    /* Zone information */
    public ArrayList<ZoneInfo> zoneInfos;

    /** The last updated timestamp ticks.  */
    public long lastUpdatedTimestampTicks;

    /** The configuration sequence number. */
    public int configurationSequenceNumber;

    /** Indicates whether ac loss. */
    public int isInACLoss;

    /** The sync sec device flag. */
    public boolean syncSecDeviceFlag;

    /**
     * Specifies whether to prompt for importing security settings.
     */
    public boolean promptForImportSecuritySettings;

    /**
     * These five fields are not included in toString.
     */
    public int status;
    public int panelType;
    public int armingMode;
    public int trouble;
    public List<EventRecord2> extraItems;

    /**
     * Instantiates a new Panel status response.
     */
    public PanelStatusResponse() {
        super(15);
    }

    /**
     * Shows only the first partition's arming state, and only when the list is non-null and
     * non-empty. zoneInfos prints through its own toString, or as null.
     */
    @Override
    public String toString() {
        return "GetPanelMetaDataAndFullStatusResponseEx{"
                + (partitions != null && !partitions.isEmpty()
                ? (", partitionInfos=" + partitions.get(0).getArmingState())
                : "")
                + "zoneInfos=" + zoneInfos
                + ", lastUpdatedTimestampTicks=" + lastUpdatedTimestampTicks
                + ", configurationSequenceNumber=" + configurationSequenceNumber
                + ", isInACLoss=" + isInACLoss
                + ", syncSecDeviceFlag=" + syncSecDeviceFlag
                + ", promptForImportSecuritySettings=" + promptForImportSecuritySettings
                + '}';
    }
}
