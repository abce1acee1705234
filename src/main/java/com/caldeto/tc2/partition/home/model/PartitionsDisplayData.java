/*
 * Carries one partition's name, ID, arming flags and display details for the partition screens,
 * and travels in Bundles as a Parcelable (GlobalAlarmFragment reads a list of them). The parcel
 * code writes and reads only the first eleven fields in declaration order: ID, isArmed, isReady,
 * name, armingState, displayOrder, iconResId, colorResId, hasAlarm, canArm and canDisarm. After a
 * round trip, isPrimary and every field declared after canDisarm come back at their defaults. For
 * example, isPrimary becomes false while enabled and selectable become true.
 */
package com.caldeto.tc2.partition.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PartitionsDisplayData implements Parcelable {

    /**
     * The ID and name are final and are set once by either constructor.
     */
    public final int partitionId;
    public boolean isArmed;
    public boolean isReady;
    public final String name;
    public int armingState;
    public int displayOrder;
    public int iconResId;
    public int colorResId;
    public boolean hasAlarm;
    public boolean canArm;
    public boolean canDisarm;
    public boolean isPrimary;
    public boolean isSelected;
    /** What the status card works out per partition (not parcelled). */
    public boolean armed;
    /**
     * Field initializers run in every constructor, including the Parcel one, so unparcelled copies
     * also start with enabled true.
     */
    public boolean enabled = true;
    public boolean inEventState;
    public boolean stayArmedActive;
    public boolean nightStayEnabled;
    public int errorCode;
    public int errorState;
    /** 100 for a regular partition, 101 for a common one. */
    public int partitionType;
    /** Bypassed zones on the partition. */
    public int extraStatus;
    /** Which partitions can be picked together, and which the user may not command. */
    public boolean selectable = true;
    public boolean restricted;
    public boolean pending;
    public int armedAwayCount;
    public boolean isRemoteDisarm;
    public boolean noPermission;

    public PartitionsDisplayData(String partitionName, int partitionId, boolean isArmed,
                                 int armingState,boolean isPrimary) {
        this.name = partitionName;
        this.partitionId = partitionId;
        this.isArmed = isArmed;
        this.armingState = armingState;
        this.isPrimary = isPrimary;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new parcelled field must be
     * added at the same position in both methods.
     */
    private PartitionsDisplayData(Parcel in) {
        partitionId = in.readInt();
        // Each boolean is stored as one byte: any nonzero value reads as true.
        isArmed = in.readByte() != 0;
        isReady = in.readByte() != 0;
        name = in.readString();
        armingState = in.readInt();
        displayOrder = in.readInt();
        iconResId = in.readInt();
        colorResId = in.readInt();
        hasAlarm = in.readByte() != 0;
        canArm = in.readByte() != 0;
        canDisarm = in.readByte() != 0;
    }

    public static final  Creator<PartitionsDisplayData> CREATOR = new Creator<PartitionsDisplayData>() {
        @Override
        public PartitionsDisplayData createFromParcel(Parcel in) {
            return new PartitionsDisplayData(in);
        }

        @Override
        public PartitionsDisplayData[] newArray(int size) {
            return new PartitionsDisplayData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that the Parcel constructor reads.
        dest.writeInt(partitionId);
        dest.writeByte((byte) (isArmed ? 1 : 0));
        dest.writeByte((byte) (isReady ? 1 : 0));
        dest.writeString(name);
        dest.writeInt(armingState);
        dest.writeInt(displayOrder);
        dest.writeInt(iconResId);
        dest.writeInt(colorResId);
        dest.writeByte((byte) (hasAlarm ? 1 : 0));
        dest.writeByte((byte) (canArm ? 1 : 0));
        dest.writeByte((byte) (canDisarm ? 1 : 0));
    }
}
