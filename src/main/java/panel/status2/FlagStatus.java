package panel.status2;

import tm.a_2;
import tm.c_2;

/**
 * objectType is read only by toString in this class.
 */
public class FlagStatus {

    @c_2("ObjectType")
    @a_2
    private String objectType;

    @c_2("ObjectValue")
    @a_2
    private ObjectValue objectValue;

    public ObjectValue getObjectType() {
        return objectValue;
    }

    @Override
    public String toString() {
        return "FlagStatus{" + "ObjectType='" + objectType + '\'' + ", ObjectValue=" + objectValue + '}';
    }
}
