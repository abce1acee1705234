package com.obrinia.wcf;

/**
 * Reply of AuthenticateGUIDLogin, AuthenticateGUIDLoginEx, AuthenticateUserLogin,
 * AuthenticateUserLoginEx. Carries the result code and message of WebMethodResults.
 */
public class AuthenticateLoginResults extends WebMethodResults {
}
