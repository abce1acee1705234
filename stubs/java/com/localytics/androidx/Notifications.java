// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the notification results of campaigns. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

public final class Notifications {
    private Notifications() {
    }

    /** Whether a notification campaign is shown, suppressed, or left to the SDK. */
    public enum InAppResult {
        SHOW,
        SUPPRESS,
        DEFAULT
    }
}
