// Part of the back-end stand-in (see StubServer): the SOAP endpoint (the app's asmx URL). It reads
// the operation from the envelope's body (or the SOAPAction), calls the operation an area
// registered, and answers an envelope of the same SOAP version.
package stubserver;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class Soap {
    static final String ENV11 = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";

    /** Answers one operation: returns the content of its {Operation}Result element. */
    public interface Operation {
        String answer(SoapCall call) throws Exception;
    }

    /** One SOAP request: the operation, its namespace, and its parameters by local name. */
    public static final class SoapCall {
        public final Call http;
        public final State state;
        public final String operation;
        public final String namespace;
        public final Element element;
        public final Map<String, String> params = new LinkedHashMap<>();

        SoapCall(Call http, String operation, String namespace, Element element) {
            this.http = http;
            this.state = http.state;
            this.operation = operation;
            this.namespace = namespace;
            this.element = element;
            if (element == null) return;
            for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) params.put(n.getLocalName(), n.getTextContent());
            }
        }

        /** A parameter by name, ignoring case (SessionID and SessionId both occur). */
        public String param(String name) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        public long paramLong(String name) {
            return Long.parseLong(param(name).trim());
        }

        /** The session named by the SessionID parameter, or null. */
        public State.Session session() {
            return state.sessionById(param("SessionID"));
        }
    }

    private final Map<String, Operation> operations = new ConcurrentHashMap<>();

    void register(String operation, Operation answer) {
        operations.put(operation.toLowerCase(), answer);
    }

    Reply answer(Call call) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(call.body.getBytes(StandardCharsets.UTF_8)));
        Element envelope = doc.getDocumentElement();
        // Any envelope whose namespace is not the SOAP 1.2 one is handled as SOAP 1.1 here; under
        // the SOAP specifications, a server that does not recognise the envelope namespace answers
        // a VersionMismatch fault instead.
        String envNs = ENV12.equals(envelope.getNamespaceURI()) ? ENV12 : ENV11;
        Element body = firstChild(envelope, "Body");
        Element request = body == null ? null : firstChild(body, null);
        String name = request != null ? request.getLocalName() : actionName(call);
        String ns = request != null && request.getNamespaceURI() != null ? request.getNamespaceURI() : "";
        Operation op = name == null ? null : operations.get(name.toLowerCase());
        if (op == null) {
            return fault(envNs, "No stand-in for SOAP operation " + name);
        }
        String result = op.answer(new SoapCall(call, name, ns, request));
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"" + envNs + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
                + "<" + name + "Response xmlns=\"" + esc(ns) + "\"><" + name + "Result>" + result + "</" + name + "Result>"
                + "</" + name + "Response></soap:Body></soap:Envelope>";
        return Reply.xml(200, contentType(envNs), xml);
    }

    private static String actionName(Call call) {
        String action = call.header("SOAPAction");
        if (action == null) {
            String type = String.valueOf(call.header("Content-Type"));
            int i = type.indexOf("action=");
            action = i < 0 ? null : type.substring(i + 7).split(";")[0];
        }
        if (action == null) return null;
        action = action.replace("\"", "");
        return action.substring(action.lastIndexOf('/') + 1);
    }

    private static Reply fault(String envNs, String message) {
        String inner = ENV12.equals(envNs)
                ? "<soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">"
                        + esc(message) + "</soap:Text></soap:Reason>"
                : "<faultcode>soap:Server</faultcode><faultstring>" + esc(message) + "</faultstring>";
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + envNs + "\"><soap:Body><soap:Fault>"
                + inner + "</soap:Fault></soap:Body></soap:Envelope>";
        return Reply.xml(500, contentType(envNs), xml);
    }

    private static String contentType(String envNs) {
        return ENV12.equals(envNs) ? "application/soap+xml; charset=utf-8" : "text/xml; charset=utf-8";
    }

    private static Element firstChild(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) return (Element) n;
        }
        return null;
    }

    // Helpers for the content of a result element.

    public static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** One element: el("LocationID", 100001) gives {@code <LocationID>100001</LocationID>}. */
    public static String el(String name, Object value) {
        return value == null ? "<" + name + " xsi:nil=\"true\"/>" : "<" + name + ">" + esc(String.valueOf(value)) + "</" + name + ">";
    }

    /** ResultCode and ResultData, then the given elements (already XML). */
    public static String result(int code, String data, String... elements) {
        return el("ResultCode", code) + el("ResultData", data) + String.join("", elements);
    }

    /** The answer to a SessionID no login opened (the app reads -102 as a session no longer valid). */
    public static String invalidSession() {
        return result(-102, "Session ID is invalid or expired");
    }
}
