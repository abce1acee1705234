/*
 * Gson model of the panel's status block: zone and partition lists, trouble flags, a sync flag, a
 * configuration sequence number, a last-update tick count and two auxiliary strings. equals
 * compares seven flags, the partition lists in order, and the zones by id and status only. It
 * ignores the sequence number, tick count, sync flag and auxiliary fields. hashCode uses the same
 * seven flags, so equal objects hash alike. Several getters, such as isLowBattery and
 * getZoneStatuses, return the same field as another getter.
 */
package app.partition.model;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.partition.Partitions;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class PanelStatus extends ApiResult {
    @SerializedName("Zones")
    private ArrayList<ZoneInfo> zones;
    @SerializedName("IsInACLoss")
    private boolean inAcLoss;
    @SerializedName("IsInLowBattery")
    private boolean inLowBattery;
    @SerializedName("IsInBatteryMissing")
    private boolean inBatteryMissing;
    @SerializedName("IsInRfJam")
    private boolean inRfJam;
    @SerializedName("Bell1SupervisionFailure")
    private boolean bell1SupervisionFailure;
    @SerializedName("Bell2SupervisionFailure")
    private boolean bell2SupervisionFailure;
    @SerializedName("SyncSecDeviceFlag")
    private boolean syncSecDeviceFlag;
    @SerializedName("PromptForImportSecuritySettings")
    private boolean promptForImportSecuritySettings;
    /**
     * PanelApiImpl stores this in CommonCache.lastUpdateTime and sends it with the next status
     * request.
     */
    @SerializedName("LastUpdatedTimestampTicks")
    private long lastUpdatedTimestampTicks;
    @SerializedName("Partitions")
    private ArrayList<Partitions> partitions;
    /**
     * PanelApiImpl stores this in CommonCache.screenMode after each reply that has a status.
     */
    @SerializedName("ConfigurationSequenceNumber")
    private int configurationSequenceNumber;
    @SerializedName("AuxiliaryStatus")
    private String auxiliaryStatus;
    @SerializedName("AuxiliaryDetails")
    private String auxiliaryDetails;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PanelStatus.class != obj.getClass()) {
            return false;
        }
        PanelStatus panelStatus = (PanelStatus) obj;
        // If any of the seven flags differs, the statuses are unequal at once.
        if (this.inAcLoss != panelStatus.inAcLoss || this.promptForImportSecuritySettings != panelStatus.promptForImportSecuritySettings || this.inLowBattery != panelStatus.inLowBattery || this.inBatteryMissing != panelStatus.inBatteryMissing || this.inRfJam != panelStatus.inRfJam || this.bell1SupervisionFailure != panelStatus.bell1SupervisionFailure || this.bell2SupervisionFailure != panelStatus.bell2SupervisionFailure) {
            return false;
        }
        ArrayList<Partitions> arrayList = this.partitions;
        boolean zonesMatch = true;
        // Partition lists must both be null, or be equal in size and order under
        // Partitions.equals.
        if (!(arrayList != null ? arrayList.equals(panelStatus.partitions) : panelStatus.partitions == null)) {
            return false;
        }
        ArrayList<ZoneInfo> arrayList2 = this.zones;
        ArrayList<ZoneInfo> arrayList3 = panelStatus.zones;
        // If this zone list is non-null, the other must be non-null too. Each zone here is looked
        // up by id in the other list, and the first zone with that id must have the same status.
        // Order and extra zones in the other list do not count, so an empty list here matches any
        // non-null list. For example, [zone 3 with status 1] matches [zone 5, zone 3 with status
        // 1] but not [zone 3 with status 2].
        if (arrayList2 != null) {
            if (arrayList3 == null) {
                return false;
            }
            Iterator<ZoneInfo> it = arrayList2.iterator();
            loop0: while (true) {
                if (it.hasNext()) {
                    ZoneInfo next = it.next();
                    Iterator<ZoneInfo> it2 = arrayList3.iterator();
                    boolean found = false;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        ZoneInfo next2 = it2.next();
                        // the first zone with the same id decides whether the status matches
                        if (next.getZoneId() == next2.getZoneId()) {
                            found = next.getZoneStatus() == next2.getZoneStatus();
                            break;
                        }
                    }
                    // A zone with no id match, or whose first match has another status, ends the
                    // scan as unequal.
                    if (!found) {
                        zonesMatch = false;
                        break;
                    }
                } else {
                    break loop0;
                }
            }
        } else if (arrayList3 != null) {
            zonesMatch = false;
        }
        if (zonesMatch) {
            return true;
        }
        return false;
    }

    public long getLastUpdatedTimestampTicks() {
        return this.lastUpdatedTimestampTicks;
    }

    public ArrayList<Partitions> getPartitions() {
        return this.partitions;
    }

    public boolean isPromptForImportSecuritySettings() {
        return this.promptForImportSecuritySettings;
    }

    public boolean isSyncSecDeviceFlag() {
        return this.syncSecDeviceFlag;
    }

    public ArrayList<ZoneInfo> getZones() {
        return this.zones;
    }

    public boolean isBell1SupervisionFailure() {
        return this.bell1SupervisionFailure;
    }

    public boolean isBell2SupervisionFailure() {
        return this.bell2SupervisionFailure;
    }

    public boolean isInBatteryMissing() {
        return this.inBatteryMissing;
    }

    public boolean isInRfJam() {
        return this.inRfJam;
    }

    public void setConfigurationSequenceNumber(int configurationSequenceNumber) {
        this.configurationSequenceNumber = configurationSequenceNumber;
    }

    public void setInBatteryMissing(boolean inBatteryMissing) {
        this.inBatteryMissing = inBatteryMissing;
    }

    public void setInRfJam(boolean inRfJam) {
        this.inRfJam = inRfJam;
    }

    public int getConfigurationSequenceNumber() {
        return this.configurationSequenceNumber;
    }

    public void setInAcLoss(boolean inAcLoss) {
        this.inAcLoss = inAcLoss;
    }

    public boolean isInAcLoss() {
        return this.inAcLoss;
    }

    public void setInLowBattery(boolean inLowBattery) {
        this.inLowBattery = inLowBattery;
    }

    @Override
    public int hashCode() {
        // Only the seven flags that equals checks first are hashed; leaving out partitions and
        // zones still gives equal objects equal hashes.
        return Objects.hash(this.inAcLoss, this.promptForImportSecuritySettings, this.inLowBattery, this.inBatteryMissing, this.inRfJam, this.bell1SupervisionFailure, this.bell2SupervisionFailure);
    }

    public void setLastUpdatedTimestampTicks(long lastUpdatedTimestampTicks) {
        this.lastUpdatedTimestampTicks = lastUpdatedTimestampTicks;
    }

    public void setPartitions(ArrayList<Partitions> arrayList) {
        this.partitions = arrayList;
    }

    public void setPromptForImportSecuritySettings(boolean promptForImportSecuritySettings) {
        this.promptForImportSecuritySettings = promptForImportSecuritySettings;
    }

    public void setSyncSecDeviceFlag(boolean syncSecDeviceFlag) {
        this.syncSecDeviceFlag = syncSecDeviceFlag;
    }

    public void setZones(ArrayList<ZoneInfo> arrayList) {
        this.zones = arrayList;
    }

    public boolean isInLowBattery() {
        return this.inLowBattery;
    }

    /**
     * isLowBattery, isAcLoss, isRfJam and isBatteryMissing read the same fields as the isIn...
     * getters above.
     */
    public boolean isLowBattery() {
        return this.inLowBattery;
    }

    public boolean isAcLoss() {
        return this.inAcLoss;
    }

    public boolean isRfJam() {
        return this.inRfJam;
    }

    public boolean isBatteryMissing() {
        return this.inBatteryMissing;
    }

    public String getAuxiliaryStatus() {
        return this.auxiliaryStatus;
    }

    public String getAuxiliaryDetails() {
        return this.auxiliaryDetails;
    }

    public ArrayList<ZoneInfo> getZoneInfoList() {
        return this.zones;
    }

    /** The zones with their statuses. */
    public ArrayList<ZoneInfo> getZoneStatuses() {
        return this.zones;
    }
}
