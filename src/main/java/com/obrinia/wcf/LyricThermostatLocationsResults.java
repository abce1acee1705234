package com.obrinia.wcf;

/**
 * Reply of GetLyricLocations. Carries the result code and message of WebMethodResults.
 */
public class LyricThermostatLocationsResults extends WebMethodResults {
}
