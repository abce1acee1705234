package com.localytics.androidx;

/** Config value mapper that converts values in seconds to milliseconds. */
class SecondsToMillis5 implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        // There is no lower bound: 0 gives 0 ms and -2 gives -2,000 ms.
        return ((Number)value).intValue() * 1000L;
    }

}
