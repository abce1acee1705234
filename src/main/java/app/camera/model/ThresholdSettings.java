/*
 * Mutable Gson-mapped enabled flag and threshold value, the threshold held as a string, each with
 * a getter and setter; absent keys give false and null.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class ThresholdSettings {

    @SerializedName("isEnabled")
    private boolean isEnabled;
    @SerializedName("threshold")
    private String threshold;

    public final String getThreshold() {
        return this.threshold;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public final void setThreshold(String threshold) {
        this.threshold = threshold;
    }
}
