package com.localytics.androidx;

/** Config value mapper converts positive values in seconds to milliseconds and values less than one to zero. */
class SecondsToMillisClamped implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        // Negative input clamps to 0. For example, 45 seconds gives 45,000 ms.
        return Math.max(0L, ((Number)value).longValue() * 1000);
    }

}
