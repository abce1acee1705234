package sdk;

import com.helpshift.Helpshift;
import com.helpshift.HelpshiftEventsListener;

import worker.HelpShiftExecutor;

/**
 * The app's hold on Helpshift: whether it was installed, and the executor that runs the help
 * screen requests one after another.
 */
public final class HelpShiftSdk {
    private static HelpShiftSdk instance;

    public final HelpShiftExecutor executor = new HelpShiftExecutor();

    /** Set by HelpshiftInitializer once the SDK is installed. */
    public volatile boolean installed;

    private HelpShiftSdk() {
    }

    public static synchronized HelpShiftSdk getInstance() {
        if (instance == null) {
            instance = new HelpShiftSdk();
        }
        return instance;
    }

    public static boolean isInstalled() {
        return getInstance().installed;
    }

    public void setEventsListener(HelpshiftEventsListener listener) {
        Helpshift.setHelpshiftEventsListener(listener);
    }
}
