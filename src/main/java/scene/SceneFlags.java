package scene;

/**
 * Mutable flag holder. Every flag starts false, and equality is identity.
 */
public final class SceneFlags {
    public boolean isActive;
    public boolean isDealerCreated;
    public boolean isNew;
    public boolean isOnHold;
    public boolean isRunnable;
    public boolean isSynced;
}
