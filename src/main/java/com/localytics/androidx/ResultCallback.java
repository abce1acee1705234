/*
 * Single-method callback that receives one result of type T.
 */
package com.localytics.androidx;

public interface ResultCallback<T> {
    void onResult(T result);
}
