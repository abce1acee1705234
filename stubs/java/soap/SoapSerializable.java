// Stands in for ksoap2's KvmSerializable (org.ksoap2.serialization), which no registry serves.
package soap;

import java.util.Hashtable;

/**
 * An object written as a SOAP element whose children are its indexed properties.
 */
public interface SoapSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /** Fills info with the name, namespace and type of the property at index. */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
