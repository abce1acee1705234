/*
 * Top-level Gson model of a lock status message: an ObjectType string plus an ObjectValue payload,
 * and only the payload has a getter. toString nests the payload's own toString inside the
 * LockStatus{...} text.
 */
package app.lock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class LockStatus {

    @Expose
    @SerializedName("ObjectType")
    private String objectType;

    @Expose
    @SerializedName("ObjectValue")
    private ObjectValue objectValue;

    public LockStatus() {
    }

    public ObjectValue getObjectValue() {
        return this.objectValue;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("LockStatus{objectType='")
                .append(this.objectType)
                .append('\'')
                .append(", objectValue=")
                .append(this.objectValue)
                .append('}');

        return sb.toString();
    }
}
