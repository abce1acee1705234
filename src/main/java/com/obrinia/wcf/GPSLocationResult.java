package com.obrinia.wcf;

/**
 * Reply of GetGPSDeviceLocationData. Carries the result code and message of WebMethodResults.
 */
public class GPSLocationResult extends WebMethodResults {
}
