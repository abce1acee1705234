package com.localytics.androidx;

import android.util.Log;

/** Config value mapper that converts a session time out value in seconds to a positive millis value. */
class SessionTimeoutToMillis implements ValueMapper<Object, Object> {

    @Override
    public Object apply(Object value) {
        final long n = ((Number)value).longValue();
        final Integer SESSION_TIMEOUT_DEFAULT_SECONDS = 15; // also applied when a custom timeout is negative
        // A negative value falls back to the 15-second default, returned as 15,000 ms.
        if (n < 0) {
            ConfigProvider.logger.log(Log.DEBUG, String.format("Attempted to set invalid custom session timeout duration of: %d seconds. Reverting to default value of %d seconds", (Long) n, SESSION_TIMEOUT_DEFAULT_SECONDS), null);
            return SESSION_TIMEOUT_DEFAULT_SECONDS * 1000L;
        } else if (n != SESSION_TIMEOUT_DEFAULT_SECONDS) {
            // Custom timeout is set
            ConfigProvider.logger.log(Log.DEBUG, String.format("Session timeout set to: %d seconds", n), null);
            // Zero is accepted and yields 0 ms. For example, 30 seconds yields 30,000 ms.
            return n * 1000L;
        } else {
            // Default timeout is used
            ConfigProvider.logger.log(Log.DEBUG, String.format("Session timeout set to default value of %d seconds", SESSION_TIMEOUT_DEFAULT_SECONDS), null);
            // This gives the same 15,000 ms as the negative branch. Only the log message differs.
            return (long) SESSION_TIMEOUT_DEFAULT_SECONDS * 1000L;
        }
    }

}
