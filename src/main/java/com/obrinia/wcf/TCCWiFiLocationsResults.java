package com.obrinia.wcf;

/**
 * Reply of GetWiFiThermostatLocations. Carries the result code and message of WebMethodResults.
 */
public class TCCWiFiLocationsResults extends WebMethodResults {
}
