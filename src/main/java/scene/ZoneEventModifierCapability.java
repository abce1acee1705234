/*
 * Mutable value pairing a zone with whether it can open and close; the no-arg constructor gives a
 * null zone and both flags false. equals and hashCode cover all three fields, with a null zone
 * hashing as 0.
 */
package scene;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import kotlin.jvm.internal.Intrinsics;


public final class ZoneEventModifierCapability {
    public ZoneInfo zone;
    public boolean canOpen;
    public boolean canClose;

    public ZoneEventModifierCapability(ZoneInfo zone, boolean canOpen, boolean canClose) {
        this.zone = zone;
        this.canOpen = canOpen;
        this.canClose = canClose;
    }

    /**
     * ZoneEventModifierCapability default constructor.
     */
    public ZoneEventModifierCapability() {
        this(null, false, false);
    }


    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise all three fields must match.
        if (this != o) {
            if (!(o instanceof ZoneEventModifierCapability)) {
                return false;
            }

            ZoneEventModifierCapability other = (ZoneEventModifierCapability) o;
            if (!Intrinsics.areEqual(zone, other.zone)) {
                return false;
            }
            if (canOpen != other.canOpen) {
                return false;
            }
            if (canClose != other.canClose) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null zone, canOpen true and canClose false give (0*31 + 1)*31 + 0 = 31.
        int hashCode = (zone == null ? 0 : zone.hashCode());
        int i = (hashCode * 31) + (canOpen ? 1 : 0);
        return (i * 31) + (canClose ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ZoneEventModifierCapability(zone=" + zone + ", canOpen=" + canOpen + ", canClose=" + canClose + ")";
    }
}
