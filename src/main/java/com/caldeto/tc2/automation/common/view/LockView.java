/*
 * Renders one lock row in the automation list from the bound device. refreshViews chooses between
 * a settled look and a transition look. The settled look shows the switch and a locked or unlocked
 * label and attaches listeners. The transition look shows a progress bar and a locking or
 * unlocking label. It then passes the device status to updateDeviceStatusUi, which switches the
 * whole row between an enabled look and an offline look. bindDevice restyles the switch after the
 * base class binds the device.
 */
package com.caldeto.tc2.automation.common.view;

import android.view.View;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;

import onboarding.StateHelper;
import app.paging.LoadingView;
import androidx.core.content.ContextCompat;

public class LockView extends AutomationDeviceBaseView {
    public LockView(Context context) {
        super(context);
    }

    public LockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LockView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Does nothing when there is no context or when the bound device is not an AutomationLock, so
     * the row keeps its previous content in those cases.
     */
    @Override
    public void refreshViews() {
        AutomationLock automationLock;
        if (getMContext() == null) {
            return;
        }
        AutomationDevice automationDevice = getAutomationDevice();
        if (automationDevice instanceof AutomationLock) {
            automationLock = (AutomationLock) automationDevice;
        } else {
            automationLock = null;
        }
        if (automationLock != null) {
            TextView deviceName = getDeviceName();
            AutomationDevice namedDevice = getAutomationDevice();
            deviceName.setText(namedDevice.mAutomationDeviceName);
            // Lock rows never show the state image.
            getDeviceStateImage().setVisibility(View.GONE);
            // The low-battery indicator receives the battery state and whether StateHelper.isZero
            // accepts the lock's status ID.
            updateLowBattery(automationLock.mBatteryState, StateHelper.isZero(automationLock.mAutomationDeviceStatusID));
            AutomationDevice updatingDevice = getAutomationDevice();
            boolean isUpdating = false;
            // An mUpdateStatus of 1 sends the row straight to the transition branch, and a value
            // of 4 is checked the same way just below.
            if (updatingDevice != null && updatingDevice.mUpdateStatus == 1) {
                isUpdating = true;
            }
            // A lock that is updating or between states shows the progress bar instead of the plain state
            boolean isInTransition = true;
            if (!isUpdating) {
                AutomationDevice pendingDevice = getAutomationDevice();
                if (!(pendingDevice != null && pendingDevice.mUpdateStatus == 4)) {
                    int lockState = automationLock.mLockState;
                    // Lock states 100 and 101 are drawn as in between, and any other value is
                    // drawn as settled. For example, mLockState 1 gives an unchecked switch and
                    // the locked label, while 0 or any other value gives a checked switch and the
                    // unlocked label.
                    if (lockState != 101 && lockState != 100) {
                        getMSwitchContainerLayout().setVisibility(View.VISIBLE);
                        getCustomSwitch().setVisibility(View.VISIBLE);
                        SwitchCompat customSwitch = getCustomSwitch();
                        int checkedLockState = automationLock.mLockState;
                        customSwitch.setChecked(checkedLockState == 0 ? true : checkedLockState != 1);
                        TextView deviceStatusAlt = getDeviceStatusAlt();
                        Context mContext = getMContext();
                        int shownLockState = automationLock.mLockState;
                        deviceStatusAlt.setText(mContext.getString((shownLockState == 0 || shownLockState != 1) ? R.string.unlocked : R.string.locked));
                        hideProgressBar();
                        // setListeners is called only on the settled path, and the transition
                        // branch never calls it.
                        setListeners();
                        isInTransition = false;
                    }
                }
            }
            if (isInTransition) {
                boolean switchChecked = false;
                // During a transition the switch is checked for state 100 or 1 and unchecked
                // otherwise, and the same flag goes to showProgressBar. For example, state 101
                // gives unchecked with the locking label, and state 100 gives checked with the
                // unlocking label.
                if (!(automationLock.mLockState == 100)) {
                    if (automationLock.mLockState == 1) {
                        switchChecked = true;
                    }
                } else {
                    switchChecked = true;
                }
                getCustomSwitch().setChecked(switchChecked);
                Context progressContext = getMContext();
                showProgressBar(progressContext, switchChecked);
                TextView transitionStatusAlt = getDeviceStatusAlt();
                Context transitionContext = getMContext();
                int transitionLockState = automationLock.mLockState;
                transitionStatusAlt.setText(transitionContext.getString((transitionLockState == 0 || transitionLockState == 101) ? R.string.locking : R.string.unlocking));
            }
            // This runs after both branches, so offline or jammed styling takes the final say. An
            // offline status hides the label set above, and a jammed status replaces it.
            AutomationDevice statusDevice = getAutomationDevice();
            updateDeviceStatusUi(statusDevice != null ? Integer.valueOf(statusDevice.mAutomationDeviceStatusID) : null, automationLock);
        }
    }

    /**
     * The lock-specific switch drawables are applied only after the base class has bound the
     * device, and they use getContext() rather than getMContext().
     */
    @Override
    public void bindDevice(AutomationDevice device, LoadingView loadingView, boolean enabled) {
        super.bindDevice(device, loadingView, enabled);
        Context context = getContext();
        setUpCustomSwitch(context);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.automation_header_row_item;
    }

    /**
     * Base listeners are attached only when StateHelper.isZero accepts the status ID. Without a
     * bound device, the check receives null.
     */
    @Override
    public void setListeners() {
        AutomationDevice automationDevice = getAutomationDevice();
        Integer statusId = null;
        if (automationDevice != null) {
            statusId = Integer.valueOf(automationDevice.mAutomationDeviceStatusID);
        }
        if (StateHelper.isZero(statusId)) {
            super.setListeners();
        }
    }

    /**
     * The thumb and the track each get a selector drawable, so the switch's appearance follows its
     * state.
     */
    public void setUpCustomSwitch(Context context) {
        SwitchCompat customSwitch = getCustomSwitch();
        customSwitch.setThumbDrawable(ContextCompat.getDrawable(context, R.drawable.lock_switch_thumb_drawable_selector));
        customSwitch.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.lock_switch_tracker_drawable_selector));
    }

    /**
     * A null status ID takes the offline branch as well. The offline branch makes the switch
     * unclickable, disables the root and hides both the state layout and the status text.
     */
    public void updateDeviceStatusUi(Integer statusId, AutomationLock automationLock) {
        if (getMContext() == null) {
            return;
        }
        // Status 0 and 3 (jammed) count as reachable; anything else is shown as offline
        if (!((statusId != null && statusId.intValue() == 0) || (statusId != null && statusId.intValue() == 3))) {
            getCustomSwitch().setClickable(false);
            getStatusUnknownLayout().setVisibility(View.VISIBLE);
            TextView statusUnknownOfflineText = getStatusUnknownOfflineText();
            Context mContext = getMContext();
            statusUnknownOfflineText.setText(mContext.getString(R.string.device_offline));
            getDeviceStatusAlt().setVisibility(View.GONE);
            getMRootLayout().setEnabled(false);
            getDeviceStateLayout().setVisibility(View.GONE);
            TextView deviceName = getDeviceName();
            Context nameContext = getMContext();
            deviceName.setTextColor(ContextCompat.getColor(nameContext, R.color.inner_red));
            getMRootLayout().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.automation_unknown_state_disabled_with_rounded_corner));
        } else {
            getCustomSwitch().setClickable(true);
            getStatusUnknownLayout().setVisibility(View.GONE);
            getDeviceStatusAlt().setVisibility(View.VISIBLE);
            // Status 3 overwrites the lock label from refreshViews with the jammed text in red.
            // Status 0 keeps that label and only resets its color.
            if (3 == statusId.intValue()) {
                TextView deviceStatusAlt = getDeviceStatusAlt();
                Context jammedContext = getMContext();
                deviceStatusAlt.setText(jammedContext == null ? null : jammedContext.getString(R.string.lock_jammed));
                TextView jammedStatusAlt = getDeviceStatusAlt();
                Context colorContext = getMContext();
                jammedStatusAlt.setTextColor(ContextCompat.getColor(colorContext, R.color.armed_state_red));
            } else {
                TextView deviceStatusAlt = getDeviceStatusAlt();
                Context colorContext = getMContext();
                deviceStatusAlt.setTextColor(ContextCompat.getColor(colorContext, R.color.black_54_opacity));
            }
            getMRootLayout().setEnabled(true);
            getDeviceStateLayout().setVisibility(View.VISIBLE);
            TextView deviceName = getDeviceName();
            Context nameContext = getMContext();
            deviceName.setTextColor(ContextCompat.getColor(nameContext, R.color.black_87_opacity));
            getMRootLayout().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_white_enabled_automation_state));
        }
    }
}
