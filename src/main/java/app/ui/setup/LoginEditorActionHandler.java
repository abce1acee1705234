/*
 * Handles keyboard actions for two screens, chosen by kind. Kind 0 treats target as a
 * WifiPasswordFragment and runs its Done handling, and any other kind treats target as a
 * LoginFragment and starts a login. A target of the wrong type throws ClassCastException on the
 * first action.
 */
package app.ui.setup;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.caldeto.tc2.core.utils.ConnectivityUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.login.view.LoginFragment;

import app.network2.NetworkCall;

import app.events4.AppConfig;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;


public final class LoginEditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public LoginEditorActionHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean z = true;
        switch (kind) {
            case 0:
                WifiPasswordFragment _this0 = (WifiPasswordFragment) target;
                Intrinsics.checkNotNullParameter(_this0, "this$0");
                // Only the Done action is consumed; any other action returns false so the
                // keyboard's default handling still runs.
                z = (actionId == EditorInfo.IME_ACTION_DONE);
                if (z) {
                    _this0.onImeActionDone(_this0.getActivity());
                }
                return z;
            default:
                LoginFragment _this1 = (LoginFragment) target;
                String unused = LoginFragment.TAG;
                Objects.requireNonNull(_this1);
                // Both Go and Done submit the login form.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    // The login type and connectivity are updated before the session check, so
                    // that check sees the fresh state.
                    AppConfig.setLoginType(_this1.context, 2001);
                    ConnectivityUtils.updateConnectivity(_this1.context);
                    // With no connection and no demo mode, the user is told so and the action is
                    // still consumed.
                    if (!NetworkCall.isConnectedOrDemo()) {
                        _this1.onNoInternetConnection();
                        return true;
                    } else if (_this1.hasNonEmptyCredentials() && _this1.isUserLoginValid()) {
                        // These flags are set before startLogin so that the login sees a fresh,
                        // non-biometric attempt.
                        _this1.isBiometricLogin = false;
                        _this1.hideErrorText();
                        _this1.isFreshLogin = true;
                        _this1.startLogin(false);
                        return true;
                    }
                }
                return false;
        }
    }

}
