package com.localytics.androidx;

/** Config value mapper that converts positive values in minutes to milliseconds, and values less than 1 to -1 (disabled). */
class MinutesToMillisOrDisabled implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        final long n = ((Number)value).longValue();
        // Zero or negative input yields -1. For example, 3 minutes yields 180,000 ms.
        return (n > 0 ? n * 60000 : -1);
    }

}
