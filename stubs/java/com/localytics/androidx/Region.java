// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: a geofence region and its events. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.List;

public class Region {
    /** Identifies the region across updates. */
    public String uniqueId;
    /** The Places id of the region and its name. */
    public long placeId;
    public String regionName;

    public Region(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /** A region transition, named as the SDK tags it. */
    public enum Event {
        ENTER("enter"),
        EXIT("exit");

        public final String eventName;

        Event(String eventName) {
            this.eventName = eventName;
        }
    }

    /** Told which regions an action applies to. */
    public interface Callback {
        void onResult(List<? extends Region> regions);
    }
}
