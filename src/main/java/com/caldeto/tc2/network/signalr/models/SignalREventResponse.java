/*
 * Models a general SignalR event message: string metadata (action, message id, publish time, text,
 * type id, version, parent type id and time zone) plus an optional EntityInfo and an optional
 * Payload. It extends BaseResponseModel with the same fixed constructor value as the other
 * response classes. equals and hashCode delegate to EntityInfo and Payload for the nested objects,
 * so nested contents take part in equality. Parceling nests the two child objects inline as a
 * marker int followed by the child's own writeToParcel output. The creator reads each child back
 * with that child's CREATOR at the same position.
 */
package com.caldeto.tc2.network.signalr.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import kotlin.jvm.internal.Intrinsics;


public final class SignalREventResponse extends BaseResponseModel implements Parcelable {

    public static final Parcelable.Creator<SignalREventResponse> CREATOR = new SignalREventResponseCreator();

    public String action;

    public EntityInfo entityInfo;

    public String messageId;

    public Payload payload;

    public String publishTime;

    /**
     * This is declared before text, but the constructor and the parcel place it after version, so
     * follow the constructor order when changing serialization.
     */
    public String parentTypeId;

    public String text;

    public String timeZone;

    public String typeId;

    public String version;

    /**
     * The parameter order differs from the field declaration order, and writeToParcel and the
     * creator both follow this constructor order.
     */
    public SignalREventResponse(String action, EntityInfo entityInfo, String messageId, Payload payload, String publishTime, String text, String typeId, String version, String parentTypeId, String timeZone) {
        super(1077);
        this.action = action;
        this.entityInfo = entityInfo;
        this.messageId = messageId;
        this.payload = payload;
        this.publishTime = publishTime;
        this.text = text;
        this.typeId = typeId;
        this.version = version;
        this.parentTypeId = parentTypeId;
        this.timeZone = timeZone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SignalREventResponse)) {
            return false;
        } else {
            SignalREventResponse response = (SignalREventResponse)other;
            if(!Intrinsics.areEqual(this.action, response.action)) {
                // This delegates to EntityInfo.equals and so compares all four of its fields; a
                // null child equals only another null child.
                return false;
            } else if(!Intrinsics.areEqual(this.entityInfo, response.entityInfo)) {
                return false;
            } else if(!Intrinsics.areEqual(this.messageId, response.messageId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.payload, response.payload)) {
                return false;
            } else if(!Intrinsics.areEqual(this.publishTime, response.publishTime)) {
                return false;
            } else if(!Intrinsics.areEqual(this.text, response.text)) {
                return false;
            } else if(!Intrinsics.areEqual(this.typeId, response.typeId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.version, response.version)) {
                return false;
            } else if(!Intrinsics.areEqual(this.parentTypeId, response.parentTypeId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.timeZone, response.timeZone)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int timeZoneHash = 0;
        int actionHash;
        if(this.action == null) {
            actionHash = 0;
        } else {
            actionHash = this.action.hashCode();
        }

        int entityInfoHash;
        if(this.entityInfo == null) {
            entityInfoHash = 0;
        } else {
            entityInfoHash = this.entityInfo.hashCode();
        }

        int messageIdHash;
        if(this.messageId == null) {
            messageIdHash = 0;
        } else {
            messageIdHash = this.messageId.hashCode();
        }

        int payloadHash;
        if(this.payload == null) {
            payloadHash = 0;
        } else {
            payloadHash = this.payload.hashCode();
        }

        int publishTimeHash;
        if(this.publishTime == null) {
            publishTimeHash = 0;
        } else {
            publishTimeHash = this.publishTime.hashCode();
        }

        int textHash;
        if(this.text == null) {
            textHash = 0;
        } else {
            textHash = this.text.hashCode();
        }

        int typeIdHash;
        if(this.typeId == null) {
            typeIdHash = 0;
        } else {
            typeIdHash = this.typeId.hashCode();
        }

        int versionHash;
        if(this.version == null) {
            versionHash = 0;
        } else {
            versionHash = this.version.hashCode();
        }

        int parentTypeIdHash;
        if(this.parentTypeId == null) {
            parentTypeIdHash = 0;
        } else {
            parentTypeIdHash = this.parentTypeId.hashCode();
        }

        if(this.timeZone != null) {
            timeZoneHash = this.timeZone.hashCode();
        }

        // Each nested hash enters as a single term, so a change to any EntityInfo or Payload field
        // changes this hash. As elsewhere, null fields count as 0 and int overflow wraps.
        return ((((((((actionHash * 31 + entityInfoHash) * 31 + messageIdHash) * 31 + payloadHash) * 31 + publishTimeHash) * 31 + textHash) * 31 + typeIdHash) * 31 + versionHash) * 31 + parentTypeIdHash) * 31 + timeZoneHash;
    }

    @Override
    public String toString() {
        String action = this.action;
        EntityInfo entityInfo = this.entityInfo;
        String messageId = this.messageId;
        Payload payload = this.payload;
        String publishTime = this.publishTime;
        String text = this.text;
        String typeId = this.typeId;
        String version = this.version;
        String parentTypeId = this.parentTypeId;
        String timeZone = this.timeZone;
        StringBuilder builder = new StringBuilder();
        builder.append("SignalREventResponse(action=");
        builder.append(action);
        builder.append(", entityInfo=");
        builder.append(entityInfo);
        builder.append(", messageId=");
        builder.append(messageId);
        builder.append(", payload=");
        builder.append(payload);
        builder.append(", publishTime=");
        builder.append(publishTime);
        builder.append(", text=");
        builder.append(text);
        builder.append(", typeId=");
        builder.append(typeId);
        builder.append(", version=");
        builder.append(version);
        builder.append(", parentTypeId=");
        builder.append(parentTypeId);
        builder.append(", timeZone=");
        builder.append(timeZone);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.action);
        // A null child is written as a single 0. Otherwise a 1 is followed by the child's fields
        // with no length prefix, so the reader must consume exactly what the child wrote.
        if(this.entityInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // flags is passed through to the child unchanged.
            this.entityInfo.writeToParcel(out, flags);
        }

        out.writeString(this.messageId);
        if(this.payload == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.payload.writeToParcel(out, flags);
        }

        // These six strings are written in constructor order, from publishTime to timeZone, and
        // the creator's six trailing readString calls depend on that order.
        out.writeString(this.publishTime);
        out.writeString(this.text);
        out.writeString(this.typeId);
        out.writeString(this.version);
        out.writeString(this.parentTypeId);
        out.writeString(this.timeZone);

    }

    public static final class SignalREventResponseCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            // With left-to-right evaluation, each marker readInt comes before the nested
            // createFromParcel it guards, and the nested creator moves the cursor past the child's
            // fields before the next readString. The two ternaries are written differently but
            // mean the same thing: a marker of 0 gives null.
            return new SignalREventResponse(parcel.readString(),
                    parcel.readInt() == 0 ? null : EntityInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0 ? Payload.CREATOR.createFromParcel(parcel) : null,
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // This allocates a typed array whose slots start null.
            return new SignalREventResponse[size];
        }

    }

}
