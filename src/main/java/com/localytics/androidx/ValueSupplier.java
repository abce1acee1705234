/*
 * Generic source of a value on demand; TrueSupplier always returns Boolean.TRUE.
 */
package com.localytics.androidx;

public interface ValueSupplier<T> {
    @SuppressWarnings("UnusedDeclaration")
    class TrueSupplier implements ValueSupplier<Boolean> {
        @Override
        public Boolean get() {
            return Boolean.TRUE;
        }
    }

    T get();
}
