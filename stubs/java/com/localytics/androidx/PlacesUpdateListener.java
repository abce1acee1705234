// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the listener of location and monitored-region updates. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.location.Location;

import java.util.List;

public interface PlacesUpdateListener {
    void onLocationChanged(Location location);

    void onRegionsTriggered(List<Region> regions, Region.Event triggers);

    void onRegionsAddedOrRemoved(List<CircularRegion> addedRegions, List<CircularRegion> removedRegions);

    void onLocationUnavailable();
}
