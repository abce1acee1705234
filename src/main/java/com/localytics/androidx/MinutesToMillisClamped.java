package com.localytics.androidx;

/** Config value mapper converts positive values in minutes to milliseconds and values less than 1 to zero */
class MinutesToMillisClamped implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        // Negative input clamps to 0. For example, 5 minutes gives 5 * 60000 = 300,000 ms.
        return Math.max(0L, ((Number)value).longValue() * 60000);
    }

}
