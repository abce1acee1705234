/*
 * Click listener that pairs a HomeFragment with an action code fixed at construction. Action 0
 * opens SettingsActivity with the from_unread_dealer_messages_view flag set; any other action
 * starts WidgetActivity for a result.
 */
package com.caldeto.tc2.home.view;

import android.content.Intent;
import android.view.View;

import app.camera.util.CameraUtils;
import com.caldeto.tc2.settings.view.SettingsActivity;

public final class HomeShortcutClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final int action;

    public HomeShortcutClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                HomeFragment fragment = this.homeFragment;
                CameraUtils.logDebug(HomeFragment.TAG, "on view button click of unread dealer messages");
                Intent intent = new Intent(fragment.context, SettingsActivity.class);
                intent.putExtra("from_unread_dealer_messages_view", true);
                fragment.startActivity(intent);
                return;
            }
            default: {
                HomeFragment fragment = this.homeFragment;
                CameraUtils.logDebug(HomeFragment.TAG, "Editing widgets initiated");
                // The result arrives in this fragment's onActivityResult under request code 7777;
                // WidgetActivity sets RESULT_OK with a widget_data extra when it finishes from its
                // first widget list.
                fragment.startActivityForResult(new Intent(fragment.context, WidgetActivity.class), 7777);
                return;
            }
        }
    }
}
