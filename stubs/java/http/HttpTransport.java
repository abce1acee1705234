// Stands in for ksoap2's HttpTransportSE (org.ksoap2.transport), which no registry serves.
package http;

import java.io.File;
import java.io.IOException;
import java.util.List;

import calls.CallState;
import soap.SoapSerializationEnvelope;
import transport.Transport;

/**
 * SOAP over HTTP (or HTTPS) to a whole URL.
 */
public class HttpTransport extends Transport {
    public HttpTransport(String url, int timeout) {
        super(url, timeout);
    }

    /** Posts the envelope and reads the answer into it; returns the response headers. */
    public List send(String soapAction, SoapSerializationEnvelope envelope, List headers, File outputFile,
                     CallState state) throws IOException {
        return post(soapAction, envelope, headers, outputFile, state);
    }
}
