/*
 * Gson model of a panel's full status: a nested PanelStatus plus alarm-responded and
 * cover-tampered flags. copy builds a new status with new partition and zone lists filled with new
 * Partitions and ZoneInfo objects. Values are copied field by field, and each partition's
 * openZones list is shared with the original. equals and hashCode depend only on the nested
 * status, so two objects whose flags differ still compare equal. getStatus, getPanelStatus and
 * getPartitionInfo all return the same status field.
 */
package app.partition.model;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.partition.Partitions;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

public class PanelFullStatus extends ApiResult {
    /**
     * Gson writes this field as "PanelMetadataAndStatus" and accepts either that name or
     * "PanelStatus" when parsing.
     */
    @SerializedName(alternate = {"PanelStatus"}, value = "PanelMetadataAndStatus")
    private PanelStatus status;

    @SerializedName("IsAlarmResponded")
    private boolean alarmResponded;

    @SerializedName("IsCoverTampered")
    private boolean coverTampered;

    /**
     * Carried over by copy and ignored by equals and hashCode.
     */
    public boolean locallyUpdated = false;

    /** Set on each full status: the selected location's status says the panel has it (value 1). */
    public transient boolean sent;

    /**
     * status and its partition and zone lists must be non-null, since each is read without a
     * check. The bell supervision flags and the auxiliary status and details are not copied and
     * keep their defaults of false and null, and sent is not copied either.
     */
    public PanelFullStatus copy() {
        PanelFullStatus panelFullStatus = new PanelFullStatus();
        panelFullStatus.locallyUpdated = this.locallyUpdated;
        panelFullStatus.alarmResponded = this.alarmResponded;
        panelFullStatus.coverTampered = this.coverTampered;
        PanelStatus panelStatus = this.status;
        PanelStatus panelStatus2 = new PanelStatus();
        panelStatus2.setConfigurationSequenceNumber(panelStatus.getConfigurationSequenceNumber());
        panelStatus2.setInAcLoss(panelStatus.isInAcLoss());
        panelStatus2.setPromptForImportSecuritySettings(panelStatus.isPromptForImportSecuritySettings());
        panelStatus2.setInLowBattery(panelStatus.isInLowBattery());
        panelStatus2.setInBatteryMissing(panelStatus.isInBatteryMissing());
        panelStatus2.setInRfJam(panelStatus.isInRfJam());
        panelStatus2.setSyncSecDeviceFlag(panelStatus.isSyncSecDeviceFlag());
        panelStatus2.setLastUpdatedTimestampTicks(panelStatus.getLastUpdatedTimestampTicks());
        ArrayList<Partitions> partitions = panelStatus.getPartitions();
        ArrayList<Partitions> arrayList = new ArrayList<>();
        Iterator<Partitions> it = partitions.iterator();
        while (it.hasNext()) {
            Partitions next = it.next();
            Partitions partitions2 = new Partitions();
            partitions2.setLocked(next.getLocked());
            partitions2.setOverrideTimeStamp(next.getOverrideTimeStamp());
            partitions2.setOverrideArmingState(next.getOverrideArmingState());
            partitions2.setFireEnabled(next.getFireEnabled());
            partitions2.setNightStayEnabled(next.isNightStayEnabled());
            partitions2.setCommonEnabled(next.getCommonEnabled());
            partitions2.setArmingState(next.getArmingState());
            partitions2.setPartitionName(next.getPartitionName());
            partitions2.setArmingState(next.getArmingState());
            partitions2.setPartitionId(next.getPartitionId());
            partitions2.setStayArmed(next.getStayArmed());
            // openZones is assigned by reference, so the copy and the original partition share
            // that list.
            partitions2.openZones = next.openZones;
            arrayList.add(partitions2);
        }
        panelStatus2.setPartitions(arrayList);
        ArrayList<ZoneInfo> zones = panelStatus.getZones();
        ArrayList<ZoneInfo> arrayList2 = new ArrayList<>();
        Iterator<ZoneInfo> it2 = zones.iterator();
        while (it2.hasNext()) {
            ZoneInfo next2 = it2.next();
            ZoneInfo zoneInfo = new ZoneInfo();
            zoneInfo.setZoneId(next2.getZoneId());
            zoneInfo.setZoneTypeId(next2.getZoneTypeId());
            zoneInfo.setZoneStatus(next2.getZoneStatus());
            zoneInfo.setPartitionId(next2.getPartitionId());
            zoneInfo.setBypassState(next2.getBypassState());
            zoneInfo.setDeviceType(next2.getDeviceType());
            zoneInfo.setBatteryLevel(next2.getBatteryLevel());
            zoneInfo.setSignalStrength(next2.getSignalStrength());
            zoneInfo.setTamperState(next2.getTamperState());
            zoneInfo.setAlarmTriggerTime(next2.getAlarmTriggerTime());
            zoneInfo.sensitivity = next2.sensitivity;
            zoneInfo.setZoneName(next2.getZoneName(null));
            zoneInfo.setStatusTimestamp(next2.getStatusTimestamp());
            zoneInfo.zoneNameDrId = next2.zoneNameDrId;
            zoneInfo.partitionsDrId = next2.partitionsDrId;
            zoneInfo.setZoneIcon(next2.getZoneIcon());
            arrayList2.add(zoneInfo);
        }
        panelStatus2.setZones(arrayList2);
        panelFullStatus.status = panelStatus2;
        return panelFullStatus;
    }

    public boolean isCoverTampered() {
        return this.coverTampered;
    }

    public void setAlarmResponded(boolean alarmResponded) {
        this.alarmResponded = alarmResponded;
    }

    public void setCoverTampered(boolean coverTampered) {
        this.coverTampered = coverTampered;
    }

    public void setStatus(PanelStatus panelStatus) {
        this.status = panelStatus;
    }

    public PanelStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        // Uses exact class equality, not instanceof, so an instance of a subclass never equals a
        // PanelFullStatus.
        if (obj == null || PanelFullStatus.class != obj.getClass()) {
            return false;
        }
        PanelFullStatus panelFullStatus = (PanelFullStatus) obj;
        PanelStatus panelStatus = this.status;
        PanelStatus panelStatus2 = panelFullStatus.status;
        // Two null statuses are equal, and a null against a non-null one is unequal; otherwise
        // PanelStatus.equals decides. alarmResponded, coverTampered and locallyUpdated play no
        // part.
        if (panelStatus != null) {
            isEqual = panelStatus.equals(panelStatus2);
        } else if (panelStatus2 != null) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hashes only the status, to match equals; a null status hashes to 0.
        return this.status != null ? this.status.hashCode() : 0;
    }

    public boolean isAlarmResponded() {
        return this.alarmResponded;
    }

    public PanelStatus getPanelStatus() {
        return this.status;
    }

    /** The status holding the partitions' zones. */
    public PanelStatus getPartitionInfo() {
        return this.status;
    }

    public boolean isCoverTamper() {
        return this.coverTampered;
    }
}
