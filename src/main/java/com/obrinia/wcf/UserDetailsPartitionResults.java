package com.obrinia.wcf;

/**
 * Reply of GetUserPartitionAuthority. Carries the result code and message of WebMethodResults.
 */
public class UserDetailsPartitionResults extends WebMethodResults {
}
