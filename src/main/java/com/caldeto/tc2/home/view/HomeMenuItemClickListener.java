/*
 * Handles clicks in the home widgets popup menu. The edit item opens WidgetActivity for a result
 * with request code 7777, and any other item rearranges the widgets. In both cases the popup is
 * dismissed and the click is reported as consumed.
 */
package com.caldeto.tc2.home.view;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.adssecurity.adsaniware.R;

import app.camera.util.CameraUtils;

public final class HomeMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final HomeFragment fragment;

    public HomeMenuItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (R.id.edit_widget == item.getItemId()) {
            CameraUtils.logDebug(HomeFragment.TAG, "Editing widgets initiated");
            fragment.startActivityForResult(new Intent(fragment.context, WidgetActivity.class), 7777);
        } else {
            fragment.rearrangeWidgets();
        }
        fragment.widgetsPopupMenu.dismiss();
        return true;
    }
}
