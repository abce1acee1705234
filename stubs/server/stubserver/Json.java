// Part of the back-end stand-in (see StubServer): JSON building in the shapes the app parses.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Json() {
    }

    public static String write(Object value) {
        return value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
    }

    public static JsonElement tree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** An object from name/value pairs: obj("ResultCode", 0, "ResultData", "Success"). */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return o;
    }

    public static JsonArray arr(Iterable<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(tree(v));
        return a;
    }

    /** The app's ApiResult: ResultCode and ResultData, then the given pairs. */
    public static JsonObject result(int code, String data, Object... pairs) {
        JsonObject o = obj("ResultCode", code, "ResultData", data);
        for (var e : obj(pairs).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** A successful ApiResult (ResultCode 0) with the given pairs. */
    public static JsonObject ok(Object... pairs) {
        return result(0, "Success", pairs);
    }
}
