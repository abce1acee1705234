package wifi;

import android.text.TextUtils;

/**
 * Checks the fields of an "add network" screen before Next is enabled. Security types are the
 * positions of the security lists: 0 none, 1 WEP, 2 WPA-PSK, 3 WPA2-PSK, 4 WPA Enterprise and
 * 5 WPA2 Enterprise.
 */
public final class WifiSecurityValidator {
    /** Longest network name (SSID) in bytes. */
    public static final int MAX_NAME_LENGTH = 32;

    /** The setup flow that uses this validator (2 camera, 3 doorbell); the rules are the same. */
    public final int flow;

    public WifiSecurityValidator(int flow) {
        this.flow = flow;
    }

    /** A network name is given and fits in an SSID. */
    public boolean isValid(String networkName) {
        return !TextUtils.isEmpty(networkName) && networkName.trim().length() > 0
                && networkName.getBytes(java.nio.charset.StandardCharsets.UTF_8).length <= MAX_NAME_LENGTH;
    }

    /**
     * The name must be valid; an open network needs nothing else, WEP needs a key of 5, 13, 10 or
     * 26 characters, WPA a passphrase of 8 to 63 characters (or 64 hex digits), and the enterprise
     * types a user name as well.
     */
    public boolean isValidNetworkInput(CharSequence password, int securityType, String networkName, String userName) {
        if (!isValid(networkName)) {
            return false;
        }
        if (securityType == 0) {
            return true;
        }
        int length = password == null ? 0 : password.length();
        if (securityType == 1) {
            return length == 5 || length == 13 || length == 10 || length == 26;
        }
        if (length < 8 || length > 64) {
            return false;
        }
        if (length == 64 && securityType < 4 && !password.toString().matches("[0-9A-Fa-f]{64}")) {
            return false;
        }
        return securityType < 4 || !TextUtils.isEmpty(userName);
    }
}
