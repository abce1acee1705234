package com.obrinia.wcf;

import encoding.ByteArrayEncoder;

/**
 * Conversions shared by the generated service and data classes.
 */
public class Helper {
    /**
     * The bytes of an xsd:base64Binary value: a byte[] as it is, or the decoded text of a simple
     * element. Null stays null; empty text gives an empty array, or null when nullIfEmpty is set.
     */
    public static byte[] getBinary(Object value, boolean nullIfEmpty) {
        if (value == null) {
            return null;
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        String text = value.toString();
        if (text == null || text.trim().isEmpty()) {
            return nullIfEmpty || text == null ? null : new byte[0];
        }
        return ByteArrayEncoder.decode(text.trim());
    }
}
