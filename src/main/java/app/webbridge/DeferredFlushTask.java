/*
 * Runnable that flushes pending events through the context's flusher whenever it is run.
 */
package app.webbridge;

public class DeferredFlushTask implements Runnable {
    public final BridgeContext context;

    public DeferredFlushTask(BridgeContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.flusher.flush();
    }
}
