/*
 * Event payload mapped from JSON by Gson and carried as a Parcelable; every field is a nullable
 * String, Integer or Boolean. equals, hashCode and toString cover all ten fields. writeToParcel
 * and the nested creator must keep one shared order: microphone, speaker, isOnline, doorStatus,
 * eventTypeId, deviceEventId, recDateSuffix, index, isEnabled, mediaId. Changing that order on
 * only one side makes every later read misaligned.
 */
package com.caldeto.tc2.video.unicorn.data.model.signalr;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class Payload implements Parcelable {

    public static final Creator<Payload> CREATOR = new PayloadCreator();

    @SerializedName("microphone")
    private String microphone;

    @SerializedName("speaker")
    private String speaker;

    /**
     * The JSON key "Online" is capitalised, unlike the other keys here, and must match the
     * incoming JSON exactly.
     */
    @SerializedName("Online")
    private Boolean isOnline;

    @SerializedName("doorStatus")
    private String doorStatus;

    @SerializedName("eventTypeId")
    private Integer eventTypeId;

    @SerializedName("deviceEventId")
    private Integer deviceEventId;

    @SerializedName("recDateSuffix")
    private String recDateSuffix;

    @SerializedName("index")
    private Integer index;

    @SerializedName("isEnabled")
    private Boolean isEnabled;

    @SerializedName("mediaId")
    private String mediaId;

    /**
     * The fourth argument, status, fills doorStatus. Callers, including the creator, pass the
     * arguments by position in the parcel order.
     */
    public Payload(String microphone, String speaker,
                   Boolean isOnline, String status,
                   Integer eventTypeId, Integer deviceEventId,
                   String recDateSuffix, Integer index,
                   Boolean isEnabled, String mediaId) {
        this.microphone = microphone;
        this.speaker = speaker;
        this.isOnline = isOnline;
        this.doorStatus = status;
        this.eventTypeId = eventTypeId;
        this.deviceEventId = deviceEventId;
        this.recDateSuffix = recDateSuffix;
        this.index = index;
        this.isEnabled = isEnabled;
        this.mediaId = mediaId;
    }

    public final Integer getDeviceEventId() {
        return deviceEventId;
    }

    public final Integer getEventTypeId() {
        return eventTypeId;
    }

    public final Integer getIndex() {
        return index;
    }

    public final String getMediaId() {
        return mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getMicrophone() {
        return microphone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Payload)) return false;

        Payload payload = (Payload) other;

        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses equals, so Boolean and Integer fields compare by value rather than by
        // identity.
        if (!Intrinsics.areEqual(microphone, payload.microphone)) return false;
        if (!Intrinsics.areEqual(speaker, payload.speaker)) return false;
        if (!Intrinsics.areEqual(isOnline, payload.isOnline)) return false;
        if (!Intrinsics.areEqual(doorStatus, payload.doorStatus)) return false;
        if (!Intrinsics.areEqual(eventTypeId, payload.eventTypeId)) return false;
        if (!Intrinsics.areEqual(deviceEventId, payload.deviceEventId)) return false;
        if (!Intrinsics.areEqual(recDateSuffix, payload.recDateSuffix)) return false;
        if (!Intrinsics.areEqual(index, payload.index)) return false;
        if (!Intrinsics.areEqual(isEnabled, payload.isEnabled)) return false;
        return Intrinsics.areEqual(mediaId, payload.mediaId);
    }

    public final String getRecDateSuffix() {
        return recDateSuffix;
    }

    public final String getSpeaker() {
        return speaker;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, with a null field adding 0. For example, a
        // Payload with only index 2 set hashes to 2*31*31 = 1922, because isEnabled and mediaId
        // are folded in after it.
        int result = microphone == null ? 0 : microphone.hashCode();
        result = 31 * result + (speaker == null ? 0 : speaker.hashCode());
        result = 31 * result + (isOnline == null ? 0 : isOnline.hashCode());
        result = 31 * result + (doorStatus == null ? 0 : doorStatus.hashCode());
        result = 31 * result + (eventTypeId == null ? 0 : eventTypeId.hashCode());
        result = 31 * result + (deviceEventId == null ? 0 : deviceEventId.hashCode());
        result = 31 * result + (recDateSuffix == null ? 0 : recDateSuffix.hashCode());
        result = 31 * result + (index == null ? 0 : index.hashCode());
        result = 31 * result + (isEnabled == null ? 0 : isEnabled.hashCode());
        result = 31 * result + (mediaId == null ? 0 : mediaId.hashCode());
        return result;
    }

    public final String getDoorStatus() {
        return doorStatus;
    }

    public final Boolean getIsEnabled() {
        return isEnabled;
    }

    public final Boolean getIsOnline() {
        return isOnline;
    }

    @Override
    public String toString() {
        String microphone_0 = microphone;
        String speaker_0 = speaker;
        Boolean isOnline_0 = isOnline;
        String status = doorStatus;
        Integer eventTypeId_0 = eventTypeId;
        Integer deviceEventId_0 = deviceEventId;
        String recDateSuffix_0 = recDateSuffix;
        Integer index_0 = index;
        Boolean isEnabled_0 = isEnabled;
        String mediaId_0 = mediaId;
        // The door status is printed under the label status, which matches the constructor
        // parameter and not the field name.
        String prefix = "Payload(microphone=" + microphone_0 + ", speaker=" + speaker_0 + ", isOnline=" + isOnline_0 + ", status=" + status + ", eventTypeId=" + eventTypeId_0 + ", deviceEventId=" + deviceEventId_0 + ", recDateSuffix=" + recDateSuffix_0 + ", index=" + index_0;
        return prefix + ", isEnabled=" + isEnabled_0 + ", mediaId=" + mediaId_0 + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(microphone);
        out.writeString(speaker);
        // Booleans take two ints: a presence flag, then 1 or 0. So false writes 1 then 0, and null
        // writes 0 alone.
        if (isOnline == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isOnline ? 1 : 0);
        }
        out.writeString(doorStatus);
        // Integers use the same flag-then-value form; for example, an eventTypeId of 12 writes 1
        // then 12.
        if (eventTypeId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(eventTypeId);
        }
        if (deviceEventId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(deviceEventId);
        }
        // Strings need no flag, because Parcel.writeString records null itself.
        out.writeString(recDateSuffix);
        if (index == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(index);
        }
        if (isEnabled == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isEnabled ? 1 : 0);
        }
        out.writeString(mediaId);
    }

    public static final class PayloadCreator implements Parcelable.Creator<Payload> {
        @Override
        public Payload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Strings are read directly, and each nullable Boolean or Integer is read as a flag
            // plus a value, in argument order. A flag of 0 reads nothing further and gives null.
            // For the Booleans, any nonzero stored int gives true.
            Payload payload = new Payload(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf((parcel.readInt() != 0)) : null, parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Boolean.valueOf((parcel.readInt() != 0)) : null, parcel.readString());
            return payload;
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    }
}
