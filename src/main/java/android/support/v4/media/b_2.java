package android.support.v4.media;

import java.util.Vector;

import soap.PropertyInfo;

/**
 * Shared static helpers of the app.
 */
public class b_2 {
    /** Adds a filled parameter to a request's properties and returns a new one to fill next. */
    public static PropertyInfo h(Vector properties, PropertyInfo info) {
        properties.addElement(info);
        return new PropertyInfo();
    }
}
