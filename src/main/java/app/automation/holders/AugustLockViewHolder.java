/*
 * Creates the card holder for an AugustLockView built from the parent's context; the parent is
 * only read for that context and is never given the view. Margins are adjusted on the inner layout
 * from getMRootLayout using the flag z, while the holder wraps the outer view.
 */
package app.automation.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.caldeto.tc2.automation.common.view.AugustLockView;
import com.caldeto.tc2.automation.common.view.AutomationDeviceBaseView;
import kotlin.jvm.internal.Intrinsics;


public final class AugustLockViewHolder extends AutomationDeviceCardHolder {

    public AugustLockViewHolder(View view) {
        super(view);
    }

    public static final AutomationDeviceCardHolder create(ViewGroup parent, boolean z) {
        // A null parent or a null context makes these Kotlin checks throw NullPointerException
        // before any view is built.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AutomationDeviceBaseView augustLockView = new AugustLockView(context);
        ViewGroup mRootLayout = augustLockView.getMRootLayout();
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
        AutomationDeviceCardHolder.adjustCardMargins(mRootLayout, z, context2);
        return new AugustLockViewHolder(augustLockView);
    }
}
