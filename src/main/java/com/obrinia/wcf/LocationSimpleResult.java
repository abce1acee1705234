package com.obrinia.wcf;

/**
 * Reply of GetLocationSimple, SaveLocationSimple. Carries the result code and message of
 * WebMethodResults.
 */
public class LocationSimpleResult extends WebMethodResults {
}
