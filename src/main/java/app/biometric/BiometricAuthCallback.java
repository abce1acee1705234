package app.biometric;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.caldeto.tc2.login.view.LoginFragment;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import session.KeepAliveManager;
import app.login.LoginView;

/**
 * Handles callbacks for biometric authentication and coordinates with the login flow.
 */
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final LoginView loginView;

    /**
     * Creates a new biometric authentication callback handler.
     *
     * @param loginView login screen that receives the authentication results
     */
    public BiometricAuthCallback(LoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * Handles authentication errors: stops the keep-alive, resets the biometric state
     * and reports a generic login error.
     */
    @Override
    public void onAuthenticationError(int errorcode, CharSequence errString) {
        // loginView must be a LoginFragment, otherwise this cast throws ClassCastException.
        LoginFragment loginFragment = (LoginFragment) loginView;
        CameraUtils.logError(LoginFragment.TAG, "Biometric authentication error with Code " + errorcode + " and reason " + errString);
        CameraUtils.logDebug("e0", "stopKeepAlive");
        // The keep-alive is stopped only on this terminal error. A single failed attempt leaves it
        // running.
        KeepAliveManager.instance.stopKeepAlive();
        loginFragment.biometricAvailableState.setValue(Boolean.TRUE);
        loginFragment.isBiometricLogin = false;
        // -999 with an empty message is the generic code passed for any biometric error.
        loginFragment.handleLoginCompletedWithError(new ApiException(Integer.valueOf(-999), ""));
    }

    /**
     * Called when a biometric attempt is not recognized.
     */
    @Override
    public void onAuthenticationFailed() {
        LoginFragment loginFragment = (LoginFragment) loginView;
        CameraUtils.logError(LoginFragment.TAG, "Biometric authentication failed");
        // A rejected attempt only sets the failed flag. The prompt stays open, so the user can
        // retry without resetting the login state.
        loginFragment.biometricAvailableState.setValue(Boolean.TRUE);
    }

    /**
     * Handles successful biometric authentication and initiates login process.
     */
    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        LoginFragment loginFragment = (LoginFragment) loginView;
        CameraUtils.logDebug(LoginFragment.TAG, "onBiometricAuthenticationSuccess");
        // The flag checks and updates below happen under loginLock, so no other holder of the
        // lock sees them half done.
        loginFragment.loginLock.lock();
        try {
            loginFragment.biometricAvailableState.setValue(Boolean.FALSE);
            loginFragment.isBiometricLogin = true;
            // If credentials are already loaded, log in now. If they are not loaded and not
            // loading, request a deferred login and start loading. If loading is already underway,
            // only isBiometricAuthenticated is set here.
            if (loginFragment.isCredentialsValidated) {
                loginFragment.handleLoginSuccess();
            } else if (!loginFragment.isLoadingCredentials) {
                loginFragment.isBiometricLoginRequested = true;
                loginFragment.loadCredentials();
            }
        } finally {
            // The unlock sits in finally so that an exception from login does not leave the lock
            // held.
            loginFragment.loginLock.unlock();
        }
    }
}
