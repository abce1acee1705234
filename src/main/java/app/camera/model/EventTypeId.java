/*
 * Gson-mapped event type descriptor with device class, id, value and category strings; three of
 * them have getters, deviceClass has none, and all four take part in value equality.
 */
package app.camera.model;

import app.codes.CodeMappings;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EventTypeId {

    @SerializedName("category")
    private String category;
    @SerializedName("deviceClass")
    private String deviceClass;
    @SerializedName("id")
    private String id;
    @SerializedName("value")
    private String value;

    public final String getCategory() {
        return this.category;
    }

    public final String getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventTypeId)) {
            return false;
        }
        EventTypeId eventTypeId = (EventTypeId) other;
        // Compares deviceClass, id, value, then category, which is not declaration order; the
        // first mismatch returns false, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.deviceClass,eventTypeId.deviceClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id,eventTypeId.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value,eventTypeId.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.category,eventTypeId.category);
    }

    public int hashCode() {
        // Follows the order of equals: starts from deviceClass*31, folds id and value through
        // CodeMappings.hashCombine, then adds category's hash.
        return this.category.hashCode() + CodeMappings.hashCombine(this.value, CodeMappings.hashCombine(this.id, this.deviceClass.hashCode() * 31, 31), 31);
    }

    public String toString() {
        // The text opens with deviceClass, id and value in that order.
        String deviceClass = this.deviceClass;
        String id = this.id;
        String value = this.value;
        String category = this.category;
        StringBuilder builder = new StringBuilder();
        builder.append("EventTypeId(deviceClass=");
        builder.append(deviceClass);
        builder.append(", id=");
        builder.append(id);
        builder.append(", value=");
        return androidx.activity.h_2.i(builder, value, ", category=", category, ")");
    }
}
