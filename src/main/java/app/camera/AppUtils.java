/*
 * Gathers unrelated static helpers and four callback roles in one class. The static helpers read
 * and range-check JVM system properties, build a shared flow, format method signatures, route
 * coroutine and Rx errors, and open a live-view connection. Others query the app's own package
 * info for activities, services and permissions; each has/requests query goes through
 * getPackageInfoSafe, and a null from it makes the query return false. Camera-setting helpers
 * compare an old and a new PartnerCameraSetting field by field. The instance methods act as a
 * SQLite helper factory, a name-length matcher, a Gson object constructor and a response callback
 * that forwards to the HomeDataManager singleton.
 */
package app.camera;

import kotlin.jvm.internal.ArrayIteratorKt;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.text.TextUtils;

import data.response.ClearBypassResponse;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.video.camera.data.model.response.MotionArea;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.edimax.honlivesdk.ConnectData;
import com.edimax.honlivesdk.JsonUtils;
import com.edimax.honlivesdk.LiveManager;
import com.localytics.androidx.LiveLogger;

import app.callback.PartitionSyncManager;
import app.cameracontrol.StringMatcher;
import callback.ResponseCallback;
import app.error.ApiException;
import app.home.HomeDataManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import rx.Observer;
import app.camera.util.CameraUtils;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import com.google.gson.internal.ObjectConstructor;

/**
 * The constructors store nothing and every instance method either builds a new object or forwards
 * to another singleton, so one instance can serve all four roles.
 */
public class AppUtils implements SupportSQLiteOpenHelper.Factory, StringMatcher, ResponseCallback, ObjectConstructor {
    public static final int zero = 0;
    public static AppUtils instance;
    public static final kotlinx.coroutines.internal.Symbol noValue = new kotlinx.coroutines.internal.Symbol("NO_VALUE");
    public static final Object conditionFalse = new kotlinx.coroutines.internal.Symbol("CONDITION_FALSE");

    public AppUtils() {
    }

    public AppUtils(Object o) {
    }

    @Override
    public boolean matches(CharSequence charSequence, String str) {
        // Accepts only names of 1 to 32 characters; a null or empty str fails through
        // TextUtils.isEmpty, and a 33-character name returns false.
        return !TextUtils.isEmpty(str) && str.length() <= 32 && str.length() >= 1;
    }

    /**
     * If the context carries a handler, that handler alone deals with the exception. Otherwise, or
     * when the handler itself throws, the uncaught-exception handlers receive it.
     */
    public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A different exception thrown by the handler is wrapped, with the original passed
            // along as a suppressed exception. If the handler rethrows the same instance, the wrap is
            // skipped so the exception is not nested in itself.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                kotlin.ExceptionsKt.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            // Reached only when looking up or running the handler threw; the uncaught path gets
            // either the wrapped exception or the original one.
            kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        // Reached when the context holds no handler.
        kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    /**
     * With clamp, the result depends only on which of startOfRange and defaultResult the set
     * contains and on fallbackResult. Without clamp, the result is the set's sole element or null:
     * set {X} with fallbackResult null gives X, but with fallbackResult Y the set becomes {X, Y}
     * and the result is null.
     */
    public static final Object pickItem(
            Set set,
            Object startOfRange,
            Object defaultResult,
            Object fallbackResult,
            boolean clamp
    ) {
        if (clamp) {
            Object contained;
            // Prefers startOfRange over defaultResult when both are present; contained stays null
            // if the set holds neither.
            if (set.contains(startOfRange)) {
                contained = startOfRange;
            } else if (set.contains(defaultResult)) {
                contained = defaultResult;
            } else {
                contained = null;
            }
            // The clamp path returns null when both Intrinsics.areEqual checks hold. Otherwise a missing
            // fallbackResult is filled from contained.
            if (Intrinsics.areEqual(contained, startOfRange) && Intrinsics.areEqual(fallbackResult, defaultResult)) {
                fallbackResult = null;
            } else if (fallbackResult == null) {
                fallbackResult = contained;
            }
            // Example: set {A, B}, startOfRange A, defaultResult B and fallbackResult B gives
            // null; the same call with fallbackResult null gives A.
            return fallbackResult;
        }
        // Without clamp, a given fallbackResult is first added to the set
        // before picking.
        return kotlin.collections.CollectionsKt.singleOrNull(fallbackResult != null ? kotlin.collections.CollectionsKt.toSet(kotlin.collections.SetsKt.plus(set, fallbackResult)) : set);
    }

    public static final Iterator arrayIterator(Object[] objArr) {
        return ArrayIteratorKt.iterator(objArr);
    }

    /**
     * Returns def untouched when the property is unset or unreadable, so def itself is never
     * range-checked. A set value must parse as a long and lie within min..max inclusive: with
     * range 1..10, "7" returns 7, while "50" throws the range error and "abc" throws the
     * unrecognized-value error.
     */
    public static final long readSystemLong(String str, long def, long min, long max) {
        String property = readSystemProperty(str);
        if (property != null) {
            Long parsed = StringsKt.toLongOrNull(property);
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + property + "'").toString());
            }
            long longValue = parsed;
            if (!(min <= longValue && max >= longValue)) {
                throw new IllegalStateException(("System property '" + str + "' should be in range " + min + ".." + max + ", but is '" + longValue + "'").toString());
            }
            def = longValue;
        }
        return def;
    }

    public static final String readSystemProperty(String key) {
        String value = null;
        try {
            // A SecurityException from the lookup is swallowed, so callers see the same null as
            // for an unset key.
            value = System.getProperty(key);
        } catch (SecurityException unused) {
        }
        return value;
    }

    public static final boolean readSystemBoolean(String key, boolean def) {
        String property = readSystemProperty(key);
        // Because parsing uses Boolean.parseBoolean, any set text other than a case-insensitive
        // "true", such as "1" or "yes", yields false rather than def.
        return property != null ? Boolean.parseBoolean(property) : def;
    }

    // mask bits 4 and 8 replace min and max with their defaults
    public static int readSystemInt(
            String key,
            int def,
            int min,
            int max,
            int mask,
            Object unused
    ) {
        // Example: mask 12 with min 0 and max 100 gives the range 1..Integer.MAX_VALUE. The long
        // result is narrowed back to int, and since def and the range are int values, the result
        // stays within int bounds.
        int resultMin = (mask & 4) != 0 ? 1 : min;
        int resultMax = (mask & 8) != 0 ? Integer.MAX_VALUE : max;
        return (int) readSystemLong(key, def, resultMin, resultMax);
    }

    /**
     * Uses the same mask bits as readSystemInt, but with Long.MAX_VALUE as the upper default and
     * no narrowing.
     */
    public static long readSystemLongWithDefaults(String key, long def, long min, long max, int mask, Object unused) {
        long resultMin = (mask & 4) != 0 ? 1L : min;
        long resultMax = (mask & 8) != 0 ? Long.MAX_VALUE : max;
        return readSystemLong(key, def, resultMin, resultMax);
    }

    /**
     * Mask bits 1, 2 and 4 replace replay, extraBufferCapacity and onBufferOverflow with 0, 0 and
     * SUSPEND before any validation.
     */
    public static kotlinx.coroutines.flow.MutableSharedFlow MutableSharedFlow(
            int replay,
            int extraBufferCapacity,
            kotlinx.coroutines.channels.BufferOverflow onBufferOverflow,
            int mask
    ) {
        int c;
        int resultReplay = (mask & 1) != 0 ? 0 : replay;
        int resultExtraBufferCapacity;
        if ((mask & 2) != 0) {
            resultExtraBufferCapacity = 0;
        } else {
            resultExtraBufferCapacity = extraBufferCapacity;
        }
        kotlinx.coroutines.channels.BufferOverflow resultOnBufferOverflow = (mask & 4) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow;

        if (resultReplay < 0) {
            throw new IllegalArgumentException(android.support.v4.media.a_2.g("replay cannot be negative, but was ", resultReplay).toString());
        }
        if (resultExtraBufferCapacity < 0) {
            throw new IllegalArgumentException(android.support.v4.media.a_2.g("extraBufferCapacity cannot be negative, but was ", resultExtraBufferCapacity).toString());
        }
        // Zero replay together with zero extra capacity is accepted only with SUSPEND; for
        // example, (0, 0, DROP_OLDEST) throws.
        if (resultReplay <= 0 && resultExtraBufferCapacity <= 0 && resultOnBufferOverflow != kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + resultOnBufferOverflow).toString());
        }
        // The sum can overflow int: replay 1 with extra capacity Integer.MAX_VALUE wraps negative
        // and is clamped to Integer.MAX_VALUE.
        int c2 = resultReplay + resultExtraBufferCapacity;
        if (c2 >= 0) {
            c = c2;
        } else {
            c = Integer.MAX_VALUE;
        }
        return new kotlinx.coroutines.flow.SharedFlowImpl<>(resultReplay, c, resultOnBufferOverflow);
    }

    /**
     * Joins the method name, the parameter type descriptors with no separator inside "(" and
     * ")", and the return type descriptor.
     */
    public static final String getMethodSignature(Method method) {
        String name = method.getName();
        Class<?>[] parameterTypes = method.getParameterTypes();

        // A limit of -1 means no limit, so every parameter is listed and the "..." truncation text
        // is never used.
        String str = kotlin.collections.ArraysKt.joinToString(parameterTypes, "", "(", ")", -1, "...", (Function1<Class<?>, CharSequence>) kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt::getDesc);

        Class<?> returnType = method.getReturnType();
        return name + str + kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getDesc(returnType);
    }

    /**
     * Null or empty does nothing. A single unchecked throwable is rethrown as is, a single checked
     * one is wrapped in RuntimeException, and two or more go together into a CompositeException.
     */
    public static void rethrowAll(List list) {
        if (list == null || list.isEmpty()) {
            return;

        } else if (list.size() == 1) {
            Throwable e0 = (Throwable) list.get(0);
            if (e0 instanceof RuntimeException) {
                throw ((RuntimeException) e0);

            } else if (e0 instanceof Error) {
                throw ((Error) e0);

            } else {
                throw new RuntimeException(e0);
            }
        } else {
            // CompositeException receives the whole list, so RuntimeException or Error entries in
            // it are not rethrown individually.
            throw new rx.exceptions.CompositeException(list);
        }
    }

    /**
     * Rethrows, unchanged, the three Rx exception types, VirtualMachineError, ThreadDeath and
     * LinkageError; any other throwable, including null, makes it return normally.
     */
    public static void rethrowFatal(Throwable th) {

        if (!(th instanceof rx.exceptions.OnErrorNotImplementedException)) {
            if (!(th instanceof rx.exceptions.OnErrorFailedException)) {
                if (!(th instanceof rx.exceptions.OnCompletedFailedException)) {
                    if (!(th instanceof VirtualMachineError)) {
                        if (!(th instanceof ThreadDeath)) {
                            if (!(th instanceof LinkageError)) {
                                return;
                            }
                            throw ((LinkageError) th);
                        }
                        throw ((ThreadDeath) th);
                    }
                    throw ((VirtualMachineError) th);
                }
                throw ((rx.exceptions.OnCompletedFailedException) th);
            }
            throw ((rx.exceptions.OnErrorFailedException) th);
        }
        throw ((rx.exceptions.OnErrorNotImplementedException) th);
    }

    public static void reportFailure(Throwable th, Observer fVar) {
        // Fatal throwables escape here and never reach the observer; only the others are passed to
        // onError.
        rethrowFatal(th);
        fVar.onError(th);
    }

    public static void reportFailureWithValue(Throwable t, Observer fVar, Object obj) {
        rethrowFatal(t);
        // Works like reportFailure, but fVar receives the throwable combined with obj through
        // OnErrorThrowable.addValueAsLastCause.
        fVar.onError(rx.exceptions.OnErrorThrowable.addValueAsLastCause(t, obj));
    }

    /**
     * Fills a ConnectData with the device id, token, URL and a fixed rule of 0, serializes it to
     * JSON and hands that string to the manager's connect call.
     */
    public static void connectDevice(String devid, String token, String url, LiveManager manager) {
        ConnectData connectData = new ConnectData();
        connectData.devid = devid;
        connectData.token = token;
        connectData.rule = 0;
        connectData.url = url;
        manager.connect(JsonUtils.jsonFromObject(connectData));
    }

    /**
     * Any Throwable from the lookup, not only NameNotFoundException, is logged at level 4 and
     * turned into null.
     */
    public static PackageInfo getPackageInfoSafe(Context context, int pkgFlags, LiveLogger analytics) {
        try {
            String packageName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(packageName, pkgFlags);
        } catch (Throwable th) {
            analytics.log(4, "Failed to retrieve package info.", th);
            return null;
        }
    }

    /**
     * Returns an all-partitions entry with id 0 first, then the synced partitions in their stored
     * order, then a not-available-on-panel entry with id -1 last. With no sync manager or no
     * partitions the list still holds those two entries; with three synced partitions it holds
     * five.
     */
    public static ArrayList getPartitionSelectionList(Context context) {
        ArrayList<Partitions> partitionList;
        if (PartitionSyncManager.getInstance() != null) {
            partitionList = PartitionSyncManager.getInstance().getPartitions();
        } else {
            CameraUtils.logError("z0", "getPartitionSelectionList PartitionSyncManager instance is null");
            partitionList = null;
        }
        Partitions allPartition = new Partitions();
        allPartition.setPartitionName(context.getString(R.string.all_partitions));
        allPartition.setPartitionId(0);

        ArrayList<Partitions> partitions = new ArrayList<>();
        partitions.add(allPartition);

        if (partitionList != null) {
            partitions.addAll(partitionList);
        }

        Partitions partition = new Partitions();
        partition.setPartitionName(context.getString(R.string.not_available_on_panel));
        partition.setPartitionId(-1);
        partitions.add(partition);

        return partitions;

    }

    /**
     * Returns true only when package info loads and its activities hold an enabled component whose
     * name matches str, ignoring case.
     */
    public static boolean hasActivity(Context context, String str, LiveLogger analytics) {
        PackageInfo packageInfoSafe = getPackageInfoSafe(context, 513, analytics);
        if (packageInfoSafe != null && containsEnabledComponent(
                context,
                packageInfoSafe.activities,
                str
        )) {
            return true;
        }
        return false;
    }

    /**
     * The first name match, ignoring case, decides the result even when that component is
     * disabled, and later entries with the same name are not checked. A null array gives false,
     * and str must not be null.
     */
    public static boolean containsEnabledComponent(Context context, ComponentInfo[] array, String str) {
        if (array != null) {
            for (ComponentInfo componentInfo : array) {
                if (str.equalsIgnoreCase(componentInfo.name)) {
                    return isComponentEnabled(context, componentInfo);
                }
            }
        }
        return false;
    }

    public static boolean containsImplementing(
            Context context,
            ComponentInfo[] array,
            String str
    ) {
        try {

            // If the class named str cannot be loaded, the outer catch leads to false; components
            // whose classes fail to load are skipped one by one.
            Class clazz = Class.forName(str);
            if (array != null) {
                for (ComponentInfo componentInfo : array) {
                    try {
                        Class clazz2 = Class.forName(componentInfo.name);
                        // Requires a proper subtype, since the class named str itself is excluded
                        // by name; the first matching component decides the result.
                        if ((clazz.isAssignableFrom(clazz2)) && (!(componentInfo.name).equals(str))) {
                            return isComponentEnabled(context, componentInfo);
                        }
                    } catch (ClassNotFoundException ignored) {
                    } catch (NoClassDefFoundError ignored) {
                    }
                }
            }

        } catch (ClassNotFoundException ignored) {
        } catch (NoClassDefFoundError ignored) {
        }
        return false;
    }

    public static boolean isComponentEnabled(
            Context context,
            ComponentInfo component
    ) {
        // A setting of 1 or 2 overrides the manifest state as enabled or disabled; 0, 3, 4 and any
        // other value fall back to the component's own isEnabled.
        int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, component.name));
        if (componentEnabledSetting != 0) {
            if (componentEnabledSetting == 1) {
                return true;
            }
            if (componentEnabledSetting == 2) {
                return false;
            }
            if (componentEnabledSetting != 3 && componentEnabledSetting != 4) {
                return component.isEnabled();
            }
        }

        return component.isEnabled();
    }

    /**
     * Pairs areas by index while walking the new list. An extra area in the new list counts as a
     * change, but fewer new areas with an unchanged prefix return false, so isSettingsEqual also
     * compares the list sizes. Example: old [A, B] and new [A, B, C] returns true at index 2.
     */
    public static boolean hasMotionAreaChanged(
            PartnerCameraSetting oldCameraSetting,
            PartnerCameraSetting newCameraSetting
    ) {
        int i = 0;
        for (MotionArea area : newCameraSetting.getMotionAreas()) {
            if (i >= oldCameraSetting.getMotionAreas().size()) {
                return true;
            }
            MotionArea area1 = oldCameraSetting.getMotionAreas().get(i);

            // Logs both areas of every compared pair before comparing them.
            CameraUtils.logDebug("z0", "Comparison OldObject:" + area1.getSensitivity() + " " + area1.getWidth() + "  " + area1.getHeight() + " " + area1.getStartX() + " " + area1.getStartY());
            CameraUtils.logDebug("z0", "Comparison NewObject:" + area.getSensitivity() + " " + area.getWidth() + "  " + area.getHeight() + " " + area.getStartX() + " " + area.getStartY());
            if ((area1.getSensitivity() != area.getSensitivity()) || (area1.getHeight() != area.getHeight()) || (area1.getWidth() != area.getWidth()) || (area1.getStartX() != area.getStartX()) || (area1.getStartY() != area.getStartY())) {
                return true;
            }
            i++;
        }
        return false;
    }

    public static boolean isWocCamera(String modelNo) {
        // Matches two fixed model numbers, ignoring case; null gives false.
        return modelNo != null && (modelNo.equalsIgnoreCase("IPCAM-WOC1") || modelNo.equalsIgnoreCase("IPCAM-WOC2"));
    }

    public static boolean hasPermissionDeclared(
            Context context,
            String permissionName,
            LiveLogger analytics
    ) {
        // Checks the permissions the package defines first, then those it requests; a match in
        // either, ignoring case, returns true.
        PackageInfo packageInfoSafe = getPackageInfoSafe(context, 4096, analytics);
        if (packageInfoSafe != null) {
            PermissionInfo[] permissionInfoArr = packageInfoSafe.permissions;
            if (permissionInfoArr != null) {
                for (PermissionInfo permissionInfo : permissionInfoArr) {
                    if (permissionName.equalsIgnoreCase(permissionInfo.name)) {
                        return true;
                    }
                }
            }
            String[] strArr = packageInfoSafe.requestedPermissions;
            if (strArr != null) {
                for (String requestedPermission : strArr) {
                    if (permissionName.equalsIgnoreCase(requestedPermission)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Walks the throwable's own class and every superclass up to Object, comparing canonical names
     * as strings. A subclass of the named class therefore also matches, with no compile-time
     * reference to that class.
     */
    public static final boolean isProcessCanceled(Throwable th) {
        Class<?> javaClass = th.getClass();
        Class<?> clazz;
        do {
            if (Intrinsics.areEqual(javaClass.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            clazz = javaClass.getSuperclass();
            javaClass = clazz;
        } while (clazz != null);

        return false;
    }

    public static boolean requestsPermission(Context context, String permissionName, LiveLogger analytics) {
        // Unlike hasPermissionDeclared, checks only requested permissions, not ones the package
        // defines.
        PackageInfo packageInfoSafe = getPackageInfoSafe(context, 4096, analytics);
        if (packageInfoSafe != null) {
            String[] strArr = packageInfoSafe.requestedPermissions;
            if (strArr != null) {
                for (String requestedPermission : strArr) {
                    if (permissionName.equalsIgnoreCase(requestedPermission)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same lookup as hasActivity, but over the package's services.
     */
    public static boolean hasService(Context context, String str, LiveLogger analytics) {
        PackageInfo packageInfoSafe = getPackageInfoSafe(context, 516, analytics);
        if (packageInfoSafe != null) {
            ComponentInfo[] componentInfoArr = packageInfoSafe.services;
            if (containsEnabledComponent(context, componentInfoArr, str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks for an enabled service whose class is a proper subtype of the class named
     * fqnOfInstanceToFind, using containsImplementing.
     */
    public static boolean hasServiceImplementing(Context context, String fqnOfInstanceToFind, LiveLogger analytics) {
        PackageInfo packageInfoSafe = getPackageInfoSafe(context, 516, analytics);
        if (packageInfoSafe != null) {
            ComponentInfo[] componentInfoArr = packageInfoSafe.services;
            if (containsImplementing(context, componentInfoArr, fqnOfInstanceToFind)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when either setting is null. Otherwise every listed field must match, the
     * motion areas must match pairwise and the area counts must be equal. Camera names are
     * compared with equals, so a null name on the old side throws NullPointerException.
     */
    public static boolean isSettingsEqual(
            PartnerCameraSetting oldCameraSetting,
            PartnerCameraSetting newCameraSetting
    ) {
        return oldCameraSetting == null || newCameraSetting == null || ((oldCameraSetting.getCameraName().equals(newCameraSetting.getCameraName()) && oldCameraSetting.getMicStatus() == newCameraSetting.getMicStatus()) && oldCameraSetting.getLedStatus() == newCameraSetting.getLedStatus() && oldCameraSetting.getMotionDetection() == newCameraSetting.getMotionDetection() && oldCameraSetting.getAudioDetection() == newCameraSetting.getAudioDetection() && oldCameraSetting.getAudioSensitivity() == newCameraSetting.getAudioSensitivity() && oldCameraSetting.getNightMode() == newCameraSetting.getNightMode() && !hasMotionAreaChanged(oldCameraSetting, newCameraSetting) && oldCameraSetting.getVideoQuality() == newCameraSetting.getVideoQuality() && oldCameraSetting.getMotionAreas().size() == newCameraSetting.getMotionAreas().size());
    }

    @Override
    public void onApiFailure(int requestCode, ApiException exception) {
        // Failures are forwarded to the clear-bypass handlers of the HomeDataManager singleton,
        // which must already exist here.
        HomeDataManager.getInstance().onClearBypassFailure(requestCode, exception);
    }

    @Override
    public Object construct() {
        // Returns a new, empty sorted map on every call, so no two constructed objects share one
        // map.
        return new TreeMap<>();
    }


    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Passes the configuration's fields to the framework helper in the same order.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public void onResponse(BaseResponseModel model) {
        // The cast assumes this callback only receives ClearBypassResponse models; any other model
        // throws ClassCastException.
        ClearBypassResponse response = (ClearBypassResponse) model;
        HomeDataManager.getInstance().onClearBypassResponse(response);
    }

    @Override
    public void onError(int requestCode, Exception exception) {
        HomeDataManager.getInstance().onClearBypassError(requestCode, exception);
        // The error is logged after it has been forwarded to the manager.
        CameraUtils.logError("HomeDataManager", "CLEAR BYPASS: " + exception.toString());
    }

    /** Reads and writes xsd:duration text, the ISO 8601 period form such as "PT1H30M". */
    public static org.joda.time.format.PeriodFormatter buildPeriodFormatter() {
        return org.joda.time.format.ISOPeriodFormat.standard();
    }
}
