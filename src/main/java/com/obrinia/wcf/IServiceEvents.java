package com.obrinia.wcf;

/**
 * Listener for the Async service calls: Starting runs on the UI thread before the call,
 * Completed after it with its outcome.
 */
public interface IServiceEvents {
    void Starting();

    void Completed(OperationResult result);
}
