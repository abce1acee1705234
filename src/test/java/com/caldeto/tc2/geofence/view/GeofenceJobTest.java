package com.caldeto.tc2.geofence.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.geofence.data.GeofenceWorkManager;
import com.caldeto.tc2.geofence.data.broadcast.GeofenceBroadcastReceiver;
import com.caldeto.tc2.network.gcm.TCGcmRegistrationIntentService;
import com.caldeto.tc2.testing.AppTestRunner;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.tasks.Tasks;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.GeofenceHandlers;
import stubserver.StubServerRule;

/**
 * The geofence screen shows the location's home area and saves it; a home area without an id
 * is saved under one made of the user and location ids, and a location without one yet gets its
 * first. Leaving the home area is posted to the
 * geofence callback with the access token push registration gave; while the app is open without a
 * network, it is alerted in the app. The Settings Geofence row stays whatever the geofence's state.
 */
@RunWith(AppTestRunner.class)
public class GeofenceJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void saveHomeArea() throws Exception {
        GeofenceHandlers.Geofences fences = GeofenceHandlers.geofences(server.state());
        fences.byLocation.get(100001L).addProperty("GeofenceID", "");
        saveArea("Home");
        String id = Base64.getEncoder().encodeToString("2000101_100001".getBytes(StandardCharsets.UTF_8));
        assertTrue(waitUntil(() -> id.equals(fences.byLocation.get(100001L).get("GeofenceID").getAsString())));
    }

    /** The second location has no home area yet: the one the stand-in offers is set up and saved. */
    @Test
    public void saveSecondLocationsArea() throws Exception {
        GeofenceHandlers.Geofences fences = GeofenceHandlers.geofences(server.state());
        saveArea("Office");
        assertTrue(waitUntil(() -> fences.byLocation.containsKey(100002L)));
    }

    /** A home area set up and saved is watched under the id made of the user and location ids, so its exits name that id. */
    @Test
    public void savedAreaIsWatchedUnderItsId() throws Exception {
        GeofenceHandlers.Geofences fences = GeofenceHandlers.geofences(server.state());
        saveArea("Office");
        assertTrue(waitUntil(() -> fences.byLocation.containsKey(100002L)));
        String id = Base64.getEncoder().encodeToString("2000101_100002".getBytes(StandardCharsets.UTF_8));
        assertTrue(waitUntil(() -> geofence2.RegistrationManager.getIdForKey(id) == 100002L));
    }

    /** Signs in with location on and granted, opens the geofence screen and saves the named location's area. */
    static void saveArea(String locationName) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Activity geofencing = openArea(locationName);
        assertTrue(waitUntil(() -> view(geofencing, "save_coordinates") != null && view(geofencing, "save_coordinates").isShown()));
        // the radius label is for test builds only
        assertFalse(view(geofencing, "tv_radius").isShown());
        click(geofencing, "save_coordinates");
    }

    /** Signs in with location on, opens the geofence screen and the named location's map. */
    static Activity openArea(String locationName) {
        Application app = RuntimeEnvironment.getApplication();
        android.location.LocationManager locations = app.getSystemService(android.location.LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        Activity dashboard = signIn();
        // the stand-in's account has two locations: the screen first asks which one
        assertTrue(waitUntil(() -> ((android.util.LongSparseArray<?>) call("session.SessionManager", "getSessionLocations")).size() == 2));
        Activity geofencing = start(new Intent(dashboard, GeoFencingActivity.class));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(geofencing, "geo_location_recycler_view");
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), locationName)) list.getChildAt(i).performClick();
        }
        return geofencing;
    }

    /** Without location access the map explains it first; Allow, then granted at the system's prompts, reaches the map. */
    @Test
    public void allowLocationIsGrantedToMap() {
        Activity geofencing = openArea("Home");
        Intent ask = waitForNextActivity();
        Activity explain = start(ask);
        click(explain, "btn_allow");
        // Android asks for each permission in turn, and the user grants each.
        for (String ignored : ask.getStringArrayExtra("extra_permission_list")) {
            ShadowActivity.PermissionsRequest asked = shadowOf(explain).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            explain.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        assertTrue(explain.isFinishing());
        shadowOf(geofencing).receiveResult(ask, shadowOf(explain).getResultCode(), shadowOf(explain).getResultIntent());
        idle();
        assertEquals(true, field(fragment(geofencing, GeofenceMapFragment.class.getName()), "locationPermissionGranted"));
    }

    /** Deny, confirmed, turns the location's geofence off at the server, and the permission page closes. */
    @Test
    public void denyLocationTurnsGeofenceOff() throws Exception {
        GeofenceHandlers.Geofences fences = GeofenceHandlers.geofences(server.state());
        openArea("Home");
        Activity explain = start(waitForNextActivity());
        click(explain, "btn_deny");
        assertTrue(answerDialog(explain, string("ok")));
        assertTrue(waitUntil(() -> fences.byLocation.get(100001L).get("GeofenceStatus").getAsInt() == 3));
        assertTrue(waitUntil(explain::isFinishing));
    }

    /** With the home geofence on, turning it off in Settings keeps the Geofence row; a fresh sign-in shows it off. */
    @Test
    public void settingsGeofenceTurnedOffStays() throws Exception {
        GeofenceHandlers.Geofences fences = GeofenceHandlers.geofences(server.state());
        server.state().pushStatus = 2;
        server.state().location(100001L).moduleFlags.put("GeofenceStatus", "2");
        signIn();
        CompoundButton reminder = homeGeofenceSetting();
        settled();
        // the best-practices link can be seen
        assertEquals("", unseen(reminder.getRootView().findViewById(com.adssecurity.adsaniware.R.id.check_best_practices_text)));
        assertTrue(reminder.isChecked());
        reminder.performClick();
        assertTrue(waitUntil(() -> fences.byLocation.get(100001L).get("GeofenceStatus").getAsInt() == 3));
        signIn();
        assertFalse(homeGeofenceSetting().isChecked());
    }

    /** Opens Settings, its Geofence row and the Home location; returns the arming reminder switch. */
    static CompoundButton homeGeofenceSetting() {
        Activity settings = start("com.caldeto.tc2.settings.view.SettingsActivity");
        ListView rows = (ListView) view(settings, "settings_list");
        int row = 0;
        while (row < rows.getAdapter().getCount() && !string("geofence").equals(field(rows.getAdapter().getItem(row), "title"))) {
            row++;
        }
        assertTrue("Geofence row", row < rows.getAdapter().getCount());
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        assertTrue(waitUntil(() -> view(settings, "geo_location_recycler_view") != null
                && ((androidx.recyclerview.widget.RecyclerView) view(settings, "geo_location_recycler_view")).getChildCount() == 2));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(settings, "geo_location_recycler_view");
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "Home")) list.getChildAt(i).performClick();
        }
        assertTrue(waitUntil(() -> view(settings, "toggle_arming_reminder") != null));
        return (CompoundButton) view(settings, "toggle_arming_reminder");
    }

    @Test
    public void exitIsPostedToServer() throws Exception {
        GeofenceHandlers.Geofences fences = GeofenceHandlers.geofences(server.state());
        // the home geofence is on, so sign-in registers it
        server.state().location(100001L).moduleFlags.put("GeofenceStatus", "2");
        Application app = RuntimeEnvironment.getApplication();
        // The app runs in its main process (named after the package, as Android names it), where the
        // manifest's start-up provider initializes WorkManager (Robolectric starts no provider itself).
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.adssecurity.adsaniware.androidx-startup");
        assertTrue(androidx.work.WorkManager.isInitialized());
        Activity dashboard = signIn();
        // The login queued push registration; its job runs and Firebase hands it the device's token.
        TCGcmRegistrationIntentService registration = Robolectric.buildService(TCGcmRegistrationIntentService.class).create().get();
        new TCGcmRegistrationIntentService.TokenListener(registration).onComplete(Tasks.forResult("fcm-device-token"));
        assertTrue(waitUntil(() -> PreferencesUtils.getSecureString("save_access_token", app) != null));

        // Location services report leaving the home area to the PendingIntent the app registered.
        Geofence home = new Geofence.Builder().setRequestId("geo-home").setCircularRegion(39.7817, -89.6501, 300)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT).build();
        Parcel parcel = Parcel.obtain();
        ((Parcelable) home).writeToParcel(parcel, 0);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(parcel.marshall());
        parcel.recycle();
        Location where = new Location("fused");
        where.setLatitude(39.80);
        where.setLongitude(-89.65);
        Intent exit = new Intent(app, GeofenceBroadcastReceiver.class).setAction("android.location.GEOFENCE_RECEIVED")
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location", where);
        app.sendBroadcast(exit);
        assertTrue(waitUntil(() -> fences.exits.contains("geo-home")));

        // Without a network, with the app open, each exit waits for a retry; when the worker gives
        // up (its third offline run), the app shows the exit alert.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        ((com.caldeto.tc2.core.view.BaseActivity) dashboard).connectivityReceiver.onReceive(dashboard, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // the app checks the network 5 s after Android's broadcast
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        for (int retried = 1; retried <= 2; retried++) {
            app.sendBroadcast(exit);
            int runs = retried;
            assertTrue(waitUntil(() -> retriedExits(app) == runs));
        }
        app.sendBroadcast(exit);
        assertTrue(waitUntil(() -> string("msg_you_have_exited_your").equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The exits that the geofence worker keeps for a retry. */
    static long retriedExits(Application app) {
        try {
            return androidx.work.WorkManager.getInstance(app).getWorkInfosByTag(GeofenceWorkManager.class.getName()).get().stream()
                    .filter(work -> work.getState() == androidx.work.WorkInfo.State.ENQUEUED && work.getRunAttemptCount() > 0).count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
