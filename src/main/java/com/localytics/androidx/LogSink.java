/*
 * Contract for a log destination: a tag and leveled writes, optionally stripping emails.
 */
package com.localytics.androidx;

public interface LogSink {
    String getTag();
    void writeLog( int logLevel, String message, boolean stripEmailAddress );
}
