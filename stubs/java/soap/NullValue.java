// Stands in for ksoap2's SoapPrimitive (org.ksoap2.serialization), which no registry serves.
package soap;

/**
 * A simple SOAP element read from a response: its name, namespace and text. The two shared
 * instances mark a request value that is null: SKIP leaves the element out, NIL writes it with
 * xsi:nil="true".
 */
public class NullValue extends ShimmerSetupCallback {
    public static final NullValue SKIP = new NullValue(null, null, null);
    public static final NullValue NIL = new NullValue(null, null, null);

    public String namespace;
    public String name;
    public Object value;

    public NullValue(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    /** The element's text, or null when it had none. */
    @Override
    public String toString() {
        return value == null ? null : value.toString();
    }
}
