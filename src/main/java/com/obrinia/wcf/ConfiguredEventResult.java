package com.obrinia.wcf;

/**
 * Reply of GetConfiguredEvents. Carries the result code and message of WebMethodResults.
 */
public class ConfiguredEventResult extends WebMethodResults {
}
