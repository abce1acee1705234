// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the listener a campaign web view JavaScript client calls. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Receives the calls a campaign page makes through its JavaScript client.
 */
public interface p1_2 {
}
