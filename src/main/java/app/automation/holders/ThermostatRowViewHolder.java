/*
 * Creates the card holder for a ThermostatRowView built from the parent's context, without adding
 * it to the parent. The row is given layout params before its root_layout child is found by id and
 * has its margins adjusted with the flag z. The holder then wraps the outer row.
 */
package app.automation.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.ThermostatRowView;
import kotlin.jvm.internal.Intrinsics;


public final class ThermostatRowViewHolder extends AutomationDeviceCardHolder {

    public ThermostatRowViewHolder(View view) {
        super(view);
    }

    public static final AutomationDeviceCardHolder create(ViewGroup parent, boolean z) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        LinearLayout thermostatRowView = new ThermostatRowView(context);
        // Full width and content height are set on the outer row; it is the only holder here whose
        // create method sets layout params itself.
        thermostatRowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View findViewById = thermostatRowView.findViewById(R.id.root_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.root_layout)");
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
        AutomationDeviceCardHolder.adjustCardMargins(findViewById, z, context2);
        return new ThermostatRowViewHolder(thermostatRowView);
    }
}
