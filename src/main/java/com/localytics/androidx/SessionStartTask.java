/*
 * Fires session-start in-app campaigns unless the helper says they already fired: install, then
 * upgrade, then open, each only if no earlier one triggered. It logs the trigger source, marks
 * session-start in-apps as triggered, and logs rather than rethrows any exception with the channel
 * name.
 */
package com.localytics.androidx;

import android.util.Log;

public class SessionStartTask implements Runnable {
    public final boolean isInstall;

    public final boolean isUpgrade;

    public final boolean isReopen;

    public final InAppDisplayHelper analytics;

    public SessionStartTask(final InAppDisplayHelper analytics, final boolean isInstall, final boolean isUpgrade, final boolean isReopen) {
        this.analytics = analytics;
        this.isInstall = isInstall;
        this.isUpgrade = isUpgrade;
        this.isReopen = isReopen;
    }

    @Override
    public void run() {
        try {
            if(!analytics.hasTriggeredSessionStartInApps()) {
                String source = "Session Start";
                boolean triggered = false;

                if (this.isInstall) {
                    source = "App Install";
                    triggered = this.analytics.inAppManager.triggerCampaigns("AMP First Run", null, true);
                }

                if (this.isUpgrade && !triggered) {
                    source = "App Upgrade";
                    triggered = this.analytics.inAppManager.triggerCampaigns("AMP upgrade", null, true);
                }

                // A reopen skips the open campaign. source names the last install or upgrade
                // branch entered, not the campaign that fired: with only isUpgrade set and no
                // upgrade campaign, open runs but "App Upgrade" is logged.
                if (!this.isReopen && !triggered) {
                    this.analytics.inAppManager.triggerCampaigns("open", null, true);
                }

                this.analytics.logger.logInAppTrigger(source, null, "event");
            }

            // Runs even when in-apps had already fired, but is skipped if an earlier step throws.
            InAppDisplayHelper.setSessionStartInAppsTriggered(analytics, true);
        } catch (final Exception e) {
            analytics.logger.log(Log.ERROR, String.format("%s handler can't handle session start runnable", analytics.channelName), e);
        }
    }
}
