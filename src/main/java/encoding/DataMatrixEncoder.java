package encoding;

import android.content.res.Configuration;
import android.util.Log;

import barcode.BarcodeFormat;
import barcode.BarcodeWriter;
import barcode.Dimension;
import barcode.EncodeHintType;
import cache.ByteArrayCache;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.Geofence;
import com.caldeto.tc2.core.data.model.response.camera.EnrollPartnerCameraResponse;
import com.caldeto.tc2.core.data.model.response.camera.EnrollPartnerCameraRestResponse;
import com.localytics.androidx.LiveLogger;
import app.events4.AppConfig;
import datamatrix.EncodeState;
import datamatrix.Encoder;
import datamatrix.ErrorCorrection;
import datamatrix.SymbolInfo;
import datamatrix.SymbolShapeHint;
import datamatrix.TextModeEncoder;
import datamatrix.TripletModeEncoder;
import app.diy.DiyBleUtil;
import app.error.ApiException;
import grid.ByteMatrix;
import highlevel.CharClass;
import matrix.BitMatrix;
import modes.CharacterModeEncoder;
import placement.ModulePlacement;
import provider.Provider;
import resource.RequestContext;
import com.bumptech.glide.load.ResourceEncoder;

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

public class DataMatrixEncoder implements ResourceEncoder, BarcodeWriter, Encoder, Provider {
    public static final int DEFAULT_FLAGS = 0;
    public static final int LEGACY_FLAGS;
    public static String version;
    public static final int NO_FLAGS = 0;

    static {
        LEGACY_FLAGS = 0;
        version = "6.34.3";
    }

    public DataMatrixEncoder() {}

    public DataMatrixEncoder(int mode, float width, float height) {}

    public DataMatrixEncoder(boolean enabled) {}

    public DataMatrixEncoder(boolean enabled, Configuration configuration) {}

    /**
     * Encode the contents as a Data Matrix symbol.
     *
     * @param contents The contents to encode in the barcode
     * @param format The barcode format to generate
     * @param width The requested width, must not be negative
     * @param height The requested height, must not be negative
     * @param hints Additional parameters to supply to the encoder
     * @return {@code BitMatrix} representing the encoded contents
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + ""
                    + height);
        }

        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        //1. step: Data encodation
        Encoder[] encoders = {
                new DiyBleUtil(),
                new CharacterModeEncoder(),
                new TextModeEncoder(),
                new TripletModeEncoder(),
                new DataMatrixEncoder(),
                new AppConfig()
        };

        EncodeState ctx = new EncodeState(contents);
        ctx.shape = shape;
        ctx.minSize = minSize;
        ctx.maxSize = maxSize;

        String header = "";
        String footer = "";
        if (contents.startsWith(header) && contents.endsWith(footer)) {
            ctx.codewords.append((char) 236);
            ctx.skipAtEnd = 2;
            ctx.pos += 7;
        } else if (contents.startsWith(header) && contents.endsWith(footer)) {
            ctx.codewords.append((char) 237);
            ctx.skipAtEnd = 2;
            ctx.pos += 7;
        }

        //Loop over all contents of the message
        int encodingMode = 0; //Default mode
        while (ctx.hasMoreCharacters()) {
            encoders[encodingMode].encodeC40(ctx);

            //Switch to the mode requested by the current encoder
            int newMode = ctx.newEncoding;
            if (newMode >= 0) {
                ctx.newEncoding = -1;
                encodingMode = newMode;
            }
        }

        int codewordCount = ctx.codewordCount();
        ctx.updateSymbolInfo();
        int capacity = ctx.symbolInfo.dataCapacity;
        if (codewordCount < capacity) {
            if (encodingMode != 0 && encodingMode != 5) {
                ctx.codewords.append('\u00fe');
            }
        }

        StringBuilder codewords = ctx.codewords;
        if (codewords.length() < capacity) {
            codewords.append((char) 129);
        }

        while (codewords.length() < capacity) {
            // Pseudo-random pad codewords derived from the position
            int tempVariable = (codewords.length() + 1) * 149 % 253 + 1 + 129;
            if (tempVariable > 254) {
                tempVariable = tempVariable - 254;
            }
            codewords.append((char) tempVariable);
        }
        String encoded = ctx.codewords.toString();

        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape,
                minSize, maxSize, true);

        //2. step: ECC generation
        int[] factors = ErrorCorrection.FACTORS;
        if (encoded.length() != symbolInfo.dataCapacity) {
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        }
        StringBuilder sb = new StringBuilder(symbolInfo.dataCapacity + symbolInfo.errorCodewords);
        sb.append(encoded);
        int blockCount = symbolInfo.interleavedBlockCount();
        if (blockCount == 1) {
            sb.append(ErrorCorrection.createECCBlock(encoded, symbolInfo.errorCodewords));
        } else {
            sb.setLength(sb.capacity());
            int[] dataSizes = new int[blockCount];
            int[] errorSizes = new int[blockCount];
            int[] startPos = new int[blockCount];
            for (int i = 0; i < blockCount; i++) {
                dataSizes[i] = symbolInfo.dataLengthForInterleavedBlock(i + 1);
                errorSizes[i] = symbolInfo.errorLengthPerBlock;
                startPos[i] = 0;
                if (i > 0) {
                    startPos[i] = startPos[i - 1] + dataSizes[i];
                }
            }
            // Interleave the data of each block and place its error correction after the data
            for (int block = 0; block < blockCount; block++) {
                StringBuilder temp = new StringBuilder(dataSizes[block]);
                for (int d = block; d < symbolInfo.dataCapacity; d += blockCount) {
                    temp.append(encoded.charAt(d));
                }
                String ecc = ErrorCorrection.createECCBlock(temp.toString(), errorSizes[block]);
                int eccPos = 0;
                int e = block;
                while (e < errorSizes[block] * blockCount) {
                    sb.setCharAt(symbolInfo.dataCapacity + e, ecc.charAt(eccPos));
                    e += blockCount;
                    eccPos++;
                }
            }
        }
        String codewordString = sb.toString();

        //3. step: Module placement in Matrix
        ModulePlacement placement = new ModulePlacement(codewordString,
                symbolInfo.symbolDataWidth(),
                symbolInfo.symbolDataHeight());
        int col = 0;
        int pos = 0;
        int row = 4;
        while (true) {
            // Check the four corner cases first
            if (row == placement.numRows && col == 0) {
                placement.firstCorner(pos);
                pos++;
            }
            if (row == placement.numRows - 2 && col == 0 && placement.numCols % 4 != 0) {
                placement.secondCorner(pos);
                pos++;
            }
            if (row == placement.numRows - 2 && col == 0 && placement.numCols % 8 == 4) {
                placement.thirdCorner(pos);
                pos++;
            }
            if (row == placement.numRows + 4 && col == 2 && placement.numCols % 8 == 0) {
                placement.fourthCorner(pos);
                pos++;
            }
            // Sweep upward diagonally
            do {
                if (row < placement.numRows && col >= 0 && !placement.hasBit(col, row)) {
                    placement.utah(row, col, pos);
                    pos++;
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < placement.numCols);
            row++;
            col += 3;
            // Sweep downward diagonally
            int numRows;
            do {
                if (row >= 0 && col < placement.numCols && !placement.hasBit(col, row)) {
                    placement.utah(row, col, pos);
                    pos++;
                }
                row += 2;
                col -= 2;
                numRows = placement.numRows;
            } while (row < numRows && col >= 0);
            row += 3;
            col++;
            if (row >= numRows && col >= placement.numCols) {
                break;
            }
        }
        // Fill the lower right corner if it is still unset
        if (!placement.hasBit(placement.numCols - 1, placement.numRows - 1)) {
            placement.setBit(placement.numCols - 1, placement.numRows - 1, true);
            placement.setBit(placement.numCols - 2, placement.numRows - 2, true);
        }

        //4. step: low-level encoding
        return encodeLowLevel(placement, symbolInfo);
    }

    private static BitMatrix encodeLowLevel(ModulePlacement placement,
                                            SymbolInfo symbolInfo) {
        int symbolWidth = symbolInfo.symbolDataWidth();
        int symbolHeight = symbolInfo.symbolDataHeight();

        ByteMatrix matrix = new ByteMatrix(symbolInfo.symbolWidth(), symbolInfo.symbolHeight());

        int matrixY = 0;
        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 and 1
            int matrixX;
            if ((y % symbolInfo.matrixHeight) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.symbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.matrixWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, ((byte[]) placement.bits)[placement.numCols * y + x] == 1);
                matrixX++;
                // Fill the right edge with alternate 0 and 1
                if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.symbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }

        return convertByteMatrixToBitMatrix(matrix);
    }

    private static BitMatrix convertByteMatrixToBitMatrix(ByteMatrix matrix) {
        int matrixWidth = matrix.width;
        int matrixHeight = matrix.height;

        BitMatrix output = new BitMatrix(matrixWidth, matrixHeight);
        int length = output.bits.length;
        for (int i = 0; i < length; i++) {
            output.bits[i] = 0;
        }

        for (int inputX = 0; inputX < matrixWidth; inputX++) {
            for (int inputY = 0; inputY < matrixHeight; inputY++) {
                if (matrix.get(inputX, inputY) == 1) {
                    output.set(inputX, inputY);
                }
            }
        }
        return output;
    }

    @Override
    public void encodeC40(EncodeState context) {
        StringBuilder buffer = new StringBuilder();
        label:
        while (context.hasMoreCharacters()) {
            int c = context.currentChar();
            int v = 0;
            if (c >= (char) 32 && c <= (char) 63) {
                v = (char) c;
            } else if (c >= (char) 64 && c <= (char) 94) {
                v = (char) (c - ((char) 64));
            } else {
                CharClass.illegalCharacter((char) c);
            }
            buffer.append((char) v);
            context.pos++;

            if (buffer.length() < 4) {
                continue label;
            }

            String removeComments = unpackTriplet(buffer, 0);
            context.codewords.append(removeComments);
            buffer.delete(0, 4);

            int lookahead = CharClass.lookAheadTest(context.message, context.pos, 4);
            if (lookahead != 4) {
                context.newEncoding = 0;
                break;
            }
        }
        buffer.append('\u001f'); //Unlatch

        try {
            int count = buffer.length();
            if (count == 0) {
                return;
            }

            if (count == 1) {
                //Only an unlatch at the end
                context.updateSymbolInfo();
                int remaining = (context.symbolInfo.dataCapacity - context.codewordCount());
                if (context.remainingCharacters() == 0 && remaining <= 2) {
                    return;
                }
            }

            if (count > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }

            int unwritten = (count  - 1 /*end is ignored*/);

            String removeComments = unpackTriplet(buffer, 0);

            boolean endOfData = (unwritten <= 2) && !context.hasMoreCharacters();
            if (unwritten <= 2) {
                context.updateSymbolInfo(context.codewordCount() + unwritten);
                int remaining = (context.symbolInfo.dataCapacity -  context.codewordCount());
                if (remaining >= 3) {
                    context.updateSymbolInfo(context.codewordCount() + removeComments.length());
                    endOfData = false;
                }
            }
            if (endOfData) {
                // Drop the pending characters and let them be encoded in ASCII mode
                context.symbolInfo = null;
                context.pos -= unwritten;
            } else {
                context.codewords.append(removeComments);

            }
        } finally {
            context.newEncoding = DataMatrixEncoder.NO_FLAGS;
        }
    }

    @Override
    public boolean writeToFile(Object data, File file, RequestContext options) {
        boolean success = false;
        ByteBuffer bb = (ByteBuffer)data;
        try {
            ByteArrayCache.toFile(bb, file);
            success = true;
        } catch (IOException e) {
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
                values[i] = Long.valueOf(array.get(i).toString());
            }
            return values;
        } catch (Exception e) {
            logger.log(6, "Exception while converting JSONArray into long[]", e);
            return new long[0];
        }
    }

    public static String[] toStringArray(JSONArray array, LiveLogger logger) {
        try {
            int length = array.length();
            String[] values = new String[length];
            for (int i = 0; i < length; i++) {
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
        int len = sequence.length() - startPos;
        if (len == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char c1 = sequence.charAt(startPos);
        char c2 = len >= 2 ? sequence.charAt(startPos + 1) : '\0';
        char c3 = len >= 3 ? sequence.charAt(startPos + 2) : '\0';
        char c4 = len >= 4 ? sequence.charAt(startPos + 3) : '\0';

        int v = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;
        char cw1 = (char) (v >> 16 & 0xff);
        char cw2 = (char) (v >> 8 & 0xff);
        char cw3 = (char) (v & 0xff);
        StringBuilder res = new StringBuilder(3);
        res.append(cw1);
        if (len >= 2) {
            res.append(cw2);
        }
        if (len >= 3) {
            res.append(cw3);
        }
        return res.toString();
    }

    public static Object toJavaValue(Object value) throws JSONException {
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
        if (value instanceof Integer) {
            result = Integer.toString(((Integer) value).intValue());
        } else if (value instanceof String) {
            result = (String) value;
        }
        return result;
    }

    public static EnrollPartnerCameraResponse toEnrollResponse(EnrollPartnerCameraRestResponse response)
            throws ApiException {
        if (response.getEnrollmentDetails() == null) {
            throw new ApiException(Integer.valueOf(response.getResultCode()), response.getResultData());
        }
        return new EnrollPartnerCameraResponse(response.getEnrollmentDetails().getRegistrationID(),
                response.getEnrollmentDetails().getProvisioningServerThumbprint(),
                response.getEnrollmentDetails().getProvisioningServiceUri());
    }

    public static void parseGeofence(String additionalInfo, Geofence geofence) throws ParseException {
        DeviceOptions.concat("Additional Info is ", additionalInfo, "");
        try {
            JSONObject object = new JSONObject(additionalInfo);
            Class<Float> floatType = float.class;
            geofence.setMinRadius(Float.valueOf(object.getString(geofence.getKeyMinRadius())));
            geofence.setMaxRadius(Float.valueOf(object.getString(geofence.getKeyMaxRadius())));
            geofence.setDefaultRadius(Float.valueOf(object.getString(geofence.getKeyDefaultRadius())));
            geofence.setGeofenceID(object.getString(geofence.getKeyGeofenceID()));
            geofence.setLatitude(Double.valueOf(object.getString(geofence.getKeyLatitude())));
            geofence.setLongitude(Double.valueOf(object.getString(geofence.getKeyLongitude())));
            geofence.setRadius(Float.valueOf(object.getString(geofence.getKeyRadius())));
        } catch (JSONException e) {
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
        HashMap map = new HashMap<>();
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            map.put(key, toJavaValue(object.get(key)));
        }
        return map;
    }

    public Interceptor chain(Interceptor... interceptors) {
        return new WebkitConverterWrapper(interceptors, 0);
    }

    @Override
    public boolean startsWith(String full, String prefix) {
        return full.startsWith(prefix);
    }

    public Object deserialize(String source, Class<?> clazz) {
        return new Gson().fromJson(source, clazz);
    }

}
