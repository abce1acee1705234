/*
 * Holds one alarm zone. Gson fills the annotated fields from a response, and the plain public and
 * private fields carry screen state such as selection, authority and the previous status. The
 * status is a bit mask that setZoneStatus splits into a flag list, and linkStatusLists then points
 * six alias fields at that same list, so every path that replaces the list must end with that
 * call. writeToParcel and the Parcel constructor share one field order, which ends with the flag
 * list. Many getters and setters at the end are alternate names that route through the same fields
 * and setZoneStatus.
 */
package com.caldeto.tc2.home.data.model.response;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.f;

import com.caldeto.tc2.core.utils.CameraSettingsUtils;

import java.util.ArrayList;
import java.util.Objects;

import session.SessionManager;

import com.google.gson.annotations.SerializedName;

public class ZoneInfo implements Parcelable {
    public static final Parcelable.Creator<ZoneInfo> CREATOR = new Parcelable.Creator<ZoneInfo>() {
        @Override // android.os.Parcelable.Creator
        public ZoneInfo createFromParcel(Parcel in) {
            return new ZoneInfo(in, null);
        }

        @Override // android.os.Parcelable.Creator
        public ZoneInfo[] newArray(int size) {
            return new ZoneInfo[size];
        }
    };
    @SerializedName("AlarmTriggerTime")
    private String alarmTriggerTime;
    @SerializedName("Batterylevel")
    private int batteryLevel;
    @SerializedName("IsBypassed")
    private boolean isBypassed;
    @SerializedName("IsFaulted")
    private boolean isFaulted;
    @SerializedName("IsInAlarm")
    private boolean isInAlarm;
    @SerializedName("IsInTrouble")
    private boolean isInTrouble;
    @SerializedName("IsLowBattery")
    private boolean isLowBattery;
    /**
     * Parcelled, but left out of equals and hashCode, as are isSupervised and isChimeEnabled.
     */
    public boolean isSelected;
    @SerializedName("IsTampered")
    private boolean isTampered;
    @SerializedName("Signalstrength")
    private int signalStrength;
    @SerializedName("zoneAdditionalInfo")
    private ZoneAdditionalInfo zoneAdditionalInfo;
    public boolean isSupervised;

    /**
     * Gson accepts either spelling of the key when reading, and uses PartitionID when writing.
     */
    @SerializedName(alternate = {"PartitionId"}, value = "PartitionID")
    private int partitionId;
    public boolean isChimeEnabled;

    @SerializedName("CanBeBypassed")
    private int canBeBypassed = 1;

    @SerializedName("ZoneDescription")
    private String zoneDescription;

    @SerializedName("ZoneID")
    private int zoneId;

    public String zoneName;

    @SerializedName("ZoneStatus")
    private int zoneStatus;
    /**
     * The split from status to flags happens only in setZoneStatus; getZoneStates builds this list
     * when it is null.
     */
    public ArrayList<Integer> zoneStatusFlags;

    @SerializedName("ZoneStatusDescription")
    private String zoneStatusDescription = "";

    @SerializedName("ZoneTypeID")
    private int zoneTypeId;

    /**
     * The -1 also stays after unparcelling, because deviceType is not in the parcel layout.
     * Battery level, signal strength and the extra fields declared near the end are not parcelled
     * either.
     */
    @SerializedName("DeviceType")
    private int deviceType = -1;

    public ZoneInfo(Parcel parcel, f marker) {
        this.zoneId = parcel.readInt();
        this.zoneTypeId = parcel.readInt();
        this.zoneStatus = parcel.readInt();
        this.isFaulted = parcel.readByte() != 0;
        this.isInTrouble = parcel.readByte() != 0;
        this.isBypassed = parcel.readByte() != 0;
        this.isLowBattery = parcel.readByte() != 0;
        this.isInAlarm = parcel.readByte() != 0;
        this.partitionId = parcel.readInt();
        this.isTampered = parcel.readByte() != 0;
        this.canBeBypassed = parcel.readInt();
        this.zoneName = parcel.readString();
        this.zoneDescription = parcel.readString();
        // An empty placeholder; the block further down either fills it from the parcel or sets it
        // to null.
        this.zoneStatusFlags = new ArrayList<>();
        this.zoneStatusDescription = parcel.readString();
        this.isSupervised = parcel.readByte() != 0;
        this.isChimeEnabled = parcel.readByte() != 0;
        this.alarmTriggerTime = parcel.readString();
        this.zoneAdditionalInfo = (ZoneAdditionalInfo) parcel.readParcelable(ZoneAdditionalInfo.class.getClassLoader());
        this.isSelected = parcel.readByte() != 0;
        // Peeks at the list length. writeList writes -1 for a null list, so a negative value
        // restores null; otherwise the position is rewound so that readList reads the length
        // itself.
        int flagsStart = parcel.dataPosition();
        if (parcel.readInt() < 0) {
            this.zoneStatusFlags = null;
        } else {
            parcel.setDataPosition(flagsStart);
            parcel.readList(this.zoneStatusFlags, Integer.class.getClassLoader());
        }
        // Points the six alias fields at whatever the flag list now is, null included.
        linkStatusLists();
    }

    public ZoneInfo() {
    }

    public ZoneInfo(int zoneId, int zoneStatus) {
        this.zoneId = zoneId;
        this.zoneStatus = zoneStatus;
    }

    public ZoneInfo(int zoneId, int zoneTypeId, int zoneStatus, int canBeBypassed, String zoneName) {
        this.zoneId = zoneId;
        this.canBeBypassed = canBeBypassed;
        this.zoneName = zoneName;
        setZoneStatus(zoneStatus);
        this.zoneTypeId = zoneTypeId;
    }

    public ZoneInfo(int zoneId, int zoneTypeId, int zoneStatus, int canBeBypassed, String zoneName, String zoneDescription) {
        this.zoneId = zoneId;
        this.canBeBypassed = canBeBypassed;
        this.zoneName = zoneName;
        setZoneStatus(zoneStatus);
        this.zoneTypeId = zoneTypeId;
        this.zoneDescription = zoneDescription;
    }

    public String getAlarmTriggerTime() {
        return this.alarmTriggerTime;
    }

    public int getBatteryLevel() {
        return this.batteryLevel;
    }

    public int getCanBeBypassed() {
        return this.canBeBypassed;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public int getPartitionId() {
        return this.partitionId;
    }

    public int getSignalStrength() {
        return this.signalStrength;
    }

    public ZoneAdditionalInfo getZoneAdditionalInfo() {
        return this.zoneAdditionalInfo;
    }

    // Falls back to a generated label when no description is set.
    public String getZoneDescription(Context context) {
        // The generated label is stored in the field, so after one call with a context it is also
        // parcelled and counted by equals and hashCode. With a null context, an empty description
        // is returned unchanged.
        if (TextUtils.isEmpty(this.zoneDescription) && context != null) {
            this.zoneDescription = CameraSettingsUtils.getZoneLabel(this.zoneId, context);
        }
        return this.zoneDescription;
    }

    public int getZoneId() {
        return this.zoneId;
    }

    public int getZoneStatus() {
        return this.zoneStatus;
    }

    public String getZoneStatusDescription() {
        return this.zoneStatusDescription;
    }

    public int getZoneTypeId() {
        return this.zoneTypeId;
    }

    public boolean isBypassAllowed() {
        // Bypass is allowed when the session does not restrict it, or when it does and this zone's
        // flag is non-zero. For example, a restricted session with canBeBypassed 0 gives false.
        return !SessionManager.isBypassRestricted() || this.canBeBypassed != 0;
    }

    public boolean isBypassed() {
        return this.isBypassed;
    }

    public boolean isFaulted() {
        return this.isFaulted;
    }

    public boolean isInAlarm() {
        return this.isInAlarm;
    }

    public boolean isInTrouble() {
        return this.isInTrouble;
    }

    public boolean isTampered() {
        return this.isTampered;
    }

    public void setAlarmTriggerTime(String alarmTriggerTime) {
        this.alarmTriggerTime = alarmTriggerTime;
    }

    public void setBypassed(boolean bypassed) {
        this.isBypassed = bypassed;
    }

    public void setCanBeBypassed(int canBeBypassed) {
        this.canBeBypassed = canBeBypassed;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setFaulted(boolean faulted) {
        this.isFaulted = faulted;
    }

    public void setInAlarm(boolean inAlarm) {
        this.isInAlarm = inAlarm;
    }

    public void setInTrouble(boolean inTrouble) {
        this.isInTrouble = inTrouble;
    }

    public void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

    public void setTampered(boolean tampered) {
        this.isTampered = tampered;
    }

    public void setZoneDescription(String zoneDescription) {
        this.zoneDescription = zoneDescription;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    // Splits the status bit mask into its single flags; a list of just 0 when none is set.
    public void setZoneStatus(int zoneStatus) {
        this.zoneStatus = zoneStatus;
        // A new list is built on each call, so a list taken earlier from getZoneStates or an alias
        // keeps the old flags.
        this.zoneStatusFlags = new ArrayList<>();
        // Checks run in the order 8, 2, 256, 16, 1, 32, 64, 128, and the list keeps that order.
        // Status 10 gives [8, 2], and status 265 gives [8, 256, 1]. Bits outside these eight are
        // not listed, so status 4 gives [0].
        if ((zoneStatus & 8) == 8) {
            this.zoneStatusFlags.add(8);
        }
        if ((zoneStatus & 2) == 2) {
            this.zoneStatusFlags.add(2);
        }
        if ((zoneStatus & 256) == 256) {
            this.zoneStatusFlags.add(256);
        }
        if ((zoneStatus & 16) == 16) {
            this.zoneStatusFlags.add(16);
        }
        if ((zoneStatus & 1) == 1) {
            this.zoneStatusFlags.add(1);
        }
        if ((zoneStatus & 32) == 32) {
            this.zoneStatusFlags.add(32);
        }
        if ((zoneStatus & 64) == 64) {
            this.zoneStatusFlags.add(64);
        }
        if ((zoneStatus & 128) == 128) {
            this.zoneStatusFlags.add(128);
        }
        if (this.zoneStatusFlags.isEmpty()) {
            this.zoneStatusFlags.add(0);
        }
        // Without this call, the alias fields would still point at the previous list.
        linkStatusLists();
    }

    public void setZoneStatusDescription(String zoneStatusDescription) {
        this.zoneStatusDescription = zoneStatusDescription;
    }

    public void setZoneTypeId(int zoneTypeId) {
        this.zoneTypeId = zoneTypeId;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.zoneId);
        parcel.writeInt(this.zoneTypeId);
        parcel.writeInt(this.zoneStatus);
        parcel.writeByte(this.isFaulted ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isInTrouble ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isBypassed ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isLowBattery ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isInAlarm ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.partitionId);
        parcel.writeByte(this.isTampered ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.canBeBypassed);
        parcel.writeString(this.zoneName);
        parcel.writeString(this.zoneDescription);
        parcel.writeString(this.zoneStatusDescription);
        parcel.writeByte(this.isSupervised ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isChimeEnabled ? (byte) 1 : (byte) 0);
        parcel.writeString(this.alarmTriggerTime);
        parcel.writeParcelable(this.zoneAdditionalInfo, 1);
        parcel.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // Written last, to match the constructor's final peek-and-read step; a null list goes out
        // as -1.
        parcel.writeList(this.zoneStatusFlags);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ZoneInfo zoneInfo = (ZoneInfo) obj;
        // Compares the ids, status, fault and alarm flags, partition, bypass setting and trigger
        // time first, then the three texts below. Battery, signal, device type, the extra info and
        // the flag list take no part.
        if (this.zoneId != zoneInfo.zoneId || this.zoneTypeId != zoneInfo.zoneTypeId || this.zoneStatus != zoneInfo.zoneStatus || this.isFaulted != zoneInfo.isFaulted || this.isInTrouble != zoneInfo.isInTrouble || this.isBypassed != zoneInfo.isBypassed || this.isLowBattery != zoneInfo.isLowBattery || this.isInAlarm != zoneInfo.isInAlarm || this.partitionId != zoneInfo.partitionId || this.isTampered != zoneInfo.isTampered || this.canBeBypassed != zoneInfo.canBeBypassed || !Objects.equals(this.alarmTriggerTime, zoneInfo.alarmTriggerTime)) {
            return false;
        }
        String name = this.zoneName;
        if (name == null ? zoneInfo.zoneName != null : !name.equals(zoneInfo.zoneName)) {
            return false;
        }
        String description = this.zoneDescription;
        if (description == null ? zoneInfo.zoneDescription != null : !description.equals(zoneInfo.zoneDescription)) {
            return false;
        }
        String statusDescription = this.zoneStatusDescription;
        String otherStatusDescription = zoneInfo.zoneStatusDescription;
        // This last check decides the result: equal status descriptions give true, and two nulls
        // count as equal.
        if (statusDescription != null) {
            if (statusDescription.equals(otherStatusDescription)) {
                return true;
            }
        } else if (otherStatusDescription == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same fifteen fields that equals compares, so equal zones hash alike.
        return Objects.hash(this.zoneId, this.zoneTypeId, this.zoneStatus, this.isFaulted, this.isInTrouble, this.isBypassed, this.isLowBattery, this.isInAlarm, this.partitionId, this.isTampered, this.canBeBypassed, this.alarmTriggerTime, this.zoneName, this.zoneDescription, this.zoneStatusDescription);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // The status flag list is read under several names; all of them are the one list that
    // setZoneStatus builds (transient, so Gson neither writes nor expects them).
    public transient ArrayList<Integer> stateList;
    /**
     * The no-arg and two-int constructors leave these and the flag list null until setZoneStatus
     * or getZoneStates runs. The other constructors link them.
     */
    public transient ArrayList<Integer> statusFlags;
    public transient ArrayList<Integer> statusList;
    public transient ArrayList<Integer> statusTypes;
    public transient ArrayList<Integer> zoneStatusList;
    public transient ArrayList<Integer> zoneStatuses;
    /** Whether the user may act on this zone's partition, and whether its box is locked. */
    public boolean hasAuthority = true;
    public boolean selectionLocked;
    /** Set on zones that start out chosen (custom arm settings). */
    public boolean selected;
    public int sensitivity;
    public int zoneNameDrId;
    public int partitionsDrId;
    /**
     * Starts at 0 and changes only through setStatus or setPreviousStatus.
     */
    private int previousStatus;
    private String statusTimestamp;
    private int zoneIcon;

    private void linkStatusLists() {
        stateList = statusFlags = statusList = statusTypes = zoneStatusList = zoneStatuses = zoneStatusFlags;
    }

    /** The flags of the status, built from it when Gson filled the status alone. */
    public ArrayList<Integer> getZoneStates() {
        // A null list, whether from the no-arg or two-int constructor, a parcelled null or a
        // response without the list, is built from the stored status on the first call. That call
        // also links the aliases.
        if (zoneStatusFlags == null) {
            setZoneStatus(zoneStatus);
        }
        return zoneStatusFlags;
    }

    public void updateZoneStates(int zoneStatus) {
        setZoneStatus(zoneStatus);
    }

    public boolean canBeBypassed() {
        return canBeBypassed != 0;
    }

    public int getStatus() {
        return zoneStatus;
    }

    /** A new status; the one before it is kept as the previous status. */
    public void setStatus(int status) {
        // Saves the old status before setZoneStatus overwrites it. The other status setters skip
        // this step, so previousStatus only tracks changes made through this method.
        previousStatus = zoneStatus;
        setZoneStatus(status);
    }

    public int getPreviousStatus() {
        return previousStatus;
    }

    public void setPreviousStatus(int previousStatus) {
        this.previousStatus = previousStatus;
    }

    /** Whether the last status update changed the zone's status. */
    public boolean isMonitored() {
        // Example: status 0 followed by setStatus(8) leaves previous at 0 and gives true; a second
        // setStatus(8) makes previous 8 and gives false. A zone never given setStatus compares its
        // status with 0.
        return previousStatus != zoneStatus;
    }

    /**
     * The context is not used; the stored status is returned as it is.
     */
    public int resolveStatus(Context context) {
        return zoneStatus;
    }

    public void setResolvedStatus(int status) {
        setZoneStatus(status);
    }

    public int getZoneValue() {
        return zoneStatus;
    }

    public void setZoneValue(int value) {
        setZoneStatus(value);
    }

    public int getZoneType() {
        return zoneTypeId;
    }

    public String getZoneName(Context context) {
        // Prefers the name and falls back to the description; getDisplayName below uses the
        // opposite order.
        return !TextUtils.isEmpty(zoneName) ? zoneName : getZoneDescription(context);
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /** The name shown for the zone: its description, else its name (a generated label with a context). */
    public String getDisplayName(Context context) {
        String description = getZoneDescription(context);
        return !TextUtils.isEmpty(description) ? description : zoneName;
    }

    public String getDescription(Context context) {
        return getZoneDescription(context);
    }

    public ZoneAdditionalInfo getAdditionalInfo() {
        return zoneAdditionalInfo;
    }

    public String getStatusText() {
        // Never returns null; a null status description becomes an empty string.
        return zoneStatusDescription != null ? zoneStatusDescription : "";
    }

    public int getPriority() {
        return zoneId;
    }

    public boolean isPreselected() {
        return selected;
    }

    public void setByPass(Boolean byPass) {
        // A null Boolean counts as not bypassed.
        isBypassed = byPass != null && byPass;
    }

    public boolean getBypassState() {
        return isBypassed;
    }

    public void setBypassState(boolean bypassed) {
        isBypassed = bypassed;
    }

    public boolean getTamperState() {
        return isTampered;
    }

    public void setTamperState(boolean tampered) {
        isTampered = tampered;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getStatusTimestamp() {
        return statusTimestamp;
    }

    public void setStatusTimestamp(String statusTimestamp) {
        this.statusTimestamp = statusTimestamp;
    }

    /**
     * Writes the same field as setStatusTimestamp.
     */
    public void setLastUpdated(String lastUpdated) {
        this.statusTimestamp = lastUpdated;
    }

    public int getZoneIcon() {
        return zoneIcon;
    }

    public void setZoneIcon(int zoneIcon) {
        this.zoneIcon = zoneIcon;
    }
}
