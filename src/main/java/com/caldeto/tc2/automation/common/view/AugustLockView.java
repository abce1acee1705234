/*
 * Shows one lock row using the automation_august_lock_item layout, built on LockView's switch,
 * name and status views. Binding prefers the live copy of the device held by AutomationManager and
 * falls back to the given object. refreshViews looks up the logo, offline image and token-expired
 * views, reads isAuthenticated from the location-keyed map in CommonCache, and then hands off to
 * the parent. updateDeviceStatusUi combines online status and isAuthenticated into the status
 * text, colors, logo and visibility of each part.
 */
package com.caldeto.tc2.automation.common.view;

import android.view.View;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.automation3.AutomationManager;
import app.camera.util.CameraUtils;
import app.paging.LoadingView;
import app.session2.CommonCache;
import onboarding.StateHelper;
import session.SessionManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;

public final class AugustLockView extends LockView {
    public static final int NO_RESULT = 0;
    public ImageView logoImageView;
    public ImageView offlineImageView;
    public ConstraintLayout tokenExpiredLayout;
    /**
     * Refreshed in refreshViews from the current location's entry. If the cache map itself is
     * null, the previous value is kept.
     */
    public boolean isAuthenticated;
    public final String logTag2 = AugustLockView.class.getSimpleName();

    public AugustLockView(Context context) {
        super(context);
    }

    public AugustLockView(Context context, AttributeSet attrib) {
        super(context, attrib);
    }

    public AugustLockView(Context context, AttributeSet attrib, int defStyleAttr) {
        super(context, attrib, defStyleAttr);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.automation_august_lock_item;
    }

    @Override
    public void bindDevice(AutomationDevice automationDevice, LoadingView baseParentView, boolean retryCall) {
        CameraUtils.logDebug(logTag2, "configure august lock view");
        // The lookup by id picks up the latest state held by AutomationManager; the passed device
        // is used only when no live copy exists.
        AutomationDevice liveDevice = AutomationManager.INSTANCE.getDeviceById(automationDevice.mAutomationDeviceID);
        if (liveDevice != null) {
            setAutomationDevice(liveDevice);
        } else {
            setAutomationDevice(automationDevice);
        }
        // The switch drawables, parent view and context are set before refreshViews, which reads
        // them through the parent's getters.
        setUpCustomSwitch(getContext());
        setBaseParentView(baseParentView);
        setMContext(getContext());
        refreshViews();
    }

    @Override
    public void setListeners() {
        super.setListeners();
        ConstraintLayout constraintLayout = this.tokenExpiredLayout;
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(new androidx.media3.ui.j_2(this, 2));
        }
    }

    @Override
    public void refreshViews() {
        this.logoImageView = (ImageView) findViewById(R.id.august_logo);
        this.offlineImageView = (ImageView) findViewById(R.id.august_offline_image);
        this.tokenExpiredLayout = (ConstraintLayout) findViewById(R.id.august_token_expired_layout);
        if (CommonCache.getInstance().notificationEnabled != null) {
            Boolean bool = CommonCache.getInstance().notificationEnabled.get(SessionManager.getCurrentLocationKey());
            // A location with no entry counts as not authenticated.
            if (bool == null) {
                bool = false;
            }
            this.isAuthenticated = bool.booleanValue();
        }
        super.refreshViews();
    }

    @Override
    public void updateDeviceStatusUi(Integer deviceStatus, AutomationLock mDoorLock) {
        if (getMContext() != null) {
            // The device counts as online only when StateHelper.isZero holds for the status; the
            // switch is clickable only then.
            boolean isOnline = StateHelper.isZero(deviceStatus);
            getCustomSwitch().setClickable(isOnline);
            int errorStringRes = -1;
            getDeviceStatusAlt().setVisibility(View.VISIBLE);
            // Authentication is checked first, so an unauthenticated device that is also offline
            // shows the authentication message, never the offline one. Either error turns the text
            // red; with no error the existing text is kept and only recolored.
            if (!this.isAuthenticated) {
                errorStringRes = R.string.msg_oh_no_authentication;
            } else if (!isOnline) {
                errorStringRes = R.string.msg_oops_looks_like;
            }
            if (errorStringRes != -1) {
                getDeviceStatusAlt().setText(getMContext().getString(errorStringRes));
                getDeviceStatusAlt().setTextColor(getMContext().getResources().getColor(R.color.inner_red));
            } else {
                getDeviceStatusAlt().setTextColor(getMContext().getResources().getColor(R.color.black_54_opacity));
            }
            int deviceStateLayoutVisibility = 0;
            getMRootLayout().setEnabled(isOnline);
            // The state layout, dark name color and normal logo need both online and
            // authenticated. For example, online but unauthenticated gives a hidden state layout,
            // a grey name and the offline logo.
            getDeviceStateLayout().setVisibility(isOnline && this.isAuthenticated ? View.VISIBLE : View.GONE);
            int enableColor = isOnline && this.isAuthenticated ? R.color.black_87_opacity : R.color.disabled_grey;
            getDeviceName().setTextColor(ContextCompat.getColor(getMContext(), enableColor));
            int drawable = isOnline && this.isAuthenticated ? R.drawable.ic_august_logo : R.drawable.ic_august_logo_offline;
            ImageView imageView = this.logoImageView;
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getMContext(), drawable));
            }
            ImageView imageView2 = this.offlineImageView;
            if (imageView2 != null) {
                // The offline image appears only for an authenticated device that is offline, so
                // it never overlaps the token-expired layout.
                imageView2.setVisibility(!isOnline && this.isAuthenticated ? View.VISIBLE : View.GONE);
            }
            ConstraintLayout constraintLayout = this.tokenExpiredLayout;
            if (constraintLayout != null) {
                if (this.isAuthenticated) {
                    // 0 and 8 are the platform values of View.VISIBLE and View.GONE, so the
                    // token-expired layout shows only while not authenticated.
                    deviceStateLayoutVisibility = 8;
                }
                constraintLayout.setVisibility(deviceStateLayoutVisibility);
            }
        }
    }

    @Override
    public void setUpCustomSwitch(Context context) {
        SwitchCompat customSwitch = getCustomSwitch();
        customSwitch.setThumbDrawable(ContextCompat.getDrawable(context, R.drawable.august_lock_thumb));
        customSwitch.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.normal_switch_tracker_drawable_selector));
    }

    @Override
    public void setFullWidthLayout() {
        // Full width, with height set by the content.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
