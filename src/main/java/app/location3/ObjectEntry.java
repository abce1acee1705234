/*
 * Gson model pairing an ObjectType string with an ObjectValue parsed as LocationEvents; only the
 * value has a getter.
 */
package app.location3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectEntry {
    @Expose
    @SerializedName("ObjectType")
    private String objectType;
    @Expose
    @SerializedName("ObjectValue")
    private LocationEvents objectValue;

    public LocationEvents getObjectValue() {
        return this.objectValue;
    }
}
