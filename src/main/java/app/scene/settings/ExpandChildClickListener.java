/*
 * Click listener on a trigger state radio button that makes the clicked group and state the only
 * selection in the whole trigger list. On click it walks every group of the adapter. It marks the
 * clicked group selected with the clicked state's id and resets every other group to unselected
 * with state -1. It then reports the choice to the adapter's listener and redraws the list.
 */
package app.scene.settings;

import android.view.View;

import java.util.List;

import scene.TriggerDeviceChildItem;
import scene.TriggerDeviceSelectionItem;

public final class ExpandChildClickListener implements View.OnClickListener {
    public final TriggerDeviceListAdapter adapter;

    public final int groupPosition;

    public final int childPosition;

    public ExpandChildClickListener(TriggerDeviceListAdapter triggerDeviceListAdapter, int groupPosition, int childPosition) {
        this.adapter = triggerDeviceListAdapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final void onClick(View view) {
        TriggerDeviceListAdapter triggerDeviceListAdapter = this.adapter;
        int selectedGroup = this.groupPosition;
        int selectedChild = this.childPosition;
        int size = triggerDeviceListAdapter.groups.size();
        for (int group = 0; group < size; group++) {
            TriggerDeviceSelectionItem triggerDeviceSelectionItem = (TriggerDeviceSelectionItem) triggerDeviceListAdapter.groups.get(group);
            if (selectedGroup == group) {
                triggerDeviceSelectionItem.isSelected = true;
                List list = triggerDeviceSelectionItem.states;
                int stateCount = list.size();
                for (int child = 0; child < stateCount; child++) {
                    if (child == selectedChild) {
                        // The stored value is the child's id, not its position: clicking the
                        // second state, whose id is 7, stores 7 and passes 7 with the group index
                        // to onChildSelected.
                        Integer stateId = Integer.valueOf(((TriggerDeviceChildItem) list.get(child)).id);
                        triggerDeviceSelectionItem.selectedState = stateId;
                        triggerDeviceListAdapter.listener.onChildSelected(stateId.intValue(), group);
                    }
                }
            } else {
                triggerDeviceSelectionItem.isSelected = false;
                // The value -1 matches no child id in the adapter's checks, so radio buttons in
                // other groups render unchecked.
                triggerDeviceSelectionItem.selectedState = -1;
            }
        }
        // A full refresh is needed because radio buttons in other groups may have just been
        // cleared, not only the clicked row.
        triggerDeviceListAdapter.notifyDataSetChanged();
    }
}
