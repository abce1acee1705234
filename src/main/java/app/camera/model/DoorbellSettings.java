/*
 * Mutable Gson-mapped pair of doorbell flags, one for clip upload and one for enabled, each with a
 * getter and setter; both default to false.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class DoorbellSettings {

    @SerializedName("doorbellClipUpload")
    private boolean doorbellClipUpload;
    @SerializedName("isEnabled")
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
