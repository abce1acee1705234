/*
 * Hosts MotionAdjustAreasFragment for editing a camera's detection areas. onCreate sets up the
 * toolbar with a back arrow. It reads the UnicornCamera from the intent on first launch, or from
 * the saved bundle on recreation. It then places the fragment in the container, reusing one
 * already held under its tag or creating one with the camera as arguments. The toolbar's home item
 * goes through the back-press dispatcher.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import app.camera.setup.CameraSetupUtils;

import app.unicorn.ui.MotionAdjustAreasFragment;
import kotlin.jvm.internal.Intrinsics;


/**
 * This Class handles motion Detection feature
 */
public final class UnicornMotionAdjustAreasActivity extends BaseActivity {

    /**
     * Registered under the tag "unicorn_settings_fragment_id" so the same instance can be found
     * again after the activity is recreated.
     */
    public MotionAdjustAreasFragment settingsFragment;
    public Toolbar toolbar;
    public UnicornCamera camera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_adjust_motion_detection);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.detection_areas));
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Read the camera from the intent or the saved state
        if (savedInstanceState == null) {
            // First launch reads the camera from the intent extras; a recreated activity reads it
            // from the saved bundle instead.
            camera = CameraSetupUtils.Companion.intentToCamera(getIntent());
        } else {
            camera = CameraSetupUtils.Companion.bundleToCamera(savedInstanceState);
        }

        // Load Settings Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        settingsFragment =
                (MotionAdjustAreasFragment) fragmentManager.findFragmentByTag("unicorn_settings_fragment_id");
        // A new fragment is only built when none is registered under the tag. When camera is null
        // its arguments stay null.
        if (settingsFragment == null) {
            MotionAdjustAreasFragment fragment = new MotionAdjustAreasFragment();
            fragment.setArguments(camera != null ? CameraSetupUtils.Companion.cameraToBundle(camera, null) : null);
            settingsFragment = fragment;
        }

        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNull(settingsFragment);
        fragmentTransaction.replace(R.id.edimax_motion_container, settingsFragment, "unicorn_settings_fragment_id");
        // With this back stack entry, the first back press pops the fragment transaction before
        // the activity itself is closed.
        fragmentTransaction.addToBackStack("unicorn_settings_fragment_id");
        // Commits even if the activity state was already saved, at the cost that this transaction
        // may be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is routed through the dispatcher so it behaves like a back press,
            // including popping the fragment back stack.
            getOnBackPressedDispatcher().onBackPressed();
        }

        // The home item still reaches super after getOnBackPressedDispatcher().onBackPressed() runs.
        return super.onOptionsItemSelected(item);
    }
}
