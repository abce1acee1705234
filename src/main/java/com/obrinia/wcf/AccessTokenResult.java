package com.obrinia.wcf;

/**
 * Reply of GetPartnerCameraAccessToken, GetPartnerCameraRefreshToken. Carries the result code and
 * message of WebMethodResults.
 */
public class AccessTokenResult extends WebMethodResults {
}
