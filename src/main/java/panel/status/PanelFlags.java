package panel.status;

/**
 * Mutable holder with no checks. Fields start as false or 0.
 */
public final class PanelFlags {

    public boolean enabled;

    public long timestamp;

    public int count;

    public boolean active;
}
