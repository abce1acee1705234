// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: a persisted key/value store. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Values the SDK keeps between uses. Entries stay in memory; save marks an entry as saved.
 */
public class ValueStore {
    /** One stored value under its key. */
    public static class Entry {
        public final String key;
        public Object value;
        public boolean saved;

        public Entry(String key) {
            this.key = key;
        }

        public synchronized void save() {
            saved = true;
        }
    }
}
