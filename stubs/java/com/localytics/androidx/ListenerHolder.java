// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the holder of a listener the app registers with the SDK. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the listener the app has registered, if any.
 */
public class ListenerHolder {
    public final AtomicReference<Object> devListener = new AtomicReference<>();
}
