package com.caldeto.tc2.scenes.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a trigger configuration for a scene.
 *
 * @property deviceId ID of the device that triggers the scene
 * @property eventId ID of the event that triggers the scene
 * @property sensorId ID of the sensor that triggers the scene
 * @property zoneId ID of the zone that triggers the scene
 * @property armed Whether the system must be armed for the trigger
 * @property eventType Type of event that triggers the scene
 * @property startTime Start time for time-based triggers
 * @property status Status value that triggers the scene
 * @property endTime End time for time-based triggers
 * @property lastTriggered Timestamp of when the trigger last activated
 * @property count Number of times the trigger has activated
 */
public final class SceneTrigger implements Parcelable {
    /**
     * ID of the device that triggers the scene.
     */
    public Long deviceId;

    /**
     * ID of the event that triggers the scene.
     */
    public Long eventId;

    /**
     * ID of the sensor that triggers the scene.
     */
    public Long sensorId;

    /**
     * ID of the zone that triggers the scene.
     */
    public Long zoneId;

    /**
     * Whether the system must be armed for the trigger.
     */
    public Boolean armed;

    /**
     * Type of event that triggers the scene.
     */
    public Integer eventType;

    /**
     * Start time for time-based triggers.
     */
    public Long startTime;

    /**
     * Status value that triggers the scene.
     */
    public Integer status;

    /**
     * End time for time-based triggers.
     */
    public Long endTime;

    /**
     * Timestamp of when the trigger last activated.
     */
    public Long lastTriggered;

    /**
     * Number of times the trigger has activated.
     */
    public Integer count;

    /**
     * Describes the contents of the parcel.
     *
     * @return The bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens this object into a parcel.
     *
     * @param dest The parcel in which this object should be written.
     * @param flags The flags to apply to this writing operation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Every field is a nullable box written with writeValue, so nulls survive. The order must
        // match the Parcel constructor.
        dest.writeValue(this.deviceId);
        dest.writeValue(this.eventId);
        dest.writeValue(this.sensorId);
        dest.writeValue(this.zoneId);
        dest.writeValue(this.armed);
        dest.writeValue(this.eventType);
        dest.writeValue(this.startTime);
        dest.writeValue(this.status);
        dest.writeValue(this.endTime);
        dest.writeValue(this.lastTriggered);
        dest.writeValue(this.count);
    }

    /**
     * Creator to create instances of SceneTrigger from a parcel.
     */
    public static final Parcelable.Creator<SceneTrigger> CREATOR = new Parcelable.Creator() {
        /**
         * Creates a new instance of SceneTrigger from a parcel.
         *
         * @param source The parcel to read from.
         * @return A new SceneTrigger instance populated from the parcel.
         */
        @Override
        public Object createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // Delegates to the Parcel constructor, which reads in write order.
            return new SceneTrigger(source);
        }

        /**
         * Creates a new array of SceneTrigger instances.
         *
         * @param size The size of the array to create.
         * @return A new array of SceneTrigger instances.
         */
        @Override
        public Object[] newArray(int size) {
            return new SceneTrigger[size];
        }
    };

    /**
     * Creates a SceneTrigger from a parcel.
     *
     * @param parcel The parcel to read from.
     */
    public SceneTrigger(Parcel parcel) {
        // Each cast assumes the slot holds the type written here. A null stays null; any other
        // type throws ClassCastException.
        this.deviceId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.eventId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.sensorId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.zoneId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        // armed is read back as a Boolean, so null (unset) stays distinct from false.
        this.armed = (Boolean) parcel.readValue(Boolean.TYPE.getClassLoader());
        this.eventType = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        this.startTime = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.status = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        this.endTime = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.lastTriggered = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.count = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
    }

    /**
     * Creates an empty SceneTrigger.
     */
    public SceneTrigger() {
    }

    // Names the scenes manager uses for the fields above.
    public Integer getDeviceState() {
        return count;
    }

    public void setDeviceState(Integer value) {
        this.count = value;
    }

    public Boolean getEnabled() {
        return armed;
    }

    public void setEnabled(Boolean value) {
        this.armed = value;
    }

    public Integer getEventCardType() {
        return eventType;
    }

    public void setEventCardType(Integer value) {
        this.eventType = value;
    }

    public Long getEventSourceId() {
        return sensorId;
    }

    public void setEventSourceId(Long value) {
        this.sensorId = value;
    }

    public Long getPartitionId() {
        return endTime;
    }

    public void setPartitionId(Long value) {
        this.endTime = value;
    }

    public Long getSmartZoneId() {
        return lastTriggered;
    }

    public void setSmartZoneId(Long value) {
        this.lastTriggered = value;
    }

    public Long getSourceDeviceId() {
        return startTime;
    }

    public void setSourceDeviceId(Long value) {
        this.startTime = value;
    }

    public Integer getTriggerType() {
        return status;
    }

    public void setTriggerType(Integer value) {
        this.status = value;
    }
}
