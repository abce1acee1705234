package com.obrinia.wcf;

/**
 * Reply of IsUserNameValid. Carries the result code and message of WebMethodResults.
 */
public class IsUserNameValidResults extends WebMethodResults {
}
