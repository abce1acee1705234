/*
 * Passes the payload to the storage binding's event handler, together with the fixed string
 * webchat.
 */
package app.webbridge;

public class WebchatEventTask implements Runnable {
    public final BridgeContext context;
    public final String payload;

    public WebchatEventTask(BridgeContext context, String payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void run() {
        context.storage.handleEvent("webchat", payload);
    }
}
