/*
 * Static helpers for the settings form code: fetching a checked string resource through a
 * fragment's host context, naming and numbering text input types by a 1-based code, filling maps
 * and builders, and turning small codes into names. For codes outside its range, a method either
 * throws a NullPointerException through throw null or returns the text "null", so callers must
 * know which kind they use.
 */
package app.unicorn.helpers;

import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;


import java.util.HashMap;
import java.util.Objects;

import util.RowTypeUtil;
import kotlin.jvm.internal.Intrinsics;


public final class UnicornFormHelper {
    /**
     * Throws a NullPointerException naming settingParam if tag is null. It then loads resId from
     * fragment.hostContext and throws naming paramName if that yields null; otherwise it returns
     * the loaded string.
     */
    public static String getStringFromFragment(
            String tag, String settingParam, UnicornSettingsCommonFragment fragment,
            int resId, String paramName) {

        Intrinsics.checkNotNullExpressionValue(tag, settingParam);
        String settingsValue = fragment.hostContext.getString(resId);
        Intrinsics.checkNotNullExpressionValue(settingsValue, paramName);
        return settingsValue;
    }

    public static int[] textInputTypeCodes() {
        return RowTypeUtil.values(11);
    }

    public static int[] textInputTypeAliases() {
        return RowTypeUtil.values(11);
    }

    public static int[] passwordInputTypes() {
        return RowTypeUtil.values(2);
    }

    /**
     * Uses the same codes 1 to 11 as textInputTypeCode, so one code yields both a name and a
     * number: 10 gives "TextInputType.visiblePassword" here and 40010 there. Any other code throws
     * a NullPointerException.
     */
    public static String textInputTypeName(int inputType) {
        if (inputType == 1) {
            return "TextInputType.text";
        }
        if (inputType == 2) {
            return "TextInputType.datetime";
        }
        if (inputType == 3) {
            return "TextInputType.name";
        }
        if (inputType == 4) {
            return "TextInputType.address";
        }
        if (inputType == 5) {
            return "TextInputType.number";
        }
        if (inputType == 6) {
            return "TextInputType.phone";
        }
        if (inputType == 7) {
            return "TextInputType.multiline";
        }
        if (inputType == 8) {
            return "TextInputType.emailAddress";
        }
        if (inputType == 9) {
            return "TextInputType.url";
        }
        if (inputType == 10) {
            return "TextInputType.visiblePassword";
        }
        if (inputType != 11) {
            throw null;
        }
        return "TextInputType.none";
    }

    /**
     * Codes 1 to 9 map to values from 10100 to 10230 that are not in code order (1 gives 10104, 2
     * gives 10100), while 10 and 11 give 40010 and 40011.
     */
    public static int textInputTypeCode(int inputType) {
        if (inputType == 1) {
            return 10104;
        }
        if (inputType == 2) {
            return 10100;
        }
        if (inputType == 3) {
            return 10101;
        }
        if (inputType == 4) {
            return 10200;
        }
        if (inputType == 5) {
            return 10201;
        }
        if (inputType == 6) {
            return 10203;
        }
        if (inputType == 7) {
            return 10218;
        }
        if (inputType == 8) {
            return 10222;
        }
        if (inputType == 9) {
            return 10230;
        }
        if (inputType == 10) {
            return 40010;
        }
        if (inputType != 11) {
            throw null;
        }
        return 40011;
    }

    /**
     * The int values are autoboxed to Integer and put into the raw map in order, so a key passed
     * twice keeps the later of its values.
     */
    public static void putFourEntries(int value0, HashMap map, String key0, int value1, String key1, int value2, String key2, int value3, String key3) {
        map.put(key0, value0);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
    }

    public static void appendFour(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }


    /**
     * Throws a NullPointerException for anything but 1 and 2, whereas httpVerbName returns the
     * text "null" for other values.
     */
    public static String httpMethodName(int method) {
        if (method == 1) {
            return "POST";
        } else if (method == 2) {
            return "GET";
        } else {
            throw null;
        }
    }

    public static String initStepName(int step) {
        if (step == 1) {
            return "INITIALIZE";
        }
        if (step == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (step == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static String audioFormatName(int format) {
        if (format == 1) {
            return "S16LE";
        }
        if (format == 2) {
            return "H264";
        }
        return "null";
    }

    public static String httpVerbName(int value) {
        if (value == 1) {
            return "POST";
        } else if (value == 2) {
            return "GET";
        } else {
            return "null";
        }
    }

    /**
     * Matches exact, case-sensitive names, so "strict" is rejected. A null name fails with a
     * NullPointerException carrying "Name is null", and any other name with an
     * IllegalArgumentException whose message ends with that name.
     */
    public static int matcherModeFromName(String mode) {
        Objects.requireNonNull(mode, "Name is null");
        if (mode.equals("STRICT")) {
            return 1;
        } else if (mode.equals("RELAXED")) {
            return 2;
        } else if (mode.equals("PRINCIPAL")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant org.eclipse.californium.core.network.EndpointContextMatcherFactory.MatcherMode."
                .concat(mode));
    }
}
