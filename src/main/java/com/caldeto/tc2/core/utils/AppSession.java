/*
 * Static helpers and interface implementations gathered on one class, sharing no state except the
 * cached reflective view field. The Wi-Fi methods read the current SSID and the saved networks and
 * match them against a caller-supplied case-insensitive regular expression, then remove matching
 * networks and reconnect to the SSID cached in CommonCache. toResponseModel routes a SignalR event
 * to a connectivity, privacy or generic event response, with toEventResponse doing the
 * field-by-field copy. The instance methods form a Flutter method codec over JSON text:
 * encodeMethodCall and decodeMethodCall pair on a method/args object, and decodeEnvelope reads the
 * array envelopes the encode methods write. The remaining helpers cover UTF-8 validation,
 * accessor-to-property name derivation, coroutine start-up, range arithmetic, lazy creation and a
 * reflective visibility setter.
 */
package com.caldeto.tc2.core.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.network.signalr.models.SignalRConnectivityResponse;
import com.caldeto.tc2.network.signalr.models.SignalREventResponse;
import com.caldeto.tc2.network.signalr.models.SignalRPrivacyResponse;
import com.caldeto.tc2.video.unicorn.data.model.signalr.EntityInfo;
import com.caldeto.tc2.video.unicorn.data.model.signalr.Payload;
import com.caldeto.tc2.video.unicorn.data.model.signalr.SignalrEvent;



import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import app.camera.util.CameraUtils;
import app.session2.CommonCache;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ObjectConstructor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.JSONUtil;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StringCodec;

/**
 * Acts at once as a Flutter method codec over JSON text, a Gson object constructor and a Play
 * services task continuation. The static helpers below read no instance fields, so any of the
 * instances can serve as the object for the interface methods.
 */
public class AppSession implements MethodCodec, ObjectConstructor, com.google.android.gms.tasks.Continuation {
    public static final int NONE;
    /**
     * Filled on the first getInstance call. It is a separate object from INSTANCE and SHARED, so
     * an identity comparison between any two of the three is false.
     */
    public static AppSession instance;
    /**
     * Reflective handle to View's mViewFlags field. It stays null when the lookup fails, and
     * setTransitionVisibility then does nothing.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so the reflective lookup
     * runs at most once per process unless this flag is reset.
     */
    public static boolean viewFlagsFieldFetched;
    public static FragmentManager fragmentManager;
    /** The step list and group the skybell camera sub-flow registers into; SetupFlow sets both. */
    public static com.caldeto.tc2.core.utils.FlowMap itemList;
    public static app.menu.MenuGroup commands;
    public static final AppSession INSTANCE;
    /**
     * Attribute ids in a fixed order. A typed array obtained with this array reports buttonSize at
     * index 0, colorScheme at 1 and scopeUris at 2.
     */
    public static final int[] SIGN_IN_BUTTON_ATTRS;
    public static final AppSession SHARED;

    static {
        // INSTANCE is built before SHARED, and both use the no-argument constructor, so they are
        // two distinct but equivalent objects.
        NONE = 0;
        INSTANCE = new AppSession();
        SIGN_IN_BUTTON_ATTRS = new int[]{com.adssecurity.adsaniware.R.attr.buttonSize,
                com.adssecurity.adsaniware.R.attr.colorScheme, com.adssecurity.adsaniware.R.attr.scopeUris};
        SHARED = new AppSession();
    }

    public AppSession() {}

    public AppSession(com.google.gson.internal.ConstructorConstructor source) {}

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    /**
     * The Job has no parent, so cancelling this scope's job cancels only coroutines launched in
     * it. Every coroutine started in it runs on the main dispatcher unless a launch overrides
     * that.
     */
    public static final CoroutineScope newCoroutineScope() {
        Job job = JobKt.Job(null);
        kotlin.coroutines.CoroutineContext context = job.plus(Dispatchers.getMain());
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static final CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        // Adds a job to the context when it has none
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Returns the SSID exactly as WifiInfo reports it, with no trimming or unquoting. The result
     * is null only when the manager gives no connection info.
     */
    public static String getCurrentSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Throws NullPointerException when the Wi-Fi system service is not available, instead of
        // returning null.
        Objects.requireNonNull(wifiManager);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = null;
        if (wifiInfo != null) {
            ssid = wifiInfo.getSSID();
        }
        return ssid;
    }

    /**
     * True only when there is an active network whose capabilities report both internet access and
     * validation, meaning the system has confirmed the network reaches the internet. A null
     * context yields false before any service lookup.
     */
    public static boolean hasInternetCapability(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

        // Both capabilities are required, so a network that has internet capability but is not yet
        // validated, such as a captive portal, gives false.
        if (activeNetwork != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return true;
        }
        return false;
    }

    /**
     * Compiles str as a case-insensitive regular expression and tests it against the current SSID.
     * For example, the pattern cam against the SSID "MyCAM-01" gives true. The result is logged
     * under tag q0 before it is returned.
     */
    public static boolean isConnectedToSkyBell(Context context, String str) {

        String currentSsid = getCurrentSsid(context);
        // find() accepts the pattern anywhere in the SSID, not only as a full match.
        boolean matches = Pattern.compile(str, Pattern.CASE_INSENSITIVE).matcher(currentSsid).find();
        androidx.activity.h_2.k("isConnectedToSkyBell = ", matches, "q0");

        return matches;
    }

    /**
     * Runs the same test as isConnectedToSkyBell and differs only in its log label. Which of the
     * two answers a question depends solely on the pattern the caller passes.
     */
    public static boolean isConnectedToInvalidModel(Context context, String str) {
        String currentSsid = getCurrentSsid(context);
        boolean matches = Pattern.compile(str, Pattern.CASE_INSENSITIVE).matcher(currentSsid).find();
        androidx.activity.h_2.k("isConnectedToInvalidSkyBellModel = ", matches, "q0");

        return matches;
    }

    /**
     * Uses the per-type lookup for TYPE_WIFI and returns its connected flag, logging the value
     * first. A missing connectivity service throws NullPointerException.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Objects.requireNonNull(connectivityManager);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        CameraUtils.logDebug("q0", "isWifiConnected = " + networkInfo.isConnected());
        return networkInfo.isConnected();
    }

    /**
     * Restores the home network recorded in CommonCache.additionalInput. Saved networks matching
     * the pattern are forgotten, and the first saved network whose SSID equals the cached value is
     * enabled and reconnected. With no cached value the method changes nothing.
     */
    public static void reconnectToWiFi(Context context, String str) {
        String str2 = CommonCache.getInstance().additionalInput;
        CameraUtils.logDebug("q0", "reconnectToWiFi: " + str2);
        Pattern compile = Pattern.compile(str, Pattern.CASE_INSENSITIVE);
        if (str2 != null) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Objects.requireNonNull(wifiManager);
            // Wi-Fi is switched on before reading the saved list, so the later enable and
            // reconnect calls act on a running radio.
            wifiManager.setWifiEnabled(true);
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
            if (configuredNetworks != null) {
                // Drops the current link before walking the list, so the device is not left on a
                // network that the loop is about to disable or remove.
                wifiManager.disconnect();
                // Networks are handled in list order. For a list of Cam1 (matches the pattern),
                // Home (equals the cached SSID) and Office, Cam1 is removed, Home is enabled and
                // reconnected, and Office is left untouched because the loop has already stopped.
                for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                    if (compile.matcher(wifiConfiguration.SSID).find()) {
                        wifiManager.disableNetwork(wifiConfiguration.networkId);
                        wifiManager.removeNetwork(wifiConfiguration.networkId);
                        CameraUtils.logDebug("q0", "SKYBELL REmoved reconnectToWiFi: " + str);
                    } else if (!str2.isEmpty() && str2.equals(wifiConfiguration.SSID)) {
                        // Reached only for a network that did not match the pattern and whose SSID
                        // equals the non-empty cached value exactly, case included. An empty
                        // cached value never reaches this branch, so every non-matching network is
                        // disabled and no reconnect happens.
                        wifiManager.updateNetwork(wifiConfiguration);
                        wifiManager.saveConfiguration();
                        // Passing true to enableNetwork asks the system to disable all other saved
                        // networks while it connects to this one.
                        wifiManager.enableNetwork(wifiConfiguration.networkId, true);
                        wifiManager.reconnect();
                        CameraUtils.logDebug("q0", "SKYBELL reconnectToWiFi: " + wifiConfiguration.SSID);
                        // The loop stops at the first exact match, so networks later in the list
                        // keep their previous enabled state.
                        break;
                    } else {
                        // Non-matching, non-target networks are disabled but stay saved, unlike
                        // pattern matches, which are removed.
                        wifiManager.disableNetwork(wifiConfiguration.networkId);
                    }
                }
                CameraUtils.logDebug("q0", "SKYBELL reconnectToWiFi: ");
            }
        }
    }

    /**
     * Forgets every saved network whose SSID matches the pattern, then turns Wi-Fi off and on,
     * leaving the choice of network to the system. The cached SSID is only logged here and does
     * not pick a target.
     */
    public static void turnWiFiOffAndOn(Context context, String str) {
        CameraUtils.logDebug("q0", "SKYBELL turnOnOffWiFi reconnectToWiFi: " + CommonCache.getInstance().additionalInput);
        Pattern compile = Pattern.compile(str, Pattern.CASE_INSENSITIVE);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Objects.requireNonNull(wifiManager);
        wifiManager.setWifiEnabled(true);
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            wifiManager.disconnect();
            for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                if (compile.matcher(wifiConfiguration.SSID).find()) {
                    wifiManager.disableNetwork(wifiConfiguration.networkId);
                    wifiManager.removeNetwork(wifiConfiguration.networkId);
                }
            }
            // The off and on toggle happens only when the saved list is non-null. Otherwise Wi-Fi
            // is just left enabled by the earlier call.
            wifiManager.setWifiEnabled(false);
            wifiManager.setWifiEnabled(true);
            CameraUtils.logDebug("q0", "SKYBELL Turn on/Off WiFi: ");
        }
    }

    /**
     * Chooses the response class from the event's parent type, type and action. A CLIPREADY parent
     * gives an event response tagged with that parent type. SIMPLEOFFLINEONLINESTATUS with an
     * online flag and entity id gives a connectivity response. A CHANGEREQUESTSUCCESS event whose
     * action is home.do.privacy gives a privacy response. Anything else, including a null event,
     * falls through to toEventResponse.
     */
    public static final BaseResponseModel toResponseModel(SignalrEvent signalrEvent) {
        String str;
        // Null events and null parent types both become the empty string, so the CLIPREADY test
        // below cannot throw.
        if (signalrEvent == null || (str = signalrEvent.getParentTypeId()) == null) {
            str = "";
        }
        // CLIPREADY is tested on the parent type before the event type is looked at.
        if (Intrinsics.areEqual(str, "CLIPREADY")) {
            // toEventResponse copies the parent type into parentTypeId, so objectType becomes
            // CLIPREADY here.
            SignalREventResponse responseModel = toEventResponse(signalrEvent);
            responseModel.setObjectType(responseModel.parentTypeId);
            return responseModel;
        }

        String eventType = signalrEvent != null ? signalrEvent.getTypeId() : null;
        if (eventType == null) {
            eventType = "";
        }
        if (Intrinsics.areEqual(eventType, "SIMPLEOFFLINEONLINESTATUS")) {
            Payload payload = signalrEvent != null ? signalrEvent.getPayload() : null;
            Boolean online = payload != null ? payload.getIsOnline() : null;
            EntityInfo entityInfo = signalrEvent != null ? signalrEvent.getEntityInfo() : null;
            Integer entityId = entityInfo != null ? entityInfo.getEntityId() : null;
            // Both values must be present. For an online flag of true and entity id 42 the result
            // is a connectivity response for entity 42. If either value is missing, control drops
            // to the generic response at the end.
            if (!(online == null || entityId == null)) {
                return new SignalRConnectivityResponse(online, entityId, signalrEvent.getText(), signalrEvent.getPublishTime(), signalrEvent.getTimezone(), signalrEvent.getTypeId());
            }
        } else if (Intrinsics.areEqual(eventType, "CHANGEREQUESTSUCCESS")) {
            String action = signalrEvent != null ? signalrEvent.getAction() : null;
            if (action == null) {
                action = "";
            }
            // The action is compared ignoring case, so HOME.DO.PRIVACY also selects the privacy
            // response.
            if (StringsKt.equals("home.do.privacy", action, true)) {
                Payload payload = signalrEvent != null ? signalrEvent.getPayload() : null;
                // Enabled is true only when the payload flag is exactly Boolean.TRUE. A null
                // payload or a null flag both count as disabled.
                boolean enabled = payload != null && Intrinsics.areEqual(payload.getIsEnabled(), Boolean.TRUE);
                EntityInfo entityInfo = signalrEvent != null ? signalrEvent.getEntityInfo() : null;
                Integer entityId = entityInfo != null ? entityInfo.getEntityId() : null;
                // A missing entity id is sent as -1 rather than null.
                return new SignalRPrivacyResponse(entityId != null ? entityId : -1, enabled);
            }
        }
        return toEventResponse(signalrEvent);
    }

    /**
     * Copies the event into the network-module models one field at a time. A null event, entity
     * info or payload gives null for the affected fields instead of an exception, so
     * toEventResponse(null) returns a response whose fields are all null.
     */
    public static final SignalREventResponse toEventResponse(SignalrEvent event) {
        EntityInfo entityInfo = event != null ? event.getEntityInfo() : null;
        com.caldeto.tc2.network.signalr.models.EntityInfo info = new com.caldeto.tc2.network.signalr.models.EntityInfo(
                entityInfo != null ? entityInfo.getEntityClass() : null,
                entityInfo != null ? entityInfo.getEntityId() : null,
                entityInfo != null ? entityInfo.getEntityTypeId() : null,
                entityInfo != null ? entityInfo.getEntityModuleId() : null);
        Payload eventPayload = event != null ? event.getPayload() : null;
        com.caldeto.tc2.network.signalr.models.Payload payload = new com.caldeto.tc2.network.signalr.models.Payload(
                eventPayload != null ? eventPayload.getMicrophone() : null,
                eventPayload != null ? eventPayload.getSpeaker() : null,
                eventPayload != null ? eventPayload.getIsOnline() : null,
                eventPayload != null ? eventPayload.getDoorStatus() : null,
                eventPayload != null ? eventPayload.getEventTypeId() : null,
                eventPayload != null ? eventPayload.getDeviceEventId() : null,
                eventPayload != null ? eventPayload.getRecDateSuffix() : null,
                eventPayload != null ? eventPayload.getIndex() : null,
                eventPayload != null ? eventPayload.getMediaId() : null);
        return new SignalREventResponse(
                event != null ? event.getAction() : null,
                info,
                event != null ? event.getMessageId() : null,
                payload,
                event != null ? event.getPublishTime() : null,
                event != null ? event.getText() : null,
                event != null ? event.getTypeId() : null,
                event != null ? event.getVersion() : null,
                event != null ? event.getParentTypeId() : null,
                event != null ? event.getTimezone() : null);
    }

    /**
     * Checks bytes from index up to, but not including, limit. A sequence cut off at limit makes
     * this false, just like malformed bytes, because only a result of 0 counts as valid.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return partialIsValidUtf8(bytes, index, limit) == 0;
    }

    // Returns 0 for complete valid UTF-8, -1 for malformed input, else the state of a trailing incomplete sequence
    public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
        // Bytes are signed, so ASCII values 0x00 to 0x7F are non-negative. This loop skips a
        // leading ASCII run without entering the state machine.
        for (; index < limit && bytes[index] >= 0; index++) {}
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            // Non-negative bytes fall through to index = next and are consumed one at a time.
            if (first < 0) {
                // A lead below -32 (0xE0) is a two-byte lead or a stray continuation byte.
                // Continuation bytes, -128 to -65, fail the check against -62 below and return -1.
                if (first < -32) {
                    // A two-byte lead at the very end is incomplete. Its own negative value is
                    // returned as the state.
                    if (next >= limit) {
                        return first;
                    }
                    // -62 is 0xC2, the lowest lead that is not an overlong encoding. For example,
                    // C3 A9 gives a lead of -61 and a second byte of -87, which is a continuation,
                    // so scanning continues two bytes later.
                    if (first >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // Leads from -32 to -17 (0xE0 to 0xEF) start three-byte sequences.
                if (first < -16) {
                    // Two more bytes must lie before limit. Otherwise the partial sequence is
                    // packed into a state by incompleteStateFor.
                    if (next < limit - 1) {
                        int third = next + 1;
                        byte second = bytes[next];
                        // The second byte must be a continuation. After an 0xE0 lead it must be at
                        // least 0xA0 (-96) to rule out overlong forms. After an 0xED lead (-19) it
                        // must be below 0xA0 to rule out UTF-16 surrogate code points.
                        if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                            index = third + 1;
                            if (bytes[third] > -65) {
                                return -1;
                            }
                            continue;
                        }
                        return -1;
                    }
                    return incompleteStateFor(bytes, next, limit);
                }
                // Leads of -16 (0xF0) and up start four-byte sequences and need three following
                // bytes before limit.
                if (next >= limit - 2) {
                    return incompleteStateFor(bytes, next, limit);
                }
                int third = next + 1;
                int second = bytes[next];
                if (second > -65) {
                    return -1;
                }
                // Adding 112 maps a second byte of 0x90 to zero. Combined with the lead's low
                // nibble shifted to the top bits, an arithmetic shift by 30 is non-zero for
                // out-of-range pairs. F0 8F gives -1 (overlong), F4 90 gives 1 (above U+10FFFF),
                // and leads from F5 up give non-zero results, so all of these are rejected.
                second += 112;
                if (second + (first << 28) >> 30 != 0) {
                    return -1;
                }
                int fourth = third + 1;
                if (bytes[third] > -65) {
                    return -1;
                }
                // next now points past the fourth byte, so the assignment to index below skips the
                // whole sequence.
                next = fourth + 1;
                if (bytes[fourth] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        return 0;
    }

    /**
     * Packs a lead and one continuation byte into an int, with the lead in the low byte and the
     * continuation shifted 8 bits. Any lead above 0xF4 (-12) or a non-continuation byte gives -1,
     * the malformed marker.
     */
    public static int incompleteState2(int first, int second) {
        return first <= -12 && second <= -65 ? first ^ second << 8 : -1;
    }

    /**
     * Same packing as incompleteState2 with a third byte shifted 16 bits. Each byte check must
     * pass, or the result is -1.
     */
    public static int incompleteState3(int first, int second, int third) {
        return first <= -12 && second <= -65 && third <= -65 ? first ^ second << 8 ^ third << 16 : -1;
    }

    /**
     * index is just past the lead byte, and remaining counts the continuation bytes present.
     * Callers reach this only with 0, 1 or 2 remaining, so the AssertionError marks a call outside
     * that contract.
     */
    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                return incompleteState3(first, bytes[index], bytes[index + 1]);
            }
            return incompleteState2(first, bytes[index]);
        }
        // A lone lead at the end is its own state unless it is above 0xF4, which can never start a
        // valid sequence.
        return first > -12 ? -1 : (int) first;
    }

    /**
     * Turns an accessor method name into a property name. The prefix must match case-sensitively,
     * something must follow it, and the next character must not be a lower-case ASCII letter, so
     * setup with prefix set yields null. Mask bit 4 forces prefix removal and bit 8 drops
     * addPrefix. Special names also yield null.
     */
    public static Name toPropertyName(Name methodName, String prefix, boolean removePrefix, String addPrefix, int mask) {
        if ((mask & 4) != 0) {
            removePrefix = true;
        }
        if ((mask & 8) != 0) {
            addPrefix = null;
        }
        if (!methodName.isSpecial()) {
            String identifier = methodName.getIdentifier();
            if (StringsKt.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char charAt = identifier.charAt(prefix.length());
                if (!('a' <= charAt && charAt <= 'z')) {
                    // With addPrefix, the remainder keeps its case. With prefix set and addPrefix
                    // is, setOpen becomes isOpen.
                    if (addPrefix != null) {
                        return Name.identifier(addPrefix + StringsKt.removePrefix(identifier, prefix));
                    }
                    // Without removal and without addPrefix, the original method name is returned
                    // unchanged, for example getName stays getName.
                    if (!removePrefix) {
                        return methodName;
                    }
                    String name = StringsKt.removePrefix(identifier, prefix);
                    // Case folding happens only when the remainder starts with an upper-case ASCII
                    // letter. Otherwise it is kept as is and only the identifier check applies.
                    if (name.length() != 0 && isUpperCaseAsciiAt(name, 0)) {
                        if (name.length() != 1 && isUpperCaseAsciiAt(name, 1)) {
                            // Lower-case the leading run of upper-case letters, keeping the last one before a lower-case letter
                            IntIterator iterator = new IntRange(0, name.length() - 1).iterator();
                            Object candidate;
                            do {
                                // Running off the end means every character is upper case, which
                                // the null candidate signals to the branch below.
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (isUpperCaseAsciiAt(name, ((Number) candidate).intValue()));
                            Integer firstLowerIndex = (Integer) candidate;
                            if (firstLowerIndex != null) {
                                // end is the index of the last capital before the first lower-case
                                // letter. For URLValue the first lower-case letter is at 4, so end
                                // is 3, URL becomes url, and the result is urlValue.
                                int end = firstLowerIndex.intValue() - 1;
                                name = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(name.substring(0, end)) + name.substring(end);
                            } else {
                                // An all-capital remainder is lower-cased whole, so setURL gives
                                // url.
                                name = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(name);
                            }
                        } else if (name.length() != 0) {
                            // A single leading capital is lowered alone, so setName gives name.
                            char firstChar = name.charAt(0);
                            if ('A' <= firstChar && firstChar <= 'Z') {
                                name = Character.toLowerCase(firstChar) + name.substring(1);
                            }
                        }
                    }
                    // A name that fails Name.isValidIdentifier falls through to null.
                    if (Name.isValidIdentifier(name)) {
                        return Name.identifier(name);
                    }
                }
            }
        }
        return null;
    }

    /** Whether the character at index is an ASCII upper-case letter. */
    private static boolean isUpperCaseAsciiAt(String name, int index) {
        char c = name.charAt(index);
        return 'A' <= c && c <= 'Z';
    }

    /**
     * Mask 4 forces prefix removal. With withIsPrefix the remainder is appended to is, so setOpen
     * gives isOpen. Without it, setOpen gives open.
     */
    public static final Name propertyNameBySetter(Name methodName, boolean withIsPrefix) {
        return toPropertyName(methodName, "set", false, withIsPrefix ? "is" : null, 4);
    }

    /**
     * Resumes completion with Unit through its interceptor, so the coroutine runs on its
     * dispatcher. If starting it throws, fatalCompletion receives the failure instead of
     * completion, and the exception is rethrown to the caller as well.
     */
    public static final void runCoroutine(Continuation completion, Continuation fatalCompletion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(completion), Unit.INSTANCE);
        } catch (Throwable th2) {
            Object result = kotlin.ResultKt.createFailure(th2);
            fatalCompletion.resumeWith(result);
            throw th2;
        }
    }

    /**
     * Builds a coroutine from block with receiver as its receiver and completion as its final
     * continuation, then starts it through its dispatcher. A failure during start is delivered to
     * completion and also rethrown.
     */
    public static void startCoroutine(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE);
        } catch (Throwable th2) {
            completion.resumeWith(kotlin.ResultKt.createFailure(th2));
            throw th2;
        }
    }

    /**
     * Makes a half-open range, so until(2, 5) is 2..4 and until(5, 5) is the empty 5..4. An end of
     * Integer.MIN_VALUE returns the empty range directly because end - 1 would overflow.
     */
    public static final IntRange until(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, end - 1);
    }

    /**
     * A null cause cancels the channel with no exception. A CancellationException is passed
     * through as it is. Any other throwable is wrapped in a new CancellationException with the
     * original kept as its cause.
     */
    public static final void cancelConsumer(kotlinx.coroutines.channels.ReceiveChannel channel, Throwable cause) {
        CancellationException cancellationException;
        if (cause != null) {
            cancellationException = null;
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            }
            if (cancellationException == null) {
                cancellationException = new CancellationException("Channel was consumed, consumer had failed");
                cancellationException.initCause(cause);
            }
        } else {
            cancellationException = null;
        }
        channel.cancel(cancellationException);
    }

    /**
     * Lower-cases the whole string, then title-cases the first character after each run of
     * whitespace, so "hELLO   wORLD" becomes "Hello   World". Null and empty strings are returned
     * unchanged.
     */
    public static String capitalizeWords(String str) {
        if (!(str == null || str.length() == 0)) {
            str = str.toLowerCase();
            if (!(str == null || str.length() == 0)) {
                char[] chars = str.toCharArray();
                boolean capitalizeNext = true;
                for (int index = 0; index < chars.length; index++) {
                    char current = chars[index];
                    if (Character.isWhitespace(current)) {
                        capitalizeNext = true;
                    } else if (capitalizeNext) {
                        chars[index] = Character.toTitleCase(current);
                        capitalizeNext = false;
                    }
                }
                str = new String(chars);
            }
        }
        return str;
    }

    /**
     * Finds the last value of start, start + step, and so on that does not pass end. For 1 to 10
     * by 3, both residues are 1, so the result is 10. For 0 to 10 by 3, the residues are 1 and 0,
     * so the result is 9. For 10 down to 1 by -4, the result is 2. An empty progression returns
     * end unchanged.
     */
    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                end -= positiveMod(positiveMod(end, step) - positiveMod(start, step), step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negativeStep = -step;
                end += positiveMod(positiveMod(start, negativeStep) - positiveMod(end, negativeStep), negativeStep);
            }
        }
        return end;
    }

    /**
     * Java's remainder keeps the dividend's sign. A negative remainder is shifted by the modulus,
     * so -7 mod 3 gives 2 instead of -1.
     */
    public static final int positiveMod(int value, int modulus) {
        int remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    /**
     * Providers of the optimized type answer directly. For any other provider, every fragment is
     * collected into a new list just to test whether it is empty.
     */
    public static final boolean isPackageEmpty(PackageFragmentProvider provider, FqName fqName) {
        return provider instanceof PackageFragmentProviderOptimized ? ((PackageFragmentProviderOptimized) provider).isEmpty(fqName) : getPackageFragments(provider, fqName).isEmpty();
    }

    public static final List getPackageFragments(PackageFragmentProvider provider, FqName fqName) {
        ArrayList list = new ArrayList<>();
        collectPackageFragments(provider, fqName, list);
        return list;
    }

    public static final void collectPackageFragments(PackageFragmentProvider provider, FqName fqName, Collection collection) {
        if (provider instanceof PackageFragmentProviderOptimized) {
            ((PackageFragmentProviderOptimized) provider).collectPackageFragments(fqName, collection);
        } else {
            // A plain provider returns its fragments as a collection, which is appended here. The
            // optimized provider adds to the caller's collection itself.
            collection.addAll(provider.getPackageFragments(fqName));
        }
    }

    public static final Lazy createLazy(int mode, Function0 initializer) {
        // Mode 0 throws; modes 1, 2 and 3 choose synchronized, publication and unsafe lazies, and
        // anything else throws NoWhenBranchMatchedException.
        if (mode == 0) {
            throw null;
        }
        int ordinal = mode - 1;
        Lazy lazy;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // NONE skips locking entirely, so concurrent first reads may run the initializer
                // more than once.
                lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
            } else {
                // PUBLICATION may run the initializer concurrently, but only the first value
                // produced is kept.
                lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer);
            }
        } else {
            lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, initializer);
        }
        return lazy;
    }

    public static final Lazy createSynchronizedLazy(Function0 initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public static final void setNull(Object[] objArr, int index) {
        objArr[index] = null;
    }

    /**
     * Clears the half-open range from fromIndex up to toIndex. Nothing happens when fromIndex is
     * not below toIndex.
     */
    public static final void setNullRange(Object[] objArr, int fromIndex, int toIndex) {
        while (fromIndex < toIndex) {
            setNull(objArr, fromIndex);
            fromIndex++;
        }
    }

    /**
     * Loads without running static initializers because of the false flag. A missing class gives
     * null, while other loading errors still propagate.
     */
    public static final Class tryLoadClass(ClassLoader loader, String fqName) {
        Class loaded = null;
        try {
            loaded = Class.forName(fqName, false, loader);
        } catch (ClassNotFoundException unused) {
        }
        return loaded;
    }

    /**
     * A capacity of 0 gives an empty array, and a negative one is rejected before allocation.
     */
    public static final Object[] newArray(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        return new Object[capacity];
    }

    /**
     * When the two values are equal, first is returned.
     */
    public static final long minLong(long first, long second) {
        return first > second ? second : first;
    }

    /**
     * A larger size pads the copy with nulls, and a smaller one truncates it.
     */
    public static final Object[] copyOfSize(Object[] objArr, int newSize) {
        return Arrays.copyOf(objArr, newSize);
    }

    /**
     * The result is the JSON text encoded by StringCodec. Any JSONException from building the
     * object surfaces as IllegalArgumentException.
     */
    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        try {
            // Encodes the call as a JSON object with "method" and "args" keys, the shape read back
            // by decodeMethodCall.
            JSONObject object = new JSONObject();
            object.put("method", methodCall.method);
            object.put("args", JSONUtil.wrap(methodCall.arguments));
            Object wrapped = JSONUtil.wrap(object);
            String json;
            // A bare string is quoted so the message stays a valid JSON value. Objects and arrays
            // use their own toString.
            if (wrapped instanceof String) {
                json = JSONObject.quote((String) wrapped);
            } else {
                json = wrapped.toString();
            }
            return StringCodec.INSTANCE.encodeMessage(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /**
     * Reads exactly one JSON value. Trailing content, a non-object value, or a non-string method
     * name all give IllegalArgumentException. A null buffer reports an invalid call of null.
     */
    @Override
    public MethodCall decodeMethodCall(ByteBuffer buffer) {
        try {
            Object json;
            if (buffer == null) {
                json = null;
            } else {
                JSONTokener tokener = new JSONTokener(StringCodec.INSTANCE.decodeMessage(buffer));
                json = tokener.nextValue();
                if (tokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
            }
            if (json instanceof JSONObject) {
                JSONObject object = (JSONObject) json;
                // get throws JSONException when the method key is missing, which becomes the
                // Invalid JSON error below.
                Object method = object.get("method");
                // A missing or JSON-null args entry becomes a null argument in the MethodCall.
                Object arguments = unwrapNull(object.opt("args"));
                if (method instanceof String) {
                    return new MethodCall((String) method, arguments);
                }
            }
            throw new IllegalArgumentException("Invalid method call: " + json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /**
     * For a result of "ok", the bytes hold the JSON text ["ok"].
     */
    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        // A success result is a one-element array, the shape decodeEnvelope accepts as success.
        JSONArray array = new JSONArray().put(JSONUtil.wrap(result));
        ByteBuffer buffer;
        if (array == null) {
            buffer = null;
        } else {
            Object wrapped = JSONUtil.wrap(array);
            String json;
            if (wrapped instanceof String) {
                json = JSONObject.quote((String) wrapped);
            } else {
                json = wrapped.toString();
            }
            buffer = StringCodec.INSTANCE.encodeMessage(json);
        }
        return buffer;
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorCode, String errorMessage, Object errorDetails, String errorStacktrace) {
        // Writes code, message, details, and the stacktrace, in that
        // order.
        JSONArray array = new JSONArray().put(errorCode).put(JSONUtil.wrap(errorMessage))
                .put(JSONUtil.wrap(errorDetails)).put(JSONUtil.wrap(errorStacktrace));
        ByteBuffer buffer = null;
        if (array != null) {
            Object wrapped = JSONUtil.wrap(array);
            String json;
            if (wrapped instanceof String) {
                json = JSONObject.quote((String) wrapped);
            } else {
                json = wrapped.toString();
            }
            buffer = StringCodec.INSTANCE.encodeMessage(json);
        }
        return buffer;
    }

    /**
     * For code E1, message bad and null details, decodeEnvelope on the output throws a
     * FlutterException with that code and message.
     */
    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        // An error is a three-element array of code, message and details, the shape decodeEnvelope
        // accepts as an error.
        JSONArray array = new JSONArray().put(errorCode).put(JSONUtil.wrap(errorMessage)).put(JSONUtil.wrap(errorDetails));
        ByteBuffer buffer;
        if (array == null) {
            buffer = null;
        } else {
            Object wrapped = JSONUtil.wrap(array);
            String json;
            if (wrapped instanceof String) {
                json = JSONObject.quote((String) wrapped);
            } else {
                json = wrapped.toString();
            }
            buffer = StringCodec.INSTANCE.encodeMessage(json);
        }
        return buffer;
    }

    /**
     * Success is returned as a value, while an error envelope is raised as FlutterException. Other
     * array lengths, non-arrays and trailing text give IllegalArgumentException.
     */
    @Override
    public Object decodeEnvelope(ByteBuffer buffer) {
        try {
            JSONTokener tokener = new JSONTokener(StringCodec.INSTANCE.decodeMessage(buffer));
            Object json = tokener.nextValue();
            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
            if (json instanceof JSONArray) {
                JSONArray array = (JSONArray) json;
                // A single element is a success result, three elements are code, message and details of an error
                if (array.length() == 1) {
                    return unwrapNull(array.opt(0));
                }
                if (array.length() == 3) {
                    Object code = array.get(0);
                    Object message = unwrapNull(array.opt(1));
                    Object details = unwrapNull(array.opt(2));
                    // The code must be a string, and the message must be a string or null. Details
                    // can be any JSON value.
                    if (code instanceof String && (message == null || message instanceof String)) {
                        throw new FlutterException((String) code, (String) message, details);
                    }
                }
            }
            throw new IllegalArgumentException("Invalid envelope: " + json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /**
     * Maps JSON's null marker to Java null and leaves every other value as it is.
     */
    public Object unwrapNull(Object obj) {
        return obj == JSONObject.NULL ? null : obj;
    }

    /**
     * Each call returns a new empty ArrayList, so no two callers share the same list.
     */
    @Override
    public Object construct() {
        return new ArrayList<>();
    }

    /**
     * On success the result is cast to Bundle, so a result of any other type throws
     * ClassCastException. On failure the error is logged at debug level when tag Rpc allows it,
     * then raised as IOException with SERVICE_NOT_AVAILABLE and the task exception as cause.
     */
    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            String error = String.valueOf(task.getException());
            // 22 is the length of the "Error making request: " prefix, so the builder is sized for
            // the whole message up front.
            Log.d("Rpc", new StringBuilder(error.length() + 22).append("Error making request: ").append(error).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    public void clearNonTransitionAlpha(View view) {
        throw null;
    }

    public void saveNonTransitionAlpha(View view) {
        throw null;
    }

    public float getTransitionAlpha(View view) {
        throw null;
    }

    public void setTransitionAlpha(View view, float alpha) {
        throw null;
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        throw null;
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        throw null;
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        throw null;
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        throw null;
    }

    /**
     * Writes the visibility bits straight into the view's private flags through reflection. This
     * bypasses the View setter, so no visibility change callbacks or invalidation from that setter
     * take place here.
     */
    public void setTransitionVisibility(View view, int visibility) {

        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            // Set after the lookup, even when it failed, so a missing field is not looked up again
            // on later calls.
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // 0xc covers the INVISIBLE (4) and GONE (8) bits. Flags of 0x1008 with visibility
                // 0 become 0x1000, clearing GONE and keeping the other bits. An access failure
                // leaves the view unchanged.
                int viewFlags = field.getInt(view);
                // Replace the visibility bits of the view flags
                viewFlagsField.setInt(view, visibility | viewFlags & ~0xc);
            } catch (IllegalAccessException unused2) {
            }
        }
    }
}
