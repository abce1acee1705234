package com.obrinia.wcf;

/**
 * Reply of GetPartnerCameraClipKey. Carries the result code and message of WebMethodResults.
 */
public class ClipKeyResponseResult extends WebMethodResults {
}
