/*
 * Holds one partition's status as parsed from JSON through the SerializedName keys and as passed
 * between Android components as a Parcelable. The serialized fields are written to the parcel in a
 * fixed order and read back in the same order by the two-argument constructor, which CREATOR
 * calls. The transient error, bypass and open-zone fields are skipped by Gson's defaults and are
 * never parceled. equals compares most status fields and matches names and alarm times
 * case-insensitively.
 */
package com.caldeto.tc2.network.partition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.n_2;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;


public class Partitions extends ApiResult implements Parcelable
{

    /**
     * Parceled between stayArmed and the alarm times; equals compares it, so two statuses that
     * differ only here are unequal.
     */
    public int    sequenceNumber = 0;
    public String tag;
    public int    index;
    /** A failed command on this partition: its code (0 none) and message, until acknowledged. */
    public transient int errorCode;
    public transient String errorMessage;
    /** Bypassed zones of the partition, counted on each full status. */
    public transient int bypassCount;
    public transient java.util.ArrayList<com.caldeto.tc2.home.data.model.response.ZoneInfo> openZones;
    @SerializedName("IsLocked")
    private boolean locked;
    @SerializedName("OverrideArmingState")
    private int overrideArmingState;
    @SerializedName("OverrideTimeStamp")
    private String overrideTimeStamp;
    @SerializedName("IsFireEnabled")
    private boolean fireEnabled;
    @SerializedName("IsCommonEnabled")
    private boolean commonEnabled;
    @SerializedName("PartitionArmingState")
    private int partitionArmingState;
    @SerializedName("PartitionName")
    private String  partitionName;
    @SerializedName("ArmingState")
    private int     armingState;
    @SerializedName("PartitionID")
    private int     partitionId;
    /**
     * Kept as an int rather than a boolean: isNightStayEnabled treats -1 and 0 as off and any
     * other value as on.
     */
    @SerializedName("IsNightStayEnabled")
    private int     nightStayEnabled;
    @SerializedName("IsStayArmed")
    private boolean stayArmed;
    @SerializedName("AlarmTriggerTime")
    private String  alarmTriggerTime;
    @SerializedName("AlarmTriggerTimeLocalized")
    private String alarmTriggerTimeLocalized;


    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value into the wrong field.
     */
    public Partitions(Parcel parcel, n_2 marker)
    {

        // Booleans travel as one byte, and a non-zero byte means true.
        locked = (parcel.readByte() != 0);
        overrideArmingState = parcel.readInt();
        overrideTimeStamp = parcel.readString();
        fireEnabled = (parcel.readByte() != 0);
        commonEnabled = (parcel.readByte() != 0);
        partitionArmingState = parcel.readInt();
        partitionName = parcel.readString();
        armingState = parcel.readInt();
        partitionId = parcel.readInt();
        nightStayEnabled = parcel.readInt();
        stayArmed = (parcel.readByte() != 0);
        // sequenceNumber is read here, after stayArmed, to match its write position.
        sequenceNumber = parcel.readInt();

        alarmTriggerTime = parcel.readString();
        alarmTriggerTimeLocalized = parcel.readString();
    }

    /**
     * Gson can build through this no-argument constructor, and fields keep their Java defaults
     * until set.
     */
    public Partitions()
    {
    }

    public boolean getCommonEnabled()
    {
        return commonEnabled;
    }

    public boolean getFireEnabled()
    {
        return fireEnabled;
    }

    public boolean getLocked()
    {
        return locked;
    }

    //Status is to show whether night stay is enabled on partition
    public boolean isNightStayEnabled()
    {
        // Example: a value of 2 gives true, while -1 and 0 give false.
        return this.nightStayEnabled == -1
                || this.nightStayEnabled == 0 ? false : true;
    }


    public boolean getStayArmed()
    {
        return stayArmed;
    }

    public int getOverrideArmingState()
    {
        return overrideArmingState;
    }

    public String getOverrideTimeStamp()
    {
        return overrideTimeStamp;
    }

    public int getPartitionId()
    {
        return partitionId;
    }

    public String getPartitionName()
    {
        return partitionName;
    }

    public void setArmingState(int armingState)
    {
        this.armingState = armingState;
    }

    public void setCommonEnabled(boolean commonEnabled)
    {
        this.commonEnabled = commonEnabled;
    }

    public void setFireEnabled(boolean fireEnabled)
    {
        this.fireEnabled = fireEnabled;
    }

    public String getAlarmTriggerTime()
    {
        return alarmTriggerTime;
    }

    public void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getAlarmTriggerTimeLocalized()
    {
        return alarmTriggerTimeLocalized;
    }


    public int getArmingState()
    {
        return armingState;
    }

    public void setNightStayEnabled(boolean nightStayEnabled)
    {
        // Writes only 1 or 0, so a -1 read from the server becomes 0 after a set; both values read
        // as disabled.
        this.nightStayEnabled = nightStayEnabled == true ? 1 : 0;
    }

    /**
     * Ignores overrideTimeStamp and every transient field, so objects that differ only there
     * compare equal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        Partitions other = (Partitions) o;

        if (locked != other.locked)
        {
            return false;
        }
        if (overrideArmingState != other.overrideArmingState)
        {
            return false;
        }
        if (fireEnabled != other.fireEnabled)
        {
            return false;
        }
        if (commonEnabled != other.commonEnabled)
        {
            return false;
        }
        if (partitionArmingState != other.partitionArmingState)
        {
            return false;
        }
        // the arming state only counts when fire is not enabled
        if (!fireEnabled && armingState != other.armingState)
        {
            return false;
        }
        if (partitionId != other.partitionId)
        {
            return false;
        }
        if (nightStayEnabled != other.nightStayEnabled)
        {
            return false;
        }
        if (stayArmed != other.stayArmed)
        {
            return false;
        }

        if (sequenceNumber != other.sequenceNumber)
        {
            return false;
        }

        // These three checks pass when both times are null or both match ignoring case, and fail
        // when only one side is null. Example: "10:05 PM" equals "10:05 pm".
        if (alarmTriggerTime != null && other.alarmTriggerTime != null && !alarmTriggerTime.equalsIgnoreCase(other.alarmTriggerTime))
        {
            return false;
        }
        if (alarmTriggerTime != null && other.alarmTriggerTime == null)
        {
            return false;
        }
        if (alarmTriggerTime == null && other.alarmTriggerTime != null)
        {
            return false;
        }

        // Applies the same null and case rules to the localized time.
        if (alarmTriggerTimeLocalized != null && other.alarmTriggerTimeLocalized != null && !alarmTriggerTimeLocalized.equalsIgnoreCase(other.alarmTriggerTimeLocalized))
        {
            return false;
        }
        if (alarmTriggerTimeLocalized != null && other.alarmTriggerTimeLocalized == null)
        {
            return false;
        }
        if (alarmTriggerTimeLocalized == null && other.alarmTriggerTimeLocalized != null)
        {
            return false;
        }

        // Compares names ignoring case; a null name equals only another null name.
        return partitionName != null ? partitionName.equalsIgnoreCase(other.partitionName)
                : other.partitionName == null;

    }

    public void setStayArmed(boolean stayArmed)
    {
        this.stayArmed = stayArmed;
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }

    public void setOverrideArmingState(int overrideArmingState)
    {
        this.overrideArmingState = overrideArmingState;
    }

    public void setOverrideTimeStamp(String overrideTimeStamp)
    {
        this.overrideTimeStamp = overrideTimeStamp;
    }

    public void setPartitionId(int partitionId)
    {
        this.partitionId = partitionId;
    }

    public void setPartitionName(String partitionName)
    {
        this.partitionName = partitionName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order here defines the parcel layout that the constructor reads back, so any
        // added field must go at the same position on both sides.
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeInt(overrideArmingState);
        dest.writeString(overrideTimeStamp);
        dest.writeByte((byte) (fireEnabled ? 1 : 0));
        dest.writeByte((byte) (commonEnabled ? 1 : 0));
        dest.writeInt(partitionArmingState);
        dest.writeString(partitionName);
        dest.writeInt(armingState);
        dest.writeInt(partitionId);
        dest.writeInt(nightStayEnabled);
        dest.writeByte((byte) (stayArmed ? 1 : 0));
        dest.writeInt(sequenceNumber);
        dest.writeString(alarmTriggerTime);
        dest.writeString(alarmTriggerTimeLocalized);
    }

    /**
     * Rebuilds each instance through the parcel-reading constructor, passing null as its second
     * argument.
     */
    public static final Creator<Partitions> CREATOR = new Creator<Partitions>()
    {
        @Override
        public Partitions createFromParcel(Parcel in)
        {
            return new Partitions(in, null);
        }

        @Override
        public Partitions[] newArray(int size)
        {
            return new Partitions[size];
        }
    };

    /** The partition's own arming state as the panel reports it. */
    public int getPartitionArmingState()
    {
        return partitionArmingState;
    }

    /**
     * Returns the same armingState field as getArmingState.
     */
    public int getArming_state()
    {
        return armingState;
    }

    /**
     * Gives the same result as isNightStayEnabled: true only when the stored value is neither -1
     * nor 0.
     */
    public boolean canArmNightStay()
    {
        return isNightStayEnabled();
    }

    /**
     * Bean-style alias of isNightStayEnabled.
     */
    public boolean getNightStayEnabled()
    {
        return isNightStayEnabled();
    }
}
