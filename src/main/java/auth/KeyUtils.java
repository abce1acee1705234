package auth;

import app.account.AuthApi;

/**
 * The authority API the dispatcher uses for session logins: LoginService for the real service,
 * TestDriveAuthApi for Test Drive. RequestDispatcher swaps it when the login type changes.
 */
public final class KeyUtils {
    public static AuthApi authApi;

    private KeyUtils() {
    }
}
