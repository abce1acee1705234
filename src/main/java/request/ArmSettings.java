/*
 * Gson-serialized arm settings: mode, delay, arm type, user code and zone bypass entries, under
 * the JSON names given in the annotations.
 */
package request;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class ArmSettings {
    @SerializedName("ArmDelay")
    private int armDelay;
    @SerializedName("ArmMode")
    private int armMode;
    @SerializedName("armType")
    private int armType;
    @SerializedName("userCode")
    private int userCode;
    @SerializedName("ZonesList")
    private ArrayList<ZoneBypass> zones = new ArrayList<>();

    /**
     * The zones list is stored as passed, replacing the empty default, so a null argument leaves
     * the field null.
     */
    public ArmSettings(int armMode, int armDelay, int armType, int userCode, ArrayList<ZoneBypass> zones) {
        this.armMode = armMode;
        this.armDelay = armDelay;
        this.armType = armType;
        this.userCode = userCode;
        this.zones = zones;
    }
}
