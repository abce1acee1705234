/*
 * Decides whether App Center Crashes processes an error report, based on a consent feature flag
 * and a setting in the cached user info. One shared instance is exposed.
 */
package crashlogs;

import com.microsoft.appcenter.crashes.AbstractCrashesListener;
import com.microsoft.appcenter.crashes.model.ErrorReport;

import app.session2.CommonCache;

import com.caldeto.tc2.core.data.model.UserInfo;

import session.SessionManager;

public final class CrashLogsPolicy extends AbstractCrashesListener
{
    public static final CrashLogsPolicy instance = new CrashLogsPolicy();

    @Override
    public boolean shouldProcess(final ErrorReport output)
    {
        final boolean hasDataConsent = SessionManager.isFeatureEnabled("data_consent");
        final UserInfo userInfo = CommonCache.getInstance().userInfo;
        // With the consent feature off, every report is processed. With it on, a report goes
        // through only when cached user info exists and its status equals 1, so a missing user
        // blocks it.
        return !hasDataConsent || (userInfo != null && userInfo.getAppStoreCrashLogsEnabledStatus() == 1);
    }
}
