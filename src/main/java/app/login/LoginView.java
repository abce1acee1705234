package app.login;

/**
 * The sign-in screen as the biometric prompt's callback knows it; LoginFragment is the one
 * implementation, and the callback works on it directly.
 */
public interface LoginView {
}
