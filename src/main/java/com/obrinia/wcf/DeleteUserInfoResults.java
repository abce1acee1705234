package com.obrinia.wcf;

/**
 * Reply of DeleteUserInfo. Carries the result code and message of WebMethodResults.
 */
public class DeleteUserInfoResults extends WebMethodResults {
}
