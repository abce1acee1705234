/*
 * Holds the four values that identify an entity in a SignalR event, all of them nullable, and
 * gives them value equality and Parcel support. equals, hashCode and toString each cover all four
 * fields in declaration order. writeToParcel and EntityInfoCreator must agree on one layout: the
 * class string first, then each Integer as a presence marker followed by its value only when it is
 * present. SignalREventResponse writes this same layout inline inside its own parcel, so changing
 * the order here changes that format too.
 */
package com.caldeto.tc2.network.signalr.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class EntityInfo implements Parcelable {

    /**
     * Android finds this field by name when it rebuilds instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<EntityInfo> CREATOR = new EntityInfoCreator();

    public String entityClass;

    /**
     * Nullable, like the other two Integer fields; the marker scheme in writeToParcel keeps null
     * distinct from 0 across parceling.
     */
    public Integer entityId;

    public Integer entityTypeId;

    public Integer entityModuleId;

    public EntityInfo(String entityClass, Integer entityId, Integer entityTypeId, Integer entityModuleId) {
        this.entityClass = entityClass;
        this.entityId = entityId;
        this.entityTypeId = entityTypeId;
        this.entityModuleId = entityModuleId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof EntityInfo)) {
            return false;
        } else {
            EntityInfo info = (EntityInfo)other;
            // areEqual treats two nulls as equal and otherwise defers to equals, so null fields
            // compare without throwing.
            if(!Intrinsics.areEqual(this.entityClass, info.entityClass)) {
                return false;
            } else if(!Intrinsics.areEqual(this.entityId, info.entityId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.entityTypeId, info.entityTypeId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.entityModuleId, info.entityModuleId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int moduleIdHash = 0;
        int classHash;
        if(this.entityClass == null) {
            classHash = 0;
        } else {
            classHash = this.entityClass.hashCode();
        }

        int idHash;
        if(this.entityId == null) {
            idHash = 0;
        } else {
            idHash = this.entityId.hashCode();
        }

        int typeIdHash;
        if(this.entityTypeId == null) {
            typeIdHash = 0;
        } else {
            typeIdHash = this.entityTypeId.hashCode();
        }

        if(this.entityModuleId != null) {
            moduleIdHash = this.entityModuleId.hashCode();
        }

        // This folds the fields with a multiplier of 31 in declaration order, and a null field
        // counts as 0. For example, class null, id 5, typeId 2 and module null give
        // ((0*31+5)*31+2)*31+0 = 4867.
        return ((classHash * 31 + idHash) * 31 + typeIdHash) * 31 + moduleIdHash;
    }

    @Override
    public String toString() {
        String entityClass = this.entityClass;
        Integer entityId = this.entityId;
        Integer entityTypeId = this.entityTypeId;
        Integer entityModuleId = this.entityModuleId;
        StringBuilder builder = new StringBuilder();
        builder.append("EntityInfo(entityClass=");
        builder.append(entityClass);
        builder.append(", entityId=");
        builder.append(entityId);
        builder.append(", entityTypeId=");
        builder.append(entityTypeId);
        builder.append(", entityModuleId=");
        builder.append(entityModuleId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A Parcel holds no field names, so this write order must match the read order in
        // createFromParcel exactly.
        out.writeString(this.entityClass);

        if(this.entityId == null) {
            // A null value is written as a single 0; a non-null value is written as 1 followed by
            // the value, so entityId 7 becomes 1, 7.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.entityId);
        }

        if(this.entityTypeId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.entityTypeId);
        }

        if(this.entityModuleId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.entityModuleId);
        }

    }

    public static final class EntityInfoCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each marker readInt runs before the value
            // readInt it guards. When the marker is 0 the value read is skipped, which keeps the
            // cursor aligned with what writeToParcel wrote.
            return new EntityInfo(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public Object[] newArray(int i) {
            // Parcel uses this to allocate typed arrays, and every slot starts null.
            return new EntityInfo[i];
        }
    }
}
