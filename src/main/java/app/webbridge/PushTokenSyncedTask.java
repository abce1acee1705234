/*
 * Records in preferences that the push token has been synced, by setting push_token_synced to
 * true.
 */
package app.webbridge;

public class PushTokenSyncedTask implements Runnable {
    public final BridgeContext context;

    public PushTokenSyncedTask(BridgeContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.prefs.putValue("push_token_synced", true);
    }
}
