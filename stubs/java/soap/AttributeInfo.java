// Stands in for ksoap2's AttributeInfo (org.ksoap2.serialization), which no registry serves.
package soap;

/**
 * One named value of a SOAP object: an XML attribute, or (through PropertyInfo) a child element.
 */
public class AttributeInfo {
    public String name;
    public String namespace;
    /** The Java class the value is written as, one of the PropertyInfo class constants. */
    public Object type;
    public Object value;

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + " : " + value;
    }
}
