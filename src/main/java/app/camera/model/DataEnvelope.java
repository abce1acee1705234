/*
 * Gson-mapped envelope for one clip event: the device, entity and event records, an id, a location
 * id and a raw JSON payload. Getters expose all but entity and locationId, and getMetadata hands
 * back the payload unparsed, so the caller deals with its object or array form.
 */
package app.camera.model;

import app.codes.CodeMappings;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers all six fields. The payload (the clip's metadata) is an object, an array whose
 * first element is the media id, or null.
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
    /**
     * Typed as JsonElement, so the object, array and null shapes all deserialize into the same
     * field.
     */
    @SerializedName("payload")
    private JsonElement payload;

    public final Device2 getDevice() {
        return this.device;
    }

    public final EventRecord2 getEvent() {
        return this.event;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the "payload" key; calling Gson's getAsJsonObject on the array form would throw, so
     * check its shape first.
     */
    public final JsonElement getMetadata() {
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
        // Chains fields in declaration order: ((device*31 + entity)*31 + event)*31, then id and
        // locationId through the two hashCombine helpers. With hashes 2, 3 and 5 the inner part is
        // ((62 + 3)*31 + 5)*31 = 62620.
        int hashCode = DeviceOptions.hashCombine(this.locationId, CodeMappings.hashCombine(this.id,
                (this.event.hashCode() + ((this.entity.hashCode() + (this.device.hashCode() * 31)) * 31)) * 31, 31), 31);
        JsonElement payload = this.payload;
        // Only the payload is null-guarded here; a null payload contributes 0.
        return hashCode + (payload == null ? 0 : payload.hashCode());
    }

    public String toString() {
        Device2 device = this.device;
        Entity entity = this.entity;
        EventRecord2 event = this.event;
        String id = this.id;
        int locationId = this.locationId;
        JsonElement payload = this.payload;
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
