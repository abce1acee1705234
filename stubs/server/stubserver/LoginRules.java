// Part of the back-end stand-in (see StubServer): the login rules of the account, which tests
// may set: failed logins so far (from the tenth on the account is locked, -123) and the oldest
// app version the service still signs in (older ones get -111, forced upgrade).
package stubserver;

import java.util.concurrent.atomic.AtomicInteger;

public final class LoginRules {
    public static final int LOCKOUT_AFTER = 10;

    public final AtomicInteger failedLogins = new AtomicInteger();
    /** Oldest app version ("6.34.3") allowed to sign in; empty allows every version. */
    public volatile String minAppVersion = "";
    /** The user accepted using the app on a rooted device (acceptRootedDeviceUsage). */
    public volatile boolean rootedDeviceAccepted;

    public static LoginRules of(State state) {
        return state.area(LoginRules.class, LoginRules::new);
    }

    /** True when the User-Agent's app version ("Name/6.34.3.361.pr. (...)") is older than allowed. */
    boolean tooOld(String userAgent) {
        if (minAppVersion.isEmpty() || userAgent == null) return false;
        int slash = userAgent.indexOf('/');
        if (slash < 0) return false;
        String[] app = userAgent.substring(slash + 1).split("[ ]")[0].split("\\.");
        String[] min = minAppVersion.split("\\.");
        for (int i = 0; i < min.length; i++) {
            int have = i < app.length && app[i].matches("\\d+") ? Integer.parseInt(app[i]) : 0;
            int need = Integer.parseInt(min[i]);
            if (have != need) return have < need;
        }
        return false;
    }
}
