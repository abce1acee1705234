/*
 * Static lookups that turn small integer codes into flags or names, parse tracker-mode names into
 * integers, and write log lines. The four modes form a two-by-two table: isModeSet is true for 2
 * and 4, and isModeMapped is true for 3 and 4, so mode 1 has neither and mode 4 has both. The name
 * lookups return the literal text "null" for unknown codes, while the two mode checks and the
 * parser throw on unknown input.
 */
package app.codes;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import java.util.Objects;

import app.camera.util.CameraUtils;

public final class CodeMappings {
    /**
     * Modes outside 1 to 4 reach throw null, which raises a NullPointerException instead of
     * returning a value; isModeSet below behaves the same.
     */
    public static boolean isModeMapped(int mode) {
        if (mode == 1) {
            return false;
        }
        if (mode == 2) {
            return false;
        }
        if (mode == 3) {
            return true;
        }
        if (mode == 4) {
            return true;
        }
        throw null;
    }

    public static boolean isModeSet(int mode) {
        if (mode == 1) {
            return false;
        }
        if (mode == 2) {
            return true;
        }
        if (mode == 3) {
            return false;
        }
        if (mode == 4) {
            return true;
        }
        throw null;
    }

    /**
     * Example: "a" hashes to 97, so offset 3 and multiplier 31 give (97 + 3) * 31 = 3100. Large
     * sums or products wrap around in int arithmetic without any error.
     */
    public static int hashCombine(String str, int offset, int multiplier) {
        return (str.hashCode() + offset) * multiplier;
    }

    /**
     * The message is only logged under the tag. The dialog is created with no arguments, so it
     * does not carry the message.
     */
    public static ConfirmationDialogFragment createConfirmationDialog(String tag, String message) {
        CameraUtils.logDebug(tag, message);
        return new ConfirmationDialogFragment();
    }

    /**
     * The prefix is followed directly by the number, so "code=" and 5 log "code=5".
     */
    public static void validateConcat(String prefix, int number, String tag) {
        CameraUtils.logDebug(tag, prefix + number);
    }

    public static String errorCodeName(int code) {
        if (code == 1) {
            return "OK";
        }
        if (code == 2) {
            return "BAD_CONFIG";
        }
        if (code == 3) {
            return "AUTH_ERROR";
        }
        return "null";
    }

    public static String flexibilityName(int kind) {
        if (kind == 1) {
            return "INFLEXIBLE";
        }
        if (kind == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        }
        if (kind == 3) {
            return "FLEXIBLE_LOWER_BOUND";
        }
        return "null";
    }

    public static String deviceTypeName(int type) {
        if (type == 1) {
            return "LOCK";
        }
        if (type == 2) {
            return "SWITCH";
        }
        if (type == 3) {
            return "THERMOSTAT";
        }
        return "null";
    }

    /**
     * Matching is exact and case-sensitive, so "grouped" does not match. A null name fails with a
     * NullPointerException carrying "Name is null" before any comparison.
     */
    public static int parseTrackerMode(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("NULL")) {
            return 1;
        }
        if (str.equals("GROUPED")) {
            return 2;
        }
        if (str.equals("MAPBASED")) {
            return 3;
        }
        // Any other name throws, and the given name is appended to the end of the message.
        throw new IllegalArgumentException("No enum constant org.eclipse.californium.core.network.InMemoryMessageIdProvider.TrackerMode.".concat(str));
    }

    /** Logs the prefix followed by the code, as validateConcat. */
    public static void logWithCode(String prefix, int code, String tag) {
        validateConcat(prefix, code, tag);
    }
}
