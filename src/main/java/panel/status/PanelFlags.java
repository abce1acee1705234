package panel.status;

/**
 * Mutable holder with no checks. Fields start as false or 0.
 */
public final class PanelFlags {

    public boolean enabled;

    public long locationId;

    public int count;
    /** How many times the panel's connection was checked again. */
    public int retryCount;

    public boolean active;
    /** Whether the last connection status was taken in by every panel status listener. */
    public boolean connected;
}
