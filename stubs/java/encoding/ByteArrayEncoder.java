// Stands in for the Base64 codec that ksoap2 ships with (org.kobjects.base64), which no registry
// serves.
package encoding;

import android.util.Base64;

/**
 * Base64 text for binary SOAP values (xsd:base64Binary).
 */
public final class ByteArrayEncoder {
    private ByteArrayEncoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
