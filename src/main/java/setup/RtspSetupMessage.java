package setup;

import errors.RequestException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An RTSP SETUP request from the player. parse() reads the pair of UDP ports the player asked for
 * in its Transport header ("client_port=5000-5001").
 */
public class RtspSetupMessage {

    private static final Pattern CLIENT_PORT = Pattern.compile("client_port=(\\d+)-(\\d+)");

    public final String message;
    public int lowPort;
    public int highPort;

    public RtspSetupMessage(String message) {
        this.message = message;
    }

    /**
     * Fills lowPort and highPort; throws when the message names no client port pair.
     */
    public void parse() throws RequestException {
        Matcher matcher = message == null ? null : CLIENT_PORT.matcher(message);
        if (matcher == null || !matcher.find()) {
            throw new RequestException();
        }
        lowPort = Integer.parseInt(matcher.group(1));
        highPort = Integer.parseInt(matcher.group(2));
    }
}
