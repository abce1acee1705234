/*
 * Handles the menu tap that saves the dealer as a phone contact. If WRITE_CONTACTS is already
 * granted or skipped, the tap saves the contact on the fragment; otherwise it requests that
 * permission. It reports the click as consumed either way.
 */
package com.caldeto.tc2.settings.view;

import android.view.MenuItem;

import com.caldeto.tc2.core.utils.PermissionUtils;

public final class ContactsMenuClickListener implements MenuItem.OnMenuItemClickListener {
    
    public final DealerInfoFragment fragment;

    public ContactsMenuClickListener(DealerInfoFragment dealerInfoFragment) {
        this.fragment = dealerInfoFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DealerInfoFragment dealerInfoFragment = this.fragment;
        String[] permissions = new String[1];
        permissions[0] = "android.permission.WRITE_CONTACTS";
        if (PermissionUtils.hasAllPermissionsOrSkipped(dealerInfoFragment.getActivity(), permissions)) {
            dealerInfoFragment.saveContact();
            return true;
        }
        // Nothing is saved on this path. Saving depends on whatever handles the result for request
        // code 114.
        PermissionUtils.requestPermissionsDirectly(dealerInfoFragment, permissions, 114);
        return true;
    }
}
