/*
 * Lists scanned Wi-Fi networks, followed by one extra row for adding a network. getItemCount is
 * the number of scan results plus one, or 1 when the list is null or empty. getItemViewType gives
 * that last index type 1 and every other index DEFAULT_TYPE. Network rows show the network name
 * and a radio button that is checked only at selectedPosition. Tapping a network row applies the
 * button theme on the host activity, copies the row's text into the fragment's ssid, stores the
 * position and redraws the list. Tapping the extra row makes the fragment reset its extras and
 * show the add-network screen, and both click handlers cast actionListener to that fragment.
 */
package adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.wifidoorbell.view.WifiDoorBellNewSkyBellWifiFragment;

import app.devices.WifiNetworkAdapter;

import java.security.InvalidParameterException;
import java.util.List;

import app.ui.touch.ItemTouchViewHolder;

import app.camera.util.CameraUtils;

import app.wifi.scan.NetworkScanResult;

/**
 * Adapter to list wifi
 */
public class WifiListAdapter extends MovableListAdapter {
    /**
     * View type of a network row; the add-network row uses type 1.
     */
    public static final int DEFAULT_TYPE = 0;
    public final List<NetworkScanResult> items;
    public final WifiListActions actionListener;
    /** The same listener as actionListener, as the list screen sets it after building the adapter. */
    public WifiListActions wifiListActions;
    /**
     * Stays -1 until a network row is tapped, so no radio button starts checked.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 results, positions 0 to 2 are networks and position 3 is the add row;
        // with no results or a null list, position 0 is the add row.
        boolean isPositionHeader = (items == null || items.isEmpty()) ? position == 0 : position == items.size();
        if (isPositionHeader) {
            return 1;
        }
        return DEFAULT_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The add-network row has nothing to bind.
        if (getItemViewType(i) == DEFAULT_TYPE) {
            WifiViewHolder menuitemholder = (WifiViewHolder) holder;
            CameraUtils.logDebug("b", "onBindViewHolder Object:" + items.get(i).deviceName);
            menuitemholder.nameView.setText(items.get(i).deviceName);
            // The check listener is removed before setChecked so that a recycled radio button does
            // not report this programmatic change.
            menuitemholder.radioButton.setOnCheckedChangeListener(null);
            menuitemholder.radioButton.setChecked(i == selectedPosition);
        }
    }

    /**
     * Construct a adapter object by passing the given inputs
     */
    public WifiListAdapter(final List<NetworkScanResult> items, final WifiListActions actionListener) {
        this.items = items;
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield only the add-network row.
        if (items == null || items.isEmpty())
            return 1;
        return items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        View view;
        View.OnClickListener listener;
        switch (i) {
            case DEFAULT_TYPE:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wifi_list_row, viewGroup, false);
                final WifiViewHolder wifiHolder = new WifiViewHolder(view);
                holder = wifiHolder;
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // actionListener must be a WifiDoorBellNewSkyBellWifiFragment, and its
                        // getActivity() must return a DIYBaseActivity. Otherwise the casts below throw
                        // ClassCastException.
                        final View finalView = v;
                        ((DIYBaseActivity) ((WifiDoorBellNewSkyBellWifiFragment) actionListener).getActivity()).applyButtonTheme(true);
                        // A new holder is wrapped around the tapped view only to read its name
                        // text. The cast to String needs getText to return a String instance.
                        final WifiViewHolder holder = new WifiViewHolder(finalView);
                        ((WifiDoorBellNewSkyBellWifiFragment) actionListener).ssid = (String) holder.nameView.getText();
                        CameraUtils.logDebug(WifiDoorBellNewSkyBellWifiFragment.TAG42, "selected Wifi List Name=" + holder.nameView.getText());
                        // Position comes from the holder created with this view. If that holder is
                        // detached, the position is -1 and no row is checked after the redraw.
                        selectedPosition = wifiHolder.getAbsoluteAdapterPosition();
                        CameraUtils.logDebug("b", "selectedPos" + selectedPosition);
                        // Full redraw, so only the newly tapped position shows a checked button.
                        notifyDataSetChanged();
                    }
                };
                break;
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edimax_wifi_new_network_card, viewGroup, false);
                holder = new WifiNetworkAdapter.AddNetworkHolder(view);
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((WifiDoorBellNewSkyBellWifiFragment) actionListener).initExtras();
                        ((WifiDoorBellNewSkyBellWifiFragment) actionListener).showScreen("ADD_NEW_NETWORK");
                    }
                };
                break;
            // getItemViewType only returns 0 or 1, and any other value is logged and then throws
            // InvalidParameterException.
            default:
                CameraUtils.logError("b", "Not found given viewType : " + i);
                throw new InvalidParameterException("There is no such viewType : " + i);
        }

        // The listener is set once for each created view, so it stays attached when the holder is
        // rebound to another position.
        view.setOnClickListener(listener);
        return holder;
    }

    public interface WifiListActions {
    }

    public static class WifiViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        public final TextView nameView;
        public final AppCompatRadioButton radioButton;

        public WifiViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.wifi_name);
            radioButton = itemView.findViewById(R.id.wifi_radio_selected);
        }

        @Override
        public void onItemClear() {
            // Colour 0 is fully transparent, which removes the light grey set in onItemSelected.
            itemView.setBackgroundColor(0);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }
    }
}
