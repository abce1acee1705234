package androidx.media3.ui;


/**
 * Shared static helpers of the app.
 */
public class h_2 {

    /** The transport protocols of a stream, stored as ordinal + 1. */
    public static int[] protocols() {
        return new int[]{1, 2, 3, 4};
    }

    /** The name of a stored stream protocol, or "null" when unset. */
    public static String protocolName(int protocol) {
        return protocol == 0 ? "null" : PROTOCOLS[protocol - 1];
    }

    private static final String[] PROTOCOLS = {"RTP", "RTSP", "SRTP", "WEBRTC"};

    /** Appends a number, a label, a second number and a closing label to a message under construction. */
    public static StringBuilder k(StringBuilder builder, int value, String label, int value2, String end) {
        return builder.append(value).append(label).append(value2).append(end);
    }

    /** Tags an analytics event that carries one attribute. */
    public static void j(String attributeName, String attributeValue, android.content.Context context, String eventName) {
        app.analytics.AnalyticsTagger.tagEvent(context, eventName, attributeName, attributeValue);
    }
}
