/*
 * Rebuilds NightVisionSummaryFragment's settings list whenever a new item list arrives. It creates
 * a SettingsListAdapter from the fragment's context, its ViewModel, the items and the fragment
 * itself, stores it on the fragment and attaches it to the RecyclerView. Nothing happens while the
 * context is null.
 */
package app.unicorn.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.devices2.SettingsListAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unicorn.settings.NightVisionViewModel;

public final class SettingsListAdapterBinder extends Lambda implements Function1 {
    public final NightVisionSummaryFragment fragment;

    public SettingsListAdapterBinder(NightVisionSummaryFragment nightVisionSummaryFragment) {
        super(1);
        this.fragment = nightVisionSummaryFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (this.fragment.context != null) {
            NightVisionSummaryFragment nightVisionSummaryFragment = this.fragment;
            Context context = this.fragment.context;
            Intrinsics.checkNotNull(context);
            NightVisionViewModel nightVisionViewModel = this.fragment.viewModel;
            Intrinsics.checkNotNullExpressionValue(arrayList, "settingItemList");
            // A new adapter is built for every emission instead of updating the old one, so the
            // list shows exactly the latest items.
            nightVisionSummaryFragment.settingsAdapter = new SettingsListAdapter(context, nightVisionViewModel, arrayList, this.fragment);
            RecyclerView recyclerView = this.fragment.settingsList;
            // If the list view is null, the adapter is still stored on the fragment but is not
            // displayed.
            if (recyclerView != null) {
                recyclerView.setAdapter(this.fragment.settingsAdapter);
            }
        }
        return Unit.INSTANCE;
    }
}
