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

    /*
     * Set from the event metadata: disarm (10200) marks isNew, arm away (10201) isRunnable, arm
     * stay (10203) isOnHold, arm night stay (10218) isActive, custom arm (10222) isDealerCreated
     * and sensor alarm (10104) isSynced as triggers a scene can use.
     */
    public void setNew(boolean value) {
        this.isNew = value;
    }

    public void setRunnable(boolean value) {
        this.isRunnable = value;
    }

    public void setOnHold(boolean value) {
        this.isOnHold = value;
    }

    public void setActive(boolean value) {
        this.isActive = value;
    }

    public void setDealerCreated(boolean value) {
        this.isDealerCreated = value;
    }

    public void setSynced(boolean value) {
        this.isSynced = value;
    }
}
