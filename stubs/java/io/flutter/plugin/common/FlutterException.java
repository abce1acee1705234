// Stand-in for the Flutter embedding's io.flutter.plugin.common.FlutterException: an error
// envelope (code, message, details) decoded from a method call reply.
package io.flutter.plugin.common;

public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    public FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
