/*
 * Gson-mapped pair of LED flags, status and ring, set in the constructor and read through getters;
 * the constructor takes statusLed first.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class LedSettings {

    @SerializedName("ringLed")
    private boolean ringLed;
    @SerializedName("statusLed")
    private boolean statusLed;

    public LedSettings(boolean statusLed, boolean ringLed) {
        this.statusLed = statusLed;
        this.ringLed = ringLed;
    }

    public final boolean isRingLed() {
        return this.ringLed;
    }

    public final boolean isStatusLed() {
        return this.statusLed;
    }
}
