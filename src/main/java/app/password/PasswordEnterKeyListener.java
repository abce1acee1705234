/*
 * Key listener that submits the new password from the keyboard: when Enter is pressed, it asks the
 * fragment to show its update dialog and reports the key as handled.
 */
package app.password;

import android.view.KeyEvent;
import android.view.View;

import com.caldeto.tc2.core.changepassword.PasswordNewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordEnterKeyListener implements View.OnKeyListener {
    public final PasswordNewFragment fragment;

    public PasswordEnterKeyListener(PasswordNewFragment passwordNewFragment) {
        this.fragment = passwordNewFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        PasswordNewFragment passwordNewFragment = this.fragment;
        String tag = PasswordNewFragment.TAG;
        Intrinsics.checkNotNullParameter(passwordNewFragment, "this$0");
        // 0 is ACTION_DOWN, 66 is KEYCODE_ENTER
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        passwordNewFragment.showUpdateDialog();
        return true;
    }
}
