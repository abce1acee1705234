/*
 * Creates the card holder for a CarrierThermostatView built from the parent's context; the parent
 * is only read for that context and never receives the view. Margins are adjusted on the
 * root_layout child found by id, passing the flag z through unchanged, and the holder wraps the
 * outer view.
 */
package app.automation.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.CarrierThermostatView;
import kotlin.jvm.internal.Intrinsics;


public final class CarrierThermostatViewHolder extends AutomationDeviceCardHolder {

    public CarrierThermostatViewHolder(View view) {
        super(view);
    }

    public static final AutomationDeviceCardHolder create(ViewGroup parent, boolean z) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        LinearLayout carrierThermostatView = new CarrierThermostatView(context);
        // If the view has no root_layout child, the null check below throws NullPointerException
        // instead of handing null to adjustCardMargins.
        View findViewById = carrierThermostatView.findViewById(R.id.root_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.root_layout)");
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
        AutomationDeviceCardHolder.adjustCardMargins(findViewById, z, context2);
        return new CarrierThermostatViewHolder(carrierThermostatView);
    }
}
