package androidx.activity;


/**
 * Shared static helpers of the app.
 */
public class n_2 {
    /** The whole number in a value's text, such as a simple SOAP element: "42" gives 42. */
    public static Integer parseInteger(Object value) {
        return Integer.valueOf(Integer.parseInt(value.toString()));
    }

    /** A camera's night modes, stored as ordinal + 1. */
    public static int[] nightModes() {
        return new int[]{1, 2, 3};
    }

    /** The name of a stored night mode, or "null" when unset. */
    public static String nightModeName(int nightMode) {
        return nightMode == 0 ? "null" : NIGHT_MODES[nightMode - 1];
    }

    private static final String[] NIGHT_MODES = {"AUTO", "ON", "OFF"};

    /** Appends a value, a label and a second value to a message under construction and returns the text. */
    public static String j(StringBuilder builder, String value, String label, String value2) {
        return builder.append(value).append(label).append(value2).toString();
    }

    /**
     * Whether none of the recognised phrases is one of the phrases of a string array (ignoring
     * case), i.e. the spoken command is not the one that array stands for.
     */
    public static boolean l(android.content.Context context, int phrasesRes, java.util.List<String> recognised) {
        String[] phrases = context.getResources().getStringArray(phrasesRes);
        if (recognised != null) {
            for (String said : recognised) {
                for (String phrase : phrases) {
                    if (said != null && said.trim().equalsIgnoreCase(phrase)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** A builder that starts with a text and a separator, for appending the next part: ("a", ",") gives "a,". */
    public static StringBuilder k(String text, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(separator);
        return builder;
    }

    /** A scanned Wi-Fi network's signal levels (one to four bars), stored as ordinal + 1. */
    public static int[] signalLevels() {
        return new int[]{1, 2, 3, 4};
    }

    /** The name of a stored signal level, as written to a parcel. */
    public static String signalLevelName(int level) {
        return SIGNAL_LEVELS[level - 1];
    }

    private static final String[] SIGNAL_LEVELS = {"LEVEL_1", "LEVEL_2", "LEVEL_3", "LEVEL_4"};
}
