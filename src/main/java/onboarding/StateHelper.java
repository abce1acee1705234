/*
 * Bundles unrelated helpers behind a lazily created shared instance, and getInstance also swaps
 * the static onboarding delegate according to AppConfig.loginType. The instance side matches peer
 * contexts by principal and DTLS cipher, builds insertion-ordered sets, picks partner icons and
 * creates thread pools. Static helpers map numeric and string states to string resources, gate
 * partner features on per-location flags in CommonCache, copy map state between Bundles, validate
 * arguments and filter Android logging through logLevel.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.network.signalr.models.SignalREventResponse;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import collection.CollectionOptions;
import collection.SetFactory;

import endpoint.ContextMatcher;
import endpoint.PeerContext;

import session.SessionManager;

import partner.DeviceType;

import app.session2.CommonCache;

import app.events4.AppConfig;

import events2.EventsLoader;

public class StateHelper implements ContextMatcher, SetFactory {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static StateHelper instance;

    /**
     * getInstance may replace this delegate, so callers should read it after calling getInstance.
     */
    public static OnboardingService delegate;

    /**
     * Minimum priority that is written to the log. Log.ASSERT is above ERROR, so by default every
     * log helper below is silent, while setting Log.DEBUG enables debug, info, warning and error
     * output.
     */
    public static int logLevel = Log.ASSERT;

    public StateHelper() {
    }

    public StateHelper(CollectionOptions options) {
    }

    public StateHelper(boolean flag) {
    }

    public StateHelper(boolean flag, Configuration configuration) {
    }

    // Picks the onboarding service matching the current app mode and returns the shared instance.
    public static synchronized StateHelper getInstance() {
        // Login type 2002 selects the local service, and any other value selects the remote one.
        if (AppConfig.loginType == 2002) {
            if (delegate == null || !(delegate instanceof LocalOnboardingService)) {
                delegate = new LocalOnboardingService();
            }
        } else {
            if (delegate == null || !(delegate instanceof EventsLoader)) {
                delegate = new RemoteOnboardingService();
            }
        }

        // The method is synchronized, so concurrent callers cannot create two instances.
        if (instance == null) {
            instance = new StateHelper();
        }
        return instance;
    }

    @Override
    public String getName() {
        return "principal correlation";
    }

    @Override
    public boolean matches(final PeerContext pattern, final PeerContext key) {
        // A null key matches any pattern, and otherwise both principal and cipher must agree.
        if (key == null) {
            return true;
        }

        return sameCorrelation(pattern, key);
    }

    @Override
    public boolean matchesLoosely(final PeerContext pattern, final PeerContext key) {
        // Same test as matches but without the null-key shortcut.
        return sameCorrelation(pattern, key);
    }

    @Override
    public Object getCorrelationId(final PeerContext pattern) {
        // The pattern's identity, not its principal, serves as the correlation ID.
        return pattern.getIdentity();
    }

    @Override
    public String describe(final PeerContext correlation) {
        // Null gives n.a., and otherwise the result reads [principal,cipher], or [principal] when
        // no DTLS_CIPHER attribute is set.
        if (correlation == null) {
            return "n.a.";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(correlation.getPrincipal());
        final String cipher = correlation.getAttribute("DTLS_CIPHER");
        if (cipher != null) {
            sb.append(",");
            sb.append(cipher);
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public Object newEmptySet() {
        // LinkedHashSet keeps its elements in insertion order.
        return new LinkedHashSet();
    }

    /**
     * Fields unset in the pattern act as wildcards, so a null principal or absent cipher in the
     * pattern matches any key value. A set principal requires an equal, non-null principal in key,
     * and a set cipher requires an equal DTLS_CIPHER attribute in key. key must not be null, since
     * its principal is read.
     */
    public boolean sameCorrelation(final PeerContext pattern, final PeerContext key) {
        if ((pattern.getPrincipal() != null) && ((key.getPrincipal() == null) || (!pattern.getPrincipal().equals(key.getPrincipal())))) {
            return false;
        }

        final String cipher = pattern.getAttribute("DTLS_CIPHER");
        if ((cipher != null) && (!cipher.equals(key.getAttribute("DTLS_CIPHER")))) {
            return false;
        }

        return true;
    }

    public static boolean isLengthValid(String str) {
        // Accepts lengths 5 to 15 inclusive, so 5 and 15 pass while 4 and 16 fail.
        return (str.length() >= 5) && (str.length() <= 15);
    }

    // Swaps 0 and 1; any other value is returned unchanged.
    public static int flipState(int toggleValue) {
        //Reverse its state
        switch (toggleValue) {
            case 0:
                return 1;
            case 1:
                return 0;
        }
        return toggleValue;
    }

    /**
     * Launch values 1, 3 and 5 share one message and 2 has another. Any other value returns 0,
     * meaning no message resource.
     */
    public static int getLaunchMessageRes(int launchValue) {
        switch (launchValue) {
            case 1:
            case 3:
            case 5:
                return R.string.msg_launch_resideo;
            case 2:
                return R.string.msg_launch_total_connect;
        }
        return 0;
    }

    /**
     * Keys match parseStatusCode, with 0 closed, 1 open and 3 moving. 255 and every other value
     * give the unknown label.
     */
    public static int getStatusLabelRes(int status) {
        switch (status) {
            case 0:
                return R.string.closed;
            case 1:
                return R.string.open;
            case 3:
                return R.string.moving;
            default:
                return R.string.status_unknown;
        }
    }


    /**
     * 100 and 101 mark a door in motion, closing and opening respectively, while 0 and 1 are the
     * settled states.
     */
    public static int getDoorStatusRes(int state) {
        switch (state) {
            case 1:
                return R.string.open;
            case 101:
                return R.string.opening;
            case 100:
                return R.string.closing;
            case 0:
                return R.string.closed;
            default:
                return R.string.status_unknown;
        }
    }

    /**
     * Extends the door codes with 200 and 201 for a closing or opening that timed out, and 407 for
     * an expired token.
     */
    public static int getAlarmStatusRes(int status) {
        switch (status) {
            case 101:
                return R.string.opening;
            case 1:
                return R.string.open;
            case 100:
                return R.string.closing;
            case 0:
                return R.string.closed;
            case 201:
                return R.string.timeout_opening;
            case 200:
                return R.string.timeout_closing;
            case 407:
                return R.string.token_expired;
            default:
                return R.string.status_unknown;
        }
    }

    public static int parseStatusCode(String status) {
        // Matching is case-sensitive, so "Open" maps to 255, and a null status throws
        // NullPointerException in the string switch.
        switch (status) {
            case "open":
                return 1;
            case "closed":
                return 0;
            case "moving":
                return 3;
            default:
                return 255;
        }
    }

    /**
     * Same mapping as flipState: 0 and 1 swap and other values pass through.
     */
    public static int toggleBinary(int value) {
        //Reverse its state
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 0;
        }
        return value;
    }


    /**
     * impliesIsDoor selects the closed and open labels instead of off and on. State 0 gives that
     * closed or off label alone. Any other value, e.g. 40 for a door, gives the open label, a
     * blank space, a hyphen, a blank space, 40 and the percent string.
     */
    public static String formatPercentState(int state, Context context, boolean impliesIsDoor) {
        int closedLabelRes = R.string.off;
        int openedLabelRes = R.string.on;
        if (impliesIsDoor) {
            closedLabelRes = R.string.closed;
            openedLabelRes = R.string.open;
        }
        if (state == 0) {
            return context.getString(closedLabelRes);
        } else {
            return context.getString(openedLabelRes) + context.getString(R.string.blank_space) + context.getString(R.string.hyphen_minus) + context.getString(R.string.blank_space) + state + context.getString(R.string.percentile);
        }
    }


    /**
     * Six partner types map to a drawable, and any other type returns 0, meaning no icon.
     */
    public int getDeviceIconRes(int deviceType) {
        if (deviceType == DeviceType.LYRIC) {
            return R.drawable.ic_homes_logo_lyric;
        } else if (deviceType == DeviceType.TCC) {
            return R.drawable.ic_honeywellhome_tcc;
        } else if (deviceType == DeviceType.CHAMBERLAIN) {
            return R.drawable.logo_chamberlain;
        } else if (deviceType == DeviceType.AUGUST) {
            return R.drawable.logo_august;
        } else if (deviceType == DeviceType.CARRIER) {
            return R.drawable.ic_carrier_logo;
        } else if (deviceType == DeviceType.BRILLIANT) {
            return R.drawable.ic_brilliant_logo;
        }
        return 0;
    }

    /** The partner's logo shown in the enrollment header. */
    public int getHeaderIconRes(int deviceType) {
        return getDeviceIconRes(deviceType);
    }

    /** Whether the current location may add devices of this partner, as isCapabilityEnabled. */
    public static boolean isPartnerEnabled(int deviceType) {
        return isCapabilityEnabled(deviceType);
    }

    /**
     * Each supported partner type reads its own per-location Boolean map in CommonCache, keyed by
     * the current location ID. For TCC and CHAMBERLAIN a missing map or location entry yields
     * false, and types without a branch return false.
     */
    public static boolean isCapabilityEnabled(int deviceType) {
        long lid = SessionManager.getCurrentLocationId();
        if (deviceType == DeviceType.TCC) {
            if (CommonCache.getInstance().skybellEnabled != null && CommonCache.getInstance().skybellEnabled.get(lid) != null) {
                return CommonCache.getInstance().skybellEnabled.get(lid);
            } else {
                return false;
            }
        } else if (deviceType == DeviceType.CHAMBERLAIN) {
            return CommonCache.getInstance().enrollmentEnabled != null && Boolean.TRUE.equals(CommonCache.getInstance().enrollmentEnabled.get(lid));
        } else if (deviceType == DeviceType.AUGUST) {
            return CommonCache.getInstance().notificationEnabled != null && CommonCache.getInstance().notificationEnabled.get(lid);
        } else if (deviceType == DeviceType.CARRIER) {
            return CommonCache.getInstance().widgetFlags != null && CommonCache.getInstance().widgetFlags.get(lid);
        }
        return false;
    }

    public static boolean isGenieRootAutomation(SignalREventResponse signalREventResponse) {
        // Both fields are compared case-insensitively, and entityInfo is read only when
        // parentTypeId matches, because && short-circuits.
        return "GENIEROOTEVENT".equalsIgnoreCase(signalREventResponse.parentTypeId) && "Automation".equalsIgnoreCase(signalREventResponse.entityInfo.entityClass);
    }

    public void b(final Activity a) {
    }


    public ExecutorService createThreadPool(final int num_threads, final ThreadFactory f, final int minMillisToLive) {
        // Core and maximum sizes are equal and the queue is unbounded, so at most num_threads
        // threads run and extra tasks wait in the queue.
        final ThreadPoolExecutor ex = new ThreadPoolExecutor(num_threads, num_threads, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), f);
        // Lets even core threads end after 60 idle seconds, so an idle pool holds no threads.
        ex.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back to change its
        // settings.
        return Executors.unconfigurableExecutorService(ex);
    }


    public static Parcelable getParcelableState(Bundle src, String key) {
        // The app's class loader is set on both the outer and the nested Bundle so that
        // Parcelables of app classes can be unmarshalled.
        ClassLoader cl = StateHelper.class.getClassLoader();
        if (cl == null) {
            throw new NullPointerException("null reference");
        }
        src.setClassLoader(cl);
        // Values live in a nested Bundle under map_state, and without it nothing is stored, so
        // null is returned.
        Bundle bundle = src.getBundle("map_state");
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(cl);
        return bundle.getParcelable(key);
    }


    /**
     * Creates map_state when it is absent and always writes it back, so the first put on an empty
     * Bundle also stores the nested Bundle.
     */
    public static void putParcelableState(Bundle src, String key, Parcelable value) {
        ClassLoader cl = StateHelper.class.getClassLoader();
        if (cl == null) {
            throw new NullPointerException("null reference");
        }
        src.setClassLoader(cl);
        Bundle bundle = src.getBundle("map_state");
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.setClassLoader(cl);
        bundle.putParcelable(key, value);
        src.putBundle("map_state", bundle);
    }


    /**
     * Copies three Parcelables inside map_state and two top-level keys from src to dest. Entries
     * missing in src leave dest unchanged, and a null Bundle makes the call a no-op.
     */
    public static void copyMapOptions(Bundle src, Bundle dest) {
        if (src == null || dest == null) {
            return;
        }
        Parcelable mapOptions = getParcelableState(src, "MapOptions");
        if (mapOptions != null) {
            putParcelableState(dest, "MapOptions", mapOptions);
        }
        Parcelable panoramaOptions = getParcelableState(src, "StreetViewPanoramaOptions");
        if (panoramaOptions != null) {
            putParcelableState(dest, "StreetViewPanoramaOptions", panoramaOptions);
        }
        Parcelable camera = getParcelableState(src, "camera");
        if (camera != null) {
            putParcelableState(dest, "camera", camera);
        }
        if (src.containsKey("position")) {
            dest.putString("position", src.getString("position"));
        }
        // containsKey guards the copy, so the false default applies only when the stored value is
        // not a boolean.
        if (src.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            dest.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    src.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
        }
    }


    /**
     * Returns the value unchanged so the check can be used inline, and zero is allowed.
     */
    public static int checkNonNegative(int value, String paramName) {
        if (value < 0) {
            throw new IllegalArgumentException(paramName + " cannot be negative but was: " + value);
        }
        return value;
    }

    // Adds two ints using only bitwise operations.
    public static int addBits(int a, int b) {
        if (b == 0) {
            return a;
        }
        if (a == 0) {
            return b;
        }
        // XOR adds without carries, and AND shifted left gives the carries, repeated until none
        // remain. For 3 and 1, 3^1=2 with carry 2, then 2^2=0 with carry 4, and a is 0, so 4 is
        // returned. Overflow wraps as with +, since carries shifted past bit 31 are dropped.
        return addBits(a ^ b, (a & b) << 1);
    }

    /**
     * The key is checked first, so an entry with both parts null reports the null key.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }


    public static void logVerbose(String tag, String message) {
        // Each helper writes only when logLevel is at or below its own priority, so logLevel
        // Log.WARN allows warnings and errors only.
        if (logLevel <= Log.VERBOSE) {
            Log.v(tag, message);
        }
    }


    public static void logDebug(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }


    public static void logInfo(String tag, String message) {
        if (logLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }


    public static void logWarning(String tag, String message) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }


    public static void logWarningWithCause(String tag, String message, Throwable t) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, message, t);
        }
    }

    public static void logError(String tag, String message) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public static void logErrorWithCause(String tag, String message, Throwable t) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message, t);
        }
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    public static boolean isOneValue(long value) {
        return value == 1;
    }
}
