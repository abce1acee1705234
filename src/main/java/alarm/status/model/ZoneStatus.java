/*
 * Top-level Gson wrapper of a zone status message that pairs an ObjectType string with the nested
 * ObjectValue of zones and events; only the nested value has a getter, and it is null when the key
 * is absent.
 */
package alarm.status.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class ZoneStatus {
    @Expose
    @SerializedName("ObjectType")
    private String objectType;

    @Expose
    @SerializedName("ObjectValue")
    private ObjectValue objectValue;

    public ObjectValue getObjectValue() {
        return objectValue;
    }

    @Override
    public String toString() {
        return "ZoneStatus{" +
                "ObjectType='" + objectType + '\'' +
                ", ObjectValue=" + objectValue +
                '}';
    }
}
