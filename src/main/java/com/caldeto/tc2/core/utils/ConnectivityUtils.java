package com.caldeto.tc2.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.camera.util.CameraUtils;
import app.network2.NetworkCall;
import app.session2.CommonCache;

import com.caldeto.tc2.core.view.BaseActivity;

import java.util.Objects;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ConnectivityUtils {

    private static final String TAG = "v";

    public static ConnectivityListener listener;
    /** Runs the delayed no-internet check on the main thread; created on first use. */
    public static Handler noInternetHandler;


    /**
     * <h1>Update connectivity state</h1>
     *
     * @description Checks whether the device is connected to the Internet, stores the result
     * in NetworkCall and notifies the listener.
     */
    public static void updateConnectivity(Context mContext) {
        CameraUtils.logDebug(TAG, "Enter setConnectivity");
        boolean isConnected =  hasInternetCapability(mContext);
        androidx.activity.h_2.k("setConnectivity isConnected: ", isConnected, TAG);
        NetworkCall.isConnected = isConnected;
        // Passes isLaunchDelayed as true, so a loss of connection is acted on only after the 5
        // second delay.
        notifyConnectivityChange(isConnected, true);
    }

    /**
     * <h1>Determine if network is available</h1>
     *
     * @return true if the user is connected.
     * @description Only WiFi and LTE mobile networks count as available.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        // Other mobile subtypes, such as 3G, count as unavailable, as do Ethernet, VPN and
        // Bluetooth. Throws NullPointerException if the connectivity service is missing.
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Objects.requireNonNull(cm);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = false;
        if (activeNetwork != null && activeNetwork.isConnected()) {
            //some other options are TYPE_BLUETOOTH,TYPE_ETHERNET,TYPE_WILDCARD,TYPE_WIMAX,TYPE_VPN
            int networkType = activeNetwork.getType();
            int networkSubType = activeNetwork.getSubtype();

            switch (networkType) {
                case ConnectivityManager.TYPE_MOBILE://Mobile network
                    isConnected = networkSubType == TelephonyManager.NETWORK_TYPE_LTE;

                    break;
                case ConnectivityManager.TYPE_WIFI://Wifi
                    isConnected = true;

                    break;
            }
        }
        return isConnected;
    }

    /**
     * <h1>Is zero code</h1>
     *
     * @param networkSubType <O>Int</O> Network SubType.
     * @return <code>True</code> Returns true if the subType is zero value
     * else false.
     */
    public static boolean isZeroCode(int networkSubType) {
        return networkSubType == 0;
    }

    /**
     * Needs both INTERNET and VALIDATED. A network that reports internet but has not been
     * validated counts as disconnected. A null context gives false.
     */
    public static boolean hasInternetCapability(Context context) {
        boolean isConnected = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                if (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    isConnected = true;
                }
            }
        }
        androidx.activity.h_2.k("isDeviceConnectedToNetwork :: ", isConnected, TAG);
        return isConnected;
    }


    /**
     * Only one listener is kept. Each call replaces the previous one, and null clears it.
     */
    public static void setListener(ConnectivityListener connectionListener) {
        CameraUtils.logDebug(TAG, "Enter setInternetConnectivityListener : " + connectionListener);
        listener = connectionListener;
    }

    /**
     * The listener must be a BaseActivity, or the cast throws ClassCastException. With
     * isLaunchDelayed false, the activity handles the change at once whatever isConnected says.
     */
    public static void notifyConnectivityChange(final boolean isConnected, boolean isLaunchDelayed) {
        androidx.activity.h_2.k("Enter notifyConnectivityChange isConnected: ", isConnected, TAG);
        if (listener != null) {
            BaseActivity activity = (BaseActivity) listener;
            CameraUtils.logDebug(activity.tag, "Enter onInternetConnectivityChange with this value == " + activity);
            if (activity.isSessionCheckEnabled()) {
                if (!isLaunchDelayed) {
                    CameraUtils.logDebug(activity.tag, "onInternetConnectivityChange !launchDelayed");
                    handleConnectivityChange(activity);
                } else {
                    // The handler is created once, on the main looper, and reused after that.
                    if (noInternetHandler == null) {
                        CameraUtils.logDebug(activity.tag, "onInternetConnectivityChange mNoInternetHandler == null");
                        noInternetHandler = new Handler(Looper.getMainLooper());
                    }
                    CameraUtils.logDebug(activity.tag, "onInternetConnectivityChange isConnected: " + isConnected);
                    // Regaining connection cancels every pending no-internet run and sends a local
                    // broadcast. Each loss posts again without removing earlier posts, so two
                    // losses within 5 seconds run the check twice unless connection returns
                    // first.
                    if (isConnected) {
                        noInternetHandler.removeCallbacksAndMessages(null);
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("honeweyll.hts.com.ACTION_CONNECTIVITY_CHANGED"));
                    } else {
                        // Run the no-internet handling after 5 seconds
                        noInternetHandler.postDelayed(() -> handleConnectivityChange(activity), 5000L);
                    }
                }
            }
        } else {
            CameraUtils.logDebug(TAG, "No notification change listener");
        }
    }

    /**
     * With a session open and no connection, the activity moves to the no-internet screen
     * (launchNoInternetActivity applies its own guards).
     */
    public static void handleConnectivityChange(BaseActivity activity) {
        if (CommonCache.getInstance().sessionId != null && !NetworkCall.isConnectedOrDemo()) {
            CameraUtils.logDebug(activity.tag, "handleConnectivityChange no connection");
            activity.launchNoInternetActivity();
        }
    }

    public interface ConnectivityListener {
    }

}
