/*
 * Clears the login screen's error state when the password field gains focus. It hides the error
 * text, empties the field's validation text if it is drawn in the error color, and resets the hint
 * color. Losing focus does nothing beyond the log line.
 */
package com.caldeto.tc2.login.view;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.adssecurity.adsaniware.R;

import app.camera.util.CameraUtils;

import java.util.Objects;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment loginFragment;

    public PasswordFocusListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginFragment loginFragment = this.loginFragment;
        // Throws before any work if the listener was built without a fragment.
        Objects.requireNonNull(loginFragment);
        CameraUtils.logDebug(LoginFragment.TAG, "Enter onFocusChange mEditPassword");
        if (hasFocus) {
            loginFragment.hideErrorText();
            // Clear the field's error text when it is shown in the error color
            if (loginFragment.mEditPassword.getCurrentTextColor() == ContextCompat.getColor(loginFragment.context, R.color.honeywell_digital_red)) {
                loginFragment.mEditPassword.setValidText("");
            }
            loginFragment.clearHintColor();
        }
    }
}
