package com.localytics.androidx;

import java.util.concurrent.Callable;

public class InstanceCallable implements Callable {
    public final ContextHolder.Worker source;

    @Override
    public Object call() {
        // The worker's context must be the Analytics instance, or the cast fails when called.
        return ((Analytics) this.source.outer.context).getInstanceId();
    }

    public InstanceCallable(ContextHolder.Worker worker) {
        this.source = worker;
    }
}
