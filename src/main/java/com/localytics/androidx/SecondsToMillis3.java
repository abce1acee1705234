package com.localytics.androidx;

/** Config value mapper that converts values in seconds to milliseconds. */
class SecondsToMillis3 implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        // For example, 90 seconds gives 90,000 ms. No clamping is applied, so -1 gives -1,000.
        return ((Number)value).intValue() * 1000L;
    }

}
