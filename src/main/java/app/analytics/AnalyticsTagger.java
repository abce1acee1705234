/*
 * Records analytics events and screens. While the shared cache's refreshing flag is false, each
 * one is queued in a named preferences file; once the flag is true, it is sent through
 * AnalyticsManager or the analytics SDK helper, subject to a login-type check and the
 * isLocalyticsEnabled test. Most tag methods only build an attribute map and funnel into the three
 * tagEvent overloads or tagScreen. The class also holds static environment state:
 * useDefaultEnvironment picks a stored environment code, and setEnvironment fills the public URL
 * fields after setHtml5Domain has set webBaseUrl, which most of those URLs are built from. Further
 * static helpers build doorbell settings lists, map level codes to labels, escape byte sequences,
 * produce ZXing Reed-Solomon words, stuffed words and a bullseye drawing, and sniff MP4 box
 * headers; instance methods act as an inbox filter, a graph successor function and builders of JVM
 * signature strings.
 */
package app.analytics;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.media.b_2;
import android.text.TextUtils;

import androidx.activity.e_2;
import androidx.activity.g_2;
import androidx.activity.m;
import androidx.media3.ui.h_2;

import app.analytics2.AnalyticsManager;
import app.session2.CommonCache;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

import bytes.ByteSequence;

import app.camera.util.CameraUtils;

import campaigns.CampaignResponse;

import channels.Marker;

import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.UserInfo;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;
import com.localytics.androidx.InboxCampaign;
import com.localytics.androidx.Filter2;
import com.localytics.androidx.InboxManager;
import com.localytics.androidx.LocalyticsApi21Helper;

import app.events4.AppConfig;

import session.SessionManager;

import env.DeviceType;

import androidx.media3.extractor.ExtractorInput;

import com.google.zxing.common.reedsolomon.GenericGF;

import graph.GraphWalk;

import items.Item;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.gson.Gson;

import media.ContainerErrors;
import media.ExtractorErrors;
import media.ParserErrors;
import media.ReadException;
import media.TrackErrors;
import media.WriteErrors;

import androidx.media3.common.util.ParsableByteArray;

import kotlin.reflect.KProperty;

import reflect.DelegateHolder;


import text.TextHelper;


public class AnalyticsTagger implements Filter2, GraphWalk.Successors {

    /**
     * Name of the preferences file holding queued events. Inside it, TAG_SCREEN and
     * TAG_SINGLE_ATTRIBUTE hold comma-joined name lists, and every attribute event is stored under
     * its own event name as the key.
     */
    private static final String ANALYTICS_PREF = "analytics_pref";
    /**
     * Two distinct instances. INSTANCE further down aliases sharedInstance; that works because
     * static fields initialize in textual order, so sharedInstance is already assigned when
     * INSTANCE is read.
     */
    public static final AnalyticsTagger sharedInstance = new AnalyticsTagger();
    public static final AnalyticsTagger defaultInstance = new AnalyticsTagger();

    private static final String TAG_SCREEN = "tag_screen";
    private static final String TAG_SINGLE_ATTRIBUTE = "tag_single_attribute";

    /**
     * Both constants are zero, so a comparison cannot tell one from the other.
     */
    public static final int NONE = 0;
    public static final int NO_VALUE = 0;

    // android:name, android:id, android:tag
    public static final int[] FRAGMENT_ATTRS = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    // android:name, android:tag
    public static final int[] FRAGMENT_CONTAINER_ATTRS = new int[]{android.R.attr.name, android.R.attr.tag};
    // word size in bits for each layer count
    public static final int[] WORD_SIZE = new int[]{4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

    public static final Marker EMPTY = new Marker("EMPTY");
    public static final Marker OFFER_SUCCESS = new Marker("OFFER_SUCCESS");
    public static final Marker OFFER_FAILED = new Marker("OFFER_FAILED");
    public static final Marker POLL_FAILED = new Marker("POLL_FAILED");
    public static final Marker ENQUEUE_FAILED = new Marker("ENQUEUE_FAILED");
    public static final Marker ON_CLOSE_HANDLER_INVOKED = new Marker("ON_CLOSE_HANDLER_INVOKED");

    /**
     * A shared zero-length array returned in place of a fresh empty array; no element can ever be
     * stored in it.
     */
    public static final Item[] EMPTY_ITEMS = new Item[0];

    public static final int[] SCALE_VIEW_ATTRS = new int[]{R.attr.scale_color, R.attr.scale_expandRtl,
            R.attr.scale_maxWidth, R.attr.scale_miles, R.attr.scale_outline, R.attr.scale_strokeWidth,
            R.attr.scale_textSize};

    // file type brands accepted when sniffing an MP4 container
    public static final int[] COMPATIBLE_BRANDS = new int[]{1769172845, 1769172786, 1769172787, 1769172788,
            1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937,
            1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
            1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    /**
     * Holds no state; every tagging method is static, so instances only serve the interface and
     * instance methods below.
     */
    public AnalyticsTagger() {}

    /**
     * The inbox manager argument is ignored, so this behaves exactly like the no-argument
     * constructor.
     */
    public AnalyticsTagger(InboxManager source) {}

    /**
     * The consent flag and the cached user info together decide whether queued or live events may
     * be sent.
     */
    public static boolean isLocalyticsEnabled() {

        boolean dataConsent = SessionManager.hasDataConsent("data_consent");
        UserInfo mUserInfo = CommonCache.getInstance().userInfo;

        // Because && binds tighter than ||, this is true whenever hasDataConsent reports false.
        // Otherwise it needs cached user info with status exactly 1. Example: consent true and
        // userInfo null gives false; consent false gives true whatever userInfo holds.
        return !dataConsent || mUserInfo != null && mUserInfo.getLocalyticsEnabledStatus() == 1;
    }

    /** The answer to the "update available" dialog: Know More, Later or Updated. */
    public static void tagUpdateAvailable(Context context, String action) {
        tagLocalyticsEvent(context, "App Update Available", "Action", action);
    }

    /** How long one of the notification settings web pages was shown. */
    public static void tagNotificationsView(Context context, String page, String duration) {
        java.util.HashMap<String, String> attributes = new java.util.HashMap<>();
        attributes.put("Page", page);
        attributes.put("Duration", duration);
        trackEventWithAttributes(context, "Settings - Notifications - View", attributes);
    }

    /**
     * Wraps the one pair in a mutable HashMap and hands it to the map overload of tagEvent, so it
     * inherits the installer prefix, the login-type skip and the choice between queueing and
     * sending. Example: ("Video", "Event Type", "x") tags Video with {Event Type=x}.
     */
    public static void tagLocalyticsEvent(Context context, String name, String attributeName, String attributeValue) {
        tagEvent(context, name, new HashMap<>(java.util.Collections.singletonMap(attributeName, attributeValue)));
    }

    /**
     * Path for events without attributes. Unlike the map overload and tagScreen, no installer
     * prefix is applied here.
     */
    public static void tagEvent(Context context, String eventName) {

        // Logged before the login-type check, so events that are then skipped still show up in the
        // debug log.
        g_2.h("tagEvent eventName: ", eventName, "a");

        // Login type 2002 turns off tagging entirely; the method returns before preferences or the
        // manager are touched.
        if (AppConfig.loginType == 2002) {
            return;
        }

        // While refreshing is false, names are queued in preferences rather than sent.
        if (!CommonCache.getInstance().refreshing) {

            String tagEventsList = PreferencesUtils.getStringFromNamedPreferences(ANALYTICS_PREF, TAG_SINGLE_ATTRIBUTE, context);
            // A stored list gets the new name appended after a comma. Example: stored "A" plus
            // event "B" writes "A,B"; with nothing stored, the name alone is written.
            if (tagEventsList != null) {
                eventName = ("" + tagEventsList + "," + eventName);
            }
            PreferencesUtils.putStringInNamedPreferences(ANALYTICS_PREF, TAG_SINGLE_ATTRIBUTE, eventName, context);

        } else {

            // The live path sends through AnalyticsManager.log only when isLocalyticsEnabled
            // holds; otherwise the event is dropped, not queued.
            if (isLocalyticsEnabled()) {
                RemoteLogger.logMessage("Localytics Invoked");
                AnalyticsManager.getInstance().log(eventName);
            }
        }
    }

    /** An event with one attribute, stored or sent as tagEvent does. */
    public static void tagEvent(Context context, String eventName, String attributeName, String attributeValue) {
        tagLocalyticsEvent(context, eventName, attributeName, attributeValue);
    }

    /**
     * Central path for attribute events: every map-building wrapper and tagLocalyticsEvent end
     * here.
     */
    public static void tagEvent(Context context, String eventName, Map attributes) {

        CameraUtils.logDebug("a", "tagEvent2 eventName: " + eventName);

        // With widgetsLoaded set, the name is replaced by m.g's result for the installer prefix
        // and the name. This happens before the login-type check, so the queued preference key
        // uses the replaced name.
        if (CommonCache.getInstance().widgetsLoaded) {
            eventName = m.g("Installer FTUI - ", eventName);
        }

        if (AppConfig.loginType == 2002) {
            return;
        }

        if (!CommonCache.getInstance().refreshing) {

            // The attributes are serialized to JSON on every call; Gson's default settings leave
            // out entries whose value is null.
            Gson parser = new Gson();
            String json_data = parser.toJson(attributes);

            // Each event name is its own preference key, so each event keeps a separate queue of
            // attribute sets.
            String jsonStrings = PreferencesUtils.getStringFromNamedPreferences(ANALYTICS_PREF, eventName, context);

            // Entries are joined with '@'. Example: {"A":"1"} already stored and {"A":"2"}
            // arriving gives {"A":"1"}@{"A":"2"}.
            if (jsonStrings != null && !jsonStrings.isEmpty()) {
                jsonStrings = ("" + jsonStrings + "@" + json_data);
            } else {
                // Serializes the same map again, which yields the same text as json_data.
                jsonStrings = parser.toJson(attributes);
            }
            g_2.h("hashMapString: ", jsonStrings, "a");
            PreferencesUtils.putStringInNamedPreferences(ANALYTICS_PREF, eventName, jsonStrings, context);
        } else {

            // The live path needs both isLocalyticsEnabled and AnalyticsManager.enabled.
            // requireNonNull throws NullPointerException if getInstance returns null, before the
            // static flag is read.
            if (isLocalyticsEnabled()) {

                RemoteLogger.logMessage("Localytics Invoked");
                Objects.requireNonNull(AnalyticsManager.getInstance());
                if (AnalyticsManager.enabled) {
                    // The raw map is passed as given, together with 0L.
                    LocalyticsApi21Helper.tagIntegrationEvent(eventName, attributes, 0L);
                }
            }
        }
    }

    public static void tagLocalyticsAutomationType(Context context, String deviceType) {
        g_2.h("tagLocalyticsAutomationType devicetype: ", deviceType, "a");
        tagLocalyticsEvent(context, "Automation", "Type", deviceType);
    }

    /**
     * All three values are logged, then sent as attributes of one Video - Privacy event.
     */
    public static void tagLocalyticsPrivacyModuleEvents(Context context, String privacyModuleEventsType, String timeOfTheDay, String securityState) {
        CameraUtils.logDebug("a", TextHelper.concat("tagLocalyticsPrivacyModuleEvents privacyType: ", privacyModuleEventsType,
                " timeOfTheDay: ", timeOfTheDay, " alarmState:").append(securityState).toString());
        Map<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Privacy Type", privacyModuleEventsType);
        eventAttributes.put("Time of day", timeOfTheDay);
        eventAttributes.put("Security State", securityState);
        AnalyticsTagger.tagEvent(context, "Video - Privacy", eventAttributes);
    }

    public static void tagLocalyticsEulaStatus(Context context, String eulaStatus) {
        tagLocalyticsEvent(context, "EULA Status 1", "Accepted/Rejected/Cancelled", eulaStatus);
    }

    /**
     * A null duration makes this the client failure event. Otherwise it becomes the server failure
     * event and carries the duration.
     */
    public static void tagLocalyticsLoginFailure(Context context, String errorType, String duration) {
        Map<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Error Type", errorType);
        String mEventName = "LoginFailureClient";
        if (duration != null) {
            mEventName = "LoginFailureServer";
            eventAttributes.put("Duration", duration);
        }
        AnalyticsTagger.tagEvent(context, mEventName, eventAttributes);
        // Sent on both branches, so each failure produces two events: the failure event and a
        // Login event marked Login Failed.
        tagLocalyticsEvent(context, "Login", "Login Status", "Login Failed");
    }

    public static void tagLocalyticsFirmwareUpdateEvent(Context context, String eventtype) {

        g_2.h("tagLocalyticsFirmwareUpdateEvent eventtype: ", eventtype, "a");

        tagLocalyticsEvent(context, "Firmware Update", "Type", eventtype);
    }

    public static void tagLocalyticsFlyCatcherEnrollmentEvent(Context context, String enrollment) {
        g_2.h("tagLocalyticsFlyCatcherEnrollmentEvent ", enrollment, "a");
        tagLocalyticsEvent(context, "FlyCatcher Enrollment", "Enrollment", enrollment);
    }

    public static void tagLocalyticsSercommCameraEvent(Context context, String eventType) {
        g_2.h("tagLocalyticsSercommCameraEvent eventType: ", eventType, "a");
        tagLocalyticsEvent(context, "Go To Event", "yes/no", eventType);
    }

    public static void tagLocalyticsAlarmVerifyAndCancelType(Context context, String alarmVerifyType) {
        tagLocalyticsEvent(context, "Alarm Verify and Cancel", "Actions", alarmVerifyType);
    }

    /**
     * Takes no context and uses the application context holder instead, which must already hold a
     * context.
     */
    public static void tagLocalyticsHomeCardEvent(String type, String subType) {
        Map<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Card Type", type);
        eventAttributes.put("Card SubType", subType);

        AnalyticsTagger.tagEvent(AppContextHolder.instance.getContext(), "HomeCard- Add", eventAttributes);
    }

    public static void tagLocalyticsHBBEnrollmentEvent(Context context, String enrollment) {
        g_2.h("tagLocalyticsHBBEnrollmentEvent ", enrollment, "a");
        tagLocalyticsEvent(context, "Honeybadger Enrollment", "Enrollment", enrollment);
    }

    public static void tagLocalyticsWifiSetupDeviceConnectedEvent(Context context, String deviceName, String duration) {
        Map<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Module", deviceName);
        eventAttributes.put("Duration", duration);

        AnalyticsTagger.tagEvent(context, "Wifi setup device connected", eventAttributes);
    }

    public static void tagLocalyticsJasperEnrollmentEvent(Context context, String enrollment) {
        g_2.h("tagLocalyticsJasperEnrollmentEvent ", enrollment, "a");
        tagLocalyticsEvent(context, "Jasper Enrollment", "Enrollment", enrollment);
    }

    /**
     * The first string goes under "Result" and the second under "Duration".
     */
    public static void tagLocalyticsWifiListedEvent(Context context, String wifiListed, String result) {
        Map<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Result", wifiListed);
        eventAttributes.put("Duration", result);

        AnalyticsTagger.tagEvent(context, "Wifi Listed", eventAttributes);
    }

    public static void tagLocalyticsNotificationsViewEvent(Context context, String notificationType, String duration) {
        Map<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Duration", duration);
        eventAttributes.put("Notification Type", notificationType);

        AnalyticsTagger.tagEvent(context, "Settings - Notifications - View", eventAttributes);
    }

    public static void tagLocalyticsPanelMultipleFailuresEvent(Context context, String s) {
        tagLocalyticsEvent(context, "Panel Multiple Failures", "Panel Negative States", s);
    }

    public static void tagLocalyticsChamberlainSetupEvent(Context context, String text) {
        tagLocalyticsEvent(context, "Chamberlain Setup Type", "Chamberlain Setup - New or Chamberlain Setup - Existing", text);
    }

    public static void tagLocalyticsWifiConnectionFailureEvent(Context context, String failureReason, String duration) {
        Map<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Failure reason", failureReason);
        eventAttributes.put("Duration", duration);

        AnalyticsTagger.tagEvent(context, "Wifi Connection Failure", eventAttributes);
    }

    public static void tagLocalyticsWifiBluetoothViaCellularEvent(Context context, String result) {
        tagLocalyticsEvent(context, "Wifi Bluetooth via cellular", "result", result);
    }

    public static void tagLocalyticsZwaveEnrollmentEvent(Context context, String enrollment) {
        g_2.h("tagLocalyticsZwaveEnrollmentEvent ", enrollment, "a");
        tagLocalyticsEvent(context, "Z-WAVE Enrollment", "Enrollment", enrollment);
    }

    public static void tagLocalyticsPartitionAccess(Context context, boolean fromHomeTab) {
        // The boolean becomes one of two attribute values; true gives "Home Tab".
        tagLocalyticsEvent(context, "Partition Access", "Accessed From", fromHomeTab ? "Home Tab" : "Partition Tab");
    }

    public static void tagVerificationFailure(Context context) {
        tagLocalyticsEvent(context, "Verification Failure occurrence", "Video", "install verification failure");
    }

    public static void tagNoOfTimesTheRegistrationFailed(Context context, String s) {
        tagLocalyticsEvent(context, "Registration Failure occurrence", "Video", s);
    }

    public static void tagSettingsModule(Context context, String ss) {
        tagLocalyticsEvent(context, "Settings", "Settings Module", ss);
    }

    public static void tagDoorBellSettings(Context context, String deviceModel) {
        g_2.h("tagDoorBellSettings deviceModel: ", deviceModel, "a");
        tagLocalyticsEvent(context, "Doorbell Settings", "Device Model", deviceModel);
    }

    /**
     * Logged at info level, then tagged as one Set Point Change event with two attributes.
     */
    public static void tagSetPointChange(Context context, String deviceType, String setpointChangeMode) {
        CameraUtils.logInfo("a", "Localytics for - " + deviceType + " attribute value " + setpointChangeMode);
        Map<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("device type", deviceType);
        eventAttributes.put("set point mode", setpointChangeMode);
        AnalyticsTagger.tagEvent(context, "Set Point Change", eventAttributes);
    }

    public static void tagLocalyticsVideoEvent(Context context, String eventtype) {

        g_2.h("tagLocalyticsVideoEvent eventtype: ", eventtype, "a");

        tagLocalyticsEvent(context, "Video", "Event Type", eventtype);
    }

    public static void tagLocalyticsUpdateAvailable(Context context, String s) {
        tagLocalyticsEvent(context, "Update Available", "Action", s);
    }

    /**
     * Unlike the map overload of tagEvent, the login-type check runs before the installer prefix.
     * Queued screens share one comma-joined list under TAG_SCREEN.
     */
    public static void tagScreen(Context context, String eventName) {

        g_2.h("tagScreen eventName: ", eventName, "a");

        if (AppConfig.loginType == 2002) {
            return;
        }

        if (CommonCache.getInstance().widgetsLoaded) {
            eventName = m.g("Installer FTUI - ", eventName);
        }

        if (!CommonCache.getInstance().refreshing) {
            String tagScreenList = PreferencesUtils.getStringFromNamedPreferences(ANALYTICS_PREF, TAG_SCREEN, context);
            if (tagScreenList != null) {
                // Same joining as tagEvent: stored "Home" plus "Video" stores "Home,Video".
                eventName = ("" + tagScreenList + "," + eventName);
            }
            PreferencesUtils.putStringInNamedPreferences(ANALYTICS_PREF, TAG_SCREEN, eventName, context);
        } else {
            if (isLocalyticsEnabled()) {
                RemoteLogger.logMessage("Localytics Invoked");
                // Screens go through sendEvent, while single-name events go through log.
                AnalyticsManager.getInstance().sendEvent(eventName);
            }
        }
    }

    /** An event with its attributes, stored or sent as tagEvent does. */
    public static void trackEventWithAttributes(Context context, String eventName, Map attributes) {
        tagEvent(context, eventName, attributes);
    }

    /**
     * These track* methods only forward, so they follow every rule of tagEvent and tagScreen,
     * including queueing and the login-type skip.
     */
    public static void trackEvent(Context context, String eventName, Map attributes) {
        tagEvent(context, eventName, attributes);
    }

    public static void trackScreen(Context context, String screenName) {
        tagScreen(context, screenName);
    }

    public static void trackEvent(Context context, String eventName) {
        tagEvent(context, eventName);
    }

    /**
     * The short tag* names from here on forward to the matching tagLocalytics* method without
     * changing any argument.
     */
    public static void tagPartitionAccess(Context context, boolean fromHomeTab) {
        tagLocalyticsPartitionAccess(context, fromHomeTab);
    }

    public static void tagPanelMultipleFailures(Context context, String failure) {
        tagLocalyticsPanelMultipleFailuresEvent(context, failure);
    }

    public static void tagAlarmVerifyAndCancel(Context context, String alarmVerifyType) {
        tagLocalyticsAlarmVerifyAndCancelType(context, alarmVerifyType);
    }

    public static void tagRegistrationFailure(Context context, String s) {
        tagNoOfTimesTheRegistrationFailed(context, s);
    }

    public static void tagChamberlainSetup(Context context, String text) {
        tagLocalyticsChamberlainSetupEvent(context, text);
    }

    public static void tagZwaveEnrollment(Context context, String enrollment) {
        tagLocalyticsZwaveEnrollmentEvent(context, enrollment);
    }

    public static void tagJasperEnrollment(Context context, String enrollment) {
        tagLocalyticsJasperEnrollmentEvent(context, enrollment);
    }

    public static void tagHoneybadgerEnrollment(Context context, String enrollment) {
        tagLocalyticsHBBEnrollmentEvent(context, enrollment);
    }

    public static void tagFlyCatcherEnrollment(Context context, String enrollment) {
        tagLocalyticsFlyCatcherEnrollmentEvent(context, enrollment);
    }

    /**
     * Writes straight into cached user info; unlike isLocalyticsEnabled there is no null check, so
     * a NullPointerException is thrown while no user info is cached.
     */
    public static void setAppStoreCrashLogsStatus(int status) {
        CommonCache.getInstance().userInfo.setAppStoreCrashLogsEnabledStatus(status);
    }

    /**
     * Sets the status that isLocalyticsEnabled compares with 1; any other value turns live sending
     * off while consent is set.
     */
    public static void setLocalyticsStatus(int status) {
        CommonCache.getInstance().userInfo.setLocalyticsEnabledStatus(status);
    }

    /**
     * A null quality gives the 480p label. An empty string becomes -1 and also reaches the
     * default. Text that is not an integer makes parseInt throw NumberFormatException. Example:
     * "2" gives the 720p good label and "7" gives 480p.
     */
    public static String getVideoQualityLabel(Context context, String quality) {

        int qualityInt;

        if (quality == null) {
            return context.getString(R.string.msg_480p);
        }
        if (quality.length() > 0) {
            qualityInt = Integer.parseInt(quality);
        } else {
            qualityInt = -1;
        }

        switch (qualityInt) {
            case 0: {
                return context.getString(R.string.msg_1080p);
            }
            case 1: {
                return context.getString(R.string.msg_720p_better);
            }
            case 2: {
                return context.getString(R.string.msg_720p_good);
            }
            default:
                return context.getString(R.string.msg_480p);
        }
    }

    /**
     * chimeStatus, digitalChimeStatus and chimeLevel must be non-null, since equalsIgnoreCase is
     * called on each of them. The list order is indoor, digital (only when indoor is on), outdoor,
     * then the volume block when the level isn't Off.
     */
    public static ArrayList buildChimeSettings(Context context, String chimeStatus, String digitalChimeStatus, String chimeLevel) {

        ArrayList data = new ArrayList();
        boolean isEnabled;

        // indoor chime setting
        String sub = chimeStatus.equalsIgnoreCase("true") ?
                context.getString(R.string.msg_if_the_indoor) :
                context.getString(R.string.msg_if_the_indoor_chime_is_off);

        // The checked state is true only for the text "true", in any case; any other text, such as
        // "1", counts as off.
        data.add(new SettingsItem(5, R.string.indoor_chime, sub,
                chimeStatus.equalsIgnoreCase("true")));

        // digital door chime setting
        if (chimeStatus.equalsIgnoreCase("true")) {
            sub = digitalChimeStatus.equalsIgnoreCase("true") ?
                    context.getString(R.string.msg_set_digital_door_chime_to_off) :
                    context.getString(R.string.msg_set_digital_door);

            // The digital chime row exists only when the indoor chime is on, so callers can't rely
            // on a fixed row position after the first item.
            data.add(new SettingsItem(5, R.string.digital_door_chime, sub,
                    digitalChimeStatus.equalsIgnoreCase("true")));
        }

        // exterior chime setting
        isEnabled = !chimeLevel.equalsIgnoreCase(context.getString(R.string.off));

        // The level is compared with the localized Off string, so it must be in the same language
        // as the resources. Example: "Medium" counts as enabled, and its subtitle is formatted
        // with "medium".
        sub = isEnabled ?
                context.getString(R.string.msg_the_chime_on_your, chimeLevel.toLowerCase()) :
                context.getString(R.string.msg_the_chime_on);

        SettingsItem item;
        item = new SettingsItem(5, R.string.outdoor_chime, sub, isEnabled);
        // Set after construction, so the outdoor row is marked enabled whatever isEnabled is.
        item.enabled = true;
        data.add(item);

        CameraUtils.logDebug("a1.a", "chime level value == " + chimeLevel);

        // Example: chimeLevel "High" adds the header, then Low and Medium unchecked, High checked,
        // and the closing item.
        if (isEnabled) {
            // add header
            data.add(new SettingsItem(1, R.string.volume));
            // add sub items

            data.add(new SettingsItem(4, R.string.low, null,
                    chimeLevel.equalsIgnoreCase(context.getString(R.string.low))));

            data.add(new SettingsItem(4, R.string.medium, null,
                    chimeLevel.equalsIgnoreCase(context.getString(R.string.medium))));

            data.add(new SettingsItem(4, R.string.high, null,
                    chimeLevel.equalsIgnoreCase(context.getString(R.string.high))));

            data.add(new SettingsItem(6));
        }
        return data;
    }

    /**
     * The list order is LED colour, LED switch, then the brightness header and three levels when
     * brightness isn't Off.
     */
    public static ArrayList buildLedSettings(Context context, WiFiDoorBellSettings mWiFiDoorBellSettings, String brightnessLevel) {

        ArrayList data = new ArrayList();

        String strRed = mWiFiDoorBellSettings.getRgbRedValueOrZero();
        String strGreen = mWiFiDoorBellSettings.getRgbGreenValueOrZero();
        String strBlue = mWiFiDoorBellSettings.getRgbBlueValueOrZero();

        // parseInt throws NumberFormatException for non-numeric text. Color.rgb packs the three
        // values into an opaque colour, for example 255, 0, 0 into 0xFFFF0000.
        int red = Integer.parseInt(strRed);
        int green = Integer.parseInt(strGreen);
        int blue = Integer.parseInt(strBlue);
        int color = Color.rgb(red, green, blue);

        // led setting
        data.add(new SettingsItem(3, R.string.led_color, color, true));

        // Compared with the localized Off string; the same test is repeated below to decide
        // whether the brightness rows are added.
        boolean ledOn = !brightnessLevel.equalsIgnoreCase(context.getString(R.string.off));

        data.add(new SettingsItem(5, R.string.led, null, ledOn));

        CameraUtils.logDebug("a1.a", ">>> brightnessLevel = " + brightnessLevel);

        if (!brightnessLevel.equalsIgnoreCase(context.getString(R.string.off))) {
            // led brightness setting
            // add header
            data.add(new SettingsItem(1, R.string.brightness));
            // Exactly one level is checked when brightnessLevel matches a localized Low, Medium or
            // High string; otherwise none are.
            boolean checked = brightnessLevel.equalsIgnoreCase(context.getString(R.string.low));
            data.add(new SettingsItem(4, R.string.low, null, checked));

            checked = brightnessLevel.equalsIgnoreCase(context.getString(R.string.medium));
            data.add(new SettingsItem(4, R.string.medium, null, checked));

            checked = brightnessLevel.equalsIgnoreCase(context.getString(R.string.high));
            data.add(new SettingsItem(4, R.string.high, null, checked));
        }

        return data;
    }

    /**
     * The match is on exact text: "100" gives Low, "50" Medium, "32" High. Anything else, such as
     * "050", gives an empty string, as null does.
     */
    public static String getLevelLabel(Context context, String level) {

        String returnValue = "";

        if (level == null) {
            return returnValue;
        }
        if (level.equalsIgnoreCase("100")) {
            returnValue = context.getString(R.string.low);
        } else if (level.equalsIgnoreCase("50")) {
            returnValue = context.getString(R.string.medium);
        } else if (level.equalsIgnoreCase("32")) {
            returnValue = context.getString(R.string.high);
        }
        return returnValue;
    }

    /**
     * "1", "2" and "3" give Low, Medium and High, and "0" gives Off; any other text or null gives
     * an empty string.
     */
    public static String getVolumeLabel(Context context, String level) {

        String returnValue = "";

        if (level == null) {
            return returnValue;
        }
        if (level.equalsIgnoreCase("1")) {
            returnValue = context.getString(R.string.low);
        } else if (level.equalsIgnoreCase("2")) {
            returnValue = context.getString(R.string.medium);
        } else if (level.equalsIgnoreCase("3")) {
            returnValue = context.getString(R.string.high);
        } else if (level.equalsIgnoreCase("0")) {
            returnValue = context.getString(R.string.off);
        }
        return returnValue;
    }

    public static String getAppId(Context context) {

        // Read through the secure preference accessor rather than the plain named preferences used
        // for queued events.
        return PreferencesUtils.getSecureString("appId", context);
    }

    /**
     * A null level writes nothing and leaves the earlier stored value in place.
     */
    public static void setSpeakerVolume(Context context, String level) {

        int chime = 0;

        if (level != null) {
            // Exact string match: "40" stores 1 and "100" stores 2; every other string, such as
            // "50", stores 0.
            switch (level) {
                case "40":
                    chime = 1;
                    break;
                case "100":
                    chime = 2;
                    break;
                default:
                    chime = 0;
                    break;
            }
            PreferencesUtils.putIntPreference("com.caldeto.tc2.skybell.settings.speakervolume", chime, context);
        }
    }

    /**
     * Any stored code other than 0 and 1008 is passed to setEnvironment unchanged, including codes
     * it has no case for.
     */
    public static void useDefaultEnvironment(Context context) {
        int environment = PreferencesUtils.getIntPreference("default_env", context);

        // The environment chosen in the environment switcher, prod (1003) when none was chosen.
        // The custom environment replaces only the SOAP URL, so it is applied over prod.
        if (environment == 1008) {
            setEnvironment(1003, context);
        }
        setEnvironment(environment == 0 ? 1003 : environment, context);
    }

    /**
     * Each case starts with setHtml5Domain because the later URLs are built from webBaseUrl. Cases
     * 1004 and 1005 assign identical values. An unknown code leaves every field as it was, yet
     * still logs and sends the environment change.
     */
    public static void setEnvironment(int environment, Context context) {

        switch (environment) {
            case 1001: {

                AnalyticsTagger.environment = "et";
                // Must run before the webBaseUrl concatenations below; swapping them would build
                // those URLs from the previous base.
                setHtml5Domain("https://et.portal.example", context);
                authApiUrl = "https://dev.service.example/TC2API.Auth/";
                resourceApiUrl = "https://dev.service.example/TC2API.TCResource/";
                // Runs after environment is assigned, because the config is derived from that
                // name.
                environmentConfig = DeviceType.fromEnvironment(AnalyticsTagger.environment);
                mediaServicesUrl = "https://mediaservices.qa.media.example/";
                mediaServicesBackupUrl = "https://mediaservices.qa.media.example/";
                apiGatewayUrl = "https://dev.service.example/TC2ApiGateway/";

                asmxUrl = "https://dev.service.example/TC3APIDevET/TC2.asmx";
                appOfflineUrl = webBaseUrl + "/app_offline.htm";
                signalRHubUrl = "https://dev.service.example/TC2HubService/SignalRHub?at=";
                forgotUsernameUrl = webBaseUrl + "/forgotusername?webview";
                forgotPasswordUrl = webBaseUrl + "/forgotpassword?webview";
                eventsManagementUrl = webBaseUrl + "/home/eventsmanagement";
                usersGroupUrl = webBaseUrl + "/home/usersgroup";
                schedulesUrl = webBaseUrl + "/home/schedules";
                sensorEventsUrl = webBaseUrl + "/home/sensorevents";
                usersUrl = webBaseUrl + "/home/users";
                myLocationUrl = webBaseUrl + "/home/mylocation";
                videoHost = "videotest.secure.service.example";
                thermostatScheduleUrl = webBaseUrl + "/home/thermostatschedule";
                gpsUrl = webBaseUrl + "/home/gps";
                smartScenesUrl = webBaseUrl + "/home/smartscenes";
                chatUrl = webBaseUrl + "/home/chat";
                myProfileUrl = webBaseUrl + "/home/myprofile";
                enablePartitionUrl = webBaseUrl + "/home/enablepartition";
                partitionSettingsUrl = webBaseUrl + "/home/partitionsettings";
                cloudUrl = "https://cloud.myskybell.com";
                cameraSettingsUrl = webBaseUrl + "/home/cameraSettings";
                servicesUrl = "https://webdev2.service.example";

                break;
            }
            case 1004: {
                AnalyticsTagger.environment = "staging";
                setHtml5Domain("https://qa2.portal.example", context);
                authApiUrl = "https://rs.qa.service.example/TC2API.Auth/";
                resourceApiUrl = "https://rs.qa.service.example/TC2API.TCResource/";
                environmentConfig = DeviceType.fromEnvironment(AnalyticsTagger.environment);
                mediaServicesUrl = "https://mediaservices.next.media.example/";
                mediaServicesBackupUrl = "https://mediaservices.pt.media.example/";
                apiGatewayUrl = "https://rs.qa.service.example/TC2ApiGateway/";

                asmxUrl = "https://rs.qa.service.example/TC2API/TC2.asmx";
                appOfflineUrl = webBaseUrl + "/app_offline.htm";
                signalRHubUrl = "https://rs.qa.service.example/TC2HubService/SignalRHub?at=";
                forgotUsernameUrl = webBaseUrl + "/forgotusername?webview";
                forgotPasswordUrl = webBaseUrl + "/forgotpassword?webview";
                eventsManagementUrl = webBaseUrl + "/home/eventsmanagement";
                usersGroupUrl = webBaseUrl + "/home/usersgroup";
                schedulesUrl = webBaseUrl + "/home/schedules";
                sensorEventsUrl = webBaseUrl + "/home/sensorevents";
                usersUrl = webBaseUrl + "/home/users";
                myLocationUrl = webBaseUrl + "/home/mylocation";
                videoHost = "videoqa.secure.service.example";
                thermostatScheduleUrl = webBaseUrl + "/home/thermostatschedule";
                gpsUrl = webBaseUrl + "/home/gps";
                smartScenesUrl = webBaseUrl + "/home/smartscenes";
                chatUrl = webBaseUrl + "/home/chat";
                myProfileUrl = webBaseUrl + "/home/myprofile";
                enablePartitionUrl = webBaseUrl + "/home/enablepartition";
                partitionSettingsUrl = webBaseUrl + "/home/partitionsettings";
                cloudUrl = "https://cloud.myskybell.com";
                cameraSettingsUrl = webBaseUrl + "/home/cameraSettings";
                servicesUrl = "https://services.qa.service.example";
                break;
            }
            case 1005: {

                AnalyticsTagger.environment = "staging";
                setHtml5Domain("https://qa2.portal.example", context);
                authApiUrl = "https://rs.qa.service.example/TC2API.Auth/";
                resourceApiUrl = "https://rs.qa.service.example/TC2API.TCResource/";
                environmentConfig = DeviceType.fromEnvironment(AnalyticsTagger.environment);
                mediaServicesUrl = "https://mediaservices.next.media.example/";
                mediaServicesBackupUrl = "https://mediaservices.pt.media.example/";
                apiGatewayUrl = "https://rs.qa.service.example/TC2ApiGateway/";

                asmxUrl = "https://rs.qa.service.example/TC2API/TC2.asmx";
                appOfflineUrl = webBaseUrl + "/app_offline.htm";
                signalRHubUrl = "https://rs.qa.service.example/TC2HubService/SignalRHub?at=";
                forgotUsernameUrl = webBaseUrl + "/forgotusername?webview";
                forgotPasswordUrl = webBaseUrl + "/forgotpassword?webview";
                eventsManagementUrl = webBaseUrl + "/home/eventsmanagement";
                usersGroupUrl = webBaseUrl + "/home/usersgroup";
                schedulesUrl = webBaseUrl + "/home/schedules";
                sensorEventsUrl = webBaseUrl + "/home/sensorevents";
                usersUrl = webBaseUrl + "/home/users";
                myLocationUrl = webBaseUrl + "/home/mylocation";
                videoHost = "videoqa.secure.service.example";
                thermostatScheduleUrl = webBaseUrl + "/home/thermostatschedule";
                gpsUrl = webBaseUrl + "/home/gps";
                smartScenesUrl = webBaseUrl + "/home/smartscenes";
                chatUrl = webBaseUrl + "/home/chat";
                myProfileUrl = webBaseUrl + "/home/myprofile";
                enablePartitionUrl = webBaseUrl + "/home/enablepartition";
                partitionSettingsUrl = webBaseUrl + "/home/partitionsettings";
                cloudUrl = "https://cloud.myskybell.com";
                cameraSettingsUrl = webBaseUrl + "/home/cameraSettings";
                servicesUrl = "https://services.qa.service.example";
                break;
            }
            case 1003: {
                AnalyticsTagger.environment = "prod";
                setHtml5Domain("https://portal.example", context);
                authApiUrl = "https://rs.service.example/TC2API.Auth/";
                resourceApiUrl = "https://rs.service.example/TC2API.TCResource/";
                environmentConfig = DeviceType.fromEnvironment(AnalyticsTagger.environment);
                mediaServicesUrl = "https://mediaservices.prod.media.example/";
                mediaServicesBackupUrl = "https://mediaservices.prod.media.example/";
                apiGatewayUrl = "https://rs.service.example/TC2ApiGateway/";

                asmxUrl = "https://rs.service.example/tc21api/tc2.asmx";
                appOfflineUrl = webBaseUrl + "/app_offline.htm";
                signalRHubUrl = "https://rs.service.example/TC2HubService/SignalRHub?at=";
                forgotUsernameUrl = webBaseUrl + "/forgotusername?webview";
                forgotPasswordUrl = webBaseUrl + "/forgotpassword?webview";
                eventsManagementUrl = webBaseUrl + "/home/eventsmanagement";
                usersGroupUrl = webBaseUrl + "/home/usersgroup";
                schedulesUrl = webBaseUrl + "/home/schedules";
                sensorEventsUrl = webBaseUrl + "/home/sensorevents";
                usersUrl = webBaseUrl + "/home/users";
                myLocationUrl = webBaseUrl + "/home/mylocation";
                videoHost = "video.secure.service.example";
                thermostatScheduleUrl = webBaseUrl + "/home/thermostatschedule";
                gpsUrl = webBaseUrl + "/home/gps";
                smartScenesUrl = webBaseUrl + "/home/smartscenes";
                chatUrl = webBaseUrl + "/home/chat";
                myProfileUrl = webBaseUrl + "/home/myprofile";
                enablePartitionUrl = webBaseUrl + "/home/enablepartition";
                partitionSettingsUrl = webBaseUrl + "/home/partitionsettings";
                cloudUrl = "https://cloud.myskybell.com";
                cameraSettingsUrl = webBaseUrl + "/home/cameraSettings";
                servicesUrl = "https://services.service.example";
                break;
            }
            case 1008: {
                // Only asmxUrl comes from a preference here. authApiUrl, resourceApiUrl,
                // environmentConfig, both media URLs and apiGatewayUrl are not assigned, so they
                // keep whatever an earlier call set.
                AnalyticsTagger.environment = "custom";
                setHtml5Domain("https://portal.example", context);
                asmxUrl = PreferencesUtils.getStringPreference("custom_environment_url", context);

                appOfflineUrl = webBaseUrl + "/app_offline.htm";
                signalRHubUrl = "https://rs.service.example/TC2HubService/SignalRHub?at=";
                forgotUsernameUrl = webBaseUrl + "/forgotusername?webview";
                forgotPasswordUrl = webBaseUrl + "/forgotpassword?webview";
                eventsManagementUrl = webBaseUrl + "/home/eventsmanagement";
                usersGroupUrl = webBaseUrl + "/home/usersgroup";
                schedulesUrl = webBaseUrl + "/home/schedules";
                sensorEventsUrl = webBaseUrl + "/home/sensorevents";
                usersUrl = webBaseUrl + "/home/users";
                myLocationUrl = webBaseUrl + "/home/mylocation";
                videoHost = "video.secure.service.example";
                thermostatScheduleUrl = webBaseUrl + "/home/thermostatschedule";
                gpsUrl = webBaseUrl + "/home/gps";
                smartScenesUrl = webBaseUrl + "/home/smartscenes";
                chatUrl = webBaseUrl + "/home/chat";
                myProfileUrl = webBaseUrl + "/home/myprofile";
                enablePartitionUrl = webBaseUrl + "/home/enablepartition";
                partitionSettingsUrl = webBaseUrl + "/home/partitionsettings";
                cloudUrl = "https://cloud.myskybell.com";
                cameraSettingsUrl = webBaseUrl + "/home/cameraSettings";
                servicesUrl = "https://services.service.example";
                // Reads the same preference that setHtml5Domain read above, so html5DomainUrl
                // keeps the same value.
                html5DomainUrl = PreferencesUtils.getStringPreference("html5_domain_url", context);

                // With no stored override, both forgot-credential URLs are reassigned to fixed
                // pages on the default portal base, the same base setHtml5Domain already used.
                if (html5DomainUrl == null || html5DomainUrl.isEmpty()) {
                    CameraUtils.logDebug("Help user", "HTML5:https://portal.example/forgotusername?webview");
                    CameraUtils.logDebug("Help pass", "HTML5:https://portal.example/forgotpassword?webview");

                    forgotUsernameUrl = "https://portal.example/forgotusername?webview";
                    forgotPasswordUrl = "https://portal.example/forgotpassword?webview";
                }
                break;
            }
            default:
                break;
        }
        CameraUtils.logDebug("a", e_2.g("environemnt = ", environment, ", flavour = ")
                .append(AnalyticsTagger.environment).toString());

        // Sent on every call. On the custom path useDefaultEnvironment calls setEnvironment twice,
        // so the notification goes out twice.
        AppConfig.sendEnvironmentChange(context, 2001);
    }

    /**
     * Empty until setHtml5Domain runs; URLs built before that call would lack their base.
     */
    public static String html5DomainUrl = "";
    public static String webBaseUrl = "";

    /**
     * Null until setEnvironment reaches a case; unknown codes never assign them.
     */
    public static String environment;
    public static String environmentConfig;
    /** The environment key of the app keys (AppStaticKeyID 12), kept after each login. */
    public static String environmentKey;
    /**
     * twitterHandle copies brandName's value when the class initializes, so later assigning
     * brandName does not change twitterHandle.
     */
    public static String brandName = "Acme";
    /** The brand's Twitter account, opened from the drawer's Twitter entry. */
    public static String twitterHandle = brandName;

    /**
     * These stay null until a case assigns them; the custom case leaves this first group
     * untouched.
     */
    public static String authApiUrl;
    public static String resourceApiUrl;
    public static String mediaServicesUrl;
    public static String mediaServicesBackupUrl;
    public static String apiGatewayUrl;

    public static String asmxUrl;
    public static String servicesUrl;
    public static String appOfflineUrl;
    public static String signalRHubUrl;

    public static String forgotUsernameUrl;
    public static String forgotPasswordUrl;
    public static String eventsManagementUrl;
    public static String usersGroupUrl;
    public static String schedulesUrl;
    public static String sensorEventsUrl;
    public static String usersUrl;
    public static String myLocationUrl;
    public static String videoHost;
    public static String thermostatScheduleUrl;
    public static String gpsUrl;
    public static String smartScenesUrl;
    public static String chatUrl;
    public static String myProfileUrl;
    public static String enablePartitionUrl;
    public static String partitionSettingsUrl;
    public static String cameraSettingsUrl;
    public static String cloudUrl;

    /**
     * A non-empty stored override always wins over the default base. Example: override null or ""
     * makes webBaseUrl the passed default. Both values are logged afterwards.
     */
    public static void setHtml5Domain(String defaultWebBaseUrl, Context context) {
        html5DomainUrl = PreferencesUtils.getStringPreference("html5_domain_url", context);
        webBaseUrl = (html5DomainUrl == null || html5DomainUrl.isEmpty()) ? defaultWebBaseUrl : html5DomainUrl;
        CameraUtils.logDebug("a", b_2.f("HTML5:").append(html5DomainUrl).toString());
        b_2.i(new StringBuilder().append("HTML5:"), webBaseUrl, "a");
    }

    // Escapes non-printable bytes as C-style escapes or octal sequences
    public static String escapeBytes(ByteSequence bytes) {
        // The size is only the starting capacity; escaped bytes take two or four characters, so
        // the builder may grow.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.byteAt(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Other values below 32 or above 126 become a backslash and three octal
                    // digits. Example: 1 gives \001. A negative value such as -1 gives \377,
                    // because the shifts and masks keep only the low eight bits.
                    if (b < 32 || b > 126) {
                        builder.append('\\');
                        builder.append((char) ((b >>> 6 & 3) + 48));
                        builder.append((char) ((b >>> 3 & 7) + 48));
                        // b is replaced by the last octal digit, so the shared append below writes
                        // that digit instead of the raw value.
                        b = (b & 7) + 48;
                    }
                    builder.append((char) b);
                    break;
            }
        }
        return builder.toString();
    }

    // Appends Reed-Solomon check words to the message bits
    public static BitArray generateCheckWords(BitArray bits, int totalBits, int wordSize) {
        // Integer division drops trailing bits that don't fill a whole word, and so does wordCount
        // below.
        int messageSizeInWords = bits.getSize() / wordSize;
        GenericGF field;
        // The word size picks the Galois field. Any size other than 4, 6, 8, 10 or 12 throws
        // before any encoding.
        switch (wordSize) {
            case 4:
                field = GenericGF.AZTEC_PARAM;
                break;
            case 6:
                field = GenericGF.AZTEC_DATA_6;
                break;
            case 8:
                field = GenericGF.AZTEC_DATA_8;
                break;
            case 10:
                field = GenericGF.AZTEC_DATA_10;
                break;
            case 12:
                field = GenericGF.AZTEC_DATA_12;
                break;
            default:
                throw new IllegalArgumentException("Unsupported word size " + wordSize);
        }
        ReedSolomonEncoder encoder = new ReedSolomonEncoder(field);
        // The word array has room for message words plus check words. Precondition: message words
        // must be fewer than totalWords.
        int totalWords = totalBits / wordSize;
        int[] words = new int[totalWords];
        int wordCount = bits.getSize() / wordSize;
        for (int i = 0; i < wordCount; i++) {
            int value = 0;
            for (int j = 0; j < wordSize; j++) {
                // Words are packed most-significant bit first. Example: word size 4 and bits 1, 0,
                // 1, 1 give the value 11.
                value |= bits.get(i * wordSize + j) ? 1 << wordSize - j - 1 : 0;
            }
            words[i] = value;
        }
        // The encoder writes totalWords minus messageSizeInWords check words into the tail of the
        // array, after the message words.
        encoder.encode(words, totalWords - messageSizeInWords);
        // Leading zero bits make the result exactly totalBits long. Example: 24 bits, word size 6,
        // totalBits 64 give 4 message words, 10 total words, 6 check words, 4 pad bits, and 4 + 60
        // = 64 output bits.
        int startPad = totalBits % wordSize;
        BitArray messageBits = new BitArray();
        messageBits.appendBits(0, startPad);
        for (int i = 0; i < totalWords; i++) {
            messageBits.appendBits(words[i], wordSize);
        }
        return messageBits;
    }

    // Splits the bits into words, avoiding words made of all zeros or all ones
    public static BitArray stuffBits(BitArray bits, int wordSize) {
        BitArray out = new BitArray();
        int size = bits.getSize();
        // Every bit except the lowest is set. Example: word size 6 gives 62 (111110).
        int mask = (1 << wordSize) - 2;
        for (int i = 0; i < size; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                int index = i + j;
                // Positions past the end read as 1, so a final partial word is padded with ones.
                if (index >= size || bits.get(index)) {
                    word |= 1 << wordSize - 1 - j;
                }
            }
            int masked = word & mask;
            // When the upper bits are all ones, the word goes out with its low bit cleared. When
            // they are all zeros, it goes out with the low bit set. Example, size 4: 1111 becomes
            // 1110, 0000 becomes 0001, and 0110 goes out unchanged.
            if (masked != mask) {
                if (masked != 0) {
                    out.appendBits(word, wordSize);
                    continue;
                }
                masked = word | 1;
            }
            out.appendBits(masked, wordSize);
            // Only wordSize - 1 input bits were used, so the loop's step leaves the next word
            // starting one bit earlier; that low bit is read again.
            i--;
        }
        return out;
    }

    // Draws the concentric squares and orientation marks around the center
    public static void drawBullsEye(BitMatrix grid, int center, int size) {
        // Rings are drawn at distances 0, 2, 4 and so on below size; distance 0 sets only the
        // center. Example: center 5, size 5 draws rings at 0, 2 and 4.
        for (int i = 0; i < size; i += 2) {
            int start = center - i;
            for (int j = start; j <= center + i; j++) {
                int end = center + i;
                grid.set(j, start);
                grid.set(j, end);
                grid.set(start, j);
                grid.set(end, j);
            }
        }
        // Orientation marks: three cells at the top-left corner, two at the top-right and one near
        // the bottom-right. Example: center 5, size 5 sets (0,0), (1,0), (0,1), (10,0), (10,1) and
        // (10,9).
        int corner = center - size;
        grid.set(corner, corner);
        int next = corner + 1;
        grid.set(next, corner);
        grid.set(corner, next);
        int far = center + size;
        grid.set(far, corner);
        grid.set(far, next);
        grid.set(far, far - 1);
    }

    // Checks whether the input looks like an MP4 file with a known brand
    public static boolean sniff(ExtractorInput input, boolean fragmented, boolean acceptHeic) throws IOException, EOFException,
            InterruptedIOException, ContainerErrors.Failure, ExtractorErrors.Failure, ParserErrors.Failure,
            ReadException, TrackErrors.Failure, WriteErrors.Failure {
        long inputLength = input.getLength();
        // The search budget is the input length when known and at most 4096, else 4096. Example:
        // length 1000 gives 1000; unknown length (-1) gives 4096.
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        ParsableByteArray buffer = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < bytesToSearch) {
                buffer.reset(8);
                // With end of input allowed, a clean end returns false here; the loop then ends as
                // not fragmented.
                if (input.peekFully(buffer.getData(), 0, 8, true)) {
                    long atomSize = buffer.readUnsignedInt();
                    int atomType = buffer.readInt();
                    int headerSize = 16;
                    // Size 1 means a 64-bit size follows the type, making the header 16 bytes.
                    if (atomSize == 1L) {
                        input.peek(buffer.getData(), 8, 8);
                        buffer.setLimit(16);
                        atomSize = buffer.readUnsignedLongToLong();
                    } else {
                        // Size 0 means the box runs to the end of the input. 8 is added back
                        // because the peek position is already past the header; with unknown
                        // length the size stays 0 and is rejected just below.
                        if (atomSize == 0L) {
                            long endPosition = input.getLength();
                            if (endPosition != -1L) {
                                atomSize = endPosition - input.getPeekPosition() + 8;
                            }
                        }
                        headerSize = 8;
                    }
                    long headerLength = headerSize;
                    // A size smaller than its own header cannot be valid, so the input is
                    // rejected.
                    if (atomSize < headerLength) {
                        return false;
                    }
                    bytesSearched += headerSize;
                    // 'moov'
                    if (atomType == 1836019574) {
                        // The children of this container are scanned rather than skipped, so its
                        // size is added to the budget, capped at the known length.
                        bytesToSearch += (int) atomSize;
                        if (inputLength != -1L && bytesToSearch > inputLength) {
                            bytesToSearch = (int) inputLength;
                        }
                        continue;
                    }
                    // 'moof' or 'mvex'
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        // A fragment box ends the scan at once as fragmented, whether or not a
                        // file type box was seen.
                        isFragmented = true;
                        break;
                    }
                    // Only boxes ending inside the budget are examined; a box that reaches past it
                    // ends the scan as not fragmented.
                    if (bytesSearched + atomSize - headerLength < bytesToSearch) {
                        int atomDataSize = (int) (atomSize - headerLength);
                        bytesSearched += atomDataSize;
                        // 'ftyp'
                        if (atomType == 1718909296) {
                            // The box must hold at least the major brand and the minor version, 8
                            // bytes.
                            if (atomDataSize < 8) {
                                return false;
                            }
                            buffer.reset(atomDataSize);
                            input.peek(buffer.getData(), 0, atomDataSize);
                            // The box is read in 4-byte slots: slot 0 is the major brand, slot 1
                            // the minor version, the rest compatible brands. Example: 16 data
                            // bytes give 4 slots, with brands checked in slots 0, 2 and 3.
                            int brandsCount = atomDataSize / 4;
                            for (int i = 0; i < brandsCount; i++) {
                                if (i == 1) {
                                    // skip the minor version
                                    buffer.skipBytes(4);
                                } else {
                                    int brand = buffer.readInt();
                                    boolean compatible;
                                    // '3gp' prefix or 'heic'
                                    if (brand >>> 8 == 3368816 || (brand == 1751476579 && acceptHeic)) {
                                        compatible = true;
                                    } else {
                                        compatible = false;
                                        for (int compatibleBrand : COMPATIBLE_BRANDS) {
                                            if (compatibleBrand == brand) {
                                                compatible = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (compatible) {
                                        foundGoodFileType = true;
                                        // This break leaves only the brand loop; scanning goes on
                                        // with the next box.
                                        break;
                                    }
                                }
                            }
                            // A file type box with no accepted brand rejects the input outright.
                            if (!foundGoodFileType) {
                                return false;
                            }
                        } else if (atomDataSize != 0) {
                            // Contents of other boxes are skipped by moving the peek position past
                            // them.
                            input.advancePeekPosition(atomDataSize);
                        }
                        continue;
                    }
                }
            }
            // Reached when the budget is used up, the input ends, or a box doesn't fit the budget.
            isFragmented = false;
            break;
        }
        // Both a good file type and a fragmentation state equal to the requested one are needed.
        // Example: fragmented false with a fragment box seen gives false.
        return foundGoodFileType && fragmented == isFragmented;
    }

    @Override
    public Iterable successors(Object o) {
        // Any argument other than a CampaignResponse throws ClassCastException.
        CampaignResponse response = (CampaignResponse) o;
        KProperty<Object>[] properties = DelegateHolder.properties;
        return response.getContent().getItems();
    }

    @Override
    public boolean test(Object o) {
        InboxCampaign campaign = (InboxCampaign) o;
        // TextUtils.isEmpty treats null as empty, so a null v fails the test too.
        return !TextUtils.isEmpty(campaign.v) && !campaign.D;
    }

    /**
     * One constructor descriptor is built per argument signature. Example: "I" gives "<init>(I)V";
     * no arguments give an empty array.
     */
    public String[] constructors(String... signatures) {
        ArrayList list = new ArrayList<>(signatures.length);
        int length = signatures.length;
        for (int i = 0; i < length; i++) {
            list.add("<init>(" + signatures[i] + ")V");
        }
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * LinkedHashSet keeps the argument order and drops duplicates. Example: ("java/lang/String",
     * "length()I") gives {java/lang/String.length()I}.
     */
    public Set signatures(String internalName, String... signatures) {
        LinkedHashSet set = new LinkedHashSet<>();
        int length = signatures.length;
        for (int i = 0; i < length; i++) {
            set.add(internalName + "." + signatures[i]);
        }
        return set;
    }

    public Set inJavaLang(String name, String... signatures) {
        // Passes a copy of the varargs array on to signatures, with the name prefixed by javaLang.
        return signatures(javaLang(name), Arrays.copyOf(signatures, signatures.length));
    }

    public Set inJavaUtil(String name, String... signatures) {
        return signatures(javaUtil(name), Arrays.copyOf(signatures, signatures.length));
    }

    public String javaFunction(String name) {
        return "java/util/function/" + name;
    }

    public String javaLang(String name) {
        return "java/lang/" + name;
    }

    public String javaUtil(String name) {
        return "java/util/" + name;
    }

    /**
     * Joins with a dot, the same format signatures uses. Example: ("java/util/List", "size()I")
     * gives "java/util/List.size()I".
     */
    public String signature(String internalName, String jvmDescriptor) {
        return internalName + "." + jvmDescriptor;
    }

    /** The user's answer to the firmware update prompt, as a Firmware Update event. */
    public static void tagFirmwareUpdate(Context context, String answer) {
        tagLocalyticsFirmwareUpdateEvent(context, answer);
    }

    /** The shared tagger, for callers that reach the instance methods through a single name. */
    public static final AnalyticsTagger INSTANCE = sharedInstance;

    /** Camera settings opened for the given device; uses the application-wide context holder. */
    public final void tagCameraSettings(int deviceId) {
        // An instance method, unlike its neighbours. The id is turned into text and sent as the
        // Camera Settings attribute of a Video event.
        tagLocalyticsEvent(AppContextHolder.instance.getContext(), "Video", "Camera Settings", String.valueOf(deviceId));
    }

    /** An arm-state notification opened from the camera list: its time, message and arm state. */
    public static void tagArmStateNotification(Context context, String timeStamp, String message, String armState) {
        Map<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Time", timeStamp);
        eventAttributes.put("Message", message);
        eventAttributes.put("Arm State", armState);
        // The three values go out as attributes of one event through the map overload of tagEvent,
        // so they are queued or sent by its rules.
        AnalyticsTagger.tagEvent(context, "Arm State Notification", eventAttributes);
    }

    /** Reports the result of turning on the panel's Bluetooth over the cellular path. */
    public static void tagWifiBluetoothViaCellular(Context context, String result) {
        tagLocalyticsWifiBluetoothViaCellularEvent(context, result);
    }

    public static void tagWifiSetupDeviceConnected(Context context, String deviceName, String duration) {
        // Forwards both strings unchanged, so they land under "Module" and "Duration".
        tagLocalyticsWifiSetupDeviceConnectedEvent(context, deviceName, duration);
    }

    public static void tagVideoEvent(Context context, String eventType) {
        tagLocalyticsVideoEvent(context, eventType);
    }
}
