/*
 * Converts a Long value to its decimal string for SqliteStore; anything that is not a Long throws
 * ClassCastException.
 */
package com.localytics.androidx;

public class LongSerializer implements SqliteStore.ValueSerializer {
    @Override
    public String serialize(Object value) {
        return Long.toString(((Long) value).longValue());
    }

    public LongSerializer(SerializerFactory factory) {}
}
