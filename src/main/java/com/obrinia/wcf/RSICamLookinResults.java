package com.obrinia.wcf;

/**
 * Reply of RSICameraLookin. Carries the result code and message of WebMethodResults.
 */
public class RSICamLookinResults extends WebMethodResults {
}
