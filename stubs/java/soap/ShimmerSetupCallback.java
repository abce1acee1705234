// Stands in for ksoap2's AttributeContainer (org.ksoap2.serialization), which no registry serves.
package soap;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every SOAP object: holds the XML attributes read from, or written to, its element.
 * Data classes that carry attributes override the count and info methods.
 */
public class ShimmerSetupCallback {
    private final List<AttributeInfo> attributes = new ArrayList<>();

    public int getAttributeCount() {
        return attributes.size();
    }

    /** Fills info with the name, namespace, type and value of the attribute at index. */
    public void getAttributeInfo(int index, AttributeInfo info) {
        AttributeInfo stored = attributes.get(index);
        info.name = stored.name;
        info.namespace = stored.namespace;
        info.type = stored.type;
        info.value = stored.value;
    }

    /** Fills info with the value of the attribute at index. */
    public void getAttribute(int index, AttributeInfo info) {
        getAttributeInfo(index, info);
    }

    /** The value of the named attribute, or null when the element has no such attribute. */
    public Object getAttribute(String name) {
        AttributeInfo stored = find(name);
        return stored == null ? null : stored.value;
    }

    public boolean hasAttribute(String name) {
        return find(name) != null;
    }

    /** Adds the attribute, or replaces the value of the one with the same name. */
    public void setAttribute(AttributeInfo info) {
        AttributeInfo stored = find(info.name);
        if (stored == null) {
            stored = new AttributeInfo();
            attributes.add(stored);
        }
        stored.name = info.name;
        stored.namespace = info.namespace;
        stored.type = info.type;
        stored.value = info.value;
    }

    public void addAttribute(String namespace, String name, Object value) {
        AttributeInfo info = new AttributeInfo();
        info.namespace = namespace;
        info.name = name;
        info.type = value == null ? PropertyInfo.STRING_CLASS : value.getClass();
        info.value = value;
        setAttribute(info);
    }

    private AttributeInfo find(String name) {
        for (AttributeInfo info : attributes) {
            if (info.name != null && info.name.equals(name)) {
                return info;
            }
        }
        return null;
    }
}
