package env;

/**
 * Settings that follow the chosen back-end environment: the OAuth client id the app signs in
 * with, and the debug switch for scenes that the environment switcher offers.
 */
public final class DeviceType {
    /** Scenes shown although the location does not report them (environment switcher, debug). */
    public static boolean scenesEnabled;

    private DeviceType() {
    }

    /** The client id sent with the token requests on the environment ("prod", "staging", ...). */
    public static String fromEnvironment(String environment) {
        return "com.adssecurity.adsaniware." + environment;
    }
}
