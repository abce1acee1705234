/*
 * Security settings screen built around a biometric sign-in switch. onAttach stores the context
 * that the other steps use. onViewCreated enables the switch only when remember-me is on and
 * biometric hardware is present, then wires up the help icon and the switch listener. A result
 * with request code 200 is saved as "UseBiometric" and shown on the switch. On success, a
 * BackgroundTask runs off the main thread behind a progress dialog, and keyCreatedObserver records
 * "isKeyCreated". onResume re-syncs the switch with the stored setting and the current biometric
 * status.
 */
package com.caldeto.tc2.settings.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricManager;

import presenter.ScreenContract;
import devices.ThermostatViewAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.login.view.MultiSwitchCheckedListener;
import app.network2.BackgroundTask;
import app.camera.util.CameraUtils;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class SecurityFragment extends BaseFragment {

    public static final String TAG = SecurityFragment.class.getSimpleName();
    public static final String CANONICAL_NAME = SecurityFragment.class.getCanonicalName();
    public ScreenContract presenter;
    /**
     * Carried across recreation under the key BIOMETRIC_SIGN_IN_ENABLED: read back in onCreate and
     * written in onSaveInstanceState.
     */
    public boolean biometricEnabled;
    public SwitchCompat biometricSwitch;
    /**
     * Set in onAttach; it is null before that, so every method that uses it needs the fragment to
     * be attached.
     */
    public Context attachedContext;

    /**
     * On success, records that the key exists and clears the progress shown in onActivityResult.
     * Uses attachedContext, so the fragment must be attached.
     */
    public Subscriber<Boolean> keyCreatedObserver = new Subscriber<Boolean>() {
        @Override
        public void onNext(Boolean aBoolean) {
            PreferencesUtils.putBooleanPreference("isKeyCreated", true, attachedContext);
            dismissProgress();
        }

        @Override
        public void onError(Throwable e) {
            PreferencesUtils.putBooleanPreference("isKeyCreated", false, attachedContext);
            dismissProgress();
        }

        // Nothing to do on completion, because onNext and onError each dismiss the progress
        // already.
        @Override
        public void onCompleted() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored once super has handled them.
        if (requestCode == 200) {
            // Any result other than RESULT_OK, including a cancel, is stored as false and unchecks
            // the switch.
            boolean topState = resultCode == Activity.RESULT_OK;
            CameraUtils.logInfo(TAG, "isBiometricSet " + topState);
            PreferencesUtils.putBooleanPreference("UseBiometric", topState, getActivity());
            // If the checked state changes here, the listener attached in onViewCreated is
            // invoked.
            biometricSwitch.setChecked(topState);
            if (topState) {
                // The progress is shown before the task starts, and only keyCreatedObserver
                // dismisses it.
                showProgressWithoutTitle(attachedContext.getString(R.string.loading));
                // The task runs on the io scheduler and its result is delivered on the main
                // thread, so the observer can touch the UI. onNext ignores the emitted Boolean, so
                // any value counts as success.
                Observable.fromCallable((Callable<Boolean>) new BackgroundTask(this, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(keyCreatedObserver::onNext, keyCreatedObserver::onError, keyCreatedObserver::onCompleted);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions must hold. For example, hardware with no enrolled biometric does not
        // return BIOMETRIC_SUCCESS, so the switch shows unchecked even when the setting is stored
        // as true.
        biometricSwitch.setChecked(AppHelper.isBiometricEnabled(attachedContext)
                && BiometricManager.from(attachedContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        biometricSwitch = view.findViewById(R.id.toggle_biometric_signin);
        ImageView helpIcon = view.findViewById(R.id.biometric_signin_help);
        TCTextView disabledTextView = view.findViewById(R.id.biometric_disabled);

        helpIcon.setOnClickListener(v -> showHelpPopup(v, R.string.biometric_help));

        // Biometric sign-in needs remember-me and biometric hardware present on the device
        boolean biometricHardwareAvailable = false;
        // With remember-me off, the flag stays false and the switch is disabled whatever the
        // hardware.
        if (AppHelper.isRememberMeEnabled(attachedContext)) {
            int biometricStatus = BiometricManager.from(attachedContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
            // Only the two hardware errors disable the switch. Other statuses, such as none
            // enrolled, leave it enabled, which is looser than the BIOMETRIC_SUCCESS check in
            // onResume.
            biometricHardwareAvailable = biometricStatus != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                    && biometricStatus != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        }

        if (!biometricHardwareAvailable) {
            biometricSwitch.setEnabled(false);
            // The null check lets the layout omit this text view.
            if (disabledTextView != null)
                disabledTextView.setVisibility(View.VISIBLE);

        } else {
            biometricSwitch.setEnabled(true);
            if (disabledTextView != null)
                disabledTextView.setVisibility(View.GONE);
        }

        expandTouchArea(helpIcon);
        biometricSwitch.setOnCheckedChangeListener(new MultiSwitchCheckedListener(this, 3));
    }

    /** Shows the help text in a small popup under the icon; a tap outside closes it. */
    public final void showHelpPopup(View anchor, int textRes) {
        TCTextView helpText = new TCTextView(attachedContext, null);
        helpText.setText(textRes);
        // Converts 12 dp to pixels; for example, a density of 2.0 gives 24 px on each side.
        int padding = (int) (12 * attachedContext.getResources().getDisplayMetrics().density);
        helpText.setPadding(padding, padding, padding, padding);
        helpText.setBackgroundColor(0xFFFFFFFF);
        android.widget.PopupWindow popup = new android.widget.PopupWindow(helpText,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On first creation there is no bundle, so the flag stays false.
            biometricEnabled = savedInstanceState.getBoolean("BIOMETRIC_SIGN_IN_ENABLED");
        }
        presenter = new ThermostatViewAdapter(1);
        presenter.onDataReady(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_security, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("BIOMETRIC_SIGN_IN_ENABLED", biometricEnabled);
        super.onSaveInstanceState(outState);
    }


    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

}
