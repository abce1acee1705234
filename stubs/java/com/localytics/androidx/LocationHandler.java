// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the location (Places) handler. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.List;

/**
 * Reports monitoring and region events to the registered listener.
 */
public class LocationHandler {
    /** Told of monitoring changes and region events. */
    public interface Listener {
        void onMonitoringChanged(List<?> removed, List<?> added);

        void onRegionEvent(List<?> regions, Region.Callback callback);
    }

    /** Forwards to the listener. */
    public static class Dispatcher {
        public Listener listener = new Listener() {
            @Override
            public void onMonitoringChanged(List<?> removed, List<?> added) {
            }

            @Override
            public void onRegionEvent(List<?> regions, Region.Callback callback) {
            }
        };
    }

    public final ListenerHolder locationListeners = new ListenerHolder();
    public final Dispatcher dispatcher = new Dispatcher();
}
