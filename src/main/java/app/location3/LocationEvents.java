package app.location3;

import java.util.ArrayList;
import java.util.List;

import event.EventRecord2;

import tm.ApiModelField;
import tm.SerializedName;

public class LocationEvents {
    @ApiModelField
    @SerializedName("LocationID")
    private long locationId;
    @ApiModelField
    @SerializedName("DeviceID")
    private long deviceId;
    @ApiModelField
    @SerializedName("LocaleId")
    private long localeId;
    @ApiModelField
    @SerializedName("Events")
    private List<EventRecord2> events = new ArrayList<>();

    public List<EventRecord2> getEvents() {
        return this.events;
    }
}
