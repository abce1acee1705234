package com.obrinia.wcf;

/**
 * Reply of ControlALock. Carries the result code and message of WebMethodResults.
 */
public class LockControlDataResults extends WebMethodResults {
}
