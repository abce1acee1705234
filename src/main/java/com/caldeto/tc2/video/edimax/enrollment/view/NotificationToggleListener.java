/*
 * Applies a notification checkbox toggle to the fragment's event list, then enables the save
 * button only when the updated list allows saving.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.widget.Button;

import event2.EventType;
import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationToggleListener implements SetupNotificationFragment.NotificationListener {

    public final SetupNotificationFragment fragment;

    public NotificationToggleListener(SetupNotificationFragment edimaxNotificationFragment) {
        this.fragment = edimaxNotificationFragment;
    }

    @Override
    public void onNotificationChecked(EventType eventType, boolean checked) {
        String tag = SetupNotificationFragment.Companion.getTAG();
        CameraUtils.logDebug(tag, "Inside on click" + eventType.getDescription());
        ArrayList<EventType> notificationList = this.fragment.getNotificationList();
        boolean enabled = true;
        Iterator<EventType> it = notificationList.iterator();
        boolean anySelected = false;
        while (it.hasNext()) {
            Object next = it.next();
            EventType item = (EventType) next;
            // Entries are matched by event type id, so every entry with that id takes the new
            // state.
            if (item.getEventTypeId() == eventType.getEventTypeId()) {
                item.selected = checked;
            }
            // anySelected latches to true and is read after the update, so it shows the state
            // after the toggle.
            if (item.selected || anySelected) {
                anySelected = true;
            }
        }
        // Example: two events, one checked and a minimum of 1 give an enabled button. A minimum of
        // 0 keeps it disabled.
        Button button = this.fragment.saveButton;
        ArrayList<EventType> currentList = this.fragment.getNotificationList();
        // enabled only when the list is not empty, the state is set and at least one item is selected
        button.setEnabled(currentList.size() <= 0 || this.fragment.getMinNotificationValue() == 0 || !anySelected ? false : enabled);
    }
}
