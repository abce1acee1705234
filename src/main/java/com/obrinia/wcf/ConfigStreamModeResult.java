package com.obrinia.wcf;

/**
 * Reply of ConfigStreamMode. Carries the result code and message of WebMethodResults.
 */
public class ConfigStreamModeResult extends WebMethodResults {
}
