/*
 * Hosts one Alexa integration fragment below a dark toolbar whose back arrow closes the screen.
 * onCreate inflates the layout and hides the elevation view. It styles the toolbar, installs it as
 * the support action bar, and sets the title and up-arrow flags. It then places the fragment in
 * the frame layout under a fixed tag. onOptionsItemSelected finishes the activity when the home/up
 * item is chosen.
 */
package com.caldeto.tc2.core.view.alexa;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;

import ui.alexa.AlexaIntegrationFragment;
import androidx.core.content.ContextCompat;

public final class AlexaIntegrationActivity extends BaseActivity {
    /**
     * One tag is used both to look up an existing fragment and to register the one being placed,
     * so a fragment restored after recreation is found again.
     */
    public final String fragmentTag = "alexaIntegration";
    public Toolbar toolbar;

    @Override // com.caldeto.tc2.core.view.BaseActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_alexa_integration);
        View elevationView = findViewById(R.id.elevation_view);
        elevationView.setVisibility(View.GONE);
        View toolbarView = findViewById(R.id.toolbar);
        this.toolbar = (Toolbar) toolbarView;
        getToolbar().setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        getToolbar().setBackgroundColor(ContextCompat.getColor(this, R.color.black_80_opacity));
        getToolbar().setNavigationIcon(R.drawable.ic_leftarrow_white);
        setStatusBarColor(R.color.black);
        // The toolbar has to be installed first; only then does getSupportActionBar return it.
        // Each of the three lookups below is null-checked.
        getDelegate().setSupportActionBar(getToolbar());
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle(getString(R.string.alexa));
        }
        ActionBar upActionBar = getSupportActionBar();
        if (upActionBar != null) {
            upActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayShowHomeEnabled(true);
        }
        // After a configuration change the fragment manager has already restored the fragment
        // under this tag, so it is reused rather than a second instance being made.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.fragmentTag);
        if (fragment == null) {
            fragment = new AlexaIntegrationFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever else is in the frame before adding this fragment.
        transaction.replace(R.id.alexa_integration_frame_layout, fragment, this.fragmentTag);
        transaction.commit();
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow. Any other item is also reported as handled, by
        // returning true, without doing anything.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
