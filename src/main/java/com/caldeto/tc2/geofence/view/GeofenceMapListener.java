/*
 * Provides a MapController.MapListener for the map fragment, using only what the interface itself
 * supplies.
 */
package com.caldeto.tc2.geofence.view;

import mapview.MapController;

public class GeofenceMapListener implements MapController.MapListener {
    public GeofenceMapListener(GeofenceMapFragment mapFragment) {
    }
}
