package com.obrinia.wcf;

/**
 * Reply of ValidateNewEmailAddress. Carries the result code and message of WebMethodResults.
 */
public class NewEmailValidationResult extends WebMethodResults {
}
