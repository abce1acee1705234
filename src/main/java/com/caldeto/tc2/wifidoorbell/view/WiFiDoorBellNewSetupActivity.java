/*
 * Hosts the setup flow through a FlowNavigator. It either resumes the step name saved in the
 * instance state or shows the first page when the first item is a leaf. For as long as the
 * activity exists, it listens for Wi-Fi network state and airplane mode changes with two broadcast
 * receivers, registered in onCreate and unregistered in onDestroy.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.adssecurity.adsaniware.R;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.wifidoorbell.data.broadcast.AirplaneWiFiChangeReceiver;
import com.caldeto.tc2.wifidoorbell.data.broadcast.WifiConnectionReceiver;
import flow.FlowRequest;
import navigation.FlowNavigator;

public class WiFiDoorBellNewSetupActivity extends DIYBaseActivity {

    public WifiConnectionReceiver wifiConnectionReceiver;
    public AirplaneWiFiChangeReceiver airplaneWiFiChangeReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.skybell_setup));
        FlowRequest flowRequest = new FlowRequest(null, "MainFlow");
        // Must be set before the branch below, which calls next() on it.
        currentFlow = new FlowNavigator(flowRequest, getSupportFragmentManager());

        // A saved step name is used only when it is non-null and non-empty; otherwise the flow
        // starts from its first item.
        if (null != savedInstanceState && null != savedInstanceState.getString("DiyActivity.CurrentFlow") &&
                !savedInstanceState.getString("DiyActivity.CurrentFlow").isEmpty()) {
            goToFlowStep(savedInstanceState.getString("DiyActivity.CurrentFlow"), null);
        } else {
            MenuItem2 flowMenuItem = currentFlow.next();
            // If the first item is not a leaf, no fragment is shown here.
            if (flowMenuItem instanceof MenuLeaf) {
                MenuLeaf menuLeaf = (MenuLeaf) flowMenuItem;
                showFragment(menuLeaf.getPage());
            }
        }
        //Receiver to constantly monitor the changes in Wifi connection
        wifiConnectionReceiver = new WifiConnectionReceiver();
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Receiver to monitor airplane mode and Wi-Fi connection changes
        airplaneWiFiChangeReceiver = new AirplaneWiFiChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Register the receivers to monitor the changes in WI-FI network connection
        registerReceiver(wifiConnectionReceiver, filter, Manifest.permission.CHANGE_WIFI_STATE, null);
        registerReceiver(airplaneWiFiChangeReceiver, intentFilter, Manifest.permission.CHANGE_WIFI_STATE, null);
    }

    @Override
    public boolean isNotCameraEnrollment() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each receiver is registered exactly once in onCreate, and unregistering one that was
        // never registered throws IllegalArgumentException.
        unregisterReceiver(wifiConnectionReceiver);
        unregisterReceiver(airplaneWiFiChangeReceiver);
    }
}
