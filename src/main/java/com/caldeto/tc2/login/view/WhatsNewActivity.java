/*
 * Hosts WhatsNewFragment under the tag "what'snew". On back, it finishes this screen, clears
 * CommonCache and starts LoginActivity with the fill-screen-contents and do-not-show-animation
 * extras. The fragment is added only when there is no saved state, and onBackHandled finds it by
 * the same tag.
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
 * The type Whats new activity.
 */
public class WhatsNewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_user);

        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.new_user_container, new WhatsNewFragment(), "what'snew");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackHandled() {

        WhatsNewFragment fragment = (WhatsNewFragment) getSupportFragmentManager().findFragmentByTag("what'snew");

        // If no fragment is found under the tag, back does nothing.
        if (fragment != null) {
            CameraUtils.logDebug(fragment.logTag, "onBackKeyDown");
            fragment.requireActivity().finish();
            CommonCache.getInstance().clear();
            // Built from the fragment's context field and started through the fragment, so this
            // relies on the fragment still being attached.
            Intent intent = new Intent(fragment.context, LoginActivity.class);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_FILL_SCREEN_CONTENTS", true);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_DO_NOT_SHOW_ANIMATION", true);
            fragment.startActivity(intent);
        }
    }
}
