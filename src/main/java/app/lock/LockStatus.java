package app.lock;

import tm.a_2;
import tm.c_2;

public class LockStatus {

    @a_2
    @c_2("ObjectType")
    private String objectType;

    @a_2
    @c_2("ObjectValue")
    private ObjectValue objectValue;

    /**
     * Fields stay null until populated, so getObjectValue can return null.
     */
    public LockStatus() {
    }

    public ObjectValue getObjectValue() {
        return this.objectValue;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // objectType is printed inside single quotes, and objectValue uses its own toString.
        sb.append("LockStatus{objectType='")
                .append(this.objectType)
                .append('\'')
                .append(", objectValue=")
                .append(this.objectValue)
                .append('}');

        return sb.toString();
    }
}
