package com.obrinia.wcf;

/**
 * Reply of GetConfiguredEventsEx. Carries the result code and message of WebMethodResults.
 */
public class ConfiguredEventNotificationResult extends WebMethodResults {
}
