/*
 * Splits text from a player into separate RTSP requests, cleans some headers, rewrites addresses
 * and Base64-encodes each request into encodedLines. A new request starts at each line beginning
 * with OPTIONS, DESCRIBE, SETUP or PLAY. Lines containing x-wap-profile are dropped, User-Agent
 * lines have runs of spaces collapsed, and every kept line ends with CRLF. In each request, every
 * match of the regex pattern is replaced by an rtsp URL built from the host, the port and the
 * stream path.
 */
package rtsp;

import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RtspPostTranslator {

    public final ArrayList<String> encodedLines;

    public final String input;

    public final String pattern;

    public final String replacement;

    public final static String METHODS[] = { "OPTIONS", "DESCRIBE", "SETUP", "PLAY" };

    public RtspPostTranslator(final String stringToTranslate, final String pattern,
                              final String streamPath, final String hostName, final int outSocketPort) {

        input = stringToTranslate;
        this.pattern = pattern;
        replacement = "rtsp://" + hostName
                + ":" + outSocketPort + streamPath;

        this.encodedLines = new ArrayList<>();

        final List<String> packets = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        final String describeLines[] = stringToTranslate.split("\\r?\\n");

        for (final String line : describeLines) {
            Log.e("PlayerToPostTranslator", "line is :" + line);
            boolean newRequestPacket = false;
            for (final String prefix : METHODS) {
                if (line.startsWith(prefix)) {
                    newRequestPacket = true;
                }
            }

            if (line.startsWith("PLAY")) {
                newRequestPacket = true;
            }

            // Buffered lines are flushed only when there are some, so a method line at the very
            // start does not produce an empty packet.
            if (newRequestPacket && sb.length() > 0) {
                packets.add(sb.toString());
                sb = new StringBuilder();
            }

            if (line.contains("x-wap-profile:")) {
                continue;
            } else if (line.contains("User-Agent:")) {
                // The line is trimmed first, then each run of spaces becomes a single space.
                sb.append(line.trim().replaceAll(" +", " "));
            } else {
                sb.append(line);
            }
            sb.append("\r\n");
        }

        // Only the last packet gets the extra blank line; earlier packets end with the CRLF of
        // their last line.
        sb.append("\r\n");
        packets.add(sb.toString());

        // encode each packet after performing pattern replacement
        for (final String packet : packets) {
            // getBytes uses the platform default charset. Base64.DEFAULT wraps the output every 76
            // characters and ends it with a newline.
            encodedLines.add(Base64.encodeToString(packet.replaceAll(this.pattern, replacement).getBytes(), Base64.DEFAULT));
        }
    }


}
