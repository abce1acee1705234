package whatsnew;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.caldeto.tc2.core.utils.PreferencesUtils;

/**
 * Flags of the new-user walkthrough and of the What's new screen, kept in the app preferences.
 */
public final class KeyUtils {
    /** Version code whose What's new the user has seen. */
    public static final String WHATS_NEW_VERSION = "whats_new_version_code";
    /** Set when the user asked not to see What's new after later updates. */
    public static final String WHATS_NEW_DISABLED = "whats_new_disabled";

    private KeyUtils() {
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferencesUtils.putBooleanPreference(key, value, context);
    }

    /**
     * What's new shows once per app version, after an update (savedVersionCode, the version that
     * ran before, is set and older), unless the user turned it off.
     */
    public static boolean shouldShowWhatsNew(Context context, int savedVersionCode) {
        if (savedVersionCode == 0 || PreferencesUtils.getBooleanPreference(WHATS_NEW_DISABLED, context)) {
            return false;
        }
        int current = currentVersionCode(context);
        return current > savedVersionCode && PreferencesUtils.getIntPreference(WHATS_NEW_VERSION, context) != current;
    }

    /** Records that What's new was shown for this version; "never again" when asked. */
    public static void markWhatsNewShown(Context context, boolean neverAgain) {
        PreferencesUtils.putIntPreference(WHATS_NEW_VERSION, currentVersionCode(context), context);
        if (neverAgain) {
            PreferencesUtils.putBooleanPreference(WHATS_NEW_DISABLED, true, context);
        }
    }

    @SuppressWarnings("deprecation")
    public static int currentVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
