package com.obrinia.wcf;

/**
 * Reply of GetPartnerCameraSettings. Carries the result code and message of WebMethodResults.
 */
public class PartnerCameraSettingResults extends WebMethodResults {
}
