/*
 * Writes a ByteBuffer to a file as a Glide Encoder and gathers static helpers for moving data
 * between org.json values and plain Java collections. toJavaValue, toMap and toList call each
 * other to turn a JSON tree into Maps, Lists and scalars, and toJsonValue walks the same kind of
 * tree back into JSONObject and JSONArray. The typed getters read loosely typed values out of such
 * maps. Other helpers turn an enrollment reply into a response object or an ApiException, fill a
 * Geofence from a JSON string, and pack 6-bit character values into bytes.
 */
package encoding;

import android.content.res.Configuration;
import android.util.Log;

import com.bumptech.glide.util.ByteBufferUtil;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.Geofence;
import com.caldeto.tc2.core.data.model.response.camera.EnrollPartnerCameraResponse;
import com.caldeto.tc2.core.data.model.response.camera.EnrollPartnerCameraRestResponse;
import com.localytics.androidx.LiveLogger;
import app.events4.AppConfig;
import app.diy.DiyBleUtil;
import app.error.ApiException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.camera.util.CameraUtils;

public class DataMatrixEncoder implements Encoder {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set to 0 once in the static block below, so it holds the same value as DEFAULT_FLAGS and
     * NO_FLAGS.
     */
    public static final int LEGACY_FLAGS;
    /**
     * Public and not final, so any caller can reassign it after class load.
     */
    public static String version;
    public static final int NO_FLAGS = 0;

    static {
        LEGACY_FLAGS = 0;
        version = "6.34.3";
    }

    /**
     * None of the constructors keep their arguments, so every instance behaves the same.
     */
    public DataMatrixEncoder() {}

    public DataMatrixEncoder(int mode, float width, float height) {}

    public DataMatrixEncoder(boolean enabled) {}

    public DataMatrixEncoder(boolean enabled, Configuration configuration) {}

    @Override
    public boolean encode(Object data, File file, Options options) {
        boolean success = false;
        // The cast is outside the try, so a non-ByteBuffer argument throws ClassCastException
        // instead of returning false.
        ByteBuffer bb = (ByteBuffer)data;
        try {
            ByteBufferUtil.toFile(bb, file);
            success = true;
        } catch (IOException e) {
            // Returns false on IOException but writes a log line only when debug logging is
            // enabled for this tag.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }
        return success;
    }

    public static long[] toLongArray(JSONArray array, LiveLogger logger) {
        try {
            int length = array.length();
            long[] values = new long[length];
            for (int i = 0; i < length; i++) {
                // Each element goes through its string form, so 7 and "7" both give 7L, but "1.5"
                // throws and ends the whole conversion.
                values[i] = Long.valueOf(array.get(i).toString());
            }
            return values;
        } catch (Exception e) {
            logger.log(6, "Exception while converting JSONArray into long[]", e);
            // Any failing element discards the values already read, so [1, "x"] yields an empty
            // array, not {1}.
            return new long[0];
        }
    }

    public static String[] toStringArray(JSONArray array, LiveLogger logger) {
        try {
            int length = array.length();
            String[] values = new String[length];
            for (int i = 0; i < length; i++) {
                // A JSON null element becomes the string "null", because JSONObject.NULL prints
                // that way.
                values[i] = array.get(i).toString();
            }
            return values;
        } catch (Exception e) {
            logger.log(6, "Exception while converting JSONArray into String[]", e);
            return new String[0];
        }
    }

    /**
     * Packs up to four 6-bit values starting at {@code startPos} into up to three bytes.
     */
    public static String unpackTriplet(CharSequence sequence, int startPos) {
        // A startPos equal to the length gives zero and is rejected below; characters past the
        // fourth are ignored.
        int len = sequence.length() - startPos;
        if (len == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char c1 = sequence.charAt(startPos);
        char c2 = len >= 2 ? sequence.charAt(startPos + 1) : '\0';
        char c3 = len >= 3 ? sequence.charAt(startPos + 2) : '\0';
        char c4 = len >= 4 ? sequence.charAt(startPos + 3) : '\0';

        // Each character fills one 6-bit slot of a 24-bit value, and missing ones count as zero.
        // For values 1, 2, 3, 4 the sum is 262144 + 8192 + 192 + 4 = 270532, which splits into
        // bytes 4, 32 and 196.
        int v = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;
        char cw1 = (char) (v >> 16 & 0xff);
        char cw2 = (char) (v >> 8 & 0xff);
        char cw3 = (char) (v & 0xff);
        StringBuilder res = new StringBuilder(3);
        res.append(cw1);
        // n input characters give n output characters up to three, so a single character gives
        // only the top byte.
        if (len >= 2) {
            res.append(cw2);
        }
        if (len >= 3) {
            res.append(cw3);
        }
        return res.toString();
    }

    public static Object toJavaValue(Object value) throws JSONException {
        // JSONObject.NULL maps to Java null, and nested objects and arrays are converted
        // recursively.
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        return value instanceof JSONArray ? toList((JSONArray) value) : value;
    }

    public static ArrayList newZeroList() {
        ArrayList list = new ArrayList<>();
        // Returns a new mutable raw list holding one Integer zero.
        list.add(Integer.valueOf(0));
        return list;
    }

    public static boolean toBoolean(Object value) {
        boolean result = false;
        if (value instanceof Boolean) {
            result = (Boolean) value;
        } else if (value instanceof Integer) {
            if (((Integer) value).intValue() != 0) {
                result = true;
            }
        } else if (value instanceof String) {
            result = ((String) value).equalsIgnoreCase("true");
        }
        return result;
    }

    public static int getInt(Map map, String key) {
        Object value = map.get(key);
        int result = 0;
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            // Fractions are truncated by intValue, so 3.9 gives 3. A non-numeric String throws
            // NumberFormatException, and other types give 0.
            result = ((Number) value).intValue();
        } else if (value instanceof String) {
            result = Integer.parseInt((String) value);
        }
        return result;
    }

    public static List getList(Map map, String key) {
        Object value = map.get(key);
        List result = null;
        if (value == null) {
            return null;
        }
        // A value of any other type, such as a JSONArray not yet converted, gives null just like a
        // missing key.
        return value instanceof List ? (List) value : result;
    }

    public static long getLong(Map map, String key) {
        Object value = map.get(key);
        long result = 0L;
        if (value == null) {
            return 0L;
        }
        if (value instanceof Number) {
            result = ((Number) value).longValue();
        } else if (value instanceof String) {
            // Follows the same rules as getInt but keeps the full long range.
            result = Long.parseLong((String) value);
        }
        return result;
    }

    public static String getString(Map map, String key) {
        Object value = map.get(key);
        String result = null;
        if (value == null) {
            return null;
        }
        // Only Integer and String are converted, so a Long or Double value gives null.
        if (value instanceof Integer) {
            result = Integer.toString(((Integer) value).intValue());
        } else if (value instanceof String) {
            result = (String) value;
        }
        return result;
    }

    public static EnrollPartnerCameraResponse toEnrollResponse(EnrollPartnerCameraRestResponse response)
            throws ApiException {
        // A missing details object means a failed enrollment; the reply's result code and data go
        // into the thrown exception.
        if (response.getEnrollmentDetails() == null) {
            throw new ApiException(Integer.valueOf(response.getResultCode()), response.getResultData());
        }
        return new EnrollPartnerCameraResponse(response.getEnrollmentDetails().getRegistrationID(),
                response.getEnrollmentDetails().getProvisioningServerThumbprint(),
                response.getEnrollmentDetails().getProvisioningServiceUri());
    }

    public static void parseGeofence(String additionalInfo, Geofence geofence) throws ParseException {
        DeviceOptions.logMessage("Additional Info is ", additionalInfo, "");
        try {
            // Keys come from the Geofence itself, and each value is read as a string and then
            // parsed.
            JSONObject object = new JSONObject(additionalInfo);
            Class<Float> floatType = float.class;
            // Setters run in order, so a JSONException on a later key leaves the earlier fields
            // already changed. NumberFormatException is not caught here and propagates.
            geofence.setMinRadius(Float.valueOf(object.getString(geofence.getKeyMinRadius())));
            geofence.setMaxRadius(Float.valueOf(object.getString(geofence.getKeyMaxRadius())));
            geofence.setDefaultRadius(Float.valueOf(object.getString(geofence.getKeyDefaultRadius())));
            geofence.setGeofenceID(object.getString(geofence.getKeyGeofenceID()));
            geofence.setLatitude(Double.valueOf(object.getString(geofence.getKeyLatitude())));
            geofence.setLongitude(Double.valueOf(object.getString(geofence.getKeyLongitude())));
            geofence.setRadius(Float.valueOf(object.getString(geofence.getKeyRadius())));
        } catch (JSONException e) {
            // A malformed string or missing key is only logged, and the method still returns
            // normally.
            CameraUtils.logError("", e.getMessage());
        }
        CameraUtils.logDebug("", android.support.v4.media.b_2.f("parseGeoFenceJsonString geofence values::").append(geofence.toString())
                .toString());
    }

    public static Object toJsonValue(Object value) throws JSONException {
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            Map map = (Map) value;
            for (Object key : map.keySet()) {
                // Keys are stored by toString, so two distinct keys with the same text overwrite
                // each other.
                object.put(key.toString(), toJsonValue(map.get(key)));
            }
            return object;
        }
        if (value instanceof Iterable) {
            JSONArray array = new JSONArray();
            for (Object item : (Iterable) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        // Scalars, including null, are returned unchanged.
        return value;
    }

    public static List toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(toJavaValue(array.get(i)));
        }
        return list;
    }

    public static Map toMap(JSONObject object) throws JSONException {
        // A HashMap does not keep the key order of the source object.
        HashMap map = new HashMap<>();
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            map.put(key, toJavaValue(object.get(key)));
        }
        return map;
    }

    public boolean startsWith(String full, String prefix) {
        // Throws NullPointerException when full is null.
        return full.startsWith(prefix);
    }

    public Object deserialize(String source, Class<?> clazz) {
        // A new Gson instance is built on every call.
        return new Gson().fromJson(source, clazz);
    }

}
