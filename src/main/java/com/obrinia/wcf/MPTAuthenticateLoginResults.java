package com.obrinia.wcf;

/**
 * Reply of AuthenticateMPTGUIDLogin. Carries the result code and message of WebMethodResults.
 */
public class MPTAuthenticateLoginResults extends WebMethodResults {
}
