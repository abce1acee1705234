/*
 * Gson model pairing an ObjectType string with an ObjectValue body; its only getter returns the
 * body despite its name, and the type string appears only in toString.
 */
package panel.status2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class FlagStatus {

    @SerializedName("ObjectType")
    @Expose
    private String objectType;

    @SerializedName("ObjectValue")
    @Expose
    private ObjectValue objectValue;

    public ObjectValue getObjectType() {
        return objectValue;
    }

    @Override
    public String toString() {
        return "FlagStatus{" + "ObjectType='" + objectType + '\'' + ", ObjectValue=" + objectValue + '}';
    }
}
