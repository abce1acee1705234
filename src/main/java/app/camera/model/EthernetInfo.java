package app.camera.model;

import app.codes.CodeMappings;
import rq.i_2;
import tm.c_2;

/**
 * ethernet info
 */
public final class EthernetInfo {

    /**
     * Network details for the wired link. All eight fields are plain strings.
     */
    @c_2("ipV4Address")
    private String ipV4Address;

    @c_2("dhcp")
    private String dhcp;

    @c_2("netmask")
    private String netmask;

    @c_2("gatewayIpAddress")
    private String gatewayIpAddress;

    @c_2("dns1")
    private String dns1;

    @c_2("dns2")
    private String dns2;

    @c_2("mac")
    private String mac;

    @c_2("commState")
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


    /**
     * All eight fields take part in equality, in declaration order, commState included.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EthernetInfo)) return false;

        EthernetInfo response2 = (EthernetInfo) other;


        if (!i_2.a(ipV4Address, response2.ipV4Address)) return false;
        if (!i_2.a(dhcp, response2.dhcp)) return false;
        if (!i_2.a(netmask, response2.netmask)) return false;
        if (!i_2.a(gatewayIpAddress, response2.gatewayIpAddress)) return false;
        if (!i_2.a(dns1, response2.dns1)) return false;
        if (!i_2.a(dns2, response2.dns2)) return false;
        if (!i_2.a(mac, response2.mac)) return false;
        if (!i_2.a(commState, response2.commState)) return false;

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

    /**
     * Folds the fields in declaration order, so reordering them changes the result.
     */
    @Override
    public int hashCode() {

        int result = ipV4Address.hashCode() * 31;
        result = CodeMappings.hashCombine(dhcp,result,31);
        result = CodeMappings.hashCombine(netmask,result,31);
        result = CodeMappings.hashCombine(gatewayIpAddress,result,31);
        result = CodeMappings.hashCombine(dns1,result,31);
        result = CodeMappings.hashCombine(dns2,result,31);
        // The mac term is added first and the sum is then multiplied by 31, so commState's hash is
        // added last, unmultiplied.
        result = (result + (mac == null ? 0 : mac.hashCode())) * 31;
        result = result + (commState.hashCode());

        return result;

    }


    /**
     * Lists every field in declaration order, with null fields printed as "null".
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
