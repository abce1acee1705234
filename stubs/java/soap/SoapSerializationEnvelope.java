// Stands in for ksoap2's SoapSerializationEnvelope and SoapEnvelope (org.ksoap2.serialization,
// org.ksoap2), which no registry serves.
package soap;

import android.util.Base64;
import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes bodyOut as a SOAP 1.1 or 1.2 envelope and reads a response envelope into bodyIn: a
 * SoapRequest for a complex element, a NullValue for a simple one, or a SoapFaultException.
 */
public class SoapSerializationEnvelope {
    public static final int VER11 = 110;
    public static final int VER12 = 120;
    public static final String ENV11 = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String ENC11 = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String ENC12 = "http://www.w3.org/2003/05/soap-encoding";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public final int version;
    public final String env;
    public final String enc;
    /** What the last response's body held, set by parse. */
    public Object bodyIn;
    /** The request body, set by setOutputSoapObject. */
    public Object bodyOut;

    private final Map<String, Class<?>> classMap = new HashMap<>();
    private final Map<Class<?>, String[]> qNameMap = new HashMap<>();
    private final Map<String, Object> idMap = new HashMap<>();
    private final Map<String, List<PropertyInfo>> pendingRefs = new HashMap<>();

    public SoapSerializationEnvelope(int version) {
        this.version = version;
        this.env = version == VER12 ? ENV12 : ENV11;
        this.enc = version == VER12 ? ENC12 : ENC11;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** Maps the element or type name in namespace to a class, and back. */
    public void addMapping(String namespace, String name, Class<?> clazz) {
        classMap.put(namespace + "|" + name, clazz);
        qNameMap.put(clazz, new String[]{namespace, name});
    }

    /** The class mapped to this name by addMapping, or null. */
    public Class<?> getMapping(String namespace, String name) {
        Class<?> clazz = classMap.get(namespace + "|" + name);
        if (clazz == null) {
            for (Map.Entry<String, Class<?>> entry : classMap.entrySet()) {
                if (entry.getKey().endsWith("|" + name)) {
                    return entry.getValue();
                }
            }
        }
        return clazz;
    }

    /** The namespace and name mapped to this class by addMapping, or null. */
    public String[] getQName(Class<?> clazz) {
        return qNameMap.get(clazz);
    }

    // ---- writing ----

    /** The request envelope as UTF-8 XML. */
    public byte[] createRequestData() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer writer = Xml.newSerializer();
        writer.setOutput(out, "UTF-8");
        write(writer);
        writer.flush();
        return out.toByteArray();
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", XSI);
        writer.setPrefix("d", XSD);
        writer.setPrefix("c", enc);
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        // The Header always goes out empty here. This stub has no headerOut; ksoap2 writes the
        // elements of its headerOut inside the Header.
        writer.startTag(env, "Header");
        writer.endTag(env, "Header");
        writer.startTag(env, "Body");
        if (bodyOut instanceof SoapRequest) {
            SoapRequest request = (SoapRequest) bodyOut;
            String ns = request.namespace == null ? "" : request.namespace;
            writer.startTag(ns, request.name);
            writeElement(writer, request, null, ns);
            writer.endTag(ns, request.name);
        } else if (bodyOut != null) {
            PropertyInfo info = new PropertyInfo();
            String[] qName = getQName(bodyOut.getClass());
            info.namespace = qName == null ? "" : qName[0];
            info.name = qName == null ? bodyOut.getClass().getSimpleName() : qName[1];
            writeProperty(writer, bodyOut, info);
        }
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    /**
     * Writes one child element for info: left out for NullValue.SKIP, written empty with
     * xsi:nil="true" for null or NullValue.NIL.
     */
    public void writeProperty(XmlSerializer writer, Object obj, PropertyInfo info) throws IOException {
        if (obj == NullValue.SKIP) {
            return;
        }
        String ns = info.namespace == null ? "" : info.namespace;
        writer.startTag(ns, info.name);
        if (obj == null || obj == NullValue.NIL) {
            // The stub writes xsi:nil for both SOAP versions. ksoap2 writes xsi:null for SOAP 1.1
            // and uses xsi:nil only for 1.2.
            writer.attribute(XSI, "nil", "true");
        } else {
            writeElement(writer, obj, info, ns);
        }
        writer.endTag(ns, info.name);
    }

    /**
     * Writes the content of an element whose start tag is open: attributes, then the child
     * elements of a SoapSerializable, or the text of a simple value.
     */
    public void writeElement(XmlSerializer writer, Object element, PropertyInfo info, Object ns) throws IOException {
        if (element instanceof ShimmerSetupCallback) {
            ShimmerSetupCallback container = (ShimmerSetupCallback) element;
            int count = container.getAttributeCount();
            for (int i = 0; i < count; i++) {
                AttributeInfo attribute = new AttributeInfo();
                container.getAttributeInfo(i, attribute);
                if (attribute.value != null && attribute.value != NullValue.SKIP
                        && attribute.value != NullValue.NIL) {
                    writer.attribute(attribute.namespace == null ? "" : attribute.namespace,
                            attribute.name, text(attribute.value));
                }
            }
        }
        if (element instanceof SoapSerializable) {
            SoapSerializable object = (SoapSerializable) element;
            Hashtable<Object, Object> table = new Hashtable<>();
            int count = object.getPropertyCount();
            for (int i = 0; i < count; i++) {
                PropertyInfo child = new PropertyInfo();
                object.getPropertyInfo(i, table, child);
                Object value = object.getProperty(i);
                if (child.namespace == null) {
                    child.namespace = ns == null ? "" : ns.toString();
                }
                writeProperty(writer, value, child);
            }
        } else if (element instanceof NullValue) {
            String value = element.toString();
            if (value != null) {
                writer.text(value);
            }
        } else {
            // The stub never writes an xsi:type attribute. ksoap2, with implicitTypes left off as
            // by default, adds one such as d:string to each simple value.
            writer.text(text(element));
        }
    }

    private static String text(Object value) {
        if (value instanceof byte[]) {
            // The stub always writes byte[] as base64. ksoap2 does so only when MarshalBase64 is
            // registered with the envelope.
            return Base64.encodeToString((byte[]) value, Base64.NO_WRAP);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value.toString();
    }

    // ---- reading ----

    /** Reads a response envelope; the parser stands before its first tag. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        idMap.clear();
        pendingRefs.clear();
        nextTag(parser);
        parser.require(XmlPullParser.START_TAG, null, "Envelope");
        nextTag(parser);
        if (parser.getEventType() == XmlPullParser.START_TAG && "Header".equals(parser.getName())) {
            // The stub reads past the Header and discards it. ksoap2 keeps the Header's elements
            // in headerIn.
            skip(parser);
            nextTag(parser);
        }
        parser.require(XmlPullParser.START_TAG, null, "Body");
        boolean first = true;
        while (nextTag(parser) == XmlPullParser.START_TAG) {
            Object element = "Fault".equals(parser.getName()) ? readFault(parser) : readElement(parser, null);
            if (first) {
                bodyIn = element;
                first = false;
            }
        }
        for (Map.Entry<String, Object> entry : idMap.entrySet()) {
            resolveReference(entry.getKey(), entry.getValue());
        }
    }

    /** The id that an href attribute points at: "#id2" gives "id2". */
    public String getIdFromHref(String href) {
        return href.startsWith("#") ? href.substring(1) : href;
    }

    /** Gives every child that referred to id through href the value obj. */
    public void resolveReference(String id, Object obj) {
        List<PropertyInfo> refs = pendingRefs.remove(id);
        if (refs != null) {
            for (PropertyInfo info : refs) {
                info.value = obj;
            }
        }
    }

    /**
     * Reads the element the parser stands on, up to and including its end tag. An element with
     * child elements, or with no text, becomes a SoapRequest; one with text becomes a NullValue;
     * xsi:nil="true" gives null.
     */
    protected Object readElement(XmlPullParser parser, PropertyInfo holder) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        boolean nil = false;
        String id = null;
        String xsiType = null;
        List<String[]> attributes = new ArrayList<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attrNs = parser.getAttributeNamespace(i);
            String attrName = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if (XSI.equals(attrNs) && "nil".equals(attrName)) {
                nil = "true".equals(value) || "1".equals(value);
            } else if (XSI.equals(attrNs) && "type".equals(attrName)) {
                xsiType = value;
            } else if ("href".equals(attrName) && holder != null) {
                String ref = getIdFromHref(value);
                List<PropertyInfo> list = pendingRefs.get(ref);
                if (list == null) {
                    list = new ArrayList<>();
                    pendingRefs.put(ref, list);
                }
                list.add(holder);
            } else if ("id".equals(attrName)) {
                id = value;
            } else {
                attributes.add(new String[]{attrNs, attrName, value});
            }
        }
        StringBuilder text = new StringBuilder();
        List<PropertyInfo> children = new ArrayList<>();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                PropertyInfo child = new PropertyInfo();
                child.namespace = parser.getNamespace();
                child.name = parser.getName();
                child.value = readElement(parser, child);
                child.type = child.value instanceof SoapRequest ? PropertyInfo.OBJECT_CLASS : PropertyInfo.STRING_CLASS;
                children.add(child);
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT
                    || event == XmlPullParser.ENTITY_REF) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document in " + name);
            }
        }
        if (nil) {
            return null;
        }
        Object result;
        ShimmerSetupCallback container;
        if (!children.isEmpty() || text.toString().trim().isEmpty()) {
            SoapRequest object = new SoapRequest(namespace, name);
            object.properties.addAll(children);
            container = object;
            result = object;
        } else {
            Class<?> mapped = xsiType == null ? null : mappingForType(parser, xsiType);
            if (mapped == byte[].class) {
                result = Base64.decode(text.toString(), Base64.DEFAULT);
                container = null;
            } else {
                NullValue primitive = new NullValue(namespace, name, text.toString());
                container = primitive;
                result = primitive;
            }
        }
        if (container != null) {
            for (String[] attribute : attributes) {
                container.addAttribute(attribute[0], attribute[1], attribute[2]);
            }
        }
        if (id != null) {
            idMap.put(id, result);
        }
        return result;
    }

    private Class<?> mappingForType(XmlPullParser parser, String xsiType) {
        int colon = xsiType.indexOf(':');
        String prefix = colon < 0 ? null : xsiType.substring(0, colon);
        String local = colon < 0 ? xsiType : xsiType.substring(colon + 1);
        String ns = parser.getNamespace(prefix);
        Class<?> clazz = classMap.get(ns + "|" + local);
        return clazz != null ? clazz : classMap.get(XSD + "|" + local);
    }

    private SoapFaultException readFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        Object read = readElement(parser, null);
        SoapRequest fault = read instanceof SoapRequest ? (SoapRequest) read : new SoapRequest();
        SoapFaultException exception;
        if (fault.findProperty("Code") != null || fault.findProperty("Reason") != null) {
            exception = new SoapFaultException(childText(fault.getProperty("Code"), "Value"),
                    childText(fault.getProperty("Reason"), "Text"));
            exception.detail = textOf(fault.getProperty("Detail"));
        } else {
            exception = new SoapFaultException(textOf(fault.getProperty("faultcode")),
                    textOf(fault.getProperty("faultstring")));
            exception.faultactor = textOf(fault.getProperty("faultactor"));
            exception.detail = textOf(fault.getProperty("detail"));
        }
        return exception;
    }

    private static String childText(Object parent, String child) {
        return parent instanceof SoapRequest ? textOf(((SoapRequest) parent).getProperty(child)) : textOf(parent);
    }

    private static String textOf(Object value) {
        return value == null ? null : value.toString();
    }

    /** Moves to the next start or end tag, passing over text and comments. */
    private static int nextTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        int event;
        do {
            event = parser.next();
        } while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG
                && event != XmlPullParser.END_DOCUMENT);
        return event;
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                return;
            }
        }
    }
}
