/*
 * Hosts the EULA fragment in eula_container and logs the destroy, stop and pause lifecycle steps.
 * Going back runs logout cleanup and records the EULA as cancelled.
 */
package com.caldeto.tc2.login.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseActivity;

public class EulaActivity extends BaseActivity {

    /**
     * Log tag for this class.
     */
    private static final String TAG = "EulaActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing "eula" fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            EulaFragment eulaFragment = new EulaFragment();
            fragmentTransaction.add(R.id.eula_container, eulaFragment, "eula");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logDebug(TAG, "onDestroy...");
    }

    @Override
    public void onStop() {
        super.onStop();
        CameraUtils.logDebug(TAG, "onStop...");

    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(TAG, "onPause...");
    }

    /**
     * Unlike the environment screen, this does not call finish itself. It runs logout cleanup
     * first, then tags the EULA status as "Cancelled".
     */
    @Override
    public void onBackHandled() {
        CameraUtils.logDebug(TAG, "Enter onBackPressed");
        AppHelper.performLogoutCleanup(EulaActivity.this);
        AnalyticsTagger.tagLocalyticsEulaStatus(EulaActivity.this, "Cancelled");
    }
}
