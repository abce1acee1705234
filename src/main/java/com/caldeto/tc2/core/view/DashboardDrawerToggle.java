/*
 * Drawer toggle for the dashboard that acts when the drawer opens and closes. On open, it shows
 * the stored location's address. If street name, street number and city are all null, it sends a
 * GetLocationRequest instead. On close, it reads an item index left in the drawer layout's tag,
 * clears the tag, and passes a non-negative index to the main fragment, so a picked item is
 * handled after the drawer has closed.
 */
package com.caldeto.tc2.core.view;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.request.location.GetLocationRequest;

import locationsync.LocationSyncHandler;
import session.SessionManager;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

public class DashboardDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    public final DashboardActivity activity;

    public DashboardDrawerToggle(DashboardActivity dashboardActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = dashboardActivity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        CameraUtils.logDebug(activity.logTag, "onDrawerOpened");
        Location location = SessionManager.getLocation();
        // Requires a stored location and a main fragment that passes isAdded(); otherwise opening only
        // logs.
        if (location != null && activity.mainFragment != null && activity.mainFragment.isAdded()) {
            // With no street name, number or city to show, the request is sent through
            // SubscriptionManager with LocationSyncHandler and the main fragment, and nothing is
            // shown yet.
            if (location.getStreetName() == null && location.getStreetNumber() == null && location.getCity() == null) {
                MainFragment fragment = activity.mainFragment;
                long sessionID = SessionManager.getSessionId();
                SubscriptionManager.INSTANCE.request(new GetLocationRequest(sessionID), LocationSyncHandler.getInstance(), fragment);
                return;
            }
            activity.showLocationAddress(location);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        CameraUtils.logDebug(activity.logTag, "onDrawerClosed drawerView: " + drawerView);
        // An empty tag means no item was picked, so closing does nothing more.
        if (activity.drawerLayout.getTag() == null) {
            return;
        }
        // The cast needs the tag to be an Integer.
        int index = (int) activity.drawerLayout.getTag();
        // The tag is cleared before dispatch so the same index is not handled again on the next
        // close.
        activity.drawerLayout.setTag(null);
        // A negative index such as -1 is only logged, while 0 and above go to
        // onDrawerItemSelected.
        if (index > -1) {
            activity.mainFragment.onDrawerItemSelected(index);
        } else {
            CameraUtils.logDebug(activity.logTag, "Index > 0");
        }
        app.automation.ui.DebugLog.logValue("Index : ", index, activity.logTag);
    }
}
