// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the factory of value serializers. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Hands out the serializers a store writes its values with.
 */
public class SerializerFactory {
    public SqliteStore.ValueSerializer longSerializer() {
        return new LongSerializer(this);
    }
}
