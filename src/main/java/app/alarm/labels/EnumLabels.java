/*
 * Static helpers that turn small integer codes, counted from 1, into fixed label strings, and that
 * fill maps or build strings for other classes. Unknown codes are handled in two ways:
 * isRemoteType and channelName throw a NullPointerException through throw null, while the upgrade
 * and network name methods return the four-letter text "null" rather than a null reference.
 * putResourceString is the step ZoneLabels uses to load most of its tables from app resources.
 */
package app.alarm.labels;

import com.caldeto.tc2.core.utils.AppContextHolder;

import java.util.Map;

import util.RowTypeUtil;

public final class EnumLabels {

    public static int[] newTypeArray() {
        return RowTypeUtil.values(3);
    }

    /**
     * Codes 1 to 3 give false and codes 4 and 5 give true; 0, negative numbers and anything above
     * 5 fall through to throw null, which raises a NullPointerException.
     */
    public static boolean isRemoteType(int type) {
        if (type == 1) {
            return false;
        }
        if (type == 2) {
            return false;
        }
        if (type == 3) {
            return false;
        }
        if (type == 4) {
            return true;
        }
        if (type != 5) {
            throw null;
        }
        return true;
    }

    /**
     * Only codes 1 to 4 are accepted, so 3 gives "inbox"; any other code throws a
     * NullPointerException.
     */
    public static String channelName(int channel) {
        if (channel == 1) {
            return "in-app";
        }
        if (channel == 2) {
            return "places";
        }
        if (channel == 3) {
            return "inbox";
        }
        if (channel != 4) {
            throw null;
        }
        return "push";
    }

    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Resolves resId through the holder's context resources and stores the text under key,
     * replacing any earlier value for that key in the raw map.
     */
    public static void putResourceString(AppContextHolder holder, int resId, Map labels, String key) {
        labels.put(key, holder.getContext().getResources().getString(resId));
    }

    /**
     * Appends prefix, separator and suffix in that order, so ("a", ':', "b") adds "a:b" after
     * whatever the builder already holds.
     */
    public static void appendWithSeparator(StringBuilder builder, String prefix, char separator, String suffix) {
        builder.append(prefix);
        builder.append(separator);
        builder.append(suffix);
    }

    public static String upgradeStatusName(int status) {
        if (status == 1) {
            return "Upgradable";
        }
        if (status == 2) {
            return "Upgrading";
        }
        if (status == 3) {
            return "UpgradeFailed";
        }
        return "null";
    }

    public static String upgradeStateName(int state) {
        if (state == 1) {
            return "NOT_STARTED";
        }
        if (state == 2) {
            return "INPROGRESS";
        }
        if (state == 3) {
            return "COMPLETED";
        }
        if (state == 4) {
            return "FAILED";
        }
        return "null";
    }

    public static String networkConstraintName(int constraint) {
        if (constraint == 1) {
            return "NOT_REQUIRED";
        }
        if (constraint == 2) {
            return "CONNECTED";
        }
        if (constraint == 3) {
            return "UNMETERED";
        }
        if (constraint == 4) {
            return "NOT_ROAMING";
        }
        if (constraint == 5) {
            return "METERED";
        }
        if (constraint == 6) {
            return "TEMPORARILY_UNMETERED";
        }
        return "null";
    }

    /** The firmware upgrade statuses (see upgradeStatusName), stored as codes 1 to 3. */
    public static int[] upgradeStatusValues() {
        return new int[]{1, 2, 3};
    }

    /**
     * A camera's local firmware state, named as upgradeStateName names the same codes.
     */
    public static String firmwareStateName(int state) {
        return upgradeStateName(state);
    }
}
