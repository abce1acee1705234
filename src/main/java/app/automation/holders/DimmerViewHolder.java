/*
 * Creates the card holder for a DimmerView built from the parent's context, without adding it to
 * the parent. Margins are adjusted on the automation_base_device_layout child found by id, passing
 * the flag z through unchanged, and the holder wraps the whole outer view.
 */
package app.automation.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.DimmerView;
import kotlin.jvm.internal.Intrinsics;


public class DimmerViewHolder extends AutomationDeviceCardHolder {

    public DimmerViewHolder(View view) {
        super(view);
    }

    public static final AutomationDeviceCardHolder create(ViewGroup parent, boolean z) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        LinearLayout dimmerView = new DimmerView(context);
        // A missing child with this id makes the following check throw NullPointerException before
        // any margins change.
        View findViewById = dimmerView.findViewById(R.id.automation_base_device_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.a…ation_base_device_layout)");
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
        AutomationDeviceCardHolder.adjustCardMargins(findViewById, z, context2);
        return new DimmerViewHolder(dimmerView);
    }
}
