/*
 * Gson model for the top level of a zone status message: an object type string and the ObjectValue
 * it wraps. Only the value has a getter; the type is read solely by toString.
 */
package app.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoneStatus {

    // Fields

    @Expose
    @SerializedName("ObjectType")
    private String objectType;

    @Expose
    @SerializedName("ObjectValue")
    private ObjectValue objectValue;

    /**
     * Null when the message has no ObjectValue key, so callers must check before reading switches
     * or events.
     */
    public ObjectValue getObjectValue() {
        return this.objectValue;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("ZoneStatus").append('{');
      
        sb.append("ObjectType='").append(this.objectType).append('\'');
        // Prints the nested value through ObjectValue.toString, giving the full tree in one line.
        sb.append(", ObjectValue=").append(this.objectValue);
        sb.append('}');

        return sb.toString();
    }
}
