package com.localytics.androidx;

/** Config value mapper that converts values in seconds to milliseconds. */
class SecondsToMillis2 implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        // Fractions truncate first, so 2.9 seconds gives 2,000 ms, and negatives stay negative.
        return ((Number)value).intValue() * 1000L;
    }

}
