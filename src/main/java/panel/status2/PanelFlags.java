package panel.status2;

import tm.a_2;
import tm.c_2;

/**
 * Every getter returns a boxed Boolean that stays null until set. Unboxing it directly, as in if
 * (flags.isInRfJam()), then throws NullPointerException. configChanged has no getter and is read
 * only by toString.
 */
public class PanelFlags {

    @c_2("IsInACLoss")
    @a_2
    private Boolean inAcLoss;

    @c_2("IsInLowBattery")
    @a_2
    private Boolean inLowBattery;

    @c_2("IsCoverTamper")
    @a_2
    private Boolean coverTamper;

    @c_2("IsConfigChanged")
    @a_2
    private Boolean configChanged;

    @c_2("IsInBatteryMissing")
    @a_2
    private Boolean inBatteryMissing;

    @c_2("IsInRfJam")
    @a_2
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
}
