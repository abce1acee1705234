/*
 * Wraps a session flush as a Callable so it can be submitted to an executor; call returns true
 * whenever flush returns normally.
 */
package com.localytics.androidx;

import java.util.concurrent.Callable;

/**
 * Callable that runs {@link SessionFlusher#flush()}
 */
public class FlushCallable implements Callable<Object>
{
    public final SessionFlusher service;

    public FlushCallable(SessionFlusher aService)
    {
        service = aService;
    }

    @Override
    public Object call()
    {
        service.flush();
        return true;
    }
}
