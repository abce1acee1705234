/*
 * Runnable that opens chat on the context's widget, and does nothing if that widget has already
 * been collected.
 */
package app.webbridge;

public class ChatOpenTask implements Runnable {
    public final BridgeContext context;

    public ChatOpenTask(BridgeContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        final ChatWidget chatWidget = context.chatWidgetRef.get();
        if (chatWidget != null) {
            chatWidget.openChat();
        }
    }
}
