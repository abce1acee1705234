package connection;

/** The DNS servers of a camera's wired network settings. */
public class EthernetSettings {
    private String dns1;
    private String dns2;

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }
}
