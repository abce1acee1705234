/*
 * Shows the Bluetooth disarm setup instructions. onCreate sets up a toolbar with a back arrow and
 * the setup title, then places a BluetoothDisarmSetupFragment in the container, and the home arrow
 * goes back through the dispatcher.
 */
package com.caldeto.tc2.login.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.core.view.BaseActivity;
import kotlin.jvm.internal.Intrinsics;


public final class BluetoothDisarmSetupActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.adssecurity.adsaniware.R.layout.activity_blank_common);
        Toolbar toolbar = (Toolbar) findViewById(com.adssecurity.adsaniware.R.id.toolbar);
        toolbar.setTitle(getString(com.adssecurity.adsaniware.R.string.setup_instruction));
        toolbar.setNavigationIcon(com.adssecurity.adsaniware.R.drawable.leftarrow);
        getDelegate().setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws right away when the delegate ended with no action bar, instead of failing later
        // at the call below.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = BluetoothDisarmSetupFragment.TAG;
        // Reusing the fragment registered under this tag after recreation avoids a second copy,
        // and replace swaps out whatever the container held.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new BluetoothDisarmSetupFragment();
        }
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager2.beginTransaction();
        transaction.replace(com.adssecurity.adsaniware.R.id.container, fragment, tag);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // As in KeyPadActivity, the back callback is disabled first, so the back press closes the screen.
        if (menuItem.getItemId() == android.R.id.home) {
            setBackCallbackEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
