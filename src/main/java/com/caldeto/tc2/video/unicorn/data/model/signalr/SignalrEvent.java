/*
 * Top-level realtime message mapped from JSON by Gson. It combines string metadata with a nested
 * EntityInfo and Payload and is passed between components as a Parcelable. Equality, hashing and
 * toString reach into the nested objects through their own equals, hashCode and toString. The
 * Parcel layout writes each nested object inline after a presence flag. The creator must therefore
 * read the nested objects through EntityInfo.CREATOR and Payload.CREATOR at exactly the same
 * points. Any change to either nested layout shifts every field that follows it.
 */
package com.caldeto.tc2.video.unicorn.data.model.signalr;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class SignalrEvent implements Parcelable {

    public static final Creator<SignalrEvent> CREATOR = new SignalrEventCreator();

    /**
     * The JSON keys are capitalised and must match the incoming message exactly; a missing key
     * leaves its field null.
     */
    @SerializedName("Action")
    private String action;

    /**
     * Gson parses the nested objects with their own SerializedName keys.
     */
    @SerializedName("EntityInfo")
    private EntityInfo entityInfo;

    @SerializedName("MessageId")
    private String messageId;

    @SerializedName("Payload")
    private Payload payload;

    @SerializedName("PublishTime")
    private String publishTime;

    @SerializedName("Text")
    private String text;

    @SerializedName("TypeId")
    private String typeId;

    @SerializedName("ParentTypeId")
    private String parentTypeId;

    @SerializedName("Version")
    private String version;

    @SerializedName("Timezone")
    private String timezone;

    public SignalrEvent(String action, EntityInfo entityInfo, String messageId, Payload payload,
                        String publishTime, String text, String typeId, String parentTypeId,
                        String version, String timezone) {
        this.action = action;
        this.entityInfo = entityInfo;
        this.messageId = messageId;
        this.payload = payload;
        this.publishTime = publishTime;
        this.text = text;
        this.typeId = typeId;
        this.parentTypeId = parentTypeId;
        this.version = version;
        this.timezone = timezone;
    }

    public final String getAction() {
        return action;
    }

    public final EntityInfo getEntityInfo() {
        return entityInfo;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final String getParentTypeId() {
        return parentTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Payload getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignalrEvent)) return false;

        SignalrEvent signalrEvent = (SignalrEvent) other;

        if (!Intrinsics.areEqual(action, signalrEvent.action)) return false;
        // Comparing the nested objects relies on EntityInfo.equals and Payload.equals, each of
        // which compares all of its fields.
        if (!Intrinsics.areEqual(entityInfo, signalrEvent.entityInfo)) return false;
        if (!Intrinsics.areEqual(messageId, signalrEvent.messageId)) return false;
        if (!Intrinsics.areEqual(payload, signalrEvent.payload)) return false;
        if (!Intrinsics.areEqual(publishTime, signalrEvent.publishTime)) return false;
        if (!Intrinsics.areEqual(text, signalrEvent.text)) return false;
        if (!Intrinsics.areEqual(typeId, signalrEvent.typeId)) return false;
        if (!Intrinsics.areEqual(parentTypeId, signalrEvent.parentTypeId)) return false;
        if (!Intrinsics.areEqual(version, signalrEvent.version)) return false;
        return Intrinsics.areEqual(timezone, signalrEvent.timezone);
    }

    public final String getPublishTime() {
        return publishTime;
    }

    public final String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        int result = action == null ? 0 : action.hashCode();
        // A nested object adds its own hashCode, so equal nested values hash alike; a null nested
        // object adds 0.
        result = 31 * result + (entityInfo == null ? 0 : entityInfo.hashCode());
        result = 31 * result + (messageId == null ? 0 : messageId.hashCode());
        result = 31 * result + (payload == null ? 0 : payload.hashCode());
        result = 31 * result + (publishTime == null ? 0 : publishTime.hashCode());
        result = 31 * result + (text == null ? 0 : text.hashCode());
        result = 31 * result + (typeId == null ? 0 : typeId.hashCode());
        result = 31 * result + (parentTypeId == null ? 0 : parentTypeId.hashCode());
        result = 31 * result + (version == null ? 0 : version.hashCode());
        result = 31 * result + (timezone == null ? 0 : timezone.hashCode());
        return result;
    }

    public final String getTimezone() {
        return timezone;
    }

    public final String getTypeId() {
        return typeId;
    }

    public final String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        String action_0 = action;
        EntityInfo entityInfo_0 = entityInfo;
        String messageId_0 = messageId;
        Payload payload_0 = payload;
        String publishTime_0 = publishTime;
        String text_0 = text;
        String typeId_0 = typeId;
        String parentTypeId_0 = parentTypeId;
        String version_0 = version;
        String timezone_0 = timezone;
        // Appending entityInfo and payload embeds their own toString output inline, for example
        // "entityInfo=EntityInfo(entityClass=...)".
        StringBuilder builder = new StringBuilder();
        builder.append("SignalrEvent(action=");
        builder.append(action_0);
        builder.append(", entityInfo=");
        builder.append(entityInfo_0);
        builder.append(", messageId=");
        builder.append(messageId_0);
        builder.append(", payload=");
        builder.append(payload_0);
        builder.append(", publishTime=");
        builder.append(publishTime_0);
        builder.append(", text=");
        builder.append(text_0);
        builder.append(", typeId=");
        builder.append(typeId_0);
        builder.append(", parentTypeId=");
        builder.append(parentTypeId_0);
        builder.append(", version=");
        builder.append(version_0);
        builder.append(", timezone=");
        builder.append(timezone_0);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(action);
        // A nested object carries no null marker of its own, so a flag is written first: 0 for
        // null, or 1 followed by the object's full layout in the same parcel.
        if (entityInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            entityInfo.writeToParcel(out, flags);
        }
        out.writeString(messageId);
        if (payload == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            payload.writeToParcel(out, flags);
        }
        // The remaining six strings follow payload in constructor order.
        out.writeString(publishTime);
        out.writeString(text);
        out.writeString(typeId);
        out.writeString(parentTypeId);
        out.writeString(version);
        out.writeString(timezone);
    }

    public static final class SignalrEventCreator implements Parcelable.Creator<SignalrEvent> {
        @Override
        public SignalrEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each nested flag is read immediately
            // before its object, and each nested creator consumes exactly the ints and strings its
            // writer produced. For example, a null entityInfo consumes one int 0, and the next
            // read is messageId.
            return new SignalrEvent(parcel.readString(), parcel.readInt() == 0 ? null : EntityInfo.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : Payload.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SignalrEvent[] newArray(int size) {
            return new SignalrEvent[size];
        }
    }
}
