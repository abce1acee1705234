package app.camera.model;

import tm.c_2;

/**
 * Boxed flag, so getVopEnabled may return null as well as true or false.
 */
public final class VopSettings {
    @c_2("isVopEnabled")
    private Boolean isVopEnabled;

    public final Boolean getVopEnabled() {
        return this.isVopEnabled;
    }
}
