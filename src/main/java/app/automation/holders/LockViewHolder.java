/*
 * Creates the card holder for a LockView built from the parent's context, without adding it to the
 * parent. Margins are adjusted on the inner layout returned by getMRootLayout, with the flag z
 * passed through unchanged, and the holder wraps the outer view.
 */
package app.automation.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.caldeto.tc2.automation.common.view.AutomationDeviceBaseView;
import com.caldeto.tc2.automation.common.view.LockView;
import kotlin.jvm.internal.Intrinsics;


public class LockViewHolder extends AutomationDeviceCardHolder {

    public LockViewHolder(View view) {
        super(view);
    }

    public static final AutomationDeviceCardHolder create(ViewGroup parent, boolean z) {
        // A null parent or a null parent context makes these checks throw NullPointerException.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AutomationDeviceBaseView lockView = new LockView(context);
        ViewGroup mRootLayout = lockView.getMRootLayout();
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
        AutomationDeviceCardHolder.adjustCardMargins(mRootLayout, z, context2);
        return new LockViewHolder(lockView);
    }
}
