// Stands in for the app's back end (REST under TC2API.Auth, TC2API.TCResource and TC2ApiGateway,
// SOAP at the .asmx URL). That server commands alarm panels and cameras, so it is not rebuilt:
// this plain HTTPS server answers the calls the app makes, from the request and from the State
// that earlier requests changed. Endpoints live in one class per area, listed in Areas.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The server core: TLS, routing and the shared State. Settings are system properties:
 * stubserver.address (default 127.0.0.1), stubserver.port (443), stubserver.keystore (the PKCS12
 * key store build/prepare.sh makes, default target/stubserver/server.p12), stubserver.log (print
 * one line per request).
 */
public final class StubServer {

    /** Password of the key store and trust store that build/prepare.sh makes. */
    public static final String STORE_PASSWORD = "changeit";

    /** Answers one request; throw Reply.Failure to answer an error status. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    /** Answers a path that no route knows; null gives 404. */
    private volatile Handler unknownPath;
    private final HttpsServer https;
    public final State state = new State();
    public final Soap soap = new Soap();
    public final boolean log = Boolean.getBoolean("stubserver.log");

    private StubServer(HttpsServer https) {
        this.https = https;
    }

    /** Starts the stand-in with the settings given as system properties. */
    public static StubServer start() throws Exception {
        String keystore = System.getProperty("stubserver.keystore", "target/stubserver/server.p12");
        return start(System.getProperty("stubserver.address", "127.0.0.1"),
                Integer.getInteger("stubserver.port", 443), Paths.get(keystore));
    }

    /**
     * Binds the address once per JVM. Under Robolectric each sandbox loads its own copy of these
     * classes; the bound HttpsServer (a JDK class, shared by all of them) is kept in the system
     * properties, and the copy last attached answers, with its own State.
     */
    public static StubServer start(String address, int port, Path keystore) throws Exception {
        synchronized (System.getProperties()) {
            HttpsServer https = (HttpsServer) System.getProperties().get(RUNNING);
            if (https == null) {
                https = bind(address, port, keystore);
                System.getProperties().put(RUNNING, https);
            }
            StubServer server = new StubServer(https);
            Areas.registerAll(server);
            server.attach();
            return server;
        }
    }

    private static final String RUNNING = "stubserver.running";

    private static HttpsServer bind(String address, int port, Path keystore) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer https;
        try {
            https = HttpsServer.create(new InetSocketAddress(address, port), 50);
        } catch (IOException e) {
            throw new IOException("stubserver: cannot listen on " + address + ":" + port
                    + " (taken? choose another -Dstubserver.address=127.0.0.N)", e);
        }
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        https.start();
        return https;
    }

    /** Makes this copy the one that answers. */
    public void attach() {
        synchronized (https) {
            try {
                https.removeContext("/");
            } catch (IllegalArgumentException notThere) {
                // first copy
            }
            https.createContext("/", this::serve);
        }
    }

    public void stop() {
        System.getProperties().remove(RUNNING);
        https.stop(0);
        ((java.util.concurrent.ExecutorService) https.getExecutor()).shutdownNow();
    }

    /** Back to the state of a fresh start: one user, no sessions, two locations. */
    public void reset() {
        state.reset();
    }

    public InetSocketAddress address() {
        return https.getAddress();
    }

    // Route registration. A pattern is a whole path with {name} for one segment; case is ignored
    // (the server behind it is IIS).
    public StubServer get(String pattern, Handler handler) {
        return route("GET", pattern, handler);
    }

    public StubServer post(String pattern, Handler handler) {
        return route("POST", pattern, handler);
    }

    public StubServer put(String pattern, Handler handler) {
        return route("PUT", pattern, handler);
    }

    public StubServer delete(String pattern, Handler handler) {
        return route("DELETE", pattern, handler);
    }

    /** Sets the handler for paths that no route knows (in place of 404). */
    public StubServer unknownPath(Handler handler) {
        this.unknownPath = handler;
        return this;
    }

    /** Registers a SOAP operation by its name (the SOAPAction's last part, e.g. "SendKey"). */
    public StubServer soap(String operation, Soap.Operation answer) {
        soap.register(operation, answer);
        return this;
    }

    public StubServer route(String method, String pattern, Handler handler) {
        List<String> names = new java.util.ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(pattern.substring(last))).append("/?");
        routes.add(new Route(method, Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE), names, handler));
        return this;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        Call call = null;
        try {
            call = new Call(this, exchange);
            reply = dispatch(call);
        } catch (Reply.Failure failure) {
            reply = failure.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, "text/plain", String.valueOf(e));
        }
        if (log) {
            System.out.println("stubserver: " + exchange.getRequestMethod() + " "
                    + exchange.getRequestURI() + " -> " + reply.status);
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().putAll(reply.headers);
        if (reply.contentType != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(Call call) throws Exception {
        if (call.method.equals("POST") && call.path.toLowerCase().endsWith(".asmx")) {
            return soap.answer(call);
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(call.method)) continue;
            // by path rules: "+" stands for itself, only %-escapes are decoded
            for (int i = 0; i < route.names.size(); i++) {
                call.pathParams.put(route.names.get(i), java.net.URLDecoder.decode(m.group(i + 1).replace("+", "%2B"), "UTF-8"));
            }
            return route.handler.handle(call);
        }
        if (!pathKnown && unknownPath != null) return unknownPath.handle(call);
        return pathKnown ? Reply.status(405, "text/plain", "Method not allowed")
                : Reply.status(404, "text/plain", "No stand-in for " + call.method + " " + call.path);
    }

    /** The README's command: runs the stand-in until the process ends. */
    public static void main(String[] args) throws Exception {
        System.setProperty("stubserver.log", System.getProperty("stubserver.log", "true"));
        StubServer server = start();
        System.out.println("stubserver: listening on https://" + server.address().getAddress().getHostAddress()
                + ":" + server.address().getPort() + "; user " + State.USER_NAME + " / " + State.USER_PASSWORD);
        Thread.currentThread().join();
    }
}
