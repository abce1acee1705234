/*
 * Turns a diagnostics toggle change into a consent update. On a custom device model it shows an
 * "unavailable" notice and resets the toggles. Otherwise it stores the new value as 1 or 0 on the
 * fragment. When user info is cached, it then subscribes an update request built from that value,
 * the user id and the cached crash-log and marketing flags, with the fragment receiving the
 * result.
 */
package com.caldeto.tc2.settings.view;

import android.widget.CompoundButton;

import com.caldeto.tc2.core.utils.AppHelper;

import java.util.Objects;

import app.session2.CommonCache;
import app.update.UpdateDataConsentFlagsStatus;
import app.update.UpdateLocalyticsEnabledStatus;
import subscription.SubscriptionManager;
import session.RequestDispatcher;

public final class DiagnosticsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DiagnosticsFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean fragmentValue) {
        int z;
        DiagnosticsFragment diagnosticsFragment = this.fragment;
        // Fails fast with a NullPointerException if the listener was built without a fragment.
        Objects.requireNonNull(diagnosticsFragment);
        // Returns before localyticsStatus is written, so the stored status keeps its previous
        // value and no request is sent.
        if (AppHelper.isCustomDeviceModel()) {
            diagnosticsFragment.showFeatureUnavailable();
            diagnosticsFragment.updateToggles();
            return;
        }
        if (fragmentValue) {
            z = 1;
        } else {
            z = 0;
        }
        diagnosticsFragment.localyticsStatus = z;
        // Without cached user info the new value is only kept on the fragment.
        if (CommonCache.getInstance().userInfo != null) {
            long userID = CommonCache.getInstance().userInfo.getUserID();
            // Only the diagnostics flag comes from the toggle; crash-log, marketing and
            // marketing-default values are copied from the cached user info.
            UpdateDataConsentFlagsStatus consentFlagsStatus = new UpdateDataConsentFlagsStatus(diagnosticsFragment.localyticsStatus, CommonCache.getInstance().userInfo.getAppStoreCrashLogsEnabledStatus(), userID, CommonCache.getInstance().userInfo.getMarketingOptionEnabledStatus());
            consentFlagsStatus.cachedStatus = CommonCache.getInstance().userInfo.getIsMarketingDefaultValue();
            SubscriptionManager.INSTANCE.subscribe(new UpdateLocalyticsEnabledStatus(consentFlagsStatus, userID), RequestDispatcher.getInstance(), diagnosticsFragment);
        }
    }

    public DiagnosticsCheckedListener(DiagnosticsFragment diagnosticsFragment) {
        this.fragment = diagnosticsFragment;
    }
}
