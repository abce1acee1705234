/*
 * Gson model for a partition-status message: a type string and an ObjectValue, read from the
 * ObjectType and ObjectValue JSON keys.
 */
package app.partition.status;

import app.api.annotations.ApiModelField;
import com.google.gson.annotations.SerializedName;


public class PartitionStatus {

    @ApiModelField
    @SerializedName("ObjectType")
    private String objectType;

    @ApiModelField
    @SerializedName("ObjectValue")
    private ObjectValue objectValue;

    /**
     * Null when the ObjectValue key is missing from the JSON.
     */
    public ObjectValue getObjectValue() {
        return objectValue;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PartitionStatus{");
        sb.append("objectType='").append(objectType).append('\'');
        sb.append(", objectValue=").append(objectValue);
        sb.append('}');
        return sb.toString();
    }
}
