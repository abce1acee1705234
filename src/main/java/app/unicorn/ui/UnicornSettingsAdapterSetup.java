/*
 * Kotlin one-argument callback that receives the list of setting items and wires them into
 * UnicornSettingsCommonFragment. It builds a SettingsListAdapter from the fragment's host context,
 * view model and the list, and stores it in the fragment's helper field. It then attaches that
 * adapter to the fragment's RecyclerView when one exists.
 */
package app.unicorn.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.devices2.SettingsListAdapter;
import unicorn.settings.BaseSettingsViewModel;

import java.util.ArrayList;

public final class UnicornSettingsAdapterSetup extends Lambda<Unit> implements Function1<ArrayList, Unit> {
    public final UnicornSettingsCommonFragment fragment;

    public UnicornSettingsAdapterSetup(UnicornSettingsCommonFragment unicornSettingsCommonFragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = unicornSettingsCommonFragment;
    }

    @Override
    public Unit invoke(ArrayList arrayList) {
        ArrayList settingItemList = arrayList;
        UnicornSettingsCommonFragment unicornSettingsCommonFragment = this.fragment;
        Context context = unicornSettingsCommonFragment.hostContext;
        // Throws if the fragment has no host context, for example when this runs after the
        // fragment has detached.
        Intrinsics.checkNotNull(context);
        UnicornSettingsCommonFragment unicornSettingsCommonFragment2 = this.fragment;
        BaseSettingsViewModel baseSettingsViewModel = unicornSettingsCommonFragment2.viewModel;
        Intrinsics.checkNotNullExpressionValue(settingItemList, "settingItemList");
        // The fragment is passed in as well as its view model, so the adapter can call back into
        // it.
        unicornSettingsCommonFragment.helper = new SettingsListAdapter(context, baseSettingsViewModel, settingItemList, unicornSettingsCommonFragment2);
        UnicornSettingsCommonFragment unicornSettingsCommonFragment3 = this.fragment;
        RecyclerView recyclerView = unicornSettingsCommonFragment3.recyclerView;
        // The adapter is stored even when there is no RecyclerView, so helper always reflects the
        // latest list.
        if (recyclerView != null) {
            recyclerView.setAdapter(unicornSettingsCommonFragment3.helper);
        }
        return Unit.INSTANCE;
    }
}
