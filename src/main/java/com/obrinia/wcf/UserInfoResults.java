package com.obrinia.wcf;

/**
 * Reply of GetUserInfo. Carries the result code and message of WebMethodResults.
 */
public class UserInfoResults extends WebMethodResults {
}
