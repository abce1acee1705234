// Stand-in for the Flutter embedding's io.flutter.plugin.common.StandardMethodCodec, the codec a
// MethodChannel uses by default. The values it carries decode to the same Java types as in
// Flutter (String, Boolean, Integer/Long, Double, HashMap, ArrayList), but its bytes are UTF-8
// JSON text rather than Flutter's binary format: only this stand-in reads them.
package io.flutter.plugin.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    /**
     * Flutter's StandardMethodCodec has a public constructor that takes a StandardMessageCodec.
     * Here the constructor is private and takes no codec, so INSTANCE is the only instance.
     */
    private StandardMethodCodec() {
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        try {
            JSONObject call = new JSONObject();
            call.put("method", methodCall.method);
            // JSONUtil.wrap turns a byte[] or another primitive array into a JSON array, so it
            // decodes to an ArrayList of numbers, not the typed array that Flutter's codec yields.
            // A value with no JSON form, including a map with a key that is not a String, becomes
            // null, where Flutter's StandardMessageCodec throws IllegalArgumentException.
            call.put("args", JSONUtil.wrap(methodCall.arguments));
            return StringCodec.INSTANCE.encodeMessage(call.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer methodCall) {
        Object json = parse(methodCall);
        if (json instanceof JSONObject) {
            JSONObject call = (JSONObject) json;
            Object method = call.opt("method");
            if (method instanceof String) {
                return new MethodCall((String) method, toJava(call.opt("args")));
            }
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(JSONUtil.wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return encode(new JSONArray().put(errorCode).put(JSONUtil.wrap(errorMessage)).put(JSONUtil.wrap(errorDetails)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorCode, String errorMessage, Object errorDetails,
            String errorStacktrace) {
        return encode(new JSONArray().put(errorCode).put(JSONUtil.wrap(errorMessage)).put(JSONUtil.wrap(errorDetails))
                .put(JSONUtil.wrap(errorStacktrace)));
    }

    /**
     * A one-element envelope is a success and gives its value; a three- or four-element one is an
     * error and throws FlutterException.
     */
    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        Object json = parse(envelope);
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            if (array.length() == 1) {
                return toJava(array.opt(0));
            }
            if (array.length() == 3 || array.length() == 4) {
                Object code = array.opt(0);
                Object message = toJava(array.opt(1));
                if (code instanceof String && (message == null || message instanceof String)) {
                    throw new FlutterException((String) code, (String) message, toJava(array.opt(2)));
                }
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }

    /** The stack trace text that error envelopes carry. */
    static String getStackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    private static ByteBuffer encode(JSONArray array) {
        return StringCodec.INSTANCE.encodeMessage(array.toString());
    }

    private static Object parse(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        try {
            JSONTokener tokener = new JSONTokener(StringCodec.INSTANCE.decodeMessage(buffer));
            Object value = tokener.nextValue();
            if (tokener.more()) {
                throw new IllegalArgumentException("Message corrupted");
            }
            return value;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Message corrupted", e);
        }
    }

    private static Object toJava(Object json) {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            ArrayList<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.opt(i)));
            }
            return list;
        }
        return json;
    }
}
