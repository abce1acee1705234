package alarm.status.model;

import tm.a_2;
import tm.c_2;

/**
 * Top-level status wrapper. getObjectValue returns null until the ObjectValue key has been filled
 * in.
 */
public class ZoneStatus {
    @a_2
    @c_2("ObjectType")
    private String objectType;

    @a_2
    @c_2("ObjectValue")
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
