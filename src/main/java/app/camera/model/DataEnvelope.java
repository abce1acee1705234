package app.camera.model;

import app.codes.CodeMappings;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers all six fields. getEntity returns the event field and getEvent returns the id
 * field, so callers should go by the return types rather than the names.
 */
public final class DataEnvelope {
    @SerializedName("device")
    private Device2 device;
    @SerializedName("entity")
    private Entity entity;
    @SerializedName("event")
    private EventRecord2 event;
    @SerializedName("id")
    private String id;
    @SerializedName("locationId")
    private int locationId;
    @SerializedName("payload")
    private JsonObject payload;

    public final Device2 getDevice() {
        return this.device;
    }

    public final EventRecord2 getEntity() {
        return this.event;
    }

    public final String getEvent() {
        return this.id;
    }

    public final JsonObject getPayload() {
        return this.payload;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataEnvelope)) {
            return false;
        }
        DataEnvelope dataEnvelope = (DataEnvelope) other;
        if (!Intrinsics.areEqual(this.device,dataEnvelope.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entity,dataEnvelope.entity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event,dataEnvelope.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id,dataEnvelope.id)) {
            return false;
        }
        if (this.locationId != dataEnvelope.locationId) {
            return false;
        }
        return Intrinsics.areEqual(this.payload,dataEnvelope.payload);
    }

    public int hashCode() {
        // device, entity and event must be non-null, because hashCode() is called on them
        // directly; only payload is null-checked. Example: hashes 1, 2 and 3 give the seed (3 + (2
        // + 31)*31)*31 = 31806.
        int hashCode = DeviceOptions.hashCombine(this.locationId, CodeMappings.hashCombine(this.id,
                (this.event.hashCode() + ((this.entity.hashCode() + (this.device.hashCode() * 31)) * 31)) * 31, 31), 31);
        JsonObject payload = this.payload;
        return hashCode + (payload == null ? 0 : payload.hashCode());
    }

    /**
     * Prints with a Data( prefix instead of the class name, with fields in declaration order.
     */
    public String toString() {
        Device2 device = this.device;
        Entity entity = this.entity;
        EventRecord2 event = this.event;
        String id = this.id;
        int locationId = this.locationId;
        JsonObject payload = this.payload;
        StringBuilder builder = new StringBuilder();
        builder.append("Data(device=");
        builder.append(device);
        builder.append(", entity=");
        builder.append(entity);
        builder.append(", event=");
        builder.append(event);
        builder.append(", id=");
        builder.append(id);
        builder.append(", locationId=");
        builder.append(locationId);
        builder.append(", payload=");
        builder.append(payload);
        builder.append(")");
        return builder.toString();
    }
}
