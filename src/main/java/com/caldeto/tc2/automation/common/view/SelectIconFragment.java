/*
 * Shows a grid of IconItem choices and reports the chosen one to the host, which must implement
 * IconSelectionListener because onAttach casts the context to it. The caller must set iconItems,
 * and may set deviceName, device, isSwitchFlow and selectedIconCode, before onCreateView runs.
 * Each tap moves the highlight in IconGridAdapter, maps the tapped position to iconType and
 * records the item's values; the continue button then sends iconType, selectedIconId and
 * selectedPosition to the listener.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.automation.ui.IconGridAdapter;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.view.BaseFragment;
import app.devices.model.IconItem;

import java.util.List;

public class SelectIconFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    public static final String TAG = SelectIconFragment.class.getCanonicalName();

    /**
     * Decides in onItemClick whether the switch type of device picks the icon mapping.
     */
    public boolean isSwitchFlow;
    public AutomationDevice device;
    public String deviceName;
    /**
     * Stays -1 until the first tap.
     */
    public int selectedIconId;
    /**
     * The caller's value decides the mapping on the first tap, 255 choosing the extended one; each
     * tap then overwrites it with the tapped item's deviceType, so the next tap's mapping depends
     * on the previous pick.
     */
    public int selectedIconCode;
    public int iconType;
    public Context hostContext;
    /**
     * Must be non-null before onCreateView, which reads its size without a check.
     */
    public List<IconItem> iconItems;
    public IconGridAdapter iconAdapter;
    public Button continueButton;
    public int selectedPosition;

    public SelectIconFragment() {
        // Defaults hold until the caller overwrites the fields or the user taps an icon.
        selectedIconId = -1;
        deviceName = "";
        isSwitchFlow = false;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_icon, container, false);
        GridView gridView = null;

        // Fewer than three items use icon_list_grid_2 and three or more use icon_list, with the
        // other grid hidden; for example two items show icon_list_grid_2.
        if (iconItems.size() < 3) {
            gridView = v.findViewById(R.id.icon_list_grid_2);
            if (gridView != null) {
                gridView.setVisibility(View.VISIBLE);
            }
            View gridView3 = v.findViewById(R.id.icon_list);
            if (gridView3 != null) {
                gridView3.setVisibility(View.GONE);
            }
        } else {
            gridView = v.findViewById(R.id.icon_list);
            if (gridView != null) {
                gridView.setVisibility(View.VISIBLE);
            }
            View gridView2 = v.findViewById(R.id.icon_list_grid_2);
            if (gridView2 != null) {
                gridView2.setVisibility(View.GONE);
            }
        }

        TextView title = v.findViewById(R.id.add_device_title);
        title.setText(getString(R.string.msg_select_the_icon)
                + " " + deviceName);
        continueButton = v.findViewById(R.id.continue_button);
        iconAdapter = new IconGridAdapter(hostContext, iconItems);
        // The chosen grid must exist in the layout, because setAdapter is called on it without a
        // null check.
        gridView.setAdapter(iconAdapter);

        gridView.setOnItemClickListener(this);
        // Passes iconType first, then selectedIconId and selectedPosition; after onDetach the
        // listener is null and the click does nothing.
        continueButton.setOnClickListener(v1 -> {
            if (listener != null) {
                listener.onIconSelected(iconType, selectedIconId, selectedPosition);
            }
        });
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        // A host that does not implement IconSelectionListener throws ClassCastException here.
        listener = (IconSelectionListener) hostContext;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The first tap enables continue, so it can be pressed only after a selection.
        continueButton.setEnabled(true);

        // Move the highlight to the tapped icon
        IconGridAdapter adapter = iconAdapter;
        // -1 means nothing is highlighted yet; otherwise the old entry is cleared before the new
        // one is set, so tapping 2 after 0 leaves index 0 false and index 2 true.
        int previousIndex = adapter.selectedPosition;
        if (previousIndex != -1) {
            adapter.checkedStates.set(previousIndex, Boolean.FALSE);
        }
        adapter.selectedPosition = position;
        adapter.checkedStates.set(position, Boolean.TRUE);
        adapter.notifyDataSetChanged();

        // A switch flow with mSwitchType 1 uses the extended mapping; a non-switch flow uses it
        // only when selectedIconCode is 255.
        if (isSwitchFlow) {
            if (device instanceof AutomationSwitch
                    && ((AutomationSwitch) device).mSwitchType == 1) {
                setIconTypeFromIndexExtended(position);
            } else {
                setIconTypeFromIndex(position);
            }
        } else if (selectedIconCode != 255) {
            setIconTypeFromIndex(position);
        } else {
            setIconTypeFromIndexExtended(position);
        }
        // These are recorded after the mapping, so this tap's mapping used the selectedIconCode
        // left by the previous tap.
        selectedIconId = iconItems.get(position).iconResId;
        selectedIconCode = iconItems.get(position).deviceType;
        // selectedPosition receives the item's deviceType, the same value as selectedIconCode.
        selectedPosition = iconItems.get(position).deviceType;
    }

    /**
     * Only positions 0 to 2 are mapped; any other position leaves iconType as it was, so tapping
     * position 4 keeps the earlier value.
     */
    public final void setIconTypeFromIndex(int position) {
        switch (position) {
            case 0:
                iconType = 0;
                break;
            case 1:
                iconType = 1;
                break;
            case 2:
                iconType = 2;
                break;
        }

    }

    /**
     * Positions 0 to 5 map to themselves and 6 maps to 7, so no position gives 6; 7 and above
     * leave iconType unchanged.
     */
    public final void setIconTypeFromIndexExtended(int position) {
        switch (position) {
            case 0:
                iconType = 0;
                break;
            case 1:
                iconType = 1;
                break;
            case 2:
                iconType = 2;
                break;
            case 3:
                iconType = 3;
                break;
            case 4:
                iconType = 4;
                break;
            case 5:
                iconType = 5;
                break;
            case 6:
                iconType = 7;
                break;
        }

    }

    /**
     * Listener for handling icon selection event.
     */
    public interface IconSelectionListener {
        /**
         * Called from the continue button with iconType, selectedIconId and selectedPosition in
         * that order, whatever the parameter names say.
         */
        void onIconSelected(int position, int iconId, int iconCode);
    }

    /**
     * Set in onAttach and cleared in onDetach.
     */
    public IconSelectionListener listener;
}
