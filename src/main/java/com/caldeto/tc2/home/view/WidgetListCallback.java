/*
 * Kotlin Function1 callback for an AddWidgetFragment. It logs the size of the received widget
 * list, counting null as 0. When both the list and the fragment's adapter exist, it replaces the
 * adapter's items and redraws all rows. It returns Unit in every case.
 */
package com.caldeto.tc2.home.view;

import java.util.ArrayList;

import home.widget.HomeCardAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WidgetListCallback extends Lambda implements Function1 {
    public final AddWidgetFragment homeFragment;

    public WidgetListCallback(AddWidgetFragment addWidgetFragment) {
        super(1);
        this.homeFragment = addWidgetFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        String TAG = this.homeFragment.TAG;
        app.automation.ui.DebugLog.logValue("Widgets recieved : ", arrayList != null ? arrayList.size() : 0, TAG);
        if (arrayList != null) {
            HomeCardAdapter adapter = this.homeFragment.adapter;
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(arrayList);
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
