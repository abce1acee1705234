// Part of the back-end stand-in (see StubServer): one answer, with status, type, headers, body.
package stubserver;

import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;

public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Headers headers = new Headers();

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply status(int status, String contentType, String body) {
        return new Reply(status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    /** A binary body, such as an image or a video file. */
    public static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body);
    }

    /** 200 with the value as JSON (a JsonElement, a Map, a List or any object Gson writes). */
    public static Reply json(Object value) {
        return json(200, value);
    }

    public static Reply json(int status, Object value) {
        return status(status, "application/json; charset=utf-8", Json.write(value));
    }

    public static Reply xml(int status, String contentType, String xml) {
        return status(status, contentType, xml);
    }

    public Reply header(String name, String value) {
        headers.add(name, value);
        return this;
    }

    /** Thrown by a handler to answer with an error reply. */
    public static final class Failure extends Exception {
        public final Reply reply;

        public Failure(Reply reply) {
            super("HTTP " + reply.status);
            this.reply = reply;
        }
    }
}
