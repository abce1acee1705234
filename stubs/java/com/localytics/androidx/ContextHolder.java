// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: a holder of the SDK context handed to workers. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Holds the SDK context for background workers.
 */
public class ContextHolder {
    public final ProviderContext context;

    public ContextHolder(ProviderContext context) {
        this.context = context;
    }

    /** A worker that reaches the context through its holder. */
    public static class Worker {
        public final ContextHolder outer;

        public Worker(ContextHolder outer) {
            this.outer = outer;
        }
    }
}
