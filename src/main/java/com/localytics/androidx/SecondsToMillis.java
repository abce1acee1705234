package com.localytics.androidx;

/** Config value mapper that converts values in seconds to milliseconds. */
class SecondsToMillis implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        // The 1000L keeps the product long. Negatives pass through, so -5 gives -5,000.
        return ((Number)value).intValue() * 1000L;
    }

}
