// Stands in for ksoap2's PropertyInfo (org.ksoap2.serialization), which no registry serves.
package soap;

import java.util.Vector;

/**
 * Describes one child element of a SOAP object: its name, namespace, the class it is written as
 * and its value.
 */
public class PropertyInfo extends AttributeInfo {
    public static final Class<?> OBJECT_CLASS = Object.class;
    public static final Class<?> STRING_CLASS = String.class;
    public static final Class<?> INTEGER_CLASS = Integer.class;
    public static final Class<?> LONG_CLASS = Long.class;
    public static final Class<?> BOOLEAN_CLASS = Boolean.class;
    public static final Class<?> VECTOR_CLASS = Vector.class;

    public PropertyInfo() {
        type = OBJECT_CLASS;
    }

    /** Copies name, namespace, type and value from another description. */
    public void copyFrom(PropertyInfo other) {
        name = other.name;
        namespace = other.namespace;
        type = other.type;
        value = other.value;
    }
}
