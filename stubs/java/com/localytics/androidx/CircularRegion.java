// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: a circular geofence region. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

public class CircularRegion extends Region {
    public final double latitude;
    public final double longitude;
    public final int radius;

    public CircularRegion(String uniqueId, double latitude, double longitude, int radius) {
        super(uniqueId);
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
}
