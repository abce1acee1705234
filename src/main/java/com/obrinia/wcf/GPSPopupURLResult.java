package com.obrinia.wcf;

/**
 * Reply of RequestTWMSession. Carries the result code and message of WebMethodResults.
 */
public class GPSPopupURLResult extends WebMethodResults {
}
