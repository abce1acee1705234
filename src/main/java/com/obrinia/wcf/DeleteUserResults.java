package com.obrinia.wcf;

/**
 * Reply of DeleteUser. Carries the result code and message of WebMethodResults.
 */
public class DeleteUserResults extends WebMethodResults {
}
