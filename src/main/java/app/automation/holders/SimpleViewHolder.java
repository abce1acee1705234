/*
 * Wraps a caller-supplied item view as a card holder, with no view creation or margin adjustment.
 */
package app.automation.holders;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class SimpleViewHolder extends AutomationDeviceCardHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
