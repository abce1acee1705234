/*
 * An OkHttp interceptor that writes each call to the debug log, at a verbosity set by level.
 * intercept logs the request line, and then headers and body as the level allows. It forwards the
 * request, times it, and logs the response in the same way. A body is written out only when its
 * encoding is absent, identity or gzip and isPlaintext finds that its first code points read as
 * text.
 */
package httplog;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import app.camera.util.CameraUtils;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * Logs HTTP requests and responses. level is one of NONE (1, nothing), BASIC (2, request and
 * response lines), HEADERS (3, lines and headers) and BODY (4, lines, headers and bodies).
 */
public final class HttpLogger implements Interceptor {
    public static final int NONE = 1;
    public static final int BASIC = 2;
    public static final int HEADERS = 3;
    public static final int BODY = 4;
    public static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * It starts at NONE, so nothing is logged until the owner raises it.
     */
    public volatile int level = NONE;

    private static void log(String message) {
        CameraUtils.logDebug(TAG, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The volatile field is read once, so a change from another thread cannot give one call a
        // mix of levels.
        int level = this.level;
        Request request = chain.request();
        // NONE, or any value below it, skips all logging and just forwards the request.
        if (level <= NONE) {
            return chain.proceed(request);
        }
        // BODY implies HEADERS: at BODY both flags are true, at HEADERS only logHeaders is, and at
        // BASIC neither is.
        boolean logBody = level == BODY;
        boolean logHeaders = logBody || level == HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        Connection connection = chain.connection();
        String requestStartMessage = "--> " + request.method() + ' ' + request.url()
                + (connection != null ? " " + connection.protocol() : "");
        // At BASIC the body size takes the place of the headers; when the length is unknown,
        // contentLength is -1.
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
        }
        log(requestStartMessage);

        if (logHeaders) {
            // Content-Type and Content-Length come from the body, and the loop below skips those
            // header names so that they are not logged twice.
            if (hasRequestBody) {
                if (requestBody.contentType() != null) {
                    log("Content-Type: " + requestBody.contentType());
                }
                if (requestBody.contentLength() != -1) {
                    log("Content-Length: " + requestBody.contentLength());
                }
            }
            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    log(name + ": " + headers.value(i));
                }
            }
            if (!logBody || !hasRequestBody) {
                log("--> END " + request.method());
            } else if (bodyHasUnknownEncoding(request.headers())) {
                log("--> END " + request.method() + " (encoded body omitted)");
            } else {
                Buffer buffer = new Buffer();
                // The body is written into a local buffer so that its text can be logged.
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // A charset named in the content type is used; if it names none, UTF-8 is
                    // used.
                    charset = contentType.charset(UTF8);
                }
                if (isPlaintext(buffer)) {
                    log(buffer.readString(charset));
                    log("--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
                } else {
                    log("--> END " + request.method() + " (binary " + requestBody.contentLength() + "-byte body omitted)");
                }
            }
        }

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            log("<-- HTTP FAILED: " + e);
            // A failed call is logged and then rethrown unchanged.
            throw e;
        }
        // The time covers only proceed, meaning the rest of the chain and the network, not the
        // logging above.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody != null ? responseBody.contentLength() : -1L;
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        log("<-- " + response.code() + (response.message().isEmpty() ? "" : ' ' + response.message())
                + ' ' + response.request().url() + " (" + tookMs + "ms"
                + (!logHeaders ? ", " + bodySize + " body" : "") + ')');

        if (logHeaders) {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                log(headers.name(i) + ": " + headers.value(i));
            }
            if (!logBody || responseBody == null || !HttpHeaders.hasBody(response)) {
                log("<-- END HTTP");
            } else if (bodyHasUnknownEncoding(response.headers())) {
                log("<-- END HTTP (encoded body omitted)");
            } else {
                BufferedSource source = responseBody.source();
                // Loads the whole body into the source's buffer without consuming it, so the
                // caller can still read it after logging.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Long gzippedLength = null;
                if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                    gzippedLength = buffer.size();
                    // A clone is inflated into a new buffer, which leaves the source's own bytes
                    // compressed for the caller; the compressed size is kept for the END line.
                    try (GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                        buffer = new Buffer();
                        buffer.writeAll(gzippedResponseBody);
                    }
                }
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                if (!isPlaintext(buffer)) {
                    log("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                    return response;
                }
                if (contentLength != 0) {
                    // Reads from a clone, because readString consumes its buffer, and without gzip
                    // that buffer is the response source's own.
                    log(buffer.clone().readString(charset));
                }
                if (gzippedLength != null) {
                    log("<-- END HTTP (" + buffer.size() + "-byte, " + gzippedLength + "-gzipped-byte body)");
                } else {
                    log("<-- END HTTP (" + buffer.size() + "-byte body)");
                }
            }
        }
        return response;
    }

    /** Whether the start of the buffer reads as text rather than binary. */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Looks at most at the first 64 bytes, and then at most at 16 code points of them.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // A control character that is not whitespace marks the body as binary; for
                // example, a NUL byte gives code point 0, so the result is false.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // readUtf8CodePoint throws this when a multibyte sequence is cut off by the 64-byte
            // prefix, and that case counts as binary.
            return false;
        }
    }

    private static boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // No Content-Encoding, or identity (in any case), means plain bytes, and gzip is inflated
        // above; any other encoding counts as unknown, so its body is omitted.
        return contentEncoding != null
                && !contentEncoding.equalsIgnoreCase("identity")
                && !contentEncoding.equalsIgnoreCase("gzip");
    }
}
