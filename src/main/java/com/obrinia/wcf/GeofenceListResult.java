package com.obrinia.wcf;

/**
 * Reply of GetEnteredGPSGeofences. Carries the result code and message of WebMethodResults.
 */
public class GeofenceListResult extends WebMethodResults {
}
