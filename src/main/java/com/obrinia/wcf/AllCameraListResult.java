package com.obrinia.wcf;

/**
 * Reply of GetLocationAllCameraList, GetLocationAllCameraListEx. Carries the result code and
 * message of WebMethodResults.
 */
public class AllCameraListResult extends WebMethodResults {
}
