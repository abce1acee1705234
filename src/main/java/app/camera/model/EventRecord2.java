/*
 * Gson-mapped record of one event: description, hidden and locked flags, originator, GMT and local
 * timestamps, time zone, type and type id. Four fields have getters, three of them under names
 * unlike their keys, and equals and hashCode cover all nine.
 */
package app.camera.model;

import app.codes.CodeMappings;
import app.unicorn.helpers.UnicornFormHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EventRecord2 {

    @SerializedName("description")
    private String description;
    /**
     * isHidden and isLocked are primitives, so absent keys read as false, while absent string
     * fields stay null.
     */
    @SerializedName("isHidden")
    private boolean isHidden;
    @SerializedName("isLocked")
    private boolean isLocked;
    @SerializedName("originator")
    private String originator;
    /**
     * No getter reads the GMT timestamp; getEventTime returns the local one.
     */
    @SerializedName("timeStampGmt")
    private String timeStampGmt;
    @SerializedName("timeStampLocal")
    private String timeStampLocal;
    @SerializedName("timeZone")
    private String timeZone;
    @SerializedName("type")
    private String type;
    @SerializedName("typeId")
    private String typeId;

    /**
     * Returns timeStampLocal, the local time string as received, with no parsing or zone
     * conversion.
     */
    public final String getEventTime() {
        return this.timeStampLocal;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Returns the "typeId" key; getType returns the separate "type" key.
     */
    public final String getEventName() {
        return this.typeId;
    }

    public final String getEventDescription() {
        return this.description;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EventRecord2)) {
            return false;
        }
        // The two booleans are compared directly; every other field goes through Intrinsics.areEqual. The first
        // mismatch returns false.
        EventRecord2 event = (EventRecord2) other;
        if (!Intrinsics.areEqual(this.description,event.description)) {
            return false;
        } else if (this.isHidden != event.isHidden) {
            return false;
        } else if (this.isLocked != event.isLocked) {
            return false;
        } else if (!Intrinsics.areEqual(this.originator,event.originator)) {
            return false;
        } else if (!Intrinsics.areEqual(this.timeStampGmt,event.timeStampGmt)) {
            return false;
        } else if (!Intrinsics.areEqual(this.timeStampLocal,event.timeStampLocal)) {
            return false;
        } else if (!Intrinsics.areEqual(this.timeZone,event.timeZone)) {
            return false;
        } else if (!Intrinsics.areEqual(this.type,event.type)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.typeId,event.typeId);
        }
    }

    public int hashCode() {
        // Begins with ((description*31 + isHidden)*31 + isLocked)*31, each flag adding 1 or 0. It
        // then folds originator, timeStampGmt, timeStampLocal, timeZone and type through
        // CodeMappings.hashCombine and adds typeId's hash. With description hashing to d, hidden
        // true and locked false, the start is ((31d + 1)*31 + 0)*31 = 29791d + 961.
        return this.typeId.hashCode() + CodeMappings.hashCombine(type, CodeMappings.hashCombine(timeZone, CodeMappings.hashCombine(timeStampLocal, CodeMappings.hashCombine(timeStampGmt, CodeMappings.hashCombine(originator, ((((description.hashCode() * 31) + (isHidden ? 1 : 0)) * 31) + (isLocked ? 1 : 0)) * 31, 31), 31), 31), 31), 31);
    }

    /**
     * The output is prefixed "Event(" rather than the class name.
     */
    public String toString() {
        String description = this.description;
        boolean isHidden = this.isHidden;
        boolean isLocked = this.isLocked;
        String originator = this.originator;
        String timeStampGmt = this.timeStampGmt;
        String timeStampLocal = this.timeStampLocal;
        String timeZone = this.timeZone;
        String type = this.type;
        String typeId = this.typeId;
        StringBuilder builder = new StringBuilder();
        builder.append("Event(description=");
        builder.append(description);
        builder.append(", isHidden=");
        builder.append(isHidden);
        builder.append(", isLocked=");
        builder.append(isLocked);
        builder.append(", originator=");
        builder.append(originator);
        builder.append(", timeStampGmt=");
        UnicornFormHelper.appendFour(builder, timeStampGmt, ", timeStampLocal=", timeStampLocal, ", timeZone=");
        UnicornFormHelper.appendFour(builder, timeZone, ", type=", type, ", typeId=");
        return androidx.activity.m.h(builder, typeId, ")");
    }
}
