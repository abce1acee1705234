/*
 * Rebuilds the settings list on each new item list: a SettingsListAdapter is made from the
 * fragment's context, view model and the items, stored on the fragment and set on its
 * RecyclerView. Nothing happens while the fragment's context is null.
 */
package app.unicorn.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.devices2.SettingsListAdapter;
import viewmodel.SettingsViewModel;

public final class SettingsListObserver extends Lambda implements Function1 {
    public final FragmentTags fragment;

    public SettingsListObserver(FragmentTags fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        ArrayList arrayList = (ArrayList) p1;
        if (this.fragment.fragmentContext != null) {
            Context requireContext = this.fragment.fragmentContext;
            SettingsViewModel settingsViewModel = this.fragment.viewModel;
            // Every emission replaces the previous adapter; the fragment itself is passed as the
            // last argument.
            this.fragment.settingsAdapter = new SettingsListAdapter(requireContext, settingsViewModel, arrayList, this.fragment);
            RecyclerView settingsList = this.fragment.settingsList;
            if (settingsList != null) {
                settingsList.setAdapter(this.fragment.settingsAdapter);
            }
        }
        return Unit.INSTANCE;
    }
}
