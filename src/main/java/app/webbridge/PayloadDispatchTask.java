/*
 * Passes a payload string to the context's chat widget. If the widget has been collected, the
 * payload is silently dropped.
 */
package app.webbridge;

public class PayloadDispatchTask implements Runnable {
    public final BridgeContext context;
    public final String payload;

    public PayloadDispatchTask(BridgeContext context, String payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void run() {
        final ChatWidget chatWidget = context.chatWidgetRef.get();
        if (chatWidget == null) return;
        chatWidget.dispatchPayload(payload);
    }
}
