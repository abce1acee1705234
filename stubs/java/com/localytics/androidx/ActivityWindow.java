// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: an activity window that runs a session flush. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

public class ActivityWindow {
    public FlushTask flushTask;
}
