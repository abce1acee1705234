/*
 * Carries one security action inside a scene (an action id, a device id, a state and a list of
 * zone numbers) and lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, three nullable boxed values and then the
 * list, because the parcel stores no field names. equals and hashCode cover all four fields, so
 * instances with equal values match in collections. Every field is public and mutable, so changing
 * one after the object is placed in a hash-based collection changes its hash.
 */
package com.caldeto.tc2.scenes.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class SecuritySceneSubAction implements Parcelable {

    public Long actionId;
    public Long deviceId;
    public Integer state;
    public ArrayList<Integer> byPassZones;

    /**
     * Reads back in the exact order writeToParcel wrote. The casts assume Long, Long, Integer and
     * then a list, so reading out of order would throw ClassCastException or put values in the
     * wrong fields.
     */
    public static final Creator<SecuritySceneSubAction> CREATOR = new Creator<SecuritySceneSubAction>() {
        @Override
        public SecuritySceneSubAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "source");
            Long id = (Long) parcel.readValue(Long.class.getClassLoader());
            Long deviceId = (Long) parcel.readValue(Long.class.getClassLoader());
            Integer state = (Integer) parcel.readValue(Integer.class.getClassLoader());
            ArrayList<Integer> zonesList = new ArrayList<>();
            parcel.readList(zonesList, Integer.class.getClassLoader());
            return new SecuritySceneSubAction(id, deviceId, state, zonesList);
        }

        @Override
        public SecuritySceneSubAction[] newArray(int size) {
            return new SecuritySceneSubAction[size];
        }
    };

    /**
     * Stores the given list itself, so later changes to the caller's list show up here.
     */
    public SecuritySceneSubAction(Long id, Long deviceId, Integer state, ArrayList<Integer> zones) {
        this.actionId = id;
        this.deviceId = deviceId;
        this.state = state;
        this.byPassZones = zones;
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof SecuritySceneSubAction)) return false;

        SecuritySceneSubAction other = (SecuritySceneSubAction) obj;

        // Intrinsics.areEqual treats two nulls as equal, so a field that is null on both sides
        // still matches.
        if (!Intrinsics.areEqual(this.actionId, other.actionId)) return false;
        if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) return false;
        if (!Intrinsics.areEqual(this.state, other.state)) return false;
        if (!Intrinsics.areEqual(this.byPassZones, other.byPassZones)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier and counts null as 0. With actionId 1 and the other fields
        // null, the result goes 1, 31, 961, 29791.
        int result = this.actionId == null ? 0 : this.actionId.hashCode();

        result = 31 * result + (this.deviceId == null ? 0 : this.deviceId.hashCode());
        result = 31 * result + (this.state == null ? 0 : this.state.hashCode());
        result = 31 * result + (this.byPassZones == null ? 0 : this.byPassZones.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // Prints actionId under the label id, matching the constructor parameter name.
        return "SecuritySceneSubAction(id=" + this.actionId + ", deviceId=" + this.deviceId + ", state=" + this.state + ", byPassZones=" + this.byPassZones + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeValue(this.actionId);
        parcel.writeValue(this.deviceId);
        parcel.writeValue(this.state);
        parcel.writeList(this.byPassZones);
    }

    // Names the scenes manager uses for the fields above.
    public Integer getSecurityState() {
        return state;
    }

    public ArrayList<Integer> getPartitions() {
        // Returns the live zone list, not a copy, so callers that change it also change this
        // object.
        return byPassZones;
    }
}
