package app.camera.model;

import tm.c_2;

public final class LedSettings {

    @c_2("ringLed")
    private boolean ringLed;
    @c_2("statusLed")
    private boolean statusLed;

    /**
     * The arguments come in the order statusLed then ringLed, the reverse of the field declaration
     * order.
     */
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
