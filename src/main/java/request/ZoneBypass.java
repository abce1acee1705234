package request;

/**
 * Setter-only holder; fields stay 0 and false until set.
 */
public final class ZoneBypass {
    @tm.c_2("ZoneID")
    private int zoneId;
    @tm.c_2("ZoneStatus")
    private int zoneStatus;
    @tm.c_2("ByPass")
    private boolean byPass;

    public final void setByPass(boolean byPass) {
        this.byPass = byPass;
    }

    public final void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public final void setZoneStatus(int zoneStatus) {
        this.zoneStatus = zoneStatus;
    }
}
