package com.obrinia.wcf;

/**
 * Reply of GetVideoPIRConfiguration. Carries the result code and message of WebMethodResults.
 */
public class VideoPIRConfigurationResults extends WebMethodResults {
}
