// Stand-in for the Edimax live SDK's com.edimax.honlivesdk.JsonUtils: the JSON text of the
// request objects that LiveManager takes.
package com.edimax.honlivesdk;

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String jsonFromObject(Object object) {
        return GSON.toJson(object);
    }
}
