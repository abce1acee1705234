package app.ui.setup;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.caldeto.tc2.core.utils.UIUtils;

import app.diy.fragments.BaseDiyFragment;
import app.enrollment.screens.CameraNameFragment;
import kotlin.jvm.internal.Intrinsics;


/**
 * Dispatches on kind: 0 expects a WifiPasswordFragment target and any other kind a CameraNameFragment.
 * A mismatched target fails the cast when the first editor action arrives.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionHandler(BaseDiyFragment fragment, int kind) {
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
                // Any other action returns false, so the
                // keyboard's default handling still runs.
                z = (actionId == EditorInfo.IME_ACTION_DONE);
                if (z) {
                    _this0.onImeActionDone(_this0.getActivity());
                }
                return z;
            default:
                CameraNameFragment _this1 = (CameraNameFragment) target;
                Intrinsics.checkNotNullParameter(_this1, "this$0");
                // Always consumes the action, whatever actionId is, after hiding the keyboard.
                boolean flag4 = true;
                UIUtils.hideKeyboardFromView(v, _this1.getContext());
                return flag4;
        }
    }
}
