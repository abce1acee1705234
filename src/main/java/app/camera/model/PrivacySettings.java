package app.camera.model;

import tm.c_2;

/**
 * isEnabled is a Boolean, so getEnabled may return null.
 */
public final class PrivacySettings {

    @c_2("isEnabled")
    private Boolean enabled;

    public Boolean getEnabled() {

        return enabled;
    }
}
