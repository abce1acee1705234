package app.location3;

import tm.ApiModelField;
import tm.SerializedName;

/**
 * Pairs an ObjectType name with its value, but only the value is exposed.
 */
public class ObjectEntry {
    @ApiModelField
    @SerializedName("ObjectType")
    private String objectType;
    @ApiModelField
    @SerializedName("ObjectValue")
    private LocationEvents objectValue;

    public LocationEvents getObjectValue() {
        return this.objectValue;
    }
}
