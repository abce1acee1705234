package com.caldeto.tc2.login.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.core.view.BaseActivity;

import rq.i_2;

/**
 * A single-fragment screen showing setup instructions under a toolbar with a back arrow.
 */
public final class BluetoothDisarmSetupActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) com.adssecurity.adsaniware.R.layout.activity_blank_common);
        Toolbar toolbar = (Toolbar) findViewById(com.adssecurity.adsaniware.R.id.toolbar);
        toolbar.setTitle((CharSequence) getString(com.adssecurity.adsaniware.R.string.setup_instruction));
        toolbar.setNavigationIcon((int) com.adssecurity.adsaniware.R.drawable.leftarrow);
        H0().y(toolbar);
        ActionBar supportActionBar = J0();
        i_2.c(supportActionBar);
        supportActionBar.n(true);
        FragmentManager fragmentManager = D0();
        String tag = BluetoothDisarmSetupFragment.TAG;
        // A fragment already held under TAG is placed again instead of a new one.
        Fragment fragment = fragmentManager.J(tag);
        if (fragment == null) {
            fragment = new BluetoothDisarmSetupFragment();
        }
        FragmentManager fragmentManager2 = D0();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager2);
        transaction.j(com.adssecurity.adsaniware.R.id.container, fragment, tag);
        transaction.d();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        i_2.f(menuItem, "item");
        // Unlike KeyPadActivity, the back callback is not disabled before r.b().
        if (menuItem.getItemId() == android.R.id.home) {
            r.b();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
