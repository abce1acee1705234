/*
 * Mutable Gson-mapped single enabled flag with a getter and setter, false when the key is absent.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class EnabledSettings {
    @SerializedName("isEnabled")
    private boolean isEnabled;

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }
}
