// Stands in for ksoap2's HttpResponseException (org.ksoap2.transport), which no registry serves.
package http;

import java.io.IOException;
import java.util.List;

/**
 * A SOAP call answered with an HTTP status that carries no SOAP envelope.
 */
public class HttpResponseException extends IOException {
    public final int statusCode;
    public final List<HeaderProperty> responseHeaders;

    public HttpResponseException(String message, int statusCode, List<HeaderProperty> responseHeaders) {
        super(message);
        this.statusCode = statusCode;
        this.responseHeaders = responseHeaders;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
