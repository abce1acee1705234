package com.obrinia.wcf;

/**
 * Reply of SynchronizePanelUser. Carries the result code and message of WebMethodResults.
 */
public class SynchronizeUserResults extends WebMethodResults {
}
