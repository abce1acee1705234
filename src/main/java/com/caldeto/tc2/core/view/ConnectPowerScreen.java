/*
 * Runnable that, when run, clears the notification flag from the intent, switches the fragment to
 * the stored tab and then asks it to open the event given by type, device id and event id, passing
 * the intent along.
 */
package com.caldeto.tc2.core.view;

import android.content.Intent;

public final class ConnectPowerScreen implements Runnable {
    public final MainFragment mainFragment;
    public final Intent intent;
    public final int tab;
    public final int type;
    public final long deviceId;
    public final int eventId;

    public ConnectPowerScreen(MainFragment mainFragment, Intent intent, int tab, int type, long deviceId, int eventId) {
        this.mainFragment = mainFragment;
        this.intent = intent;
        this.tab = tab;
        this.type = type;
        this.deviceId = deviceId;
        this.eventId = eventId;
    }

    @Override
    public final void run() {
        MainFragment mainFragment = this.mainFragment;
        Intent intent = this.intent;
        int tab = this.tab;
        int type = this.type;
        long deviceId = this.deviceId;
        int eventId = this.eventId;
        // The extra is removed before the intent is handed to openEventFromNotification, so that
        // call no longer sees it.
        intent.removeExtra("from_notifications");
        mainFragment.handleNavigationRequest(tab);
        mainFragment.openEventFromNotification(type, deviceId, eventId, intent);
    }
}
