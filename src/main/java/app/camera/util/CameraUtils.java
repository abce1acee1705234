/*
 * Static helpers for the camera screens. They turn motion-area settings into scaled, coloured
 * zones, build settings rows and request headers, and test and blend colours. Others read files,
 * database cursors and XML parser state, and log messages under a shared tag prefix. getInstance
 * picks the panel request provider from the login type on every call and creates one shared
 * instance on first use. registerItem reads the static itemList, commands and fragmentManager
 * fields when it is called, so those fields must be set first. Apart from those statics and the
 * per-thread scratch array of isLightColor, the methods keep no state between calls.
 */
package app.camera.util;

import android.content.Context;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.ArrayMap;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.WithHint;

import app.menu.MenuGroup;
import enrollment.ScreenFragmentFactory;
import flow.FlowRequest;
import session.SessionManager;
import app.camera.util.DemoPanelService;
import app.camera.util.PanelRequests;
import app.session2.CommonCache;

import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.FlowMap;
import com.caldeto.tc2.core.utils.LocaleUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;
import com.caldeto.tc2.video.camera.data.model.response.MotionArea;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import motion.MotionZone;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import rx.subscriptions.CompositeSubscription;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;

public class CameraUtils {
    /**
     * Created on the first getInstance call and kept from then on; getInstance is synchronized, so
     * two threads cannot both create it.
     */
    public static CameraUtils utilInstance;
    /**
     * Stays null until getInstance first runs; after that, getInstance replaces it whenever its
     * class no longer matches the login type.
     */
    public static PanelRequestHandler sessionProvider;
    /**
     * Target of registerItem; while it is null, registerItem registers nothing.
     */
    public static FlowMap itemList;
    /**
     * Read by registerItem at call time and put on every request it builds, so it must be set
     * before items are registered.
     */
    public static MenuGroup commands;
    /**
     * Read by registerItem at call time and handed to each screen fragment factory it creates.
     */
    public static FragmentManager fragmentManager;
    public static final int NONE;
    /**
     * Twenty-six attribute ids, fixed once in the static block; positions follow this order, so
     * inserting an entry shifts every later index.
     */
    public static final int[] MAP_ATTRS;
    /**
     * A separate instance made during class initialisation, distinct from the one getInstance
     * creates and returns.
     */
    public static final CameraUtils placeholder;
    /**
     * Doorbell call requests (hang-up, invite) in flight. Stopping a live stream unsubscribes and
     * clears it.
     */
    public static CompositeSubscription eventSink;
    /** Scratch array of isLightColor, one per thread. */
    private static final ThreadLocal<double[]> TEMP_XYZ = new ThreadLocal<>();

    static {
        NONE = 0;
        MAP_ATTRS = new int[]{com.adssecurity.adsaniware.R.attr.ambientEnabled,
                com.adssecurity.adsaniware.R.attr.backgroundColor, com.adssecurity.adsaniware.R.attr.cameraBearing,
                com.adssecurity.adsaniware.R.attr.cameraMaxZoomPreference,
                com.adssecurity.adsaniware.R.attr.cameraMinZoomPreference,
                com.adssecurity.adsaniware.R.attr.cameraTargetLat, com.adssecurity.adsaniware.R.attr.cameraTargetLng,
                com.adssecurity.adsaniware.R.attr.cameraTilt, com.adssecurity.adsaniware.R.attr.cameraZoom,
                com.adssecurity.adsaniware.R.attr.latLngBoundsNorthEastLatitude,
                com.adssecurity.adsaniware.R.attr.latLngBoundsNorthEastLongitude,
                com.adssecurity.adsaniware.R.attr.latLngBoundsSouthWestLatitude,
                com.adssecurity.adsaniware.R.attr.latLngBoundsSouthWestLongitude,
                com.adssecurity.adsaniware.R.attr.liteMode, com.adssecurity.adsaniware.R.attr.mapId,
                com.adssecurity.adsaniware.R.attr.mapType, com.adssecurity.adsaniware.R.attr.uiCompass,
                com.adssecurity.adsaniware.R.attr.uiMapToolbar, com.adssecurity.adsaniware.R.attr.uiRotateGestures,
                com.adssecurity.adsaniware.R.attr.uiScrollGestures,
                com.adssecurity.adsaniware.R.attr.uiScrollGesturesDuringRotateOrZoom,
                com.adssecurity.adsaniware.R.attr.uiTiltGestures, com.adssecurity.adsaniware.R.attr.uiZoomControls,
                com.adssecurity.adsaniware.R.attr.uiZoomGestures, com.adssecurity.adsaniware.R.attr.useViewLifecycle,
                com.adssecurity.adsaniware.R.attr.zOrderOnTop};
        placeholder = new CameraUtils();
    }

    /**
     * Every area index from 0 to count minus 1 gets one zone, and each zone is stored under its
     * list position. Area coordinates are multiplied by the scale factors: startX 10, width 20 and
     * scaleX 2 give left 20 and right 60.
     */
    public static SparseArray buildMotionAreas(PartnerCameraSetting partnerCameraSetting, float scaleX, float scaleY) {
        SparseArray sparseArray = new SparseArray();
        int motionAreaCount = getMotionAreaCount(partnerCameraSetting);
        for (int index = 0; index < motionAreaCount; index++) {
            MotionArea motionArea = (MotionArea) partnerCameraSetting.getMotionAreas().get(index);
            MotionZone motionZone = new MotionZone();
            RectF rectF = new RectF();
            // An area is shown only when its sensitivity is above zero. Areas from index 4 on
            // keep MotionZone's default colour resources.
            motionZone.visible = isPositive(motionArea.getSensitivity());
            double startX = motionArea.getStartX();
            double widthFactor = scaleX;
            rectF.left = (float) (startX * widthFactor);
            double startY = motionArea.getStartY();
            double heightFactor = scaleY;
            rectF.top = (float) (startY * heightFactor);
            // The right edge is start plus width, scaled as a whole; the bottom edge below is
            // worked out the same way.
            rectF.right = (float) (((double) motionArea.getStartX() + motionArea.getWidth()) * widthFactor);
            rectF.bottom = (float) (((double) motionArea.getStartY() + motionArea.getHeight()) * heightFactor);
            motionZone.bounds = rectF;
            motionZone.index = index;
            // Only the first four areas have colours assigned.
            if (index == 0) {
                motionZone.strokeColorIndex = com.adssecurity.adsaniware.R.color.area_1_selector_border_color;
                motionZone.fillColorIndex = com.adssecurity.adsaniware.R.color.area_1_rectangle_color_inside;
            } else if (index == 1) {
                motionZone.strokeColorIndex = com.adssecurity.adsaniware.R.color.area_2_selector_border_color;
                motionZone.fillColorIndex = com.adssecurity.adsaniware.R.color.area_2_rectangle_color_inside;
            } else if (index == 2) {
                motionZone.strokeColorIndex = com.adssecurity.adsaniware.R.color.area_3_selector_border_color;
                motionZone.fillColorIndex = com.adssecurity.adsaniware.R.color.area_3_rectangle_color_inside;
            } else if (index == 3) {
                motionZone.strokeColorIndex = com.adssecurity.adsaniware.R.color.area_4_selector_border_color;
                motionZone.fillColorIndex = com.adssecurity.adsaniware.R.color.area_4_rectangle_color_inside;
            }
            sparseArray.put(index, motionZone);
        }
        return sparseArray;
    }

    /**
     * A null input yields an empty list. Otherwise the list holds exactly three rows, in order:
     * the display name, an information row with type 1, and a row of kind 5. That last row's flag
     * is true only when the event data equals the given string exactly.
     */
    public static ArrayList<SettingsItem> buildSettingsItems(AIOSettingsData aioSettingsData) {
        ArrayList<SettingsItem> arrayList = new ArrayList<>();
        if (aioSettingsData != null) {
            arrayList.add(new SettingsItem(0, com.adssecurity.adsaniware.R.string.name, aioSettingsData.getDisplayName(), true));
            SettingsItem informationItem = new SettingsItem(0, com.adssecurity.adsaniware.R.string.information, null, true);
            informationItem.type = 1;
            arrayList.add(informationItem);
            arrayList.add(new SettingsItem(5, com.adssecurity.adsaniware.R.string.msg_pictures_captured_upon, null, aioSettingsData.getEventData().equals("event_program=disarm:1;")));
        }
        return arrayList;
    }

    /**
     * Converts the sRGB channels to linear light, then to CIE XYZ, and reports whether luminance Y
     * is above half of white. Alpha is ignored, except that the value 0 returns false early. For
     * white, each channel is 1.0, so Y is 100 and the result is true. For mid grey 0x808080,
     * 128/255 is about 0.502, which linearises to about 0.216, giving Y of 21.6 and false.
     */
    public static boolean isLightColor(int color) {
        if (color == 0) {
            return false;
        }
        // The array is reused per thread, so concurrent callers never share the values being
        // written.
        double[] xyz = TEMP_XYZ.get();
        if (xyz == null) {
            xyz = new double[3];
            TEMP_XYZ.set(xyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double redValue = red / 255.0d;
        // This is the sRGB transfer curve: a straight segment below 0.04045, and gamma 2.4 above
        // it. Green and blue below follow the same rule.
        double redLinear = redValue < 0.04045d ? redValue / 12.92d : Math.pow((redValue + 0.055d) / 1.055d, 2.4d);
        double greenLinear = green / 255.0d;
        if (greenLinear < 0.04045d) {
            greenLinear /= 12.92d;
        } else {
            greenLinear = Math.pow((greenLinear + 0.055d) / 1.055d, 2.4d);
        }
        double blueLinear = blue / 255.0d;
        if (blueLinear < 0.04045d) {
            blueLinear /= 12.92d;
        } else {
            blueLinear = Math.pow((blueLinear + 0.055d) / 1.055d, 2.4d);
        }
        xyz[0] = ((0.1805d * blueLinear) + ((0.3576d * greenLinear) + (0.4124d * redLinear))) * 100.0d;
        xyz[1] = ((0.0722d * blueLinear) + ((0.7152d * greenLinear) + (0.2126d * redLinear))) * 100.0d;
        xyz[2] = ((blueLinear * 0.9505d) + ((greenLinear * 0.1192d) + (redLinear * 0.0193d))) * 100.0d;
        // Y is on a 0 to 100 scale, so dividing by 100 turns the test into luminance above 0.5.
        return xyz[1] / 100.0d > 0.5d;
    }

    /**
     * The name is compared only once the event is an end tag, and the comparison is
     * case-sensitive.
     */
    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG && xmlPullParser.getName().equals(str);
    }

    /**
     * Multiplies the overlay's own alpha by alpha, rounds it and composites the result over
     * background: overlay alpha 200 with alpha 0.5 gives 100. Keep alpha between 0 and 1 so the
     * product stays within 0 to 255.
     */
    public static int layerColor(int background, int overlay, float alpha) {
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)), background);
    }

    // Copies the rows into memory when the cursor window cannot hold all of them.
    public static final Cursor query(androidx.sqlite.db.SupportSQLiteDatabase db, androidx.sqlite.db.SupportSQLiteQuery sqliteQuery, boolean maybeCopy, CancellationSignal cancellationSignal) {
        Intrinsics.checkNotNullParameter(db, "db");
        // The cancellation signal goes to the database query, so a cancelled query never reaches
        // the copy step.
        Cursor cursor = db.query(sqliteQuery, cancellationSignal);
        if (maybeCopy && (cursor instanceof AbstractWindowedCursor)) {
            AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) cursor;
            int count = abstractWindowedCursor.getCount();
            // Without a window, count is compared with itself and no copy is made. With 5000 rows
            // and a window holding 1200, the rows are copied.
            if ((abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count) < count) {
                Intrinsics.checkNotNullParameter(cursor, "c");
                MatrixCursor matrixCursor;
                try {
                    matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
                    // The cursor starts before the first row, so this loop visits every row and
                    // refills the window as it goes.
                    while (cursor.moveToNext()) {
                        Object[] row = new Object[cursor.getColumnCount()];
                        int columnCount = cursor.getColumnCount();
                        for (int column = 0; column < columnCount; column++) {
                            int type = cursor.getType(column);
                            // Any other type code aborts the copy.
                            if (type == Cursor.FIELD_TYPE_NULL) {
                                row[column] = null;
                            } else if (type == Cursor.FIELD_TYPE_INTEGER) {
                                row[column] = Long.valueOf(cursor.getLong(column));
                            } else if (type == Cursor.FIELD_TYPE_FLOAT) {
                                row[column] = Double.valueOf(cursor.getDouble(column));
                            } else if (type == Cursor.FIELD_TYPE_STRING) {
                                row[column] = cursor.getString(column);
                            } else if (type != Cursor.FIELD_TYPE_BLOB) {
                                throw new IllegalStateException();
                            } else {
                                row[column] = cursor.getBlob(column);
                            }
                        }
                        matrixCursor.addRow(row);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                    }
                }
                // On success the original cursor is closed and the caller receives the in-memory
                // copy instead.
                kotlin.io.CloseableKt.closeFinally(cursor, null);
                return matrixCursor;
            }
        }
        // Otherwise the live cursor from the database is returned, and the caller must close it.
        return cursor;
    }

    /**
     * Sizes one buffer from the file length, reads into it once, and decodes the bytes with the
     * platform default charset.
     */
    public static String readFileText(String str) {
        FileInputStream fileInputStream = null;
        try {
            File file = new File(str);
            fileInputStream = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            fileInputStream.read(bytes, 0, bytes.length);
            String text = new String(bytes);
            try {
                fileInputStream.close();
            } catch (Exception ignored) {
            }
            return text;
        } catch (Exception e) {
            androidx.media3.common.util.Log.e("fileutil", "Error reading file: " + str, e);
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
            return "";
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
    }

    /**
     * Any other List type fails the cast with ClassCastException.
     */
    public static final List buildList(List list) {
        // The list must be a Kotlin list builder; build() makes it read-only and returns it.
        return ((kotlin.collections.builders.ListBuilder) list).build();
    }

    // Reads the 16-bit little-endian value at offset 10 and converts it from 48 kHz samples to nanoseconds.
    public static List buildInitializationData(byte[] header) {
        // Example: bytes 10 and 11 of 0x38 and 0x01 give 312 samples, and 312 × 1,000,000,000 /
        // 48000 = 6,500,000 ns. The header must be at least 12 bytes; the long multiplier keeps
        // the product from overflowing int.
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        // The list holds three entries: the header array itself, the computed nanoseconds, and a
        // fixed 80,000,000 ns, the last two as 8-byte arrays.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(header);
        arrayList.add(toNativeOrderBytes(preSkipNanos));
        arrayList.add(toNativeOrderBytes(80000000L));
        return arrayList;
    }

    public static byte[] toNativeOrderBytes(long value) {
        // The order is set to the device's native order instead of ByteBuffer's big-endian
        // default; on a little-endian device, 1 becomes 01 followed by seven zero bytes.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    /**
     * Builds a request tagged with str and grouped under commands. If itemList is set, it wraps
     * the request in a screen fragment factory, stores that factory under the tag in the map's
     * entries, and also adds it to the map.
     */
    public static final void registerItem(String str) {
        FlowRequest flowRequest = new FlowRequest(0);
        flowRequest.tag = str;
        flowRequest.group = commands;
        FlowMap flowMap = itemList;
        // If itemList is null nothing is registered, although the request has already been built.
        if (flowMap != null) {
            ScreenFragmentFactory screenFragmentFactory = new ScreenFragmentFactory(flowRequest, fragmentManager, 2);
            flowMap.entries.put(str, screenFragmentFactory);
            flowMap.add(screenFragmentFactory);
        }
    }

    public static final androidx.work.impl.model.WorkGenerationalId toLocalModel(androidx.work.impl.model.WorkSpec config) {
        // A null spec throws NullPointerException here rather than further in.
        Intrinsics.checkNotNullParameter(config, "<this>");
        // The key pairs the spec id with its generation, so two generations of the same id give
        // different keys.
        return new androidx.work.impl.model.WorkGenerationalId(config.id, config.getGeneration());
    }

    public static int getThemeColor(View view, int attr) {
        // The attribute is resolved against the view's context; the view's class name is used only
        // in the error raised when the theme lacks the attribute.
        return com.google.android.material.color.MaterialColors.getColor(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * Returns a new map with four headers on each call, read from the current session, cache and
     * locale at that moment. The location id is turned into text by concatenation.
     */
    public static Map buildRequestHeaders() {
        ArrayMap map = new ArrayMap();
        map.put("SessionID", CommonCache.getInstance().sessionId);
        map.put("AppID", "YOUR_APP_ID");
        map.put("LocationID", "" + SessionManager.getLocationId());
        map.put("LocaleID", LocaleUtils.getDeviceCulture());
        return map;
    }

    /**
     * Only the first element is taken; an empty iterable returns defaultValue, while a null first
     * element is returned as null.
     */
    public static Object firstOrDefault(Iterable iterable, Object defaultValue) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    public static synchronized CameraUtils getInstance() {
        // When the login type is 2002 a DemoPanelService is used, otherwise PanelRequests. The
        // provider is replaced whenever the current one fails the type check, so a change of the
        // login type takes effect on the next call.
        if (app.events4.AppConfig.loginType == 2002) {
            PanelRequestHandler current = sessionProvider;
            if (current == null || !(current instanceof DemoPanelService)) {
                sessionProvider = new DemoPanelService(AppContextHolder.instance.getContext());
            }
        } else {
            PanelRequestHandler current = sessionProvider;
            if (current == null || !(current instanceof PanelRequests)) {
                sessionProvider = new PanelRequests();
            }
        }
        // The shared instance is made once; later provider swaps do not replace it.
        CameraUtils instance = utilInstance;
        if (instance == null) {
            return utilInstance = new CameraUtils();
        }
        return instance;
    }

    /**
     * Lists are read by index with no iteration; other iterables are walked to the end. Both paths
     * throw NoSuchElementException when empty, the list path explicitly and the other path from
     * iterator.next.
     */
    public static Object last(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator iterator = iterable.iterator();
        Object element;
        do {
            element = iterator.next();
        } while (iterator.hasNext());
        return element;
    }

    public static int[] parseResolution(PartnerCameraSetting partnerCameraSetting) {
        // The value must have the form width x height with a lowercase x, for example "1920x1080"
        // giving [1920, 1080]. A missing x throws ArrayIndexOutOfBoundsException, and non-digits
        // throw NumberFormatException.
        String[] split = partnerCameraSetting.getMaxResolution().split("x");
        return new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1])};
    }

    public static int dpToPx(float dp, Context context) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 gives 44, and 10 dp at 1.5 gives 15.
        return Math.round((float) ((double) dp * UIUtils.getScreenDensity(context)));
    }

    public static int getMotionAreaCount(PartnerCameraSetting partnerCameraSetting) {
        // buildMotionAreas uses this count as its loop bound.
        return partnerCameraSetting.getMotionAreas().size();
    }

    /**
     * Null or empty messages are dropped without logging; every tag gets the same fixed prefix.
     */
    public static void logInfo(String str, String str2) {
        if (isNonEmpty(str2)) {
            Log.i("TotalConnect:" + str, str2);
        }
    }

    /**
     * buildMotionAreas uses this on sensitivity, so zero or a negative value hides an area.
     */
    public static boolean isPositive(int value) {
        return value > 0;
    }

    public static boolean isAtLeastFour(int value) {
        return value >= 4;
    }

    public static boolean hasSource(MotionEvent motionEvent, int source) {
        // Every bit of source must be set, not just one; a mask combining two source bits matches
        // only events carrying both.
        return (motionEvent.getSource() & source) == source;
    }

    public static boolean isMediaContentUri(Uri uri) {
        // Null-safe. Scheme and authority must match exactly and are case-sensitive.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(str);
    }

    public static boolean isValidSize(int width, int height) {
        // Both bounds are inclusive, so 512 by 384 passes and 513 by 384 fails. Integer.MIN_VALUE
        // in either dimension is rejected, but there is no lower bound, so zero or other negatives
        // pass.
        return (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) ? false : true;
    }

    public static final List singletonListOf(Object obj) {
        // The result is immutable and holds exactly one element, which may be null.
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A non-empty array is wrapped as a fixed-size list backed by that array, so later writes
        // to the array show through. An empty array returns the shared empty list.
        return elements.length > 0 ? java.util.Arrays.asList(elements) : kotlin.collections.EmptyList.INSTANCE;
    }

    public static final List listOfNullable(Object obj) {
        // Null gives the empty list; any other value gives an immutable one-element list.
        return obj != null ? singletonListOf(obj) : kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Always returns a fresh mutable ArrayList copied from the array, so it is independent of
     * later changes to that array.
     */
    public static final List newArrayList(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(java.util.Arrays.asList(elements));
    }

    /**
     * The connection is always returned unchanged. The hint is filled only when editorInfo has
     * none, so an explicit hint is kept; a null connection returns before editorInfo is touched.
     */
    public static InputConnection setHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        // The walk stops at the first WithHint ancestor, or at the first parent that is not a View.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                return inputConnection;
            }
        }
        return inputConnection;
    }

    /**
     * No elements gives the shared empty list, and one element gives an immutable single-element
     * copy. Two or more returns the very same list object.
     */
    public static final List singleOrEmpty(List list) {
        int size = list.size();
        if (size == 0) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return singletonListOf(list.get(0));
    }

    /**
     * Only the page and page-size extras are compared, with -1 standing for absent; other keys are
     * ignored. A null bundle equals a bundle that has neither extra, while {PAGE=0} compared with
     * null is false.
     */
    public static boolean areBrowsePagesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle == bundle2) {
            return true;
        }
        if (bundle == null) {
            return bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        if (bundle2 == null) {
            return bundle.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        return bundle.getInt("android.media.browse.extra.PAGE", -1) == bundle2.getInt("android.media.browse.extra.PAGE", -1) && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1);
    }

    /**
     * Behaves the same as newArrayList, but is declared to return ArrayList.
     */
    public static final ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(java.util.Arrays.asList(elements));
    }

    // Reads the 4-byte value stored at offset 60 of the database header.
    public static final int readSqliteUserVersion(File databaseFile) {
        try {
            Intrinsics.checkNotNullParameter(databaseFile, "databaseFile");
            // Closing the channel also closes the underlying stream, so the stream needs no
            // separate close.
            FileChannel channel = new FileInputStream(databaseFile).getChannel();
            int version;
            try {
                ByteBuffer buffer = ByteBuffer.allocate(4);
                // Takes a shared lock over only the four bytes to be read.
                channel.tryLock(60L, 4L, true);
                channel.position(60L);
                // A file shorter than 64 bytes cannot supply all four bytes and is reported as a
                // bad header.
                if (channel.read(buffer) != 4) {
                    throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
                }
                buffer.rewind();
                // ByteBuffer reads big-endian by default, so bytes 00 00 00 05 give 5.
                version = buffer.getInt();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(channel, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(channel, null);
            return version;
        } catch (Throwable thrown) {
            // Every throwable, including checked IOException, is rethrown unchanged even though
            // the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isNonEmpty(String str) {
        // A string of only spaces counts as non-empty.
        return str != null && !str.isEmpty();
    }

    public static final void throwCountOverflow() {
        // Always throws; it never returns normally.
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final int compareNullable(Comparable comparable, Comparable comparable2) {
        // Nulls sort before any value, and the same reference or two nulls compare as 0.
        return comparable == comparable2 ? 0 : comparable == null ? -1 : comparable2 == null ? 1 : comparable.compareTo(comparable2);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static int multiplyAlpha(int color, int alpha) {
        // alpha is a 0 to 255 factor, and the division truncates: colour alpha 200 with alpha 128
        // gives 25600 / 255 = 100.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    public static String toCssRgba(int color) {
        // Example: 0x80FF0000 gives "rgba(255,0,0,0.502)". The invariant formatting keeps a dot as
        // the decimal point in every locale.
        return androidx.media3.common.util.Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
    }

    public static String buildSelectorPattern(String str) {
        // "foo" gives ".foo,.foo *", which matches elements with that class and all of their
        // descendants.
        return "." + str + ",." + str + " *";
    }

    public static void logDebug(String str, String str2) {
        if (isNonEmpty(str2)) {
            Log.d("TotalConnect:" + str, str2);
        }
    }

    public static void logWarning(String str, String str2) {
        if (isNonEmpty(str2)) {
            Log.w("TotalConnect:" + str, str2);
        }
    }

    /**
     * Deletes depth-first, because a directory must be empty before it can be deleted. A plain
     * file has no listing and is deleted directly, and failed deletes are ignored.
     */
    public static void deleteRecursively(String str) {
        File file = new File(str);
        if (!file.exists()) {
            return;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    // The recursive call already deletes the subdirectory, so the child.delete
                    // that follows has nothing left to remove.
                    deleteRecursively(child.getAbsolutePath());
                }
                child.delete();
            }
            file.delete();
            return;
        }
        file.delete();
    }

    public static void logError(String str, String str2) {
        if (isNonEmpty(str2)) {
            Log.e("TotalConnect:" + str, str2);
        }
    }

    public static void logErrorWithThrowable(String str, String str2, Exception exc) {
        if (isNonEmpty(str2)) {
            Log.e("TotalConnect:" + str, str2, exc);
        }
    }

    /**
     * Searches only the children and their subtrees, not the view itself; a view that is not a
     * ViewGroup returns null even when its own id matches. The first child in order with a match
     * wins.
     */
    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = viewGroup.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String getAttributeValueByName(XmlPullParser xmlPullParser, String str) {
        // The first attribute whose name equals str wins; the method returns null when none
        // matches.
        for (int index = 0; index < xmlPullParser.getAttributeCount(); index++) {
            if (xmlPullParser.getAttributeName(index).equals(str)) {
                return xmlPullParser.getAttributeValue(index);
            }
        }
        return null;
    }

    public static int getThemeIntValue(Context context, int attr, int defaultValue) {
        // Returns the raw data of the resolved value, or defaultValue when the theme does not
        // define the attribute.
        TypedValue typedValue = com.google.android.material.resources.MaterialAttributes.resolve(context, attr);
        return typedValue != null ? typedValue.data : defaultValue;
    }

    public static final int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Same null and empty check as the other log helpers, at verbose level.
     */
    public static void logVerbose(String str, String str2) {
        if (isNonEmpty(str2)) {
            Log.v("TotalConnect:" + str, str2);
        }
    }

    /** Entry and exit marks of a method, at verbose level. */
    public static void logTrace(String str, String str2) {
        logVerbose(str, str2);
    }

    /** A debug line of the camera screens; the same as logDebug. */
    public static void log(String str, String str2) {
        logDebug(str, str2);
    }

    public static void logError(String str, String str2, Exception exc) {
        // Delegates, so a null or empty message is dropped here as well.
        logErrorWithThrowable(str, str2, exc);
    }
}
