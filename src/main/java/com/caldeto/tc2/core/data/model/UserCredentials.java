package com.caldeto.tc2.core.data.model;

/**
 * A user name and password, as the login screen and the secure preferences keep them. Either
 * may be null (a password change stores only the new password).
 */
public class UserCredentials {
    private final String userName;
    private final String password;

    public UserCredentials(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
