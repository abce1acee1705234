// Part of the back-end stand-in (see StubServer): the user's one-time-password settings, which
// AccountHandlers keeps and tests may read: the codes are "sent by email", so only here.
package stubserver;

public final class MfaState {
    public volatile boolean enabled;
    public volatile int emailId = 1;
    /** The code sent by the last generateotp, null when none is pending. */
    public volatile String pendingCode;
    public volatile int failedAttempts;
    public final String[] emails = {"demo.user@example.com", "demo.user@work.example"};

    public static MfaState of(State state) {
        return state.area(MfaState.class, MfaState::new);
    }
}
