// Stands in for ksoap2's HttpsTransportSE (org.ksoap2.transport), which no registry serves.
package http;

import java.io.File;
import java.io.IOException;
import java.util.List;

import calls.CallState;
import soap.SoapSerializationEnvelope;
import transport.Transport;

/**
 * SOAP over HTTPS to host, port and file (the path with any query).
 */
public class HttpsTransport extends Transport {
    public final String host;
    public final int port;
    public final String file;

    public HttpsTransport(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file, timeout);
        this.host = host;
        this.port = port;
        this.file = file;
    }

    /** Posts the envelope and reads the answer into it; returns the response headers. */
    public List send(String soapAction, SoapSerializationEnvelope envelope, List headers, File outputFile,
                     CallState state) throws IOException {
        return post(soapAction, envelope, headers, outputFile, state);
    }
}
