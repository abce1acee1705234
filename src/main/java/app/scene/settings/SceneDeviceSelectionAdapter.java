/*
 * RecyclerView adapter for choosing scene devices from one flat list. Each
 * SceneDeviceSelectionItem renders as a plain category header, a checkable category row or a
 * checkable device row. getItemViewType picks the kind from flagK and the category id.
 * onBindViewHolder first resets the shared row views to a neutral state and wires the checkbox and
 * row click, then sets visibility, icon, text and style for that kind. All kinds inflate the same
 * layout, so the view type drives only the binding. Checkbox changes go to a CheckedChangeListener
 * that receives the item and this adapter.
 */
package app.scene.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;

import home.widget.CheckedChangeListener;
import java.util.List;

public final class SceneDeviceSelectionAdapter extends RecyclerView.Adapter {

    /**
     * Each view may be absent from the inflated layout, because findViewById returns null for a
     * missing id; that is why binding checks every one for null.
     */
    public final class DeviceSelectionViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;

        public AppCompatCheckBox checkBox;

        public View divider;

        public ImageView headerIcon;

        public TCTextView itemText;

        public TCTextView noDevicesText;

        public DeviceSelectionViewHolder(View itemView) {
            super(itemView);
            this.headerIcon = itemView.findViewById(R.id.scene_device_selection_header_icon);
            this.itemText = (TCTextView) itemView.findViewById(R.id.scene_device_selection_item_text);
            this.checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.scene_device_selection_check_box);
            this.divider = itemView.findViewById(R.id.divider);
            this.noDevicesText = (TCTextView) itemView.findViewById(R.id.scenes_no_devices);
        }
    }

    /**
     * The caller's list is kept by reference, and each bind reads checked, visible and the other
     * item state at that moment, so item changes appear only after a notify call.
     */
    public final List<SceneDeviceSelectionItem> items;

    public final SelectionListener listener;

    public SceneDeviceSelectionAdapter(List<SceneDeviceSelectionItem> items, SelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // 1: category header, 2: selectable category, 3: device row
    @Override
    public int getItemViewType(int position) {
        SceneDeviceSelectionItem item = (SceneDeviceSelectionItem) this.items.get(position);
        // flagK marks a category item; among those, a category id of 0 gives the selectable kind
        // 2, and any other id, or a null category, gives the plain header 1. Items without flagK
        // are device rows, 3.
        return item.flagK ? (item.category != null && item.category.categoryId == 0) ? 2 : 1 : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DeviceSelectionViewHolder localHolder = (DeviceSelectionViewHolder) holder;
        final SceneDeviceSelectionItem deviceSelectionItem = (SceneDeviceSelectionItem) this.items.get(position);
        int viewType = getItemViewType(position);
        // The row is reset first because holders are recycled, and a previous row may have left
        // the icon or checkbox showing.
        if (localHolder.headerIcon != null) {
            localHolder.headerIcon.setVisibility(View.INVISIBLE);
        }
        if (localHolder.checkBox != null) {
            localHolder.checkBox.setVisibility(View.GONE);
        }
        // visible also acts as an enabled flag: when false, the checkbox, text and row are
        // disabled and the no-devices text is shown.
        boolean visible = deviceSelectionItem.visible;
        if (localHolder.checkBox != null) {
            localHolder.checkBox.setEnabled(visible);
        }
        if (localHolder.noDevicesText != null) {
            localHolder.noDevicesText.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
        if (localHolder.itemText != null) {
            localHolder.itemText.setEnabled(visible);
        }
        if (localHolder.itemView != null) {
            localHolder.itemView.setEnabled(visible);
        }
        if (localHolder.checkBox != null) {
            // The old listener is removed before setChecked so that restoring this item's stored
            // state on a recycled row does not fire the handler of whatever item the holder showed
            // before.
            localHolder.checkBox.setOnCheckedChangeListener(null);
        }
        if (localHolder.checkBox != null) {
            localHolder.checkBox.setChecked(deviceSelectionItem.checked);
        }
        if (localHolder.checkBox != null) {
            // A new listener is made on every bind, so the checkbox is tied to the item at this
            // position and not to the holder's earlier item.
            localHolder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(deviceSelectionItem, this, 1));
        }
        if (localHolder.itemView != null) {
            localHolder.itemView.setOnClickListener(new androidx.media3.ui.d_2(localHolder, 15));
        }
        switch (viewType) {
            case 1:
                if (localHolder.headerIcon != null) {
                    localHolder.headerIcon.setVisibility(View.VISIBLE);
                }
                if (localHolder.checkBox != null) {
                    localHolder.checkBox.setVisibility(View.GONE);
                }
                if (localHolder.divider != null) {
                    // The divider separates header groups, so it is hidden above the first header
                    // at position 0 and shown above every later one.
                    localHolder.divider.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
                }
                // valueQ is used as a drawable resource id; when it is null, no image is set on
                // the icon.
                if (deviceSelectionItem.valueQ != null) {
                    int headerIconId = deviceSelectionItem.valueQ.intValue();
                    if (localHolder.headerIcon != null) {
                        localHolder.headerIcon.setImageResource(headerIconId);
                    }
                }
                if (localHolder.itemText != null) {
                    // Headers show the category name, or null text when the item has no category.
                    localHolder.itemText.setText(deviceSelectionItem.category != null ? deviceSelectionItem.category.categoryName : null);
                }
                if (localHolder.itemText != null) {
                    localHolder.itemText.setTextAppearance(R.style.TCTextAppearance_Header_Light_Small_Gray);
                }
                // This is set after the shared enable step, so header rows stay disabled and do
                // not respond to clicks even when the item is visible.
                localHolder.itemView.setEnabled(false);
                return;
            case 2:
                // Selectable categories show both the icon and the checkbox, and use the item's
                // deviceName in the regular style rather than the gray header style.
                if (localHolder.headerIcon != null) {
                    localHolder.headerIcon.setVisibility(View.VISIBLE);
                }
                if (localHolder.checkBox != null) {
                    localHolder.checkBox.setVisibility(View.VISIBLE);
                }
                if (localHolder.divider != null) {
                    localHolder.divider.setVisibility(View.GONE);
                }
                if (deviceSelectionItem.valueQ != null) {
                    int iconIdRef = deviceSelectionItem.valueQ.intValue();
                    if (localHolder.headerIcon != null) {
                        localHolder.headerIcon.setImageResource(iconIdRef);
                    }
                }
                if (localHolder.itemText != null) {
                    localHolder.itemText.setText(deviceSelectionItem.deviceName);
                }
                if (localHolder.itemText != null) {
                    localHolder.itemText.setTextAppearance(R.style.TCTextAppearance_Header_Light_Small);
                }
                return;
            case 3:
                if (localHolder.headerIcon != null) {
                    // Device rows use INVISIBLE rather than GONE for the icon, which keeps its
                    // space in the layout.
                    localHolder.headerIcon.setVisibility(View.INVISIBLE);
                }
                if (localHolder.checkBox != null) {
                    localHolder.checkBox.setVisibility(View.VISIBLE);
                }
                if (localHolder.divider != null) {
                    localHolder.divider.setVisibility(View.GONE);
                }
                if (localHolder.itemText != null) {
                    localHolder.itemText.setText(deviceSelectionItem.deviceName);
                }
                if (localHolder.itemText != null) {
                    localHolder.itemText.setTextAppearance(R.style.TCTextAppearance_Header_Light_Small);
                    return;
                }
                return;
            // getItemViewType returns only 1, 2 or 3, so this branch is never reached for bound
            // rows.
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all three view types; viewType is not used here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scene_device_selection_row, parent, false);
        return new DeviceSelectionViewHolder(view);
    }

    /**
     * Callback that takes a boolean for a selection change; it is kept in the public listener
     * field, which the CheckedChangeListener can reach through the adapter it receives.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean selected);
    }
}
