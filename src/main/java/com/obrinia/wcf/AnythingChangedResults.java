package com.obrinia.wcf;

/**
 * Reply of AnythingChanged. Carries the result code and message of WebMethodResults.
 */
public class AnythingChangedResults extends WebMethodResults {
}
