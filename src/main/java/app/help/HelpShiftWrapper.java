/*
 * Shows a help FAQ section through a lazily created, process-wide wrapper object. Callers get the
 * object from Provider.getInstance, which is synchronized so two threads cannot create two
 * wrappers. showFaqSection packs the activity, section id and config map into a FaqSectionTask and
 * submits it to the SDK executor's service. The section is therefore opened asynchronously, and
 * nothing happens when the SDK is not installed.
 */
package app.help;

import android.app.Activity;
import android.util.ArrayMap;

import app.camera.util.CameraUtils;
import faq.FaqSectionTask;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sdk.HelpShiftSdk;
import worker.HelpShiftExecutor;
import worker.HelpShiftTask;


public final class HelpShiftWrapper {
    public HelpShiftWrapper(DefaultConstructorMarker marker) {
    }

    public static HelpShiftWrapper instance;
    public static final HelpShiftWrapper.Provider Companion = new HelpShiftWrapper.Provider((DefaultConstructorMarker)null);

    public void showFaqSection(Activity activity, String sectionId, ArrayMap<String, Object> configMap) {
        CameraUtils.logDebug("HelpShiftWrapper", "showFAQSection: " + sectionId);

        // Only the debug log runs when the SDK is absent; no error is raised and the request is
        // dropped.
        if (HelpShiftSdk.isInstalled()) {
            CameraUtils.logDebug("Helpshift", "showFAQSection is called with sectionId" + sectionId + " & config: " + configMap);
            HelpShiftExecutor executor = HelpShiftSdk.getInstance().executor;

            FaqSectionTask args = new FaqSectionTask(configMap, activity, sectionId);
            executor.service.submit(new HelpShiftTask(executor, args));
        }
    }

    public static final class Provider {
        public Provider(DefaultConstructorMarker marker) {
        }

        /**
         * Creates the wrapper on the first call and returns that same object on every later call.
         */
        public final synchronized HelpShiftWrapper getInstance() {
            HelpShiftWrapper instance;

            if (HelpShiftWrapper.instance == null) {
                HelpShiftWrapper.instance = new HelpShiftWrapper((DefaultConstructorMarker)null);
            }

            instance = HelpShiftWrapper.instance;
            return instance;
        }
    }
}
