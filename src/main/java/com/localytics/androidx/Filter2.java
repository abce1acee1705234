/*
 * Generic predicate over T; the nested AcceptAll implementation returns true for every value.
 */
package com.localytics.androidx;

public interface Filter2<T> {
    @SuppressWarnings("UnusedDeclaration")
    class AcceptAll<T> implements Filter2<T> {
        @Override
        public boolean test(final T value) {
            return true;
        }
    }

    boolean test(final T value);
}
