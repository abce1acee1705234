package com.obrinia.wcf;

/**
 * Function types used to hand a blocking service call to executeAsync.
 */
public class Functions {
    /**
     * A call that returns a T or throws; executeAsync runs it off the UI thread.
     */
    public interface IFunc<T> {
        T Func() throws Exception;
    }
}
