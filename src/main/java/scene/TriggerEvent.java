/*
 * Describes the event that triggers a scene, as a Gson-mapped record: device, event item, event
 * modifier and event type ids, a flash event card type, and enabled and new flags. The
 * constructors default all four ids to -1 and leave the rest null, and the getters and setters
 * give access. Aliases at the end rename the event type, event item, event modifier, enabled and
 * card type fields for the scenes manager.
 */
package scene;

import com.google.gson.annotations.SerializedName;

public final class TriggerEvent {
     @SerializedName("DeviceID")
     private long deviceId;
     @SerializedName("EventItemID")
     private long eventItemId ;
     @SerializedName("EventModifierID")
     private long eventModifierId ;
     @SerializedName("EventTypeID")
     private long eventTypeId ;
     @SerializedName("FlashEventCardType")
     private Integer flashEventCardType ;
     @SerializedName("IsEnabled")
     private Boolean isEnabled ;
     @SerializedName("IsNew")
     private Boolean isNew ;

    /**
     * The mask 127 covers bits 1, 2, 4 and 8, so every id starts at -1. An id missing from
     * deserialized JSON therefore reads -1, not 0.
     */
    public TriggerEvent() {
        this(0L, 0L, 0L, 0L, null, null, null, 127);
    }

    public TriggerEvent(long j, long j2, long j3, long j4, Integer num, Boolean bool, Boolean bool2, int i) {
        // Bits 1, 2, 4 and 8 of i select the default ids -1; the other values always start as null.
        this.deviceId = (i & 1) != 0 ? -1 : j;
        this.eventItemId = (i & 2) != 0 ? -1 : j2;
        this.eventModifierId = (i & 4) != 0 ? -1 : j3;
        this.eventTypeId = (i & 8) != 0 ? -1 : j4;
        this.flashEventCardType = null;
        this.isEnabled = null;
        this.isNew = null;
    }

    public final  long getDeviceId() {
        return this.deviceId;
    }

    public final long getEventItemId() {
        return this.eventItemId;
    }

    public final long getEventModifierId() {
        return this.eventModifierId;
    }

    public final long getEventTypeId() {
        return this.eventTypeId;
    }

    public final Integer getFlashEventCardType() {
        return this.flashEventCardType;
    }

    public final  Boolean getIsEnabled() {
        return this.isEnabled;
    }

    public final void setDeviceId(long j) {
        this.deviceId = j;
    }
    public final void setEventItemId(long j) {
        this.eventItemId = j;
    }
    public final void setEventModifierId(long j) {
        this.eventModifierId = j;
    }
    public final void setEventTypeId(long j) {
        this.eventTypeId = j;
    }
    public final void setFlashEventCardType(Integer num) {
        this.flashEventCardType = num;
    }
    public final void setIsEnabled(Boolean bool) {
        this.isEnabled = bool;
    }

    // Names the scenes manager uses for the fields above.
    public long getEventId() {
        return getEventTypeId();
    }

    public void setEventId(long value) {
        setEventTypeId(value);
    }

    public long getEventSourceId() {
        return getEventItemId();
    }

    public void setEventSourceId(long value) {
        setEventItemId(value);
    }

    public long getZoneId() {
        return getEventModifierId();
    }

    public void setZoneId(long value) {
        setEventModifierId(value);
    }

    /**
     * Enabled is a nullable Boolean and stays null until it is set or deserialized.
     */
    public Boolean getEnabled() {
        return getIsEnabled();
    }

    public void setEnabled(Boolean value) {
        setIsEnabled(value);
    }

    public Integer getEventCardType() {
        return getFlashEventCardType();
    }

    public void setEventCardType(Integer value) {
        setFlashEventCardType(value);
    }
}
