/*
 * Rebuilds DoorLockSummaryFragment's settings list whenever LockViewModel emits a new item list.
 * It creates a SettingsListAdapter from the fragment's context, ViewModel, the items and the
 * fragment itself, stores it on the fragment and attaches it to the RecyclerView. Nothing happens
 * while the context is null.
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
import unicorn.settings.LockViewModel;

public final class SettingsListBinder extends Lambda implements Function1 {
    public final DoorLockSummaryFragment fragment;

    public SettingsListBinder(DoorLockSummaryFragment doorLockSummaryFragment) {
        super(1);
        this.fragment = doorLockSummaryFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (this.fragment.context != null) {
            DoorLockSummaryFragment doorLockSummaryFragment = this.fragment;
            Context context = this.fragment.context;
            Intrinsics.checkNotNull(context);
            LockViewModel lockViewModel = this.fragment.viewModel;
            Intrinsics.checkNotNullExpressionValue(arrayList, "settingItemList");
            // A fresh adapter replaces the previous one on each emission, so no stale rows carry
            // over.
            doorLockSummaryFragment.settingsAdapter = new SettingsListAdapter(context, lockViewModel, arrayList, this.fragment);
            RecyclerView recyclerView = this.fragment.settingsList;
            // With no list view, the adapter is stored but not shown.
            if (recyclerView != null) {
                recyclerView.setAdapter(this.fragment.settingsAdapter);
            }
        }
        return Unit.INSTANCE;
    }
}
