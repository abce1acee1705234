/*
 * Holds one trigger entry as a Gson-mapped record: device and event item ids, a flash event card
 * type, a frequency type id, enabled and new flags, a selected day id and a trigger time string.
 * Construction sets both ids to -1 by default and the rest to null. The setters and the getters at
 * the end give access, and setEnabled and setIsEnabled both write the same isEnabled field.
 */
package scene;

import com.google.gson.annotations.SerializedName;

public final class TriggerEventItem {
   @SerializedName("DeviceID")
   private long deviceId;
   @SerializedName("EventItemID")
   private long eventItemId;
   @SerializedName("FlashEventCardType")
   private Integer flashEventCardType;
   @SerializedName("FrequencyTypeID")
   private Integer frequencyTypeId;
   @SerializedName("IsEnabled")
   private Boolean isEnabled;
   @SerializedName("IsNew")
   private Boolean isNew;
   @SerializedName("SelectedDayID")
   private Integer selectedDayId;
   @SerializedName("TriggerTime")
   private String triggerTime;

    /**
     * The mask 255 sets bits 1 and 2, so deviceId and eventItemId start at -1 rather than 0.
     */
    public TriggerEventItem() {
        this(0L, 0L, null, null, null, null, null, null, 255);
    }

    public TriggerEventItem(long j, long j2, Integer num, Integer num2, Boolean bool, Boolean bool2, Integer num3, String str, int i) {
        // Bits 1 and 2 of i select the default ids -1; the other values always start as null.
        this.deviceId = (i & 1) != 0 ? -1 : j;
        this.eventItemId = (i & 2) != 0 ? -1 : j2;
        this.flashEventCardType = null;
        this.frequencyTypeId = null;
        this.isEnabled = null;
        this.isNew = null;
        this.selectedDayId = null;
        this.triggerTime = null;
    }


    public final void setDeviceId(long j) {
        this.deviceId = j;
    }
    public final void setEventItemId(long j) {
        this.eventItemId = j;
    }
    public final void setFlashEventCardType(Integer num) {
        this.flashEventCardType = num;
    }
    public final void setIsEnabled(Boolean bool) {
        this.isEnabled = bool;
    }
    public final void setSelectedDayId(Integer num) {
        this.selectedDayId = num;
    }
    /**
     * The trigger time is stored as the given string, with no parsing or format check.
     */
    public final void setTriggerTime(String str) {
        this.triggerTime = str;
    }

    // Names the scenes manager uses for the fields above.
    public long getDeviceId() {
        return deviceId;
    }

    public long getEventItemId() {
        return eventItemId;
    }

    public String getTriggerTime() {
        return triggerTime;
    }

    public Integer getSelectedDayId() {
        return selectedDayId;
    }

    public Integer getFlashEventCardType() {
        return flashEventCardType;
    }

    /**
     * Reads isEnabled, the field that setIsEnabled and setEnabled both write; it is null when
     * never set.
     */
    public Boolean getEnabled() {
        return isEnabled;
    }

    public void setEnabled(Boolean value) {
        this.isEnabled = value;
    }
}
