/*
 * A single LiveData observer whose behaviour is chosen by kind. Kinds 0 to 3 pass each value to a
 * Function1 target. Any other kind treats the target as a LoginFragment and the value as a Boolean
 * that decides what the fingerprint icon does when tapped. The target must match its kind, or the
 * cast fails when a value arrives.
 */
package app.home.widgets;

import android.view.View;

import androidx.lifecycle.Observer;

import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.login.view.LoginClickListener;
import com.caldeto.tc2.login.view.LoginFragment;
import com.caldeto.tc2.scenes.view.SceneWidgetView;

import app.unicorn.ui.NightVisionSummaryFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class ObserverDispatcher implements Observer {

    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (kind) {
            // Kinds 0 to 3 all cast target to Function1 and pass the value to its invoke. The only
            // difference between them is which INITIAL_STATE constant is read.
            case 0: {
                final Function1 tmp = (Function1) this.target;
                // Throws if the target is null.
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(p0);
                break;
            }

            case 1: {
                final Function1 tmp = (Function1) this.target;
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(p0);
                break;
            }

            case 2: {
                final Function1 tmp = (Function1) this.target;
                int initialState = NightVisionSummaryFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(p0);
                break;
            }

            case 3: {
                final Function1 tmp = (Function1) this.target;
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(p0);
                break;
            }

            default: {
                final LoginFragment loginFragment = (LoginFragment) this.target;
                Boolean enabled = (Boolean) p0;

                // The old listener is cleared first, so the icon never keeps a handler from an
                // earlier value.
                loginFragment.fingerprintIcon.setOnClickListener((View.OnClickListener) null);

                View.OnClickListener listener = null;
                // Without biometric login the listener stays null and taps do nothing. With it, a
                // null value fails when unboxed.
                if (loginFragment.isBiometricLoginAvailable()) {
                    if (enabled) {
                        listener = new LoginClickListener(loginFragment, 1);
                    } else {
                        listener = new SingleClickListener(loginFragment, 8);
                    }
                }

                loginFragment.fingerprintIcon.setOnClickListener(listener);
            }
        }
    }
}
