// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the context every SDK component is built with (the Analytics instance). Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Implemented by {@link Analytics}; components keep it and cast it back to reach the SDK.
 */
public interface EventTracker2 extends ProviderContext {
}
