// Stands in for ksoap2's SoapObject (org.ksoap2.serialization), which no registry serves.
package soap;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A complex SOAP element: the request body that the client fills, or an element read from a
 * response. Its children are kept in order as PropertyInfo entries.
 */
public class SoapRequest extends ShimmerSetupCallback implements SoapSerializable {
    public String namespace;
    public String name;
    public Vector<PropertyInfo> properties = new Vector<>();

    public SoapRequest() {
        this("", "");
    }

    public SoapRequest(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    @Override
    public int getPropertyCount() {
        return properties.size();
    }

    /** The value of the child at index. */
    @Override
    public Object getProperty(int index) {
        return properties.elementAt(index).value;
    }

    /** The value of the first child with this name, or null when there is none. */
    public Object getProperty(String name) {
        PropertyInfo info = findProperty(name);
        return info == null ? null : info.value;
    }

    /** The child at index itself (name, namespace, type and value). */
    public PropertyInfo getPropertyInfoAt(int index) {
        return properties.elementAt(index);
    }

    /** The first child with this name, or null when there is none. */
    public PropertyInfo findProperty(String name) {
        for (PropertyInfo info : properties) {
            if (info.name != null && info.name.equals(name)) {
                return info;
            }
        }
        return null;
    }

    public boolean hasProperty(String name) {
        return findProperty(name) != null;
    }

    public SoapRequest addProperty(String name, Object value) {
        PropertyInfo info = new PropertyInfo();
        info.name = name;
        info.namespace = namespace;
        info.type = value == null ? PropertyInfo.OBJECT_CLASS : value.getClass();
        info.value = value;
        return addProperty(info);
    }

    public SoapRequest addProperty(PropertyInfo info) {
        properties.addElement(info);
        return this;
    }

    @Override
    public void setProperty(int index, Object value) {
        properties.elementAt(index).value = value;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
        info.copyFrom(properties.elementAt(index));
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name == null ? "" : name).append('{');
        for (PropertyInfo info : properties) {
            text.append(info.name).append('=').append(info.value).append("; ");
        }
        return text.append('}').toString();
    }
}
