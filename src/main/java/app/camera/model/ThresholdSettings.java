package app.camera.model;

import tm.c_2;

/**
 * A mutable pair made of an on/off flag and a threshold held as a string. The threshold is not
 * parsed here.
 */
public final class ThresholdSettings {

    @c_2("isEnabled")
    private boolean isEnabled;
    @c_2("threshold")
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
