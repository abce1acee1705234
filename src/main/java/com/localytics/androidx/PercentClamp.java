package com.localytics.androidx;

/** Config value mapper that clamps a percent value to the range [0 ... 100]. */
class PercentClamp implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        final int percent = ((Number)value).intValue();
        // Values truncate before clamping, so 150 gives 100, -20 gives 0, and 99.9 gives 99.
        return Math.max(0, Math.min(100, percent));
    }

}
