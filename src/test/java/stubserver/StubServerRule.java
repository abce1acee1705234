package stubserver;

import org.junit.rules.ExternalResource;

/**
 * Starts the back-end stand-in once per test JVM (at the address -Dstubserver.address, with the
 * key store build/prepare.sh made) and brings it back to its first state before each test:
 * {@code @Rule public final StubServerRule server = new StubServerRule();}
 */
public final class StubServerRule extends ExternalResource {
    private static StubServer server;

    public static synchronized StubServer server() throws Exception {
        if (server == null) server = StubServer.start();
        return server;
    }

    @Override
    protected void before() throws Throwable {
        keystore.AndroidKeyStoreStandIn.install();
        // An earlier test's sign-in left the app's keep-alive counting in real time on its own
        // thread; each test starts as a new process does, without it.
        session.KeepAliveManager.instance.stopKeepAlive();
        // Nor does it hear the local broadcasts of this one: Robolectric leaves earlier tests'
        // screens registered, and a logout would have them sign out this test's session too.
        java.lang.reflect.Field localBroadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class
                .getDeclaredField("mInstance");
        localBroadcasts.setAccessible(true);
        localBroadcasts.set(null, null);
        // Nor does it hold an earlier test's session: with one, a request the app makes before the
        // login screen has seen the network sends that screen to the no-internet page.
        app.session2.CommonCache.getInstance().clear();
        StubServer s = server();
        s.attach();
        s.reset();
    }

    /** What the stand-in knows: user, sessions, locations, panels; what requests changed. */
    public State state() throws Exception {
        return server().state;
    }
}
