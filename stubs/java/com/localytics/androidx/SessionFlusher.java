// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: a component whose pending data can be flushed. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

public interface SessionFlusher {
    void flush();
}
