package panel;

import android.app.Activity;

import app.security.util.SecurityStateUtils;
import session.SessionManager;

/**
 * How the security card reads a panel status code and a command's error code.
 */
public final class PanelStateUtils {

    private PanelStateUtils() {
    }

    /** A status the card has a drawing for: any arming, alarm, transition or 999 code. */
    public static boolean isDisplayableState(int statusCode) {
        return SecurityStateUtils.mapPanelStateCategory(statusCode) != -1;
    }

    /** The panel is arming (10307) or disarming (10308). */
    public static boolean isPendingState(int statusCode) {
        return SecurityStateUtils.isTransitionState(statusCode);
    }

    /** A command came back with an error; 0 means it went through. */
    public static boolean isFailureCode(int errorCode) {
        return errorCode != 0;
    }

    /**
     * Arm away is withheld from this user (the restrict_arm_away permission) while the card is
     * in an activity.
     */
    public static boolean isArmAwayRestricted(Activity activity) {
        return activity != null && SessionManager.hasPermission("restrict_arm_away");
    }
}
