/*
 * Gson-mapped holder for a single state string, read through getState.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class DeviceState {

    @SerializedName("state")
    private String state;

    public final String getState() {
        return this.state;
    }
}
