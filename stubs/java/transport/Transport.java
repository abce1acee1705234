// Stands in for ksoap2's Transport (org.ksoap2.transport), which no registry serves.
package transport;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import calls.CallState;
import http.HttpResponseException;
import http.HeaderProperty;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import soap.SoapSerializationEnvelope;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Posts a SOAP envelope to one endpoint over OkHttp and reads the answer back into it.
 */
public abstract class Transport {
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    public final String url;
    /** Connect, read and write timeout in milliseconds. */
    public final int timeout;
    /** When set, requestDump and responseDump keep the text of the last exchange. */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    protected Transport(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /**
     * Sends envelope.bodyOut with soapAction and the given headers, then parses the answer into
     * envelope.bodyIn. A SOAP fault ends up in bodyIn as well; an answer without an envelope
     * throws HttpResponseException. Returns the response headers.
     */
    protected List<HeaderProperty> post(String soapAction, SoapSerializationEnvelope envelope, List headers,
                                           File outputFile, CallState state) throws IOException {
        byte[] requestData = envelope.createRequestData();
        requestDump = debug ? new String(requestData, StandardCharsets.UTF_8) : null;
        responseDump = null;
        String contentType = envelope.version == SoapSerializationEnvelope.VER12
                ? "application/soap+xml;charset=utf-8;action=\"" + soapAction + "\""
                : "text/xml;charset=utf-8";
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse(contentType), requestData));
        if (envelope.version != SoapSerializationEnvelope.VER12 && soapAction != null) {
            builder.header("SOAPAction", "\"" + soapAction + "\"");
        }
        // No User-Agent is set here. ksoap2 sends its own User-Agent header with every call.
        if (headers != null) {
            for (Object header : headers) {
                HeaderProperty property = (HeaderProperty) header;
                if (property.key != null && property.value != null) {
                    builder.header(property.key, property.value);
                }
            }
        }
        OkHttpClient client = BASE_CLIENT.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        List<HeaderProperty> responseHeaders = new ArrayList<>();
        byte[] responseData;
        int status;
        String responseType;
        try (Response response = client.newCall(builder.build()).execute()) {
            for (String name : response.headers().names()) {
                for (String value : response.headers(name)) {
                    responseHeaders.add(new HeaderProperty(name, value));
                }
            }
            status = response.code();
            ResponseBody body = response.body();
            responseData = body == null ? new byte[0] : body.bytes();
            responseType = response.header("Content-Type", "");
        }
        if (debug) {
            responseDump = new String(responseData, StandardCharsets.UTF_8);
        }
        if (outputFile != null) {
            try (OutputStream out = new FileOutputStream(outputFile)) {
                out.write(responseData);
            }
        }
        // A SOAP fault comes back with status 500 and an envelope, which is read like any answer.
        boolean envelopeExpected = status == 200 || status == 202 || (status == 500 && responseType.contains("xml"));
        if (!envelopeExpected || (status == 500 && responseData.length == 0)) {
            throw new HttpResponseException("HTTP request failed, HTTP status: " + status, status, responseHeaders);
        }
        if (responseData.length == 0) {
            envelope.bodyIn = null;
            return responseHeaders;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new ByteArrayInputStream(responseData), null);
            envelope.parse(parser);
        } catch (XmlPullParserException e) {
            if (status != 200 && status != 202) {
                throw new HttpResponseException("HTTP request failed, HTTP status: " + status, status, responseHeaders);
            }
            throw new IOException(e.getMessage(), e);
        }
        return responseHeaders;
    }
}
