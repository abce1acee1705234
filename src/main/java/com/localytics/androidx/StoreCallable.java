/*
 * Wraps SessionHandler.load() as a Callable so the load can run wherever a Callable is accepted,
 * returning its result.
 */
package com.localytics.androidx;

import java.util.concurrent.Callable;

public class StoreCallable implements Callable {

    public final SessionHandler store;

    public StoreCallable(SessionHandler store) {
        this.store = store;
    }

    @Override
    public Object call() {
        return store.load();
    }
}
