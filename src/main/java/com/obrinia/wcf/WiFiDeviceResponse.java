package com.obrinia.wcf;

/**
 * Carries the result code and message of WebMethodResults.
 */
public class WiFiDeviceResponse extends WebMethodResults {
}
