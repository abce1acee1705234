/*
 * Entity reference mapped from JSON by Gson through the SerializedName keys and passed between
 * components as a Parcelable. equals and hashCode cover all four fields and allow nulls, so two
 * instances with the same values behave as the same key in hash-based collections. Writing and
 * reading the Parcel share one layout, and the nested creator must mirror it field for field.
 */
package com.caldeto.tc2.video.unicorn.data.model.signalr;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class EntityInfo implements Parcelable {

    public static final Creator<EntityInfo> CREATOR = new EntityInfoCreator();

    /**
     * The keys are capitalised and must match the incoming JSON exactly; Gson leaves a field null
     * when its key is absent.
     */
    @SerializedName("EntityClass")
    private String entityClass;

    @SerializedName("EntityId")
    private Integer entityId;

    @SerializedName("EntityTypeId")
    private Integer entityTypeId;

    @SerializedName("EntityModuleId")
    private Integer entityModuleId;

    public EntityInfo(String entityClass, Integer entityId,
                      Integer entityTypeId, Integer entityModuleId) {
        this.entityClass = entityClass;
        this.entityId = entityId;
        this.entityTypeId = entityTypeId;
        this.entityModuleId = entityModuleId;
    }

    public final String getEntityClass() {
        return entityClass;
    }

    public final Integer getEntityId() {
        return entityId;
    }

    public final Integer getEntityModuleId() {
        return entityModuleId;
    }

    public final Integer getEntityTypeId() {
        return entityTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EntityInfo)) return false;

        EntityInfo entityInfo = (EntityInfo) other;

        if (!Intrinsics.areEqual(entityClass, entityInfo.entityClass)) return false;
        if (!Intrinsics.areEqual(entityId, entityInfo.entityId)) return false;
        if (!Intrinsics.areEqual(entityTypeId, entityInfo.entityTypeId)) return false;
        return Intrinsics.areEqual(entityModuleId, entityInfo.entityModuleId);
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * result + hash, with null counting as 0; for example, fields
        // "A", 1, null, null give ((65*31+1)*31+0)*31+0 = 1937376.
        int result = entityClass == null ? 0 : entityClass.hashCode();
        result = 31 * result + (entityId == null ? 0 : entityId.hashCode());
        result = 31 * result + (entityTypeId == null ? 0 : entityTypeId.hashCode());
        result = 31 * result + (entityModuleId == null ? 0 : entityModuleId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String entityClass_0 = entityClass;
        Integer entityId_0 = entityId;
        String text = "EntityInfo(entityClass=" + entityClass_0 + ", entityId=" + entityId_0 + ", entityTypeId=" + entityTypeId + ", entityModuleId=" + entityModuleId + ")";
        return text;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(entityClass);
        // Each nullable Integer is written as a presence flag: 0 when absent, or 1 followed by the
        // value. An entityId of 7 writes 1 then 7, and null writes only 0.
        if (entityId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(entityId);
        }
        if (entityTypeId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(entityTypeId);
        }
        if (entityModuleId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(entityModuleId);
        }
    }

    public static final class EntityInfoCreator implements Parcelable.Creator<EntityInfo> {
        @Override
        public EntityInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each flag is read just before its value,
            // matching writeToParcel. A flag of 0 consumes no value and yields null.
            return new EntityInfo(parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public EntityInfo[] newArray(int size) {
            return new EntityInfo[size];
        }
    }
}
