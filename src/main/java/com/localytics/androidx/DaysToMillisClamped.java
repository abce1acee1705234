package com.localytics.androidx;

/** Config value mapper that converts positive values in days to millis and clamps negative values to zero. */
class DaysToMillisClamped implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        // One day is 24 * 60 * 60 * 1000 = 86,400,000 ms, and negative input gives 0.
        return Math.max(0L, ((Number)value).longValue() * 24 * 60 * 60 * 1000);
    }

}
