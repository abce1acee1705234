/*
 * Routes a login-screen click by action. Action 0 starts a login attempt with false. Any other
 * value, not only 1, loads the saved credentials and then triggers biometric authentication, in
 * that order.
 */
package com.caldeto.tc2.login.view;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                loginFragment.attemptLogin(false);
                return;
            default:
                LoginFragment loginFragment2 = this.fragment;
                loginFragment2.loadSavedCredentials();
                loginFragment2.triggerBiometricAuthentication();
                return;
        }
    }
}
