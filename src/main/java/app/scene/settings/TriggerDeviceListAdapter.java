/*
 * Expandable list adapter for picking a trigger device and one of its states. Each
 * TriggerDeviceSelectionItem is a group, and its states are the radio-button children. A group
 * flagged isEnabled renders as a category header, and the other groups render as device rows with
 * an expand arrow. A child's radio button is checked when its group is selected and selectedState
 * equals the child's id; child clicks go to ExpandChildClickListener, which rewrites the selection
 * across all groups. The autoExpanded flag makes the adapter ask its listener, once in its
 * lifetime, to expand the first rendered group that already holds a matching selected state.
 */
package app.scene.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.Iterator;
import java.util.List;

import scene.TriggerDeviceChildItem;
import scene.TriggerDeviceSelectionItem;

public final class TriggerDeviceListAdapter extends BaseExpandableListAdapter {
    /**
     * This flag starts false and this class only ever sets it to true, so auto-expansion happens
     * at most once for the adapter's life.
     */
    public boolean autoExpanded;
    public final List<TriggerDeviceSelectionItem> groups;
    public final TriggerDeviceListener listener;

    /**
     * onChildSelected receives the chosen state's id, not its child index, together with the group
     * index.
     */
    public interface TriggerDeviceListener {
        void onChildSelected(int stateId, int groupPosition);

        void onGroupExpanded(int groupPosition);

        void onSelectionCleared();
    }

    public TriggerDeviceListAdapter(List<TriggerDeviceSelectionItem> list, TriggerDeviceListener triggerDeviceListener) {
        this.groups = list;
        this.listener = triggerDeviceListener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((TriggerDeviceSelectionItem) this.groups.get(groupPosition)).states.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are their positions, which hasStableIds declares stable.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        androidx.fragment.app.l_2.j("groupPosition = ", groupPosition, ", childPosition = ", childPosition, "expandable");
        TriggerDeviceSelectionItem triggerDeviceSelectionItem = this.groups.get(groupPosition);
        TriggerDeviceChildItem triggerDeviceChildItem = triggerDeviceSelectionItem.states.get(childPosition);
        // A new row is inflated on every call, so the radio button starts unchecked; that is why
        // only the matching case calls setChecked.
        View rowView = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.scenes_trigger_device_selection_list_sub_row, parent, false);
        View nameView = rowView.findViewById(R.id.scenes_trigger_device_list_sub_item_name);
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) nameView;
        appCompatRadioButton.setText(triggerDeviceChildItem.state);
        // A child is checked only when its group is selected and selectedState equals its id. For
        // example, a selectedState of 3 checks the child with id 3, while -1 or null checks none.
        if (triggerDeviceSelectionItem.isSelected) {
            Integer selectedState = triggerDeviceSelectionItem.selectedState;
            int stateId = triggerDeviceChildItem.id;
            if (selectedState != null && selectedState.intValue() == stateId) {
                appCompatRadioButton.setChecked(true);
            }
        }
        // The positions are captured for each row so the click handler knows which group and state
        // to select.
        appCompatRadioButton.setOnClickListener(new ExpandChildClickListener(this, groupPosition, childPosition));
        return rowView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).states.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TriggerDeviceSelectionItem triggerDeviceSelectionItem = this.groups.get(groupPosition);
        // Here isEnabled marks a category header row, which shows only the trigger category name
        // and has no arrow or selection logic.
        if (triggerDeviceSelectionItem.isEnabled) {
            View headerView = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.scenes_trigger_list_header_row, parent, false);
            ((TCTextView) headerView.findViewById(R.id.scenes_trigger_list_header_row_text)).setText(triggerDeviceSelectionItem.triggerCategory.name);
            return headerView;
        }
        View rowView = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.scenes_trigger_device_selection_list_main_row, parent, false);
        View nameView = rowView.findViewById(R.id.scenes_trigger_device_list_name);
        ((TCTextView) nameView).setText(triggerDeviceSelectionItem.name);
        View arrowView = rowView.findViewById(R.id.scenes_trigger_devices_expand_arrow);
        ImageView imageView = (ImageView) arrowView;
        // The arrow follows the list's expanded state, using the disabled drawable variants in
        // both directions.
        imageView.setImageResource(isExpanded ? R.drawable.up_arrow_disabled : R.drawable.down_arrow_disabled);
        // Expand the first group that already holds a selected state, once
        if (!this.autoExpanded) {
            boolean hasSelectedState = false;
            if (triggerDeviceSelectionItem.isSelected) {
                TriggerDeviceChildItem selectedChild = null;
                // This searches for a state whose id equals selectedState. A selected group whose
                // selectedState matches no child, such as -1, does not cause expansion.
                Iterator<TriggerDeviceChildItem> it = triggerDeviceSelectionItem.states.iterator();
                while (it.hasNext()) {
                    TriggerDeviceChildItem next = it.next();
                    Integer num = triggerDeviceSelectionItem.selectedState;
                    if (num != null && next.id == num.intValue()) {
                        selectedChild = next;
                        break;
                    }
                }
                if (selectedChild != null) {
                    hasSelectedState = true;
                }
            }
            if (hasSelectedState) {
                // The flag is set before the listener is called, so a redraw during the expansion
                // does not request it a second time.
                this.autoExpanded = true;
                this.listener.onGroupExpanded(groupPosition);
                // isExpanded still shows the state before the request for this draw, so the arrow
                // is switched to up by hand.
                imageView.setImageResource(R.drawable.up_arrow_disabled);
            }
        }
        return rowView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from positions, so they stay valid only while the group and state lists keep
        // their order.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is reported as selectable, though the selection itself is handled by the
        // radio button's click listener.
        return true;
    }
}
