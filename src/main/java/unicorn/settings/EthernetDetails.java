/*
 * Holds one Ethernet configuration as five nullable strings and a DHCP flag, with value equality
 * over all six fields. equals, hashCode and toString each use every field in the same order. The
 * fields are public and mutable, so changing one while the object is stored in a hash-based
 * collection changes its hash.
 */
package unicorn.settings;

import app.unicorn.helpers.UnicornFormHelper;
import app.alarm.labels.EnumLabels;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class EthernetDetails {
    public String dns1;
    public String dns2;
    public String gateway;
    public String ipAddress;
    public boolean isDHCP;
    public String subnetmask;

    public EthernetDetails(String gateway, String ipAddress, String subnetmask, String dns1, String dns2, boolean isDHCP) {
        this.gateway = gateway;
        this.ipAddress = ipAddress;
        this.subnetmask = subnetmask;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.isDHCP = isDHCP;
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // Returns false for null and for any other type. The class is final, so no subclass can
        // make equality one-sided.
        if (!(obj instanceof EthernetDetails)) {
            return false;
        }
        EthernetDetails ethernetDetails = (EthernetDetails) obj;
        // Intrinsics.areEqual is null-safe: two null strings count as equal, and null against a
        // value does not.
        if (!Intrinsics.areEqual(this.gateway, ethernetDetails.gateway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipAddress, ethernetDetails.ipAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subnetmask, ethernetDetails.subnetmask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dns1, ethernetDetails.dns1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dns2, ethernetDetails.dns2)) {
            return false;
        }
        // Reached only when all five strings match, so the DHCP flag decides.
        return this.isDHCP == ethernetDetails.isDHCP;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0 to the hash. The DHCP
        // flag adds 1 when true and 0 when false.
        int hashCombine = ((((Objects.hashCode(this.gateway) * 31 + Objects.hashCode(this.ipAddress)) * 31 + Objects.hashCode(this.subnetmask)) * 31 + Objects.hashCode(this.dns1)) * 31 + Objects.hashCode(this.dns2)) * 31;
        return hashCombine + (this.isDHCP ? 1 : 0);
    }

    @Override
    public String toString() {
        String gateway = this.gateway;
        String ipAddress = this.ipAddress;
        String subnetmask = this.subnetmask;
        String dns1 = this.dns1;
        String dns2 = this.dns2;
        boolean dhcp = this.isDHCP;
        // Builds the text in the form EthernetDetails(gateway=..., ipAddress=..., subnetmask=...,
        // dns1=..., dns2=..., isDHCP=...).
        StringBuilder builder = text.TextHelper.concat("EthernetDetails(gateway=", gateway, ", ipAddress=", ipAddress, ", subnetmask=");
        UnicornFormHelper.appendFour(builder, subnetmask, ", dns1=", dns1, ", dns2=");
        // StringBuilder.append writes a null dns2 as the text null.
        builder.append(dns2);
        builder.append(", isDHCP=");
        // append(boolean) writes true or false.
        builder.append(dhcp);
        builder.append(")");
        return builder.toString();
    }
}
