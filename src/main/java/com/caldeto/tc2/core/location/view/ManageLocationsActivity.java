/*
 * Hosts ManageLocationsFragment in a blank layout under a toolbar with a back arrow. The fragment
 * is added only on a fresh start. Both the toolbar's home item and onHeaderLeftButtonClick close
 * the screen with finish().
 */
package com.caldeto.tc2.core.location.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;

import app.camera.util.CameraUtils;

public class ManageLocationsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blank_common);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            getDelegate().setSupportActionBar(toolbar);
            toolbar.setTitle(getString(R.string.manage_locations));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // On recreation the fragment manager restores the fragment already tagged
        // manage_locations, so adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.container, new ManageLocationsFragment(), "manage_locations");
            ft.commit();
        }
    }

    /**
     * Ends the screen the same way the toolbar's home item does.
     */
    public void onHeaderLeftButtonClick(View v) {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            CameraUtils.logDebug("ManageLocationsActivity", "onOptionsItemSelected home");
            finish();
        }
        // After finish() the call still falls through, so the result for home comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
}
