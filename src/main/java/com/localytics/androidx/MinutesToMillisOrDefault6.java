package com.localytics.androidx;

/** Config value mapper that converts positive values in minutes to milliseconds and values less than 1 to 6 minutes. */
class MinutesToMillisOrDefault6 implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        final long n = ((Number)value).longValue();
        // Zero or negative input becomes 6 minutes, which is 6 * 60000 = 360,000 ms.
        return 60000 * (n > 0 ? n : 6);
    }

}
