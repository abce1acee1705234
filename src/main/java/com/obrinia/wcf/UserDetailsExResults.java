package com.obrinia.wcf;

/**
 * Reply of GetAllUserDetailsEx, GetAllUserDetailsExV1, GetUserDetailsEx. Carries the result code
 * and message of WebMethodResults.
 */
public class UserDetailsExResults extends WebMethodResults {
}
