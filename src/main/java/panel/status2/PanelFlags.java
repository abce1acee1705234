/*
 * Gson model of six panel condition flags read from JSON. Each is a boxed Boolean, so a key
 * missing from the JSON leaves it null and callers that unbox must check first. Two getter sets
 * read the same five fields, and IsConfigChanged is used only by toString.
 */
package panel.status2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class PanelFlags {

    @SerializedName("IsInACLoss")
    @Expose
    private Boolean inAcLoss;

    @SerializedName("IsInLowBattery")
    @Expose
    private Boolean inLowBattery;

    @SerializedName("IsCoverTamper")
    @Expose
    private Boolean coverTamper;

    @SerializedName("IsConfigChanged")
    @Expose
    private Boolean configChanged;

    @SerializedName("IsInBatteryMissing")
    @Expose
    private Boolean inBatteryMissing;

    @SerializedName("IsInRfJam")
    @Expose
    private Boolean inRfJam;

    public Boolean isInBatteryMissing() {
        return inBatteryMissing;
    }

    public Boolean isInRfJam() {
        return inRfJam;
    }

    public Boolean isCoverTamper() {
        return coverTamper;
    }

    public Boolean isInAcLoss() {
        return inAcLoss;
    }

    public Boolean isInLowBattery() {
        return inLowBattery;
    }

    @Override
    public String toString() {
        return "PanelFlags{" + "IsInACLoss=" + inAcLoss + ", IsInLowBattery=" + inLowBattery + ", IsCoverTamper="
                + coverTamper + ", IsConfigChanged=" + configChanged + ", IsInBatteryMissing=" + inBatteryMissing
                + ", IsInRfJam=" + inRfJam + '}';
    }

    /** The flags under the names of the PanelStatusResponse fields they fill (AC_LOSS, LOW_BATTERY, COVER_TAMPER, BATTERY_MISSING, RF_JAM). */
    public Boolean getAcLoss() {
        return inAcLoss;
    }

    /**
     * Returns the low-battery flag despite its name.
     */
    public Boolean getArmingMode() {
        return inLowBattery;
    }

    /**
     * Returns the cover-tamper flag.
     */
    public Boolean getPanelType() {
        return coverTamper;
    }

    /**
     * Returns the battery-missing flag.
     */
    public Boolean getTrouble() {
        return inBatteryMissing;
    }

    /**
     * Returns the RF-jam flag.
     */
    public Boolean getStatus() {
        return inRfJam;
    }
}
