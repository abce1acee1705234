package com.localytics.androidx;

/** Config value mapper that keeps the codes 100, 104 and 105 and maps any other value to 102. */
class StatusCodeMapper implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        // intValue truncates fractions, so 104.7 keeps 104. Any other code, such as 101, becomes
        // 102.
        final int code = ((Number)value).intValue();
        switch (code) {
            case 100: return 100;
            case 104: return 104;
            case 105: return 105;
            default: return 102;
        }
    }

}
