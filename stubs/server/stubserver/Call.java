// Part of the back-end stand-in (see StubServer): one request as the handlers read it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Method, path, query, path parameters, body (text, form fields or JSON) and the session. */
public final class Call {
    public final StubServer server;
    public final State state;
    public final String method;
    public final String host;
    public final String path;
    public final String body;
    public final Map<String, String> query;
    public final Map<String, String> pathParams = new HashMap<>();
    private final HttpExchange exchange;

    Call(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.state = server.state;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        this.host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase();
        this.path = exchange.getRequestURI().getRawPath();
        this.query = decodeForm(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A {name} segment of the route's pattern. */
    public String param(String name) {
        return pathParams.get(name);
    }

    public long paramLong(String name) {
        return Long.parseLong(param(name));
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    public Map<String, String> form() {
        return decodeForm(body);
    }

    /** The body as JSON (JsonNull when empty). */
    public JsonElement json() {
        return body.isBlank() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(body);
    }

    /** The session whose bearer token the Authorization header carries, or null. */
    public State.Session session() {
        String auth = header("Authorization");
        if (auth == null) return null;
        String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
        return state.sessionByToken(token);
    }

    /** As session(), but answers 401 (as the server does for a missing or stale token). */
    public State.Session requireSession() throws Reply.Failure {
        State.Session session = session();
        if (session == null) {
            throw new Reply.Failure(Reply.json(401, Json.obj("Message", "Authorization has been denied for this request.")));
        }
        return session;
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
