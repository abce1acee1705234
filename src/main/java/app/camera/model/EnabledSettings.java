package app.camera.model;

import tm.c_2;

/**
 * A single mutable flag that starts false on a new instance.
 */
public final class EnabledSettings {
    @c_2("isEnabled")
    private boolean isEnabled;

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }
}
