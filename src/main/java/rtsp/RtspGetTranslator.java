/*
 * Rewrites an RTSP response for a local player. The text is split into lines, and any line
 * starting with Content-Base is replaced by a Content-Base header pointing at the given
 * destination. Every other line is copied unchanged. Each line ends with CRLF, one more CRLF
 * closes the message, and the result is kept in translated.
 */
package rtsp;

import app.camera.util.CameraUtils;

public class RtspGetTranslator {

    public String translated = "";

    public final String original;

    public final String contentBaseHeader;

    /**
     * Only lines starting with one of these prefixes count as headers; the first prefix is
     * rewritten and the second is kept as it is.
     */
    public final String[] allowedHeaders = { "Content-Base", "Transport: RTP/AVP/UDP" };

    public RtspGetTranslator(final String stringToTranslate, final String destinationAddress) {
        CameraUtils.logError("a", "GetToPlayerTranslator stringToTranslate: " + stringToTranslate);
        original = stringToTranslate;

        contentBaseHeader = "Content-Base: " + destinationAddress;

        // Accepts both LF and CRLF line endings. split drops trailing empty strings, so the
        // closing blank line is added back after the loop.
        final String[] describeLines = stringToTranslate.split("\\r?\\n");

        final StringBuilder toPlayer = new StringBuilder(stringToTranslate.length());

        for (final String line : describeLines) {
            boolean allowedHeader = false;

            for (final String pattern : allowedHeaders) {
                if (line.startsWith(pattern)) {
                    allowedHeader = true;
                    break;
                }
            }

            String value = line;

            if (allowedHeader) {
                if (line.startsWith(allowedHeaders[0])) {
                    value = contentBaseHeader;
                } else if (line.startsWith(allowedHeaders[1])) {
                    value = line;
                } else {
                    value = "";
                }
            }

            toPlayer.append(value);
            toPlayer.append("\r\n");
        }

        toPlayer.append("\r\n");

        translated = toPlayer.toString();
        // player destination
        CameraUtils.logDebug("a", "translate destination: " + translated);
    }

}
