package com.obrinia.wcf;

/**
 * Reply of GetAllRSIDeviceStatus. Carries the result code and message of WebMethodResults.
 */
public class RSIDeviceStatusResults extends WebMethodResults {
}
