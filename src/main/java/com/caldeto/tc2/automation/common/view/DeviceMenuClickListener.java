/*
 * Handles the item clicks of the popup menu owned by AutomationHomeFragment, working through that
 * fragment's context, launcher and popup. Add-or-remove opens AddNewPartnerDeviceActivity through
 * the fragment's result launcher with requestCode 1000. Change-icon starts AddNewDeviceActivity
 * with the array from setupThermostatCount under "device_list_for_icon", without waiting for a
 * result. Whatever item was picked, the popup is then dismissed and the click is reported as
 * handled.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.adssecurity.adsaniware.R;

import java.util.Objects;

public final class DeviceMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final AutomationHomeFragment fragment;

    public DeviceMenuClickListener(AutomationHomeFragment automationhomefragment) {
        this.fragment = automationhomefragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AutomationHomeFragment fragment = this.fragment;
        String str = AutomationHomeFragment.TAG5;
        // Throws NullPointerException before any navigation if the listener was built with a null
        // fragment.
        Objects.requireNonNull(fragment);
        int itemId = item.getItemId();
        if (itemId == R.id.add_or_remove_device) {
            Intent intent = new Intent(fragment.attachedContext, AddNewPartnerDeviceActivity.class);
            intent.putExtra("requestCode", 1000);
            fragment.activityResultLauncher.launch(intent, null);
        } else if (itemId == R.id.change_device_icon) {
            Intent intent2 = new Intent(fragment.attachedContext, AddNewDeviceActivity.class);
            Bundle bundle = new Bundle();
            // setupThermostatCount is called on each click, so the activity receives the list as
            // it is at that moment.
            bundle.putSparseParcelableArray("device_list_for_icon", fragment.setupThermostatCount());
            intent2.putExtras(bundle);
            fragment.startActivity(intent2);
        }
        // Reached for any item id, including ones matched by neither branch. Returning true marks
        // the click as consumed.
        fragment.popupMenu.dismiss();
        return true;
    }
}
