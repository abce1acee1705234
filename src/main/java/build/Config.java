package build;

/** Build constants of the app. */
public final class Config {
    /** The version name the app is released under (the manifest's versionName). */
    public static final String APPLICATION_VERSION = "6.34.3";

    private Config() {
    }
}
