/*
 * Gson model for the value part of a partition-status message: the partitions, event records,
 * location, device and locale ids, each read from the JSON key named in its SerializedName.
 */
package app.partition.status;

import com.caldeto.tc2.network.signalr.models.partitionstatus.Partition;

import app.api.annotations.ApiModelField;
import event.EventRecord2;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;


public class ObjectValue {

    /**
     * Both lists start empty. When Gson builds the object through this class's no-argument
     * constructor and the key is absent, the getter returns an empty list rather than null.
     */
    @ApiModelField
    @SerializedName("Partition")
    private List<Partition> partitions = new ArrayList<>();

    @ApiModelField
    @SerializedName("Events")
    private List<EventRecord2> events = new ArrayList<>();

    @ApiModelField
    @SerializedName("LocationID")
    private Integer locationId;

    @ApiModelField
    @SerializedName("DeviceID")
    private Integer deviceId;

    @ApiModelField
    @SerializedName("LocaleId")
    private Integer localeId;

    public List<EventRecord2> getEvents() {
        return events;
    }

    public List<Partition> getPartitions() {
        return partitions;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ObjectValue{");
        sb.append("partition=").append(partitions);
        sb.append(", events=").append(events);
        sb.append(", locationID=").append(locationId);
        sb.append(", deviceID=").append(deviceId);
        sb.append(", localeId=").append(localeId);
        sb.append('}');
        return sb.toString();
    }
}
