/*
 * Carries nine nullable values for a SignalR event: strings for microphone, speaker, door status,
 * recording suffix and media id, a Boolean online flag, and Integer event type id, device event id
 * and index. equals, hashCode and toString each walk all nine fields in declaration order.
 * writeToParcel writes each String directly and writes Boolean and Integer fields as a presence
 * marker plus a value, and PayloadCreator reads the same sequence back. SignalREventResponse
 * writes this layout inline into its own parcel after a marker, so reordering anything here also
 * changes that class's parcel format.
 */
package com.caldeto.tc2.network.signalr.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class Payload implements Parcelable {

    /**
     * Android locates this field by name when it recreates a Payload, so it must keep its name and
     * stay public and static.
     */
    public static final Parcelable.Creator<Payload> CREATOR = new PayloadCreator();

    public String microphone;

    public String speaker;

    /**
     * This has three states, true, false or null, and parceling keeps all three distinct.
     */
    public Boolean isOnline;

    public String doorStatus;

    public Integer eventTypeId;

    public Integer deviceEventId;

    public String recDateSuffix;

    public Integer index;

    public String mediaId;

    public Payload(String microphone, String speaker, Boolean isOnline, String doorStatus, Integer eventTypeId, Integer deviceEventId, String recDateSuffix, Integer index, String mediaId) {
        this.microphone = microphone;
        this.speaker = speaker;
        this.isOnline = isOnline;
        this.doorStatus = doorStatus;
        this.eventTypeId = eventTypeId;
        this.deviceEventId = deviceEventId;
        this.recDateSuffix = recDateSuffix;
        this.index = index;
        this.mediaId = mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Payload)) {
            return false;
        } else {
            Payload payload = (Payload)other;
            // areEqual is null-safe, so two null fields count as equal and a null field never
            // throws.
            if(!Intrinsics.areEqual(this.microphone, payload.microphone)) {
                return false;
            } else if(!Intrinsics.areEqual(this.speaker, payload.speaker)) {
                return false;
            } else if(!Intrinsics.areEqual(this.isOnline, payload.isOnline)) {
                return false;
            } else if(!Intrinsics.areEqual(this.doorStatus, payload.doorStatus)) {
                return false;
            } else if(!Intrinsics.areEqual(this.eventTypeId, payload.eventTypeId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.deviceEventId, payload.deviceEventId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.recDateSuffix, payload.recDateSuffix)) {
                return false;
            } else if(!Intrinsics.areEqual(this.index, payload.index)) {
                return false;
            } else if(!Intrinsics.areEqual(this.mediaId, payload.mediaId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int mediaIdHash = 0;
        int microphoneHash;
        if(this.microphone == null) {
            microphoneHash = 0;
        } else {
            microphoneHash = this.microphone.hashCode();
        }

        int speakerHash;
        if(this.speaker == null) {
            speakerHash = 0;
        } else {
            speakerHash = this.speaker.hashCode();
        }

        int onlineHash;
        if(this.isOnline == null) {
            onlineHash = 0;
        } else {
            onlineHash = this.isOnline.hashCode();
        }

        int doorStatusHash;
        if(this.doorStatus == null) {
            doorStatusHash = 0;
        } else {
            doorStatusHash = this.doorStatus.hashCode();
        }

        int eventTypeHash;
        if(this.eventTypeId == null) {
            eventTypeHash = 0;
        } else {
            eventTypeHash = this.eventTypeId.hashCode();
        }

        int deviceEventHash;
        if(this.deviceEventId == null) {
            deviceEventHash = 0;
        } else {
            deviceEventHash = this.deviceEventId.hashCode();
        }

        int suffixHash;
        if(this.recDateSuffix == null) {
            suffixHash = 0;
        } else {
            suffixHash = this.recDateSuffix.hashCode();
        }

        int indexHash;
        if(this.index == null) {
            indexHash = 0;
        } else {
            indexHash = this.index.hashCode();
        }

        if(this.mediaId != null) {
            mediaIdHash = this.mediaId.hashCode();
        }

        // This is a 31-multiplier fold over all nine fields, with null counting as 0. If every
        // field except mediaId is null, each earlier term is 0 and the result is just
        // mediaId.hashCode(). Long chains overflow int and wrap silently, which does no harm to a
        // hash.
        return (((((((microphoneHash * 31 + speakerHash) * 31 + onlineHash) * 31 + doorStatusHash) * 31 + eventTypeHash) * 31 + deviceEventHash) * 31 + suffixHash) * 31 + indexHash) * 31 + mediaIdHash;
    }

    @Override
    public String toString() {
        String microphone = this.microphone;
        String speaker = this.speaker;
        Boolean isOnline = this.isOnline;
        String doorStatus = this.doorStatus;
        Integer eventTypeId = this.eventTypeId;
        Integer deviceEventId = this.deviceEventId;
        String recDateSuffix = this.recDateSuffix;
        Integer index = this.index;
        String mediaId = this.mediaId;
        StringBuilder builder = new StringBuilder();
        builder.append("Payload(microphone=");
        builder.append(microphone);
        builder.append(", speaker=");
        builder.append(speaker);
        builder.append(", isOnline=");
        builder.append(isOnline);
        builder.append(", doorStatus=");
        builder.append(doorStatus);
        builder.append(", eventTypeId=");
        builder.append(eventTypeId);
        builder.append(", deviceEventId=");
        builder.append(deviceEventId);
        builder.append(", recDateSuffix=");
        builder.append(recDateSuffix);
        builder.append(", index=");
        builder.append(index);
        builder.append(", mediaId=");
        builder.append(mediaId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The read sequence in PayloadCreator mirrors this write sequence one call at a time, so
        // the two must change together.
        out.writeString(this.microphone);
        out.writeString(this.speaker);
        Boolean isOnline = this.isOnline;
        if(isOnline == null) {
            // A null Boolean is a single 0. A present Boolean takes two ints, the marker 1 and
            // then 1 for true or 0 for false, so true writes 1, 1 and false writes 1, 0.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            int onlineFlag;
            if(isOnline.booleanValue()) {
                onlineFlag = 1;
            } else {
                onlineFlag = 0;
            }

            out.writeInt(onlineFlag);
        }

        out.writeString(this.doorStatus);
        if(this.eventTypeId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.eventTypeId);
        }

        if(this.deviceEventId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.deviceEventId);
        }

        out.writeString(this.recDateSuffix);
        if(this.index == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.index);
        }

        // mediaId is written last, and it matches the final readString in the creator.
        out.writeString(this.mediaId);

    }

    public static final class PayloadCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Arguments evaluate left to right in the same order as the writes. Each 0 marker
            // skips its value read. The Boolean is rebuilt from a nonzero test, so any nonzero
            // second int reads as true.
            return new Payload(parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // This allocates a typed array whose slots start null.
            return new Payload[size];
        }
    }
}
