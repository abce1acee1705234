/*
 * Gson model of the trigger that starts a smart action: a device and its state, a security trigger
 * device and event, a trigger event id and a zone id. The mask constructor picks, field by field,
 * between the argument and -1 or null. The no-arg constructor passes 63, which sets all six bits,
 * so every id starts at -1 and both Integers at null. Setters and scenes-manager aliases change
 * fields afterwards, and with no equals or hashCode defined, comparison is by identity.
 */
package scene;

import com.google.gson.annotations.SerializedName;


/**
 * Trigger of a smart action.
 */

public final class SmartActionTrigger {
    @SerializedName("DeviceID")
    private long deviceId;

    @SerializedName("DeviceState")
    private Integer deviceState;

    @SerializedName("SecurityTriggerDeviceID")
    private long securityTriggerDeviceId;

    @SerializedName("SecurityTriggerEvent")
    private Integer securityTriggerEvent;

    /**
     * SmartAction Trigger ID
     */
    @SerializedName("SmartActionTriggerEventID")
    private long smartActionTriggerEventId;

    @SerializedName("TriggerZoneID")
    private long triggerZoneId;

    /**
     * Bits 1, 4, 16 and 32 of i replace deviceId, securityTriggerDeviceId,
     * smartActionTriggerEventId and triggerZoneId with -1; bits 2 and 8 replace
     * deviceState and securityTriggerEvent with null.
     */
    public SmartActionTrigger(long deviceId, Integer deviceState, long securityTriggerDeviceId,
                              Integer securityTriggerEvent, long smartActionTriggerEventId, long triggerZoneId, int i) {
        // Example: mask 0x11 with deviceId 9, smartActionTriggerEventId 4 and triggerZoneId 2
        // gives deviceId -1, smartActionTriggerEventId -1 and triggerZoneId 2. Unlike the
        // sub-action classes, unmasked arguments are kept, including the two Integers.
        long resolvedDeviceId = (i & 1) != 0 ? -1L : deviceId;
        long resolvedSecurityTriggerDeviceId = (i & 4) != 0 ? -1L : securityTriggerDeviceId;
        long resolvedTriggerEventId = (i & 0x10) != 0 ? -1L : smartActionTriggerEventId;
        long resolvedTriggerZoneId = (i & 0x20) != 0 ? -1L : triggerZoneId;
        this.deviceId = resolvedDeviceId;
        this.deviceState = (i & 2) != 0 ? null : deviceState;
        this.securityTriggerDeviceId = resolvedSecurityTriggerDeviceId;
        this.securityTriggerEvent = (i & 8) != 0 ? null : securityTriggerEvent;
        this.smartActionTriggerEventId = resolvedTriggerEventId;
        this.triggerZoneId = resolvedTriggerZoneId;
    }

    public SmartActionTrigger(){
        this(0L, null, 0L, null, 0L, 0L, 63);
    }

    public final long getDeviceId(){
        return deviceId;
    }

    public final Integer getDeviceState(){
        return deviceState;
    }
    public final long getSecurityTriggerDeviceId(){
        return securityTriggerDeviceId;
    }
    public final Integer getSecurityTriggerEvent(){
        return securityTriggerEvent;
    }
    public final long getSmartActionTriggerEventId(){
        return smartActionTriggerEventId;
    }
    public final long getTriggerZoneId(){
        return triggerZoneId;
    }
    public final void setDeviceId(long j) {
        deviceId=j;
    }
    public final void setDeviceState(Integer i) {
        deviceState=i;
    }


    public final void setSecurityTriggerDeviceId(long j) {
        securityTriggerDeviceId=j;
    }


    public final void setSecurityTriggerEvent(Integer i) {
        securityTriggerEvent=i;
    }
    public final void setSmartActionTriggerEventId(long j) {
        smartActionTriggerEventId=j;
    }

    public final void setTriggerZoneId(long j) {
        triggerZoneId=j;

    }

    // Names the scenes manager uses for the fields above.
    public long getSourceDeviceId() {
        return getSecurityTriggerDeviceId();
    }

    public void setSourceDeviceId(long value) {
        setSecurityTriggerDeviceId(value);
    }

    public Integer getTriggerType() {
        return getSecurityTriggerEvent();
    }

    public void setTriggerType(Integer value) {
        setSecurityTriggerEvent(value);
    }

    public long getPartitionId() {
        return getSmartActionTriggerEventId();
    }

    public void setPartitionId(long value) {
        setSmartActionTriggerEventId(value);
    }

    public long getSmartZoneId() {
        return getTriggerZoneId();
    }

    public void setSmartZoneId(long value) {
        setTriggerZoneId(value);
    }
}
