/*
 * Hosts NewUserWalkThroughFragment under the tag "newuserwalkthrough" and routes back presses. The
 * intent's is_from_location_change flag is copied onto the fragment before it is added, and
 * onBackHandled reads it back. When the flag is set, the fragment handles back itself. Otherwise
 * this screen closes, CommonCache is cleared and LoginActivity starts with the
 * fill-screen-contents and do-not-show-animation extras.
 */
package com.caldeto.tc2.login.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;

import app.camera.util.CameraUtils;
import app.session2.CommonCache;

/**
 * The type New user walk through activity.
 */
public class NewUserWalkThroughActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_user);

        if (savedInstanceState == null) {
            NewUserWalkThroughFragment homeFragment = new NewUserWalkThroughFragment();
            // The flag defaults to false when the extra is absent, which sends back presses to the
            // LoginActivity path.
            if (getIntent().getBooleanExtra("is_from_location_change", false))
                homeFragment.isFromLocationChange = true;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.new_user_container, homeFragment, "newuserwalkthrough");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackHandled() {

        NewUserWalkThroughFragment fragment = (NewUserWalkThroughFragment) getSupportFragmentManager().findFragmentByTag("newuserwalkthrough");
        // If no fragment is found under the tag, back does nothing.
        if (fragment != null) {
            if (fragment.isFromLocationChange) {
                fragment.handleBackPress();
            } else {
                CameraUtils.logDebug(fragment.logTag, "onBackKeyDown");
                fragment.requireActivity().finish();
                CommonCache.getInstance().clear();
                // The intent is built from the fragment's context field and started through the
                // fragment, so both rely on the fragment still being attached.
                Intent intent = new Intent(fragment.context, LoginActivity.class);
                intent.putExtra("com.tc.universal.INTENT_EXTRA_FILL_SCREEN_CONTENTS", true);
                intent.putExtra("com.tc.universal.INTENT_EXTRA_DO_NOT_SHOW_ANIMATION", true);
                fragment.startActivity(intent);
            }
        }
    }
}
