/*
 * Hosts ForceUpgradeFragment in a blank container with the toolbar shadow hidden, and leads to
 * LoginActivity on back. The fragment is added only when there is no saved state, because after
 * recreation the fragment manager restores it and adding it again would stack a second copy.
 */
package com.caldeto.tc2.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.home.view.ForceUpgradeFragment;

public class ForceUpgradeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blank_common);

        View toolbarShadowLayout = findViewById(R.id.toolbar_shadow_layout);

        if (toolbarShadowLayout != null) {
            toolbarShadowLayout.setVisibility(View.GONE);
        }

        if (savedInstanceState == null) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();

            Fragment fragment = new ForceUpgradeFragment();

            ft.add(R.id.container, fragment, ForceUpgradeActivity.class.
                    getSimpleName());

            ft.commit();
        }

    }

    @Override
    public void onBackHandled() {
        // Back starts LoginActivity with the fill-screen-contents extra set, then finishes this
        // activity so back cannot return here.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_FILL_SCREEN_CONTENTS", true);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean isLogoutTimerRequired() {
        // No logout timer runs on this screen.
        return false;
    }
}
