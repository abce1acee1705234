package com.obrinia.wcf;

/**
 * Reply of GetAutomationDeviceStatus. Carries the result code and message of WebMethodResults.
 */
public class AutomationDataResults extends WebMethodResults {
}
