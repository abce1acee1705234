package app.camera.model;

import tm.c_2;

/**
 * Two independent mutable flags that both start false. Setting one never changes the other.
 */
public final class DoorbellSettings {

    @c_2("doorbellClipUpload")
    private boolean doorbellClipUpload;
    @c_2("isEnabled")
    private boolean isEnabled;

    public final boolean isDoorbellClipUpload() {
        return this.doorbellClipUpload;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final void setDoorbellClipUpload(boolean doorbellClipUpload) {
        this.doorbellClipUpload = doorbellClipUpload;
    }

    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }
}
