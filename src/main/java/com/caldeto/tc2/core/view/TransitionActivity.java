/*
 * Short-lived launcher activity that opens a Helpshift page for a code taken from the intent, then
 * finishes once the user returns. On the first resume it resolves the code, sets CommonCache's
 * nonAppContentDisplayed flag and starts the page type listed for that code in ErrorCodeTable. The
 * next resume sees the flag, clears it, and may log a view duration. It then finishes, or sends
 * the user to login if the session ended while away. A missing location triggers logout cleanup,
 * and an unknown code, an unknown page type or an uninstalled SDK each finish at once.
 */
package com.caldeto.tc2.core.view;

import android.content.Intent;
import android.util.ArrayMap;
import android.widget.Toast;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.login.view.LoginActivity;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.RemoteLogger;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.help.ErrorCodeTable;
import app.help.HelpShiftWrapper;
import app.session2.CommonCache;
import session.SessionManager;
import sdk.HelpShiftSdk;
import worker.HelpShiftExecutor;
import worker.HelpShiftTask;
import faq.FaqListTask;
import faq.SingleFaqTask;

public class TransitionActivity extends BaseActivity {

    /**
     * Set when a page is launched, and read on return to work out how long it was shown.
     */
    public long startTime;
    public String helpShiftCode;
    /**
     * Read from the intent; it decides whether the duration is logged on return.
     */
    public boolean shouldCalculateDuration;

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug("TransitionActivity", "hideFAB onResume");

        // The flag is set further down before the external page opens, so seeing it here means the
        // user has come back, and this activity's work is done.
        if (CommonCache.getInstance().nonAppContentDisplayed) {
            CommonCache.getInstance().nonAppContentDisplayed = false;

            // Only code "153" is logged, as the "What's New" duration in seconds since startTime.
            if (shouldCalculateDuration) {
                CameraUtils.logInfo("TransitionActivity", "updateLocalytics");
                if ("153".equals(helpShiftCode)) {
                    AnalyticsTagger.tagLocalyticsEvent(this, "What's New", "Duration",
                            AppHelper.getSecondsSince(startTime));
                }
            }

            // A null session id means the session ended while the page was open. The user is sent
            // to login with a long toast, since a duration of 1 equals Toast.LENGTH_LONG.
            if (CommonCache.getInstance().sessionId == null) {
                CameraUtils.logDebug("TransitionActivity", "Timeout happened while we were gone");
                finish();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("com.tc.universal.INTENT_EXTRA_FILL_SCREEN_CONTENTS", true);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), getString(R.string.msg_for_security_your), 1).show();
                return;
            }
            CameraUtils.logDebug("TransitionActivity", "finishing activity");
            finish();
            return;
        }

        if (getIntent() == null){
            return;
        }

        // With no current location nothing can be shown, so logout cleanup runs instead.
        if (SessionManager.getCurrentLocation() == null) {
            AppHelper.performLogoutCleanup(this);
            return;
        }

        startTime = System.currentTimeMillis();
        // The code is taken from the first source that has one: the explicit extra, then the faqid
        // query parameter, then sectionid, then a raw faqid match in the URI text.
        if (getIntent().getStringExtra("com.caldeto.tc2.START_EXTERNAL_ACTIVITY") != null) {
            helpShiftCode = getIntent().getStringExtra("com.caldeto.tc2.START_EXTERNAL_ACTIVITY");
        } else if (getIntent().getData() != null && getIntent().getData().getQueryParameter("faqid") != null) {
            helpShiftCode = getIntent().getData().getQueryParameter("faqid");
        } else if (getIntent().getData() != null && getIntent().getData().getQueryParameter("sectionid") != null) {
            helpShiftCode = getIntent().getData().getQueryParameter("sectionid");
        } else if (getIntent().getData() != null && getIntent().getData().toString().contains("faqid")) {
            String url = getIntent().getData().toString();
            // Skips the five letters of "faqid" plus one separator character. For "help/faqid:42",
            // indexOf gives 5, plus 6 is 11, and the code becomes "42".
            int qidIndex = url.indexOf("faqid") + 6;
            helpShiftCode = url.substring(qidIndex);
        } else {
            CameraUtils.logError("TransitionActivity", "HelpShift code is null");
        }

        shouldCalculateDuration = getIntent().getBooleanExtra("should_calculate_duration", false);
        CameraUtils.logDebug("TransitionActivity", "helpShiftCode: " + helpShiftCode + " ShouldCalculateDuration: " + shouldCalculateDuration);
        // Set even when no code was found. The activity then waits, and its next resume finishes
        // it through the branch above.
        CommonCache.getInstance().nonAppContentDisplayed = true;

        if (helpShiftCode == null) {
            return;
        }

        RemoteLogger.logMessage("Helpshift - Launch Pages");
        ArrayMap config = new ArrayMap<>();
        config.put("enableContactUs", "NEVER");
        HelpShiftWrapper wrapper = HelpShiftWrapper.Companion.getInstance();
        // Stays false when there is no wrapper, so the flow continues and each page branch then
        // skips its wrapper work.
        boolean helpShiftNotInstalled = false;
        if (wrapper != null) {
            CameraUtils.logDebug("HelpShiftWrapper", "verify install == " + HelpShiftSdk.isInstalled());
            helpShiftNotInstalled = !HelpShiftSdk.isInstalled();
        }

        // Nothing to show without an installed Helpshift SDK
        if (helpShiftNotInstalled) {
            finish();
            return;
        }

        androidx.activity.g_2.h("hepshift code :: ", helpShiftCode, "b");
        // 0: main FAQ screen, 1: FAQ section, 2: single FAQ
        Object pageTypeValue = ErrorCodeTable.codes.get(helpShiftCode);
        // A code missing from the table opens nothing and closes the activity.
        if (pageTypeValue == null) {
            finish();
            return;
        }
        // Read through Number so any numeric boxed type in the table gives the page type.
        int pageType = ((Number) pageTypeValue).intValue();
        if (pageType == 0) {
            CameraUtils.logDebug("b", "HELPSHIFT_MAIN_SCREEN");
            if (wrapper != null) {
                CameraUtils.logDebug("HelpShiftWrapper", "HELPSHIFT_MAIN_SCREEN");
                if (HelpShiftSdk.isInstalled()) {
                    CameraUtils.logDebug("Helpshift", "showFAQs is called with config: " + config);
                    // The FAQ list is built as a task and submitted to the SDK executor's service,
                    // not run on this call.
                    HelpShiftExecutor executor = HelpShiftSdk.getInstance().executor;
                    FaqListTask faqListTask = new FaqListTask(config, this);
                    executor.service.submit(new HelpShiftTask(executor, faqListTask));
                }
            }
        } else if (pageType == 1) {
            androidx.activity.g_2.h("start showFAQSection", helpShiftCode, "b");
            if (wrapper != null) {
                wrapper.showFaqSection(this, helpShiftCode, config);
            }
        } else if (pageType == 2) {
            androidx.activity.g_2.h("start showSingleFAQ", helpShiftCode, "b");
            if (wrapper != null) {
                CameraUtils.logDebug("HelpShiftWrapper", "showSingleFAQ: +faqSectiontoDisplay");
                if (HelpShiftSdk.isInstalled()) {
                    CameraUtils.logDebug("Helpshift",
                            "showSingleFAQ() is called with publishId" + helpShiftCode + " & config: " + config);
                    HelpShiftExecutor executor = HelpShiftSdk.getInstance().executor;
                    // The code doubles as the single FAQ's publish id.
                    SingleFaqTask singleFaqTask = new SingleFaqTask(config, this, helpShiftCode);
                    executor.service.submit(new HelpShiftTask(executor, singleFaqTask));
                }
            }
        } else {
            // Any page type other than 0, 1 or 2 just closes the activity.
            finish();
        }
    }

    @Override
    public void applyPortraitLock() {

    }
}
