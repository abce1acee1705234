package com.obrinia.wcf;

/**
 * Reply of SavePhotoForGPSDevice. Carries the result code and message of WebMethodResults.
 */
public class PhotoURLResult extends WebMethodResults {
}
