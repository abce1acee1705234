package streaming;

/**
 * Audio and video encodings of a camera stream, kept as ints (ordinal + 1, 0 for not set).
 */
public class StreamEncoding {

    /** The encodings of a camera's audio and video streams, stored as ordinal + 1. */
    public static int[] values() {
        return new int[]{1, 2, 3, 4, 5};
    }

    /** The name of a stored encoding, or "null" when unset. */
    public static String name(int encoding) {
        return encoding == 0 ? "null" : ENCODINGS[encoding - 1];
    }

    private static final String[] ENCODINGS = {"H264", "H265", "AAC", "OPUS", "PCMU"};
}
