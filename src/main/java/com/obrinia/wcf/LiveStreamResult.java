package com.obrinia.wcf;

/**
 * Reply of GetPartnerCameraLiveStream. Carries the result code and message of WebMethodResults.
 */
public class LiveStreamResult extends WebMethodResults {
}
