package com.obrinia.wcf;

/**
 * Reply of GetCameraStatus, GetPartnerCameraStatus. Carries the result code and message of
 * WebMethodResults.
 */
public class CameraStatusResults extends WebMethodResults {
}
