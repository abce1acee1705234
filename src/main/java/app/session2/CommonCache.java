package app.session2;

import android.graphics.Bitmap;
import android.util.LongSparseArray;

import cache.CacheClearedException;
import session.SessionManager;
import app.signalr.SignalRAvailability;

import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.Locations;
import com.caldeto.tc2.core.data.model.ModuleFlags;
import com.caldeto.tc2.core.data.model.UserFeatures;
import com.caldeto.tc2.core.data.model.UserInfo;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;

import java.util.ArrayList;
import rx.subjects.PublishSubject;
import java.util.List;
import java.util.Map;

/**
 * Process-wide holder for session, location, device and doorbell data. Most maps start null and
 * are created on first write, so readers must allow for null.
 */
public class CommonCache {
    public static CommonCache instance;
    public static boolean initialized;
    public String additionalInput;
    public String latestAvailableAppVersion;
    public ModuleFlags moduleFlags;
    public Locations locations;
    /** The locations in the order the server lists them, as the last sign-in gave them. */
    public ArrayList<com.caldeto.tc2.core.data.model.Location> serverLocations;
    public int armingState;
    public boolean ready;
    public UserFeatures userFeatures;
    public UserInfo userInfo;
    public LongSparseArray<String> deviceNames;
    /** The Carrier login page of each location (partner 13), by location id. */
    public LongSparseArray<String> deviceSerials;
    /** The Chamberlain MyQ login page of each location, by location id. */
    public LongSparseArray<String> deviceNameCache;
    public LongSparseArray<String> deviceTypes;
    public LongSparseArray<String> locationNames;
    public LongSparseArray<String> deviceLabels;
    public LongSparseArray<Integer> deviceSortKeys;
    public LongSparseArray<Bitmap> bitmapCache;
    public String sessionId;
    /** Whether the dealer of the current location shows a sub-brand (its address carries a state). */
    public boolean hasSubBrandName;
    public int screenMode;
    public String primaryToken;
    public String pendingMessage = "";
    public String secondaryToken;

    public LongSparseArray<Integer> retryCounts;
    public LongSparseArray<ArrayList<WiFiDoorBellEnrollment>> enrollmentsByDevice;
    public LongSparseArray<ArrayList<WiFiDoorBellSettings>> settingsByDevice;
    public LongSparseArray<Boolean> enrollmentEnabled;
    /** Whether the Total Connect Comfort (partner 1) login of each location is valid, by location id. */
    public LongSparseArray<Boolean> skybellEnabled;
    public LongSparseArray<Boolean> notificationEnabled;
    public LongSparseArray<Boolean> widgetFlags;
    public boolean dataLoaded = false;
    public boolean offline;
    public boolean refreshing;
    public boolean sessionExpired;
    public boolean isUnicornFeatureEnabled = false;
    public long lastUpdateTime;
    public int retryCount;
    public boolean menuVisible;
    public boolean hasWiFi;
    public boolean firstRun = true;
    public PublishSubject<String> recentKeys = PublishSubject.create();
    public Bitmap defaultBitmap;
    public Bitmap placeholderBitmap;
    public Long lastSyncTime = 0L;
    public boolean userInfoLoaded;
    public boolean nonAppContentDisplayed;
    public boolean bitmapsReady;
    public boolean dirty;
    public boolean widgetsLoaded;
    public String lastAppVersion;
    public boolean locked;
    public Map<Long, List<BaseWidgetModel>> widgetModelsByLocation;
    /** The refresh token of the last login (OAuth). */
    public String refreshToken;
    /** Set once analytics are set up after a login (queued events are replayed then). */
    public boolean analyticsInitialized;
    /** An HTML5 portal URL chosen in the environment switcher; it wins over the app keys' URL. */
    public String html5Url;
    /** An OAuth login with the stored credentials is under way (after a refused session login). */
    public boolean oauthLoginInProgress;
    /** The login's IsOtpSupported / IsOtpEnabled headers. */
    public boolean otpSupported;
    public boolean otpEnabled;

    /** Set when the server refused the session; logout cleanup then runs only once. */
    public boolean sessionInvalid;
    public boolean isAppInForeground;
    public boolean privacyAccepted;
    public boolean imageCaptured;
    public boolean fabDisabled;
    public boolean muEnabled;
    public boolean hasPartner17;
    /** The last snapshot of the camera being viewed, shown while its live view starts. */
    public Bitmap thumbnailImage;
    /** The number of cameras of each location, by location id. */
    public LongSparseArray<Integer> cameraMap = new LongSparseArray<>();
    /** The August lock login page of each location, by location id. */
    public LongSparseArray<String> augustLockUrlsByLocation;
    /** Partner data of each location, by location id (see MultiAssociatedPrisaRaCallback). */
    public LongSparseArray<Integer> partner10MaxDevices;
    /** Genie garage door partner (17) and Overhead Door partner (18) callback URLs. */
    public LongSparseArray<String> partner17CallbackUrls;
    public LongSparseArray<String> partner18CallbackUrls;

    public void saveRefreshToken(String token) {
        refreshToken = token;
    }

    /** The doorbell enrollments of each location, or null while none are known. */
    public LongSparseArray<ArrayList<WiFiDoorBellEnrollment>> getEnrollmentsByDevice() {
        return enrollmentsByDevice;
    }

    /** Replaces the doorbell settings kept for a location with these. */
    public synchronized void setDoorBellSettings(WiFiDoorBellSettings settings, long locationId) {
        if (settingsByDevice == null) {
            settingsByDevice = new LongSparseArray<>();
        }
        ArrayList<WiFiDoorBellSettings> list = new ArrayList<>();
        list.add(settings);
        settingsByDevice.put(locationId, list);
    }

    /**
     * Synchronized, so threads racing on the first call still share one instance. The static field
     * can still be replaced directly.
     */
    public static synchronized CommonCache getInstance() {
        if (instance == null) {
            instance = new CommonCache();
        }
        return instance;
    }

    /**
     * Creates the map lazily. clear() sets it back to null, so the next call after a clear hands
     * out a fresh, empty map.
     */
    public LongSparseArray<Bitmap> getBitmapCache() {
        if (bitmapCache == null) {
            bitmapCache = new LongSparseArray<>();
        }
        return bitmapCache;
    }

    /**
     * A null here means clear() ran or locations were never loaded. Callers get an exception
     * instead of null and must handle it.
     */
    public Locations getLocations() throws CacheClearedException {
        Locations locations = this.locations;
        if (locations == null) {
            throw new CacheClearedException();
        }
        return locations;
    }

    /**
     * Unlike the add methods, these setters are not synchronized. The lazy creation and put can
     * race if called from more than one thread.
     */
    public void setWidgetFlag(long deviceId, boolean flag) {
        if (widgetFlags == null) {
            widgetFlags = new LongSparseArray<>();
        }
        widgetFlags.put(deviceId, flag);
    }

    public void setEnrollmentEnabled(long deviceId, boolean flag) {
        if (enrollmentEnabled == null) {
            enrollmentEnabled = new LongSparseArray<>();
        }
        enrollmentEnabled.put(deviceId, flag);
    }

    public void setNotificationEnabled(long deviceId, boolean flag) {
        if (notificationEnabled == null) {
            notificationEnabled = new LongSparseArray<>();
        }
        notificationEnabled.put(deviceId, flag);
    }

    /**
     * Appends to the device's list without checking for duplicates, so adding the same enrollment
     * twice stores it twice.
     */
    public synchronized void addEnrollment(WiFiDoorBellEnrollment enrollment, Long deviceId) {
        if (enrollmentsByDevice == null) {
            enrollmentsByDevice = new LongSparseArray<>();
        }
        ArrayList<WiFiDoorBellEnrollment> list = enrollmentsByDevice.get(deviceId);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(enrollment);
        // Stores the list back under the key, so that a newly created list is the one kept.
        enrollmentsByDevice.put(deviceId, list);
    }

    public synchronized void addSettings(WiFiDoorBellSettings settings, Long deviceId) {
        if (settingsByDevice == null) {
            settingsByDevice = new LongSparseArray<>();
        }
        ArrayList<WiFiDoorBellSettings> list = settingsByDevice.get(deviceId);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(settings);
        settingsByDevice.put(deviceId, list);
    }

    /**
     * Resets session state and empties the enrollment, flag and retry maps. It leaves the device
     * name, serial, type, label and sort-key maps, settingsByDevice and widgetFlags as they are.
     */
    public void clear() {
        sessionId = null;
        moduleFlags = null;
        userInfo = null;
        userFeatures = null;
        locations = null;
        latestAvailableAppVersion = null;
        nonAppContentDisplayed = false;
        // -999 is the value armingState holds after a clear.
        armingState = -999;
        additionalInput = null;
        primaryToken = null;
        secondaryToken = null;
        bitmapsReady = false;
        // Set to null rather than emptied. getBitmapCache() then creates a new map on next use.
        bitmapCache = null;
        widgetModelsByLocation = null;
        ready = false;
        if (enrollmentEnabled != null) {
            enrollmentEnabled.clear();
        }
        if (skybellEnabled != null) {
            skybellEnabled.clear();
        }
        if (notificationEnabled != null) {
            notificationEnabled.clear();
        }
        SignalRAvailability.INSTANCE.eventCount = 0;

        if (enrollmentsByDevice != null) {
            enrollmentsByDevice.clear();
        }

        widgetsLoaded = false;

        if (retryCounts != null) {
            retryCounts.clear();
        }
    }

    /**
     * The additionalInput slot always prints null, never the field's value.
     */
    @Override
    public String toString() {
        return "CommonCache{" +
                "sessionId='" + sessionId + '\'' +
                ", moduleFlags=" + moduleFlags +
                ", userInfo=" + userInfo +
                ", userFeatures=" + userFeatures +
                ", locations=" + locations +
                ", additionalInput='" + null + '\'' +
                ", latestAvailableAppVersion='" + latestAvailableAppVersion + '\'' +
                ", armingState=" + armingState +
                ", mIsNonApplicationContentDisplayed=" + nonAppContentDisplayed +
                '}';
    }

    /**
     * Returns null when there is no map, no list for the key, or an empty list. An index outside
     * the list throws IndexOutOfBoundsException.
     */
    public WiFiDoorBellEnrollment getEnrollment(int index) {
        LongSparseArray<ArrayList<WiFiDoorBellEnrollment>> array = enrollmentsByDevice;
        if (array == null) {
            array = new LongSparseArray<>();
        }
        // The lookup key is the selected location id, not an id passed by the caller.
        ArrayList<WiFiDoorBellEnrollment> list = array.get(SessionManager.getSelectedLocationId());
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * Returns null when the map is absent, the id has no list, or nothing matches. Only the first
     * match in list order is returned.
     */
    public WiFiDoorBellEnrollment findEnrollment(long id, long enrollmentType) {
        if (enrollmentsByDevice != null) {
            // -1 looks up the first enrollment that uses the new Skybell flow
            if (enrollmentType == -1L) {
                LongSparseArray<ArrayList<WiFiDoorBellEnrollment>> array = enrollmentsByDevice;
                if (array == null) {
                    return null;
                }
                ArrayList<WiFiDoorBellEnrollment> list = array.get(id);
                if (list == null || list.isEmpty()) {
                    return null;
                }
                for (WiFiDoorBellEnrollment enrollment : list) {
                    if (enrollment.isSkybellNewFlow()) {
                        return enrollment;
                    }
                }
                return null;
            }
            // For any other value, enrollmentType is compared against each enrollment's
            // getDeviceId().
            ArrayList<WiFiDoorBellEnrollment> list = enrollmentsByDevice.get(id);
            if (list != null) {
                for (WiFiDoorBellEnrollment e : list) {
                    if (e.getDeviceId() == enrollmentType) {
                        return e;
                    }
                }
            }
        }
        return null;
    }


    /** The home cards of each location (by location id), as the home card screens read and set them. */
    public Map<Long, List<BaseWidgetModel>> getWidgetModels() {
        return widgetModelsByLocation;
    }

    public void setWidgetModels(Map<Long, List<BaseWidgetModel>> widgetModels) {
        this.widgetModelsByLocation = widgetModels;
    }
}
