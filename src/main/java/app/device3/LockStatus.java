/*
 * Gson model of a lock status message. ObjectType is a plain string and ObjectValue holds the
 * nested device, location and thermostat payload. A Gson built to require @Expose reads both
 * fields.
 */
package app.device3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LockStatus {
  @Expose
  @SerializedName("ObjectType")
  private String objectType;
  @Expose
  @SerializedName("ObjectValue")
  private ObjectValue objectValue;

  public ObjectValue getObjectValue() {
    return this.objectValue;
  }

  @Override
  public String toString() {
    // Output wraps objectType in single quotes and prints objectValue through its own toString, or
    // "null" if it is absent.
    StringBuilder builder = new StringBuilder("LockStatus{objectType='");
    builder.append(this.objectType);
    builder.append('\'');
    builder.append(", objectValue=");
    builder.append(this.objectValue);
    builder.append('}');
    return builder.toString();
  }
}
