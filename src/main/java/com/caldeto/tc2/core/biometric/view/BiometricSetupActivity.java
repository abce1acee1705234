/*
 * Hosts the biometric setup screen and closes itself with a result telling the caller whether
 * biometric authentication can be used. The fragment's Done button calls onSetupStatusChanged,
 * which either sends the user to the system security settings or finishes. When the user comes
 * back, onResume checks again and finishes once the check passes. Back and toolbar navigation also
 * end in finishWithResult, which sets RESULT_OK or RESULT_CANCELED from a fresh check.
 */
package com.caldeto.tc2.core.biometric.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.biometric.BiometricManager;

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;

public final class BiometricSetupActivity extends BaseActivity implements BiometricSetupFragment.BiometricSetupListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_setup);
        // Only on first creation: after recreation the FragmentManager restores the fragment
        // itself, and adding another would stack a duplicate.
        if(savedInstanceState == null)  {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            BiometricSetupFragment biometricSetupFragment  = new BiometricSetupFragment();
            fragmentTransaction.replace(R.id.biometricContainer, biometricSetupFragment, "BiometricFragmentId");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BiometricManager biometricManager = BiometricManager.from(this);
        // BiometricManager returns 0 when authentication can proceed; any other code leaves the
        // screen open.
        boolean isHardwareAvailable = (biometricManager.canAuthenticate(255) == 0);
        if(isHardwareAvailable){
            finishWithResult();
        }
    }

    public final void finishWithResult() {
        CameraUtils.logDebug(BiometricSetupActivity.class.getSimpleName(), "callBacktoActivityOrFragment");
        BiometricManager biometricManager = BiometricManager.from(this);
        // Checked again here because back navigation reaches this method without any earlier
        // check.
        boolean isHardwareAvailable = (biometricManager.canAuthenticate(255) == 0);
        if (isHardwareAvailable) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onBackHandled() {
        finishWithResult();
    }

    @Override public void onSetupStatusChanged() {
        BiometricManager biometricManager = BiometricManager.from(this);
        boolean isEnrolled = (biometricManager.canAuthenticate(255) == 0);
        if(!isEnrolled) {
            CameraUtils.logDebug(BiometricSetupActivity.class.getSimpleName(), "updateSetupValue displaySecuritySettings");
            CameraUtils.logDebug("BiometricUtils", "displaySecuritySettings");
            // Settings opens as a separate screen with this activity beneath it, and onResume
            // finishes this activity once the user returns with biometrics ready.
            Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
            startActivity(intent);
        }else{
            CameraUtils.logDebug(BiometricSetupActivity.class.getSimpleName(), "updateSetupValue callBacktoActivityOrFragment(false)");
            finishWithResult();

        }

    }
}
