/*
 * Hosts the one-time-password setup screen. onCreate installs the toolbar as the action bar and
 * publishes MFA settings to MfaRepository.mfaSettingsLiveData, either from the cached copy or
 * through an enqueued network call. It then starts the email-list fetch and places
 * SetupMfaFragment in the container, carrying over the state of an earlier instance after
 * recreation. Back and up both go through navigateBack. navigateBack pops the fragment back stack
 * while more than one entry remains, and otherwise finishes with result -1, the value of
 * RESULT_OK.
 */
package com.caldeto.tc2.mfa.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.network.mfa.IMfaRestManager;

import app.camera.util.CameraUtils;

import mfa.EmailSettingsData;
import mfa.MfaSettingsResponse;

import app.mfa2.MfaRepository;
import app.mfa2.MfaService;
import app.mfa2.MfaSettingsCallback;

import app.mfa.SetupMfaFragment;

import otp.request.CheckOtpRequest;
import otp.request.SendOtpRequest;

import retrofit2.Call;

public final class MfaActivity extends BaseActivity {

    public Toolbar toolbar;
    public final Bundle bundle = new Bundle();

    /**
     * Each call adds a back-stack entry under the tag, and navigateBack counts these entries when
     * deciding between popping and finishing.
     */
    public final void showFragment(Fragment fragment, FragmentManager fragmentManager, String title,
                              String fragmentTag) {
        getToolbar().setTitle(title);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.replace(R.id.container_otps, fragment, fragmentTag);
        fragmentTransaction.commit();
    }

    /**
     * Saves the old fragment's state, applies it to a fresh instance of the same class, and
     * commits removal of the old one. The caller must add the returned instance itself. Creating
     * the instance needs a public no-argument constructor, and any failure is rethrown as a
     * RuntimeException naming the class.
     */
    public final Fragment recreateFragment(Fragment oldFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            Fragment.SavedState savedState = fragmentManager.saveFragmentInstanceState(oldFragment);

            Fragment newInstance = oldFragment.getClass().newInstance();
            newInstance.setInitialSavedState(savedState);

            androidx.fragment.app.FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
            removeTransaction.remove(oldFragment);
            removeTransaction.commit();
            return newInstance;
        } catch (Exception e) {
            throw new RuntimeException("Cannot re-instantiate fragment "
                    + oldFragment.getClass().getName(), e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CameraUtils.logDebug("MfaActivity", "Fragment create");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mfa);
        View view = findViewById(R.id.toolbar);
        toolbar = (Toolbar) view;
        Toolbar toolbar = getToolbar();
        getDelegate().setSupportActionBar(toolbar);
        getToolbar().setNavigationIcon(R.drawable.leftarrow);
        Toolbar toolbar1 = getToolbar();
        getDelegate().setSupportActionBar(toolbar1);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Use the cached MFA settings when present, otherwise request them
        BaseRequestModel settingsRequest = new CheckOtpRequest();
        MfaSettingsResponse cachedSettings = MfaRepository.mfaSettings;
        if (cachedSettings == null) {
            CameraUtils.logDebug("d", "enter mfa settings");
            IMfaRestManager restManager = MfaService.restManager;
            Call<EmailSettingsData> settingsCall;
            // When MfaService has no rest manager, no settings request is made here and the
            // LiveData is not set by this method.
            if (restManager != null) {
                settingsCall = restManager.getMFASettings();
            } else {
                settingsCall = null;
            }
            if (settingsCall != null) {
                // The CheckOtpRequest created above serves only to supply this retry count to the
                // callback.
                int numberOfRetries = settingsRequest.getmNumberOfRetries();
                int[] ignoredErrorCodes = new int[0];
                settingsCall.enqueue(new MfaSettingsCallback(numberOfRetries, ignoredErrorCodes));
            }
        } else {
            MfaRepository.mfaSettingsLiveData.setValue(new Result.Success<>(cachedSettings));
        }
        // The email-list request runs on every create, whether or not the settings came from the
        // cache.
        MfaRepository.fetchEmailList(new SendOtpRequest());
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment oldFragment = fragmentManager.findFragmentByTag(SetupMfaFragment.TAG);
        // A fragment found under the tag means the fragment manager was restored, so its state is
        // carried into a new instance instead of starting blank.
        Fragment fragment = (oldFragment == null) ? new SetupMfaFragment() : recreateFragment(oldFragment);
        String headerTitle = getString(R.string.msg_one_time_password);
        if (oldFragment == null) {
            showFragment(fragment, fragmentManager, headerTitle, SetupMfaFragment.TAG);
        } else {
            // The restored back stack already holds the setup entry, so no new entry is added.
            getToolbar().setTitle(headerTitle);
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container_otps, fragment, SetupMfaFragment.TAG);
            fragmentTransaction.commit();
        }
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    @Override
    public void onBackHandled() {
        navigateBack();
    }

    public final void navigateBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With only the setup entry on the stack the count is 1, so the activity finishes rather
        // than popping to an empty container.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
            return;
        }
        setResult(-1);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
        }
        // Home is still passed to the superclass after navigateBack runs.
        return super.onOptionsItemSelected(item);
    }
}
