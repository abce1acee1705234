package com.localytics.androidx;

/** Config value mapper that converts values in seconds to milliseconds. */
class SecondsToMillis4 implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        // The 1000L widens the result to long, so 60 seconds gives 60,000 ms.
        return ((Number)value).intValue() * 1000L;
    }

}
