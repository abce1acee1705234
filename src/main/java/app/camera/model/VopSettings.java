/*
 * Gson-mapped nullable isVopEnabled flag; getVop delegates to getVopEnabled, so both return the
 * same boxed value, possibly null.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class VopSettings {
    @SerializedName("isVopEnabled")
    private Boolean isVopEnabled;

    public final Boolean getVopEnabled() {
        return this.isVopEnabled;
    }

    public final Boolean getVop() {
        return getVopEnabled();
    }
}
