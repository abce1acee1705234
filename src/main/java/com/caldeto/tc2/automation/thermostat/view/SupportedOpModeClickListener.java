/*
 * Opens the operating mode picker when clicked. The items built from the captured modes get one
 * entry marked selected, the one matching the fragment's current op mode, before they are loaded
 * into the adapter. A dialog titled with the captured title and backed by that adapter is then
 * stored in the fragment's mTempDialog.
 */
package com.caldeto.tc2.automation.thermostat.view;

import android.view.View;

import adapters.ModeListAdapter;
import dialog.AlertDialog2;
import thermostat.KeyUtils;
import mode.ModeSelectionPresenter;
import passwordlist.ListItem;

import com.adssecurity.adsaniware.R;

import java.util.ArrayList;

public final class SupportedOpModeClickListener implements View.OnClickListener {
    public final ThermostatDetailFragment fragment;
    public final ArrayList modes;
    public final ModeListAdapter adapter;
    public final String title;

    public SupportedOpModeClickListener(ThermostatDetailFragment fragment, ArrayList modes, ModeListAdapter adapter, String title) {
        this.fragment = fragment;
        this.modes = modes;
        this.adapter = adapter;
        this.title = title;
    }

    @Override
    public final void onClick(View v) {
        ThermostatDetailFragment fragment = this.fragment;
        ArrayList modes = this.modes;
        ModeListAdapter adapter = this.adapter;
        String title = this.title;
        // The selected flag is set on an element of the built list, which holds ListItem objects.
        // The index comes from mThermostatSupportedOpModeList.
        ArrayList list = KeyUtils.buildListItems(modes);
        ((ListItem) list.get(((ModeSelectionPresenter) fragment.mPresenter).indexOfMode(fragment.mStatDevice.mThermostatSupportedOpModeList, fragment.mCurrentOpMode))).selected = true;
        // setItems receives the list after the selected flag is set, so the adapter starts with
        // the current mode highlighted. indexOfMode must return a position inside that list or get
        // throws.
        adapter.setItems(list);
        AlertDialog2.AlertDialogBuilder alertDialog = new AlertDialog2.AlertDialogBuilder(fragment.context);
        alertDialog.title = title;
        alertDialog.setTitleColor(R.color.gray_title);
        alertDialog.setAdapter(adapter, null);
        fragment.mTempDialog = alertDialog.create();
    }

}
