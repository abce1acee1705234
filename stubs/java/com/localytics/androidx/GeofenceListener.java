// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the listener of geofence (Places) events. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.location.Location;

import java.util.List;

public interface GeofenceListener {
    void onCircularRegionsUpdated(List<CircularRegion> draftRegions, List<CircularRegion> suggestionRegions);

    void onTriggerRegions(List<Region> triggeredRegions, Region.Event transition);

    void onMonitoringError(int errorCode);

    void onLocationChanged(Location location);
}
