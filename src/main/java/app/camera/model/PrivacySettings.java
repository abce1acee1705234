package app.camera.model;

import com.google.gson.annotations.SerializedName;


/**
 * isEnabled is a Boolean, so getEnabled may return null.
 */
public final class PrivacySettings {

    @SerializedName("isEnabled")
    private Boolean enabled;

    public Boolean getEnabled() {

        return enabled;
    }

    public Boolean getPrivacyEnabled() {
        return getEnabled();
    }
}
