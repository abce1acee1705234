/*
 * Handles the on/off change of a switch for one of several settings screens, with kind choosing
 * the branch and target cast to that branch's fragment type. Depending on the branch, the toggle
 * sends a thermostat schedule request and an analytics event, records walkthrough switch state,
 * stores the biometric login preference, marks a scene schedule active, submits crash-log consent,
 * or picks a partition selection. Each branch reads and writes fields on its fragment directly, so
 * the fragment must already hold the device, context, presenter or button that branch uses.
 */
package com.caldeto.tc2.automation.thermostat.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricManager;

import app.analytics.AnalyticsTagger;
import app.automation3.AutomationRequestHandler;
import app.session2.CommonCache;
import app.update.UpdateAppStoreCrashLogsEnabledStatus;
import app.update.UpdateDataConsentFlagsStatus;
import mode.ModeSelectionPresenter;
import session.RequestDispatcher;
import subscription.SubscriptionManager;

import com.caldeto.tc2.automation.common.data.model.request.ThermostatScheduleStatusRequest;
import com.caldeto.tc2.core.biometric.view.BiometricSetupActivity;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.login.view.NewUserWalkThroughFragment;
import com.caldeto.tc2.login.view.WhatsNewFragment;
import com.caldeto.tc2.scenes.data.model.SceneScheduleItem;
import com.caldeto.tc2.scenes.view.SceneScheduleFragment;
import com.caldeto.tc2.settings.view.DiagnosticsFragment;
import com.caldeto.tc2.video.edimax.settings.view.EdiMaxPartitionListFragment;

import java.util.HashMap;

import app.events4.AppConfig;
import thermostat.KeyUtils;
import contract.ModeSelectionContract;

/**
 * Listener class to handle switch click.
 */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which fragment's switch this listener serves.
    public final int kind;
    /**
     * Held as Object and cast in each branch, so it must be of the fragment type that the branch
     * for kind expects, otherwise the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Kinds 0 to 4 select fixed branches; any other value falls through to the partition-list
     * branch.
     */
    public SettingsSwitchListener(BaseFragment logManagerFragment, int kind) {
        this.kind = kind;
        this.target = logManagerFragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        // Starts as 1 and drops to 0 only when the biometric check reports it cannot authenticate;
        // selection starts at 0 for the partition branch.
        int biometricReady = 1;
        int selection = 0;
        switch (kind) {
            case 0:
                ThermostatDetailFragment thermostatDetailFragment = (ThermostatDetailFragment) this.target;
                // Only turning the schedule on changes the mode: both the device and the fragment
                // get op mode 4 before the schedule views are redrawn, while turning it off leaves
                // the mode as it was.
                if ((isChecked ? 1 : 0) != 0) {
                    thermostatDetailFragment.mStatDevice.mCurrentOpMode = 4;
                    thermostatDetailFragment.mCurrentOpMode = 4;
                    thermostatDetailFragment.updateScheduleViews(thermostatDetailFragment.mStatDevice);
                }
                ModeSelectionContract presenter = thermostatDetailFragment.mPresenter;
                long deviceId = thermostatDetailFragment.mStatDevice.mAutomationDeviceID;
                // The request carries 1 for on and 0 for off, and the presenter must be a
                // ModeSelectionPresenter whose view is a ThermostatDetailFragment, since both are
                // cast here.
                SubscriptionManager.INSTANCE.sendRequest(new ThermostatScheduleStatusRequest(deviceId, (isChecked ? 1 : 0)), AutomationRequestHandler.getInstance(), (ThermostatDetailFragment) ((ModeSelectionPresenter) presenter).view, true);
                // Only for login type 2002 is the fragment's schedule state set directly from the
                // switch.
                if (AppConfig.loginType == 2002) {
                    thermostatDetailFragment.setScheduleEnabled(isChecked);
                }
                Context context = thermostatDetailFragment.mContext;
                String deviceType = KeyUtils.getDeviceTypeName(thermostatDetailFragment.mStatDevice.mDeviceType);
                String status = (isChecked ? 1 : 0) != 0 ? "On" : "Off";
                int noFlags = AnalyticsTagger.NONE;
                // The analytics event holds the device type name and "On" or "Off", so for example
                // turning the schedule off sends Status "Off".
                HashMap hashMap = new HashMap();
                hashMap.put("device type", deviceType);
                hashMap.put("Status", status);
                AnalyticsTagger.trackEvent(context, "Schedule Status Change", hashMap);
                return;
            case 1:
                NewUserWalkThroughFragment newUserWalkThroughFragment = (NewUserWalkThroughFragment) this.target;
                String walkThroughTag = NewUserWalkThroughFragment.TAG;
                // The switch and its state as 1 or 0 are stored before the next button is
                // refreshed, so the button's state follows the latest toggle.
                newUserWalkThroughFragment.selectedSwitch = (SwitchCompat) compoundButton;
                newUserWalkThroughFragment.secondSwitchState = isChecked ? 1 : 0;
                newUserWalkThroughFragment.updateNextButtonState();
                return;
            case 2:
                WhatsNewFragment whatsNewFragment = (WhatsNewFragment) this.target;
                whatsNewFragment.biometricSwitch = compoundButton;
                // The switch is always stored, but only a change made while the switch is pressed
                // updates the preference.
                if (compoundButton.isPressed()) {
                    whatsNewFragment.useBiometric = isChecked;
                    if ((isChecked ? 1 : 0) != 0) {
                        Context whatsNewContext = whatsNewFragment.fragmentContext;
                        // 255 requests weak biometric authenticators
                        if (BiometricManager.from(whatsNewContext).canAuthenticate(255) != 0) {
                            biometricReady = 0;
                        }
                        // When no biometric is available the switch is turned back off and the
                        // setup activity is opened with request code 200, and the preference is
                        // not written on this path.
                        if (biometricReady == 0) {
                            whatsNewFragment.useBiometric = false;
                            whatsNewFragment.biometricSwitch.setChecked(false);
                            whatsNewFragment.startActivityForResult(new Intent(whatsNewFragment.fragmentContext, BiometricSetupActivity.class), 200);
                            return;
                        }
                    }
                    // Reached when the switch is turned off, or turned on with biometrics ready,
                    // and saves the final value under "UseBiometric".
                    Context prefsContext = whatsNewFragment.fragmentContext;
                    boolean useBiometric = whatsNewFragment.useBiometric;
                    int defaultValue = AppHelper.DEFAULT_VALUE;
                    PreferencesUtils.putBooleanPreference("UseBiometric", useBiometric, prefsContext);
                    return;
                }
                return;
            case 3:
                SceneScheduleFragment sceneScheduleFragment = (SceneScheduleFragment) this.target;
                int sceneDefault = SceneScheduleFragment.DEFAULT_STATE;
                SceneScheduleItem sceneScheduleItem = sceneScheduleFragment.scheduleItem;
                // With no schedule item loaded the toggle changes nothing.
                if (sceneScheduleItem != null) {
                    sceneScheduleItem.active = (isChecked);
                    return;
                }
                return;
            case 4:
                DiagnosticsFragment diagnosticsFragment = (DiagnosticsFragment) this.target;
                String diagnosticsTag = DiagnosticsFragment.TAG;
                // On custom device models the change is not applied: a notice is shown,
                // updateToggles is called and no consent request is sent.
                if (AppHelper.isCustomDeviceModel()) {
                    diagnosticsFragment.showFeatureUnavailable();
                    diagnosticsFragment.updateToggles();
                    return;
                }
                // The new status is set on the fragment first so that the consent object built
                // below carries it.
                diagnosticsFragment.crashLogsStatus = isChecked ? 1 : 0;
                // Without cached user info no request is sent, though crashLogsStatus keeps the
                // new value.
                if (CommonCache.getInstance().userInfo != null) {
                    long userID = CommonCache.getInstance().userInfo.getUserID();
                    int marketingOptionEnabledStatus = CommonCache.getInstance().userInfo.getMarketingOptionEnabledStatus();
                    int localyticsEnabledStatus = CommonCache.getInstance().userInfo.getLocalyticsEnabledStatus();
                    // The other consent flags are copied from the cached user info, so only the
                    // crash-log flag differs from what is cached.
                    UpdateDataConsentFlagsStatus updateDataConsentFlagsStatus = new UpdateDataConsentFlagsStatus(localyticsEnabledStatus, diagnosticsFragment.crashLogsStatus, userID, marketingOptionEnabledStatus);
                    updateDataConsentFlagsStatus.cachedStatus = (CommonCache.getInstance().userInfo.getIsMarketingDefaultValue());
                    SubscriptionManager.INSTANCE.submitRequest(new UpdateAppStoreCrashLogsEnabledStatus(updateDataConsentFlagsStatus, CommonCache.getInstance().userInfo.getUserID()), RequestDispatcher.getInstance(), diagnosticsFragment);
                    return;
                }
                return;
            default:
                EdiMaxPartitionListFragment ediMaxPartitionListFragment = (EdiMaxPartitionListFragment) this.target;
                EdiMaxPartitionListFragment.Companion companion = EdiMaxPartitionListFragment.Companion;
                // Checked gives selection 0 and unchecked gives -1, and the save button is enabled
                // in both cases.
                if (!isChecked) {
                    selection = -1;
                }
                ediMaxPartitionListFragment.selectedPosition = (selection);
                Button button = ediMaxPartitionListFragment.saveButton;
                button.setEnabled(true);
                return;
        }
    }
}
