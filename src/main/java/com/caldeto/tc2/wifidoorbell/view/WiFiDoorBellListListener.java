/*
 * Adapter callback for the doorbell list that keeps a reference to the WiFiDoorBellListFragment it
 * was created for.
 */
package com.caldeto.tc2.wifidoorbell.view;

import adapters.DoorBellListAdapter;

public class WiFiDoorBellListListener implements DoorBellListAdapter.DoorBellListener {
    public final WiFiDoorBellListFragment listFragment;

    public WiFiDoorBellListListener(WiFiDoorBellListFragment wiFiDoorBellListFragment) {
        this.listFragment = wiFiDoorBellListFragment;
    }
}
