package panel.status;

/**
 * Mutable holder with no checks. Fields start as false or 0.
 */
public final class PanelFlags {

    public boolean enabled;

    public long locationId;

    public int count;
    /** The network the panel reaches the server over, as DeviceEventCodes.networkTypes numbers it (1 ethernet, 2 Wi-Fi, 3 cellular). */
    public int networkType;

    public boolean active;
    /** Whether the last connection status was taken in by every panel status listener. */
    public boolean connected;
}
