package app.automation.holders;

import android.view.View;

import rq.i_2;

public final class SimpleViewHolder extends AutomationDeviceCardHolder {
    public SimpleViewHolder(View itemView) {
        // The check on itemView runs after super has already received it.
        super(itemView);
        i_2.f(itemView, "itemView");
    }
}
