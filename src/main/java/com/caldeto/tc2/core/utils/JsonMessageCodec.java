package com.caldeto.tc2.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.camera.util.CameraUtils;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Wi-Fi helpers for the doorbell and panel setup screens, which join the device's own access
 * point (SSID "Skybell..." and the like) and then return to the home network. SSID patterns are
 * regular expressions, searched for in the SSID.
 */
public final class JsonMessageCodec {
    public static final String TAG = "JsonMessageCodec";
    public static final JsonMessageCodec INSTANCE = new JsonMessageCodec();

    private JsonMessageCodec() {
    }

    public static JsonMessageCodec getInstance() {
        return INSTANCE;
    }

    /** A lazy value computed once, under a lock, on first use. */
    public static <T> Lazy<T> createSynchronizedLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Whether the active network is Wi-Fi and connected. */
    @SuppressLint("MissingPermission")
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The SSID of the Wi-Fi network the device is on, without quotes; null when not on Wi-Fi. */
    @SuppressLint("MissingPermission")
    public static String getCurrentSsid(Context context) {
        if (!isWifiConnected(context)) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo == null ? null : stripQuotes(wifiInfo.getSSID());
    }

    /** Whether the device is on a Wi-Fi network whose SSID matches pattern. */
    public static boolean isConnectedToSkyBell(Context context, String pattern) {
        String ssid = getCurrentSsid(context);
        return ssid != null && Pattern.compile(pattern).matcher(ssid).find();
    }

    /** Whether the current Wi-Fi network is of a doorbell model the app does not support. */
    public static boolean isConnectedToInvalidModel(Context context, String pattern) {
        return isConnectedToSkyBell(context, pattern);
    }

    /**
     * Rejoins a saved network whose SSID does not match pattern (the home network), leaving the
     * doorbell's access point.
     */
    @SuppressLint("MissingPermission")
    public static void reconnectToWiFi(Context context, String pattern) {
        if (context == null) {
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return;
        }
        Pattern devicePattern = Pattern.compile(pattern);
        List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();
        if (networks != null) {
            for (WifiConfiguration network : networks) {
                String ssid = stripQuotes(network.SSID);
                if (ssid != null && !devicePattern.matcher(ssid).find()) {
                    CameraUtils.logDebug(TAG, "reconnectToWiFi networkId: " + network.networkId);
                    wifiManager.enableNetwork(network.networkId, true);
                    break;
                }
            }
        }
        wifiManager.reconnect();
    }

    /** Turns Wi-Fi off and on again, then rejoins the home network. */
    @SuppressLint("MissingPermission")
    public static void turnWiFiOffAndOn(Context context, String pattern) {
        if (context == null) {
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return;
        }
        CameraUtils.logDebug(TAG, "turnWiFiOffAndOn");
        wifiManager.setWifiEnabled(false);
        wifiManager.setWifiEnabled(true);
        reconnectToWiFi(context, pattern);
    }

    private static String stripQuotes(String ssid) {
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
