/*
 * Holds one partition's ID and arming state, filled by Gson from the JSON keys "PartitionID" and
 * "ArmingState", and lets it be passed between Android components as a Parcelable. The private
 * Parcel constructor reads the two values in the same order that writeToParcel writes them, so the
 * two methods must change together.
 */
package com.caldeto.tc2.network.signalr.models.partitionstatus;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class Partition implements Parcelable {


    @Expose
    @SerializedName(value = "PartitionID")
    private final Integer partitionId;

    @Expose
    @SerializedName(value = "ArmingState")
    private final Integer armingState;


    public Partition(Integer partitionId, Integer armingState) {
        this.partitionId = partitionId;
        this.armingState = armingState;
    }

    /**
     * Used only by CREATOR. It reads ID then state, matching the order in writeToParcel.
     */
    private Partition(Parcel in) {
        this.partitionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.armingState = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getArmingState() {
        return armingState;
    }

    public Integer getPartitionId() {
        return partitionId;
    }

    public static final Creator<Partition> CREATOR = new Creator<Partition>() {
        @Override
        public Partition createFromParcel(Parcel in) {
            return new Partition(in);
        }

        @Override
        public Partition[] newArray(int size) {
            return new Partition[size];
        }
    };

    @Override
    public String toString() {
        return "Partition{" +
                "partitionID=" + partitionId +
                ", armingState=" + armingState +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(partitionId);
        parcel.writeValue(armingState);
    }
}
