// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: profile scopes. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Profile attribute scopes: 1 the app ("app"), 2 the organization ("org").
 */
public final class q4_2 {
    private q4_2() {
    }

    /** The scope code of a name; anything but "org" is the app scope. */
    public static int r(String scope) {
        return "org".equalsIgnoreCase(scope) ? 2 : 1;
    }

    public static String e(int scope) {
        return scope == 2 ? "org" : "app";
    }
}
