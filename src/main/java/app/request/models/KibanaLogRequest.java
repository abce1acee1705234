/*
 * Request model for type 1079 that carries a log entry: a description, an entity id and module id,
 * an event type, a result and a correlation id. The constructor rejects a null for each of the
 * five strings, and no setters exist. Because of that, hashCode can call hashCode on the strings
 * without null tests. equals, hashCode and toString all cover the six fields in declaration order.
 */
package app.request.models;

import app.codes.CodeMappings;
import app.alarm.labels.EnumLabels;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class KibanaLogRequest extends BaseRequestModel {

    @SerializedName("description")
    private String description;
    @SerializedName("entityId")
    private String entityId;
    @SerializedName("entityModuleId")
    private int entityModuleId;
    @SerializedName("eventTypeId")
    private String eventTypeId;
    @SerializedName("result")
    private String result;
    @SerializedName("correlationId")
    private String correlationId;

    /**
     * entityModuleId is a primitive and needs no null check. Each of the five strings is checked
     * and throws NullPointerException if null.
     */
    public KibanaLogRequest(String description, String entityId, int entityModuleId, String eventTypeId, String result, String correlationId) {
        super(1079);
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(eventTypeId, "eventTypeId");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");
        this.description = description;
        this.entityId = entityId;
        this.entityModuleId = entityModuleId;
        this.eventTypeId = eventTypeId;
        this.result = result;
        this.correlationId = correlationId;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. The
     * module id is compared with != and the strings with null-safe areEqual.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KibanaLogRequest)) {
            return false;
        }
        KibanaLogRequest other = (KibanaLogRequest)object;
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityId, other.entityId)) {
            return false;
        }
        if (this.entityModuleId != other.entityModuleId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventTypeId, other.eventTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return Intrinsics.areEqual(this.correlationId, other.correlationId);
    }

    /**
     * Two objects that are equal under equals have equal fields, so they get the same hash from
     * this fixed sequence of steps.
     */
    public final int hashCode() {
        // Safe to dereference because the constructor rejected a null description and the field is
        // never reassigned.
        int descriptionHash = this.description.hashCode();
        // The running value is passed through the combine helpers with multiplier 31 for entityId,
        // entityModuleId, eventTypeId and result, in that order. correlationId's own hash is then
        // added last.
        int entityIdHash = CodeMappings.hashCombine(this.entityId, descriptionHash * 31, 31);
        return CodeMappings.hashCombine(this.result, CodeMappings.hashCombine(this.eventTypeId, DeviceOptions.hashCombine(this.entityModuleId, entityIdHash, 31), 31), 31) + this.correlationId.hashCode();
    }

    public final String toString() {
        String description = this.description;
        String entityId = this.entityId;
        int entityModuleId = this.entityModuleId;
        String eventTypeId = this.eventTypeId;
        String result = this.result;
        String correlationId = this.correlationId;
        // The builder starts with the class label and the first two fields. The module id, event
        // type and result label are appended after it, and the last call also receives the result,
        // the correlationId label, its value and the closing parenthesis.
        StringBuilder builder = EnumLabels.concatFive("KibanaLogRequest(description=", description, ", entityId=", entityId, ", entityModuleId=");
        builder.append(entityModuleId);
        builder.append(", eventTypeId=");
        builder.append(eventTypeId);
        builder.append(", result=");
        return androidx.activity.h_2.i(builder, result, ", correlationId=", correlationId, ")");
    }
}
