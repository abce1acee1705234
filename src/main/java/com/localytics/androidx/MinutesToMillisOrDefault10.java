package com.localytics.androidx;

/** Config value mapper that converts positive values in minutes to milliseconds and values less than 1 to 10 minutes. */
class MinutesToMillisOrDefault10 implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        final long n = ((Number)value).longValue();
        // Zero or negative input becomes 10 minutes, which is 10 * 60000 = 600,000 ms.
        return 60000 * (n > 0 ? n : 10);
    }

}
