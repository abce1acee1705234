// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the converter of inbox row ids to selection arguments. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Writes an inbox row id as its text.
 */
public class InboxIdConverter implements SqliteStore.Converter {
    public final InboxManager manager;

    public InboxIdConverter(InboxManager manager) {
        this.manager = manager;
    }

    @Override
    public String convert(Object object) {
        return String.valueOf(object);
    }
}
