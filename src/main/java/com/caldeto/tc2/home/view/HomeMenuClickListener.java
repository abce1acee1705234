/*
 * Click listener bound to a HomeFragment and an action code fixed at construction. Action 0 opens
 * SettingsActivity with the from_dealer_card_view flag set. Action 1 builds a new PopupMenu
 * anchored on the fragment's widgetsMenu view, fills it from the manage_widgets menu resource,
 * hands item clicks to a HomeMenuItemClickListener and shows it. Any other action dismisses the
 * fragment's dialog.
 */
package com.caldeto.tc2.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import app.camera.util.CameraUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.settings.view.SettingsActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final int action;

    public HomeMenuClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                HomeFragment fragment = this.homeFragment;
                CameraUtils.logDebug(HomeFragment.TAG, "on view button click of explore dealer");
                Intent intent = new Intent(fragment.context, SettingsActivity.class);
                intent.putExtra("from_dealer_card_view", true);
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeFragment fragment = this.homeFragment;
                CameraUtils.logDebug(HomeFragment.TAG, "Manage Widgets clicked");
                (fragment.widgetsPopupMenu = new PopupMenu(fragment.context, fragment.widgetsMenu)).getMenuInflater().inflate(R.menu.manage_widgets, fragment.widgetsPopupMenu.getMenu());
                fragment.widgetsPopupMenu.setOnMenuItemClickListener(new HomeMenuItemClickListener(fragment));
                fragment.widgetsPopupMenu.show();
                return;
            }
            default:
                this.homeFragment.dialog.dismiss();
                return;
        }
    }
}
