/*
 * Click handler for a checkbox child row that keeps the adapter, group position and CameraEvent
 * given when the row was bound. A tap passes the group position and item to onCheckboxToggled.
 */
package app.events.filter;

import android.view.View;

import camera.list.CameraEvent;

public final class ChildCheckClickListener implements View.OnClickListener {
    public final EventFilterAdapter adapter;

    public final int groupPosition;

    public final CameraEvent childFilterItem;

    public ChildCheckClickListener(EventFilterAdapter adapter
            , int groupPosition, CameraEvent childFilterItem) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childFilterItem = childFilterItem;
    }

    public final void onClick(View view) {
        adapter.onCheckboxToggled(groupPosition, childFilterItem);
    }
}
