package com.obrinia.wcf;

/**
 * Carries the result code and message of WebMethodResults.
 */
public class WiFiDoorBellDiagnosticInfoResult extends WebMethodResults {
}
