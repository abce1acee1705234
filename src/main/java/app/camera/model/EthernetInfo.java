/*
 * Carries a device's wired network details from JSON as strings: address, DHCP, netmask, gateway,
 * two DNS servers, MAC and a comm state. It offers only getters. Its equals, hashCode and toString
 * all cover the same eight fields in the same order, so two instances with equal field values
 * compare equal and print alike. QosDetails holds one of these and folds it into its own equality
 * and hash.
 */
package app.camera.model;

import app.codes.CodeMappings;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * ethernet info
 */
public final class EthernetInfo {

    /**
     * Each value is stored as the JSON string; nothing here parses or validates addresses.
     */
    @SerializedName("ipV4Address")
    private String ipV4Address;

    @SerializedName("dhcp")
    private String dhcp;

    @SerializedName("netmask")
    private String netmask;

    @SerializedName("gatewayIpAddress")
    private String gatewayIpAddress;

    @SerializedName("dns1")
    private String dns1;

    @SerializedName("dns2")
    private String dns2;

    @SerializedName("mac")
    private String mac;

    @SerializedName("commState")
    private String commState;

    public String getCommState() {
        return commState;
    }

    public String getDhcp() {
        return dhcp;
    }

    public String getDns1() {
        return dns1;
    }
    public String getDns2() {
        return dns2;
    }
    public String getGatewayIpAddress() {
        return gatewayIpAddress;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EthernetInfo)) return false;

        EthernetInfo response2 = (EthernetInfo) other;


        // Fields are checked one after another and the first mismatch returns false;
        // Intrinsics.areEqual lets a null match a null.
        if (!Intrinsics.areEqual(ipV4Address, response2.ipV4Address)) return false;
        if (!Intrinsics.areEqual(dhcp, response2.dhcp)) return false;
        if (!Intrinsics.areEqual(netmask, response2.netmask)) return false;
        if (!Intrinsics.areEqual(gatewayIpAddress, response2.gatewayIpAddress)) return false;
        if (!Intrinsics.areEqual(dns1, response2.dns1)) return false;
        if (!Intrinsics.areEqual(dns2, response2.dns2)) return false;
        if (!Intrinsics.areEqual(mac, response2.mac)) return false;
        if (!Intrinsics.areEqual(commState, response2.commState)) return false;

        return true;

    }

    public String getIpV4Address() {
        return ipV4Address;
    }
    public String getMac() {
        return mac;
    }
    public String getNetmask() {
        return netmask;
    }

    @Override
    public int hashCode() {

        // Starts from ipV4Address multiplied by 31. The six middle fields pass through
        // CodeMappings.hashCombine with the running result and 31. Then mac and commState are
        // added by hand, each null counting as 0.
        int result = ipV4Address.hashCode() * 31;
        result = CodeMappings.hashCombine(dhcp,result,31);
        result = CodeMappings.hashCombine(netmask,result,31);
        result = CodeMappings.hashCombine(gatewayIpAddress,result,31);
        result = CodeMappings.hashCombine(dns1,result,31);
        result = CodeMappings.hashCombine(dns2,result,31);
        result = (result + (mac == null ? 0 : mac.hashCode())) * 31;
        result = result + (commState == null ? 0 : commState.hashCode());

        return result;

    }


    /**
     * Lists all eight fields in declaration order; null fields print as null.
     */
    @Override
    public String toString() {
        return "EthernetInfo(" +
                "ipV4Address=" + ipV4Address + ", " +
                "dhcp=" + dhcp + ", " +
                "netmask=" + netmask + ", " +
                "gatewayIpAddress=" + gatewayIpAddress + ", " +
                "dns1=" + dns1 + ", " +
                "dns2=" + dns2 + ", " +
                "mac=" + mac +
                ", commState=" + commState + ")";
    }
}
