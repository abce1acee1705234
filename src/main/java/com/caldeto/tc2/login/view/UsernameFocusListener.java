/*
 * Clears the login screen's error display when the username field gains focus. Losing focus only
 * logs.
 */
package com.caldeto.tc2.login.view;

import android.view.View;

import app.camera.util.CameraUtils;

import java.util.Objects;

public final class UsernameFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment loginFragment;

    public UsernameFocusListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginFragment loginFragment = this.loginFragment;
        Objects.requireNonNull(loginFragment);
        CameraUtils.logDebug(LoginFragment.TAG, "Enter onFocusChange mEditUsername");
        // Same steps as on password focus, but without the error-color check on the field's own
        // text.
        if (hasFocus) {
            loginFragment.hideErrorText();
            loginFragment.clearHintColor();
        }
    }
}
