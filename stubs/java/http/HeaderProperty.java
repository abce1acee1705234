// Stands in for ksoap2's HeaderProperty (org.ksoap2), which no registry serves.
package http;

/**
 * One HTTP header, sent with a SOAP request or read from its response.
 */
public class HeaderProperty {
    public String key;
    public String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
