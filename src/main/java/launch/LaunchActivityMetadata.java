package launch;

/** What started an activity; the transition screen is opened for an external link. */
public enum LaunchActivityMetadata {
    EXTERNAL_LINK
}
