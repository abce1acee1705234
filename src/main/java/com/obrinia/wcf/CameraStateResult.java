package com.obrinia.wcf;

/**
 * Reply of GetCameraState. Carries the result code and message of WebMethodResults.
 */
public class CameraStateResult extends WebMethodResults {
}
