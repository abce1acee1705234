/*
 * Shows two consent switches, one for crash logs and one for data usage. updateToggles sets both
 * from the cached UserInfo. During that update it detaches the change listeners, so the
 * programmatic changes don't reach them. Commands 1035 (data usage) and 1036 (diagnostics) show a
 * progress dialog. When the matching response arrives, the value in localyticsStatus or
 * crashLogsStatus is passed to AnalyticsTagger. On any failure, the switches go back to the cached
 * state and an error dialog is shown.
 */
package com.caldeto.tc2.settings.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.thermostat.view.SettingsSwitchListener;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.UserInfo;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.session2.CommonCache;

public class DiagnosticsFragment extends BaseFragment {

    public static final String TAG = DiagnosticsFragment.class.getSimpleName();

    public static final String CANONICAL_NAME = DiagnosticsFragment.class.getCanonicalName();

    public SwitchCompat crashLogsToggle;

    public SwitchCompat dataUsageToggle;

    /**
     * Both status fields start at -1 and are passed to AnalyticsTagger exactly as they stand when
     * the matching response arrives.
     */
    public int localyticsStatus = -1;

    public int crashLogsStatus = -1;


    /**
     * Both listeners are created once with the fragment and reattached by updateToggles after
     * every programmatic update.
     */
    public CompoundButton.OnCheckedChangeListener crashLogsListener = new SettingsSwitchListener(this, 4);

    public CompoundButton.OnCheckedChangeListener dataUsageListener = new DiagnosticsCheckedListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_data_usage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        crashLogsToggle = (SwitchCompat) view.findViewById(R.id.toggle_crash_logs);

        dataUsageToggle = (SwitchCompat) view.findViewById(R.id.toggle_data_usage);
        updateToggles();
    }
    public final void updateToggles() {
        // Detaching first keeps setChecked from calling the user-change handlers while the cached
        // state is restored.
        crashLogsToggle.setOnCheckedChangeListener(null);
        dataUsageToggle.setOnCheckedChangeListener(null);

        final UserInfo data = CommonCache.getInstance().userInfo;

        // A missing UserInfo, or any status other than 1, leaves the switch unchecked.
        boolean crashLogsToggleChecked = data != null && data.getAppStoreCrashLogsEnabledStatus() == 1;
        crashLogsToggle.setChecked(crashLogsToggleChecked);

        boolean dataUsageToggleChecked = data != null && data.getLocalyticsEnabledStatus() == 1;
        dataUsageToggle.setChecked(dataUsageToggleChecked);

        crashLogsToggle.setOnCheckedChangeListener(crashLogsListener);
        dataUsageToggle.setOnCheckedChangeListener(dataUsageListener);
    }
    @Override
    public void onDeviceRemoved(int command) {
        // Two independent checks; any other command shows no progress dialog, though onCompleted
        // still dismisses one.
        if (1035 == command) {
            showProgressWithoutTitle(getString(R.string.msg_updating_data_usage));
        }

        if (1036 == command) {
            showProgressWithoutTitle(getString(R.string.msg_updating_diagnostics_settings));
        }
    }

    @Override
    public void onCompleted(BaseResponseModel data) {
        // Dismissed for every response, whatever its API key.
        dismissProgress();

        if (1035 == data.getApiKey()) {
            final UserInfo commonCache = CommonCache.getInstance().userInfo;
            // The status is applied only when the cache holds user info. The value pushed is this
            // fragment's field, not one read from the cache.
            if (commonCache != null) {
                AnalyticsTagger.setLocalyticsStatus(localyticsStatus);
                CameraUtils.logInfo(TAG, "Localytics enabled status " + localyticsStatus);
            }
        }
        if (1036 == data.getApiKey()) {
            final UserInfo commonCache = CommonCache.getInstance().userInfo;
            if (commonCache != null) {
                AnalyticsTagger.setAppStoreCrashLogsStatus(crashLogsStatus);
                CameraUtils.logInfo(TAG, "Crash logs enabled status " + crashLogsStatus);
            }
        }
    }

    @Override
    public void onApiFailure(int command, ApiException fault) {
        dismissProgress();
        // Restores the switches to the cached values, so a change the server did not accept no
        // longer shows as set.
        updateToggles();
        showConsentError();
    }

    @Override
    public boolean handleError(int notificationCode, Exception error) {
        // Same recovery as onApiFailure, and returns true to report the error as handled.
        dismissProgress();
        updateToggles();
        showConsentError();
        return true;
    }

    public final void showConsentError() {
        final ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.setDialogArguments(null, getString(R.string.msg_unable_to_set_data_consent), null,
                getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        // OK resets only localyticsStatus to -1; crashLogsStatus keeps its value.
                        localyticsStatus = -1;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                    }
                });
        dialog.show(getActivity().getSupportFragmentManager(), TAG);
    }

    public final void showFeatureUnavailable() {
        // Guards against a detached fragment; in that case it logs and shows nothing.
        if (getActivity() == null) {
            CameraUtils.logDebug(TAG, "GetActivity is null");
            return;
        }

        final ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();

        String okString = getString(R.string.ok);
        String featureUnavailable = getString(R.string.msg_this_feature_is);

        // No listener is passed, so nothing in this fragment runs when the dialog is closed.
        dialog.setDialogArguments(null, featureUnavailable, null, okString, null);
        dialog.show(getActivity().getSupportFragmentManager(), TAG);
    }
}
