package com.obrinia.wcf;

/**
 * What an Async service call hands to IServiceEvents.Completed: the operation name, and either
 * its Result or the Exception it threw.
 */
public class OperationResult<T> {
    public String MethodName;
    public T Result;
    public Exception Exception;
}
