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

import androidx.appcompat.app.p_2;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.WithHint;

import app.menu.MenuGroup;
import enrollment.ScreenFragmentFactory;
import flow.FlowRequest;
import location.LocationStore;
import app.camera.util.DemoPanelService;
import app.camera.util.PanelRequests;
import session.SessionCache;
import task.PendingTask;

import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.FlowMap;
import com.caldeto.tc2.core.utils.LocaleUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;
import com.caldeto.tc2.video.camera.data.model.response.MotionArea;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import gn.m;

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
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;

public class CameraUtils {
    public static CameraUtils utilInstance;
    public static PanelRequestHandler sessionProvider;
    public static FlowMap taskQueue;
    public static MenuGroup settingsStore;
    public static FragmentManager fragmentManager;
    public static final int NONE;
    public static PendingTask pendingTask;
    public static final int[] MAP_ATTRS;
    public static final CameraUtils placeholder;

    static {
        NONE = 0;
        // This array is indexed by position, so reordering it shifts every attribute index read
        // through it.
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

    public static SparseArray buildMotionAreas(PartnerCameraSetting partnerCameraSetting, float scaleX, float scaleY) {
        SparseArray sparseArray = new SparseArray();
        int motionAreaCount = getMotionAreaCount(partnerCameraSetting);
        for (int index = 0; index < motionAreaCount; index++) {
            MotionArea motionArea = (MotionArea) partnerCameraSetting.getMotionAreas().get(index);
            MotionZone motionZone = new MotionZone();
            RectF rectF = new RectF();
            // An area is active only when its sensitivity is above zero. Areas from index 4 on
            // keep MotionZone's default colour resources.
            motionZone.active = isPositive(motionArea.getSensitivity());
            double startX = motionArea.getStartX();
            double widthFactor = scaleX;
            rectF.left = (float) (startX * widthFactor);
            double startY = motionArea.getStartY();
            double heightFactor = scaleY;
            rectF.top = (float) (startY * heightFactor);
            // Right and bottom come from start plus extent, scaled the same way as the origin. For
            // example, startX 10, width 20 and scaleX 2 give left 20 and right 60.
            rectF.right = (float) (((double) motionArea.getStartX() + motionArea.getWidth()) * widthFactor);
            rectF.bottom = (float) (((double) motionArea.getStartY() + motionArea.getHeight()) * heightFactor);
            motionZone.rect = rectF;
            motionZone.index = index;
            // Only the first four areas have colours assigned.
            if (index == 0) {
                motionZone.borderColorRes = com.adssecurity.adsaniware.R.color.area_1_selector_border_color;
                motionZone.fillColorRes = com.adssecurity.adsaniware.R.color.area_1_rectangle_color_inside;
            } else if (index == 1) {
                motionZone.borderColorRes = com.adssecurity.adsaniware.R.color.area_2_selector_border_color;
                motionZone.fillColorRes = com.adssecurity.adsaniware.R.color.area_2_rectangle_color_inside;
            } else if (index == 2) {
                motionZone.borderColorRes = com.adssecurity.adsaniware.R.color.area_3_selector_border_color;
                motionZone.fillColorRes = com.adssecurity.adsaniware.R.color.area_3_rectangle_color_inside;
            } else if (index == 3) {
                motionZone.borderColorRes = com.adssecurity.adsaniware.R.color.area_4_selector_border_color;
                motionZone.fillColorRes = com.adssecurity.adsaniware.R.color.area_4_rectangle_color_inside;
            }
            sparseArray.put(index, motionZone);
        }
        return sparseArray;
    }

    public static ArrayList buildSettingsItems(AIOSettingsData aioSettingsData) {
        ArrayList arrayList = new ArrayList();
        // Null data yields an empty list rather than null.
        if (aioSettingsData != null) {
            arrayList.add(new SettingsItem(0, com.adssecurity.adsaniware.R.string.name, aioSettingsData.getDisplayName(), true));
            SettingsItem informationItem = new SettingsItem(0, com.adssecurity.adsaniware.R.string.information, null, true);
            informationItem.isHeader = true;
            arrayList.add(informationItem);
            // The checkbox is checked only on an exact string match. getEventData must not return
            // null when data is present.
            arrayList.add(new SettingsItem(5, com.adssecurity.adsaniware.R.string.msg_pictures_captured_upon, null, aioSettingsData.getEventData().equals("event_program=disarm:1;")));
        }
        return arrayList;
    }

    public static boolean isLightColor(int color) {
        if (color == 0) {
            return false;
        }
        // The array stored in a is reused between calls. A new one is created and stored only when
        // none is present.
        double[] xyz = (double[]) f0.a_2.a.get();
        if (xyz == null) {
            xyz = new double[3];
            f0.a_2.a.set(xyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Each channel is converted from sRGB to linear light. Values below 0.04045 are divided by
        // 12.92, and the rest use the 2.4 power curve.
        double redValue = red / 255.0d;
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
        // xyz[1] is luminance on a 0–100 scale, and the colour counts as light above 50. White
        // gives 100. Mid-grey 0x808080 gives about 21.6, so it is not light. Alpha is ignored, and
        // only exactly 0 short-circuits to false.
        return xyz[1] / 100.0d > 0.5d;
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static int layerColor(int background, int overlay, float alpha) {
        // The overlay's own alpha is scaled by the alpha argument before layering. Alpha 200 with
        // 0.5 becomes 100.
        return f0.a_2.b(f0.a_2.e(overlay, Math.round(Color.alpha(overlay) * alpha)), background);
    }

    // Copies the rows into memory when the cursor window cannot hold all of them.
    public static final Cursor query(g3.o_2 db, l3.e_2 sqliteQuery, boolean maybeCopy, CancellationSignal cancellationSignal) {
        Intrinsics.checkNotNullParameter(db, "db");
        Cursor cursor = db.m(sqliteQuery, null);
        if (maybeCopy && (cursor instanceof AbstractWindowedCursor)) {
            AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) cursor;
            int count = abstractWindowedCursor.getCount();
            // A copy is made only when the window holds fewer rows than the full count. With no
            // window the count is compared with itself, so the cursor is returned unchanged.
            if ((abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count) < count) {
                Intrinsics.checkNotNullParameter(cursor, "c");
                MatrixCursor matrixCursor;
                try {
                    matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
                    while (cursor.moveToNext()) {
                        Object[] row = new Object[cursor.getColumnCount()];
                        int columnCount = cursor.getColumnCount();
                        for (int column = 0; column < columnCount; column++) {
                            int type = cursor.getType(column);
                            // The type codes follow the Cursor.FIELD_TYPE constants: 0 null, 1
                            // integer, 2 float, 3 string, 4 blob. Any other code aborts the copy.
                            if (type == 0) {
                                row[column] = null;
                            } else if (type == 1) {
                                row[column] = Long.valueOf(cursor.getLong(column));
                            } else if (type == 2) {
                                row[column] = Double.valueOf(cursor.getDouble(column));
                            } else if (type == 3) {
                                row[column] = cursor.getString(column);
                            } else if (type != 4) {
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
                        // On failure the source cursor is handed to d0 together with the error
                        // before it propagates. On success it is handed over with null, and only
                        // the in-memory copy is returned.
                        bl.e_2.d0(cursor, e);
                    }
                }
                bl.e_2.d0(cursor, null);
                return matrixCursor;
            }
        }
        return cursor;
    }

    public static String readFileText(String str) {
        FileInputStream fileInputStream = null;
        try {
            File file = new File(str);
            fileInputStream = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            fileInputStream.read(bytes, 0, bytes.length);
            // The bytes are decoded with the platform default charset. Any failure is logged and
            // yields an empty string.
            String text = new String(bytes);
            try {
                fileInputStream.close();
            } catch (Exception ignored) {
            }
            return text;
        } catch (Exception e) {
            c.b_2.j("fileutil", "Error reading file: " + str, e);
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

    public static final List buildList(List list) {
        // The cast requires an iq.a_2, and any other List throws ClassCastException.
        iq.a_2 builder = (iq.a_2) list;
        if (builder.o != null) {
            throw new IllegalStateException();
        }
        builder.r();
        builder.n = true;
        return builder;
    }

    // Reads the 16-bit little-endian value at offset 10 and converts it from 48 kHz samples to nanoseconds.
    public static List buildInitializationData(byte[] header) {
        // Bytes 10 and 11 form a little-endian sample count at 48 kHz. Multiplying by 1e9 before
        // dividing keeps the precision, and the long literal keeps it in 64 bits. For example,
        // bytes 0x38, 0x01 give 312 samples, and 312 × 1e9 / 48000 = 6,500,000 ns. The header must
        // be at least 12 bytes long.
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(header);
        arrayList.add(toNativeOrderBytes(preSkipNanos));
        arrayList.add(toNativeOrderBytes(80000000L));
        return arrayList;
    }

    public static byte[] toNativeOrderBytes(long value) {
        // The byte order follows the device. On little-endian hardware, 1 becomes 01 00 00 00 00
        // 00 00 00.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    public static final void registerTask(String str) {
        FlowRequest flowRequest = new FlowRequest(0);
        flowRequest.tag = str;
        flowRequest.menuGroup = settingsStore;
        FlowMap flowMap = taskQueue;
        // If taskQueue is null nothing is registered, although the request has already been built.
        if (flowMap != null) {
            ScreenFragmentFactory screenFragmentFactory = new ScreenFragmentFactory(flowRequest, fragmentManager, 2);
            flowMap.tasksByTag.put(str, screenFragmentFactory);
            flowMap.add(screenFragmentFactory);
        }
    }

    public static final h4.k_2 toLocalModel(h4.r_2 config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        return new h4.k_2(config.a, config.t);
    }

    public static int getThemeColor(View view, int attr) {
        return yk.b_2.c(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static Map buildRequestHeaders() {
        ArrayMap map = new ArrayMap();
        map.put("SessionID", SessionCache.getInstance().sessionId);
        map.put("AppID", "YOUR_APP_ID");
        map.put("LocationID", "" + LocationStore.getLocationId());
        map.put("LocaleID", "" + LocaleUtils.getLocaleId(LocaleUtils.getLocale()));
        return map;
    }

    public static Object firstOrDefault(Iterable iterable, Object defaultValue) {
        Iterator iterator = iterable.iterator();
        // The default is returned only when the iterable is empty. A null first element comes back
        // as null.
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /**
     * Being synchronized keeps the lazily created instance and the provider swap consistent across
     * threads.
     */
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
        CameraUtils instance = utilInstance;
        if (instance == null) {
            return utilInstance = new CameraUtils();
        }
        return instance;
    }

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
            // For a non-List with no elements, iterator.next() throws NoSuchElementException,
            // which matches the List branch.
            element = iterator.next();
        } while (iterator.hasNext());
        return element;
    }

    public float getBackgroundRadius(n.a_2 cardViewDelegate) {
        return getCardState(cardViewDelegate).a;
    }

    public Object c(Object o) {
        Throwable throwable = (Throwable) o;
        // The throwable is returned unchanged. A null from c() throws NullPointerException first.
        Objects.requireNonNull(lw.l_2.f.c());
        return throwable;
    }

    public void setCornerRadius(n.a_2 cardViewDelegate, float radius) {
        n.c_2 cardState = getCardState(cardViewDelegate);
        CardView.a delegate = (CardView.a) cardViewDelegate;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.a();
        // State is rewritten and invalidated only when the radius or either flag changed, but
        // padding is recomputed on every call.
        if (radius != cardState.e || cardState.f != useCompatPadding || cardState.g != preventCornerOverlap) {
            cardState.e = radius;
            cardState.f = useCompatPadding;
            cardState.g = preventCornerOverlap;
            cardState.c(null);
            cardState.invalidateSelf();
        }
        updatePadding(cardViewDelegate);
    }

    public void updatePadding(n.a_2 cardViewDelegate) {
        CardView.a delegate = (CardView.a) cardViewDelegate;
        // Without compat padding all padding is cleared. Otherwise it is rounded up, so 3.2
        // becomes 4 and fractional insets never clip content.
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
            return;
        }
        float cornerRadius = getCornerRadius(cardViewDelegate);
        float backgroundRadius = getBackgroundRadius(cardViewDelegate);
        int horizontalPadding = (int) Math.ceil(n.d_2.a(cornerRadius, backgroundRadius, delegate.a()));
        int verticalPadding = (int) Math.ceil(n.d_2.b(cornerRadius, backgroundRadius, delegate.a()));
        delegate.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public n.c_2 getCardState(n.a_2 cardViewDelegate) {
        return (n.c_2) ((CardView.a) cardViewDelegate).a;
    }

    public float getCornerRadius(n.a_2 cardViewDelegate) {
        return getCardState(cardViewDelegate).e;
    }

    public static int[] parseResolution(PartnerCameraSetting partnerCameraSetting) {
        String[] split = partnerCameraSetting.getMaxResolution().split("x");
        // "1920x1080" gives [1920, 1080]. Input with no "x" throws ArrayIndexOutOfBoundsException,
        // and a non-numeric part throws NumberFormatException.
        return new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1])};
    }

    public static int dpToPx(float dp, Context context) {
        // Density 2.625 turns 16 dp into 42 px.
        return Math.round((float) ((double) dp * UIUtils.getScreenDensity(context)));
    }

    public static int getMotionAreaCount(PartnerCameraSetting partnerCameraSetting) {
        return partnerCameraSetting.getMotionAreas().size();
    }

    public static void logInfo(String str, String str2) {
        // Null or empty messages are dropped, and the tag gets a fixed prefix.
        if (isNonEmpty(str2)) {
            Log.i("TotalConnect:" + str, str2);
        }
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }

    public static boolean isAtLeastFour(int value) {
        return value >= 4;
    }

    public static boolean hasSource(MotionEvent motionEvent, int source) {
        // Every bit of source must be present, not just one of them.
        return (motionEvent.getSource() & source) == source;
    }

    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG.
        return xmlPullParser.getEventType() == 2;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(str);
    }

    public static boolean isValidSize(int width, int height) {
        // Integer.MIN_VALUE in either dimension is rejected, as is anything larger than 512 × 384.
        // 512 × 384 passes and 513 × 1 fails. Zero and other negatives are not rejected.
        return (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) ? false : true;
    }

    public static final List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Empty input returns the shared q_2.k instance rather than a new list.
        return elements.length > 0 ? hq.h_2.W0(elements) : hq.q_2.k;
    }

    public static final List listOfNullable(Object obj) {
        return obj != null ? singletonListOf(obj) : hq.q_2.k;
    }

    public static final List newArrayList(Object... elements) {
        // Empty input returns a fresh mutable ArrayList.
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new hq.f(elements, true));
    }

    public static InputConnection setHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // An existing hint is never overwritten. A null connection is returned as is.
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

    public static final List singleOrEmpty(List list) {
        int size = list.size();
        if (size == 0) {
            return hq.q_2.k;
        }
        if (size != 1) {
            return list;
        }
        return singletonListOf(list.get(0));
    }

    public static boolean areBrowsePagesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle == bundle2) {
            return true;
        }
        // A missing bundle equals one that sets neither the page nor the page size, since both
        // then read as -1.
        if (bundle == null) {
            return bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        if (bundle2 == null) {
            return bundle.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        return bundle.getInt("android.media.browse.extra.PAGE", -1) == bundle2.getInt("android.media.browse.extra.PAGE", -1) && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1);
    }

    public static final ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new hq.f(elements, true));
    }

    // Reads the 4-byte value stored at offset 60 of the database header.
    public static final int readSqliteUserVersion(File databaseFile) {
        try {
            Intrinsics.checkNotNullParameter(databaseFile, "databaseFile");
            FileChannel channel = new FileInputStream(databaseFile).getChannel();
            int version;
            try {
                ByteBuffer buffer = ByteBuffer.allocate(4);
                // This asks for a shared lock on just the four header bytes being read.
                channel.tryLock(60L, 4L, true);
                channel.position(60L);
                if (channel.read(buffer) != 4) {
                    throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
                }
                // The read advanced the buffer position, so it must be rewound before getInt.
                // ByteBuffer defaults to big-endian, so bytes 00 00 00 03 yield 3.
                buffer.rewind();
                version = buffer.getInt();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    bl.e_2.d0(channel, e);
                }
            }
            bl.e_2.d0(channel, null);
            return version;
        } catch (Throwable thrown) {
            // Checked I/O errors, including a short read, leave this method unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isNonEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    public static void removeIfRange(List list, fl.h_2 predicate, int from, int to) {
        int size = list.size();
        // This pass walks down from the last index to to + 1 and drops only the elements the
        // predicate accepts. Walking downward keeps the lower indices valid after each removal.
        while (true) {
            size--;
            if (size <= to) {
                break;
            }
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        // The second pass removes indices to - 1 down to from without testing them. With size 10,
        // from 2 and to 5, the first pass tests 9..6, this pass removes 4, 3 and 2, and index 5 is
        // left alone.
        while (true) {
            to--;
            if (to < from) {
                return;
            }
            list.remove(to);
        }
    }

    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final int compareNullable(Comparable comparable, Comparable comparable2) {
        // Two nulls compare equal, and null sorts before any non-null value.
        return comparable == comparable2 ? 0 : comparable == null ? -1 : comparable2 == null ? 1 : comparable.compareTo(comparable2);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static int multiplyAlpha(int color, int alpha) {
        // The alphas are multiplied with integer division. Alpha 100 scaled by 128 gives 12800 /
        // 255 = 50.
        return f0.a_2.e(color, (Color.alpha(color) * alpha) / 255);
    }

    public static String toCssRgba(int color) {
        // Alpha is written as a fraction with three decimals, so 128 becomes 0.502.
        return j1.z_2.n("rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
    }

    public static String buildSelectorPattern(String str) {
        // "foo" becomes ".foo,.foo *", which matches the class itself and every descendant of it.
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

    public static void deleteRecursively(String str) {
        File file = new File(str);
        if (!file.exists()) {
            return;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            // Children go first because File.delete cannot remove a directory that still has
            // entries.
            for (File child : listFiles) {
                if (child.isDirectory()) {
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

    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            // Only the children are searched, never the view itself. The first match in child
            // order wins.
            View found = viewGroup.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String getAttributeValueByName(XmlPullParser xmlPullParser, String str) {
        for (int index = 0; index < xmlPullParser.getAttributeCount(); index++) {
            if (xmlPullParser.getAttributeName(index).equals(str)) {
                return xmlPullParser.getAttributeValue(index);
            }
        }
        return null;
    }

    public static int getThemeIntValue(Context context, int attr, int defaultValue) {
        TypedValue typedValue = yk.b_2.a(context, attr);
        // The default is used only when the attribute does not resolve.
        return typedValue != null ? typedValue.data : defaultValue;
    }

    public static final int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    // Picks the writer for the requested format and delegates encoding to it.
    public dn.b_2 D(String contents, an.a_2 format, int width, int height, Map hints) throws an.g_2 {
        an.f writer;
        // The case labels are enum ordinals, so reordering the format enum changes which writer is
        // picked. Ordinals 9, 12, 13 and anything above 15 throw.
        switch (format.ordinal()) {
            case 0:
                writer = new bn.a_2();
                break;
            case 1:
                writer = new gn.b_2();
                break;
            case 2:
                writer = new gn.f();
                break;
            case 3:
                writer = new gn.h_2();
                break;
            case 4:
                writer = new gn.d_2();
                break;
            case 5:
                writer = new v1.i_2();
                break;
            case 6:
                writer = new gn.k_2();
                break;
            case 7:
                writer = new gn.j_2();
                break;
            case 8:
                writer = new m();
                break;
            case 10:
                writer = new ul.b_2();
                break;
            case 11:
                writer = new bl.e_2();
                break;
            case 14:
                writer = new p_2(10, null);
                break;
            case 15:
                writer = new gn.q_2();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        return writer.D(contents, format, width, height, hints);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable propagates unchanged. Declaring a
        // RuntimeException return lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
