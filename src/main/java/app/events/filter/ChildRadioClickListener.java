/*
 * Click handler for a radio child row that keeps the adapter, the group and child positions and
 * the CameraEvent from binding. A tap passes all three to selectRadioChild, which deselects the
 * other children by position.
 */
package app.events.filter;

import android.view.View;

import camera.list.CameraEvent;

public final class ChildRadioClickListener implements View.OnClickListener {
    public final EventFilterAdapter adapter;

    public final int groupPosition;

    public final int childPosition;

    public final CameraEvent childFilterItem;

    public ChildRadioClickListener(EventFilterAdapter adapter
            , int groupPosition, int childPosition, CameraEvent childFilterItem) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.childFilterItem = childFilterItem;
    }

    public final void onClick(View view) {
        adapter.selectRadioChild(groupPosition, childPosition, childFilterItem);
    }
}
