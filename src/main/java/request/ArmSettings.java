package request;

import java.util.ArrayList;

public final class ArmSettings {
    @tm.c_2("ArmDelay")
    private int armDelay;
    @tm.c_2("ArmMode")
    private int armMode;
    @tm.c_2("armType")
    private int armType;
    @tm.c_2("userCode")
    private int userCode;
    @tm.c_2("ZonesList")
    private ArrayList<ZoneBypass> zones = new ArrayList<>();

    public ArmSettings(int armMode, int armDelay, int armType, int userCode, ArrayList<ZoneBypass> zones) {
        this.armMode = armMode;
        this.armDelay = armDelay;
        this.armType = armType;
        this.userCode = userCode;
        // Replaces the empty default list with the caller's list, kept as is, not copied.
        this.zones = zones;
    }
}
