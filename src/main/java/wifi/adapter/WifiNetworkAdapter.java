/*
 * Shows a list of Wi-Fi networks followed by one card for adding a network. Each network row has a
 * name, a signal-bar icon, a lock icon when secured and a radio button. The extra card always sits
 * at the last position, so the item count is the network count plus one. Clicking a network row
 * updates selectedPosition and, through the listener cast to PanelWifiSetupFragment, redraws the
 * old and new rows and calls applyButtonTheme(true) on the activity. Clicking the add card opens
 * the add-network screen.
 */
package wifi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.home.panelwifisetup.view.PanelWifiSetupFragment;
import com.caldeto.tc2.network.diy.model.wifi.Network;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Objects;

import app.camera.util.CameraUtils;

import util.RowTypeUtil;

/**
 * This is the adapter for the list of available wifi networks, followed by a card to add a new network
 */
public class WifiNetworkAdapter extends MovableListAdapter {

    public final NetworkSelectListener listener;

    public final Context context;

    public ArrayList<Network> networks;

    /**
     * Position of the checked network row; bind compares each row's position against it.
     */
    public int selectedPosition;

    private static final int NETWORK_TYPE = 0;

    private static final int ADD_NETWORK_TYPE = 1;

    public interface NetworkSelectListener {
    }

    public WifiNetworkAdapter(ArrayList<Network> networks, NetworkSelectListener listener, Context context, int selectedPosition) {
        this.networks = networks;
        this.listener = listener;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        // With 3 networks this gives 4; with a null or empty list it gives 1, which is just the
        // add card.
        return  (networks != null && !networks.isEmpty()) ? networks.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add card's position equals the network count, or 0 when there are none: with 3
        // networks, position 3 is ADD_NETWORK_TYPE and positions 0 to 2 are NETWORK_TYPE.
        return (position == ((networks != null && !networks.isEmpty()) ?
                networks.size() : 0)) ? ADD_NETWORK_TYPE : NETWORK_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        RecyclerView.ViewHolder extracted;
        View.OnClickListener onClickListener;
        switch (viewType) {
            case NETWORK_TYPE:
                inflate = l_2.e(parent, R.layout.edimax_wifi_list_card, parent, false);
                final NetworkViewHolder viewHolder = new NetworkViewHolder(inflate);
                extracted = viewHolder;
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's position at click time because holders are reused.
                        // fragment.selectedIndex is taken as the old row and redrawn before it is
                        // replaced, then the new row is redrawn. requireNonNull throws if the
                        // fragment has no activity.
                        selectedPosition = viewHolder.getAbsoluteAdapterPosition();
                        // Refresh the previously selected row and the newly selected one
                        PanelWifiSetupFragment fragment = (PanelWifiSetupFragment) listener;
                        fragment.networkAdapter.notifyItemChanged(fragment.selectedIndex);
                        fragment.selectedIndex = selectedPosition;
                        fragment.networkAdapter.notifyItemChanged(selectedPosition);
                        ((DIYBaseActivity) Objects.requireNonNull(
                                fragment.getActivity())).applyButtonTheme(true);
                    }
                };
                break;
            case ADD_NETWORK_TYPE:
                inflate = l_2.e(parent, R.layout.edimax_wifi_new_network_card, parent, false);
                extracted = new AddNetworkViewHolder(inflate);
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((PanelWifiSetupFragment) listener).showScreen("WIFI_ADD_NETWORK");
                    }
                };
                break;
            default:
                CameraUtils.logError("b", "Not found given viewType : " + viewType);
                // Only the two types from getItemViewType are expected; any other value is logged
                // and rejected.
                throw new InvalidParameterException("There is no such viewType : " + viewType);
        }

        // The click listener covers the whole row, not just the radio button.
        inflate.setOnClickListener(onClickListener);
        return extracted;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case NETWORK_TYPE:
                NetworkViewHolder networkViewHolder = (NetworkViewHolder) holder;
                // NETWORK_TYPE is only returned for positions below networks.size(), so this get
                // stays in range.
                Network network = networks.get(position);
                networkViewHolder.nameView.setText(network.ssid);
                // Values 0 to 3 choose one to four bars; any other value leaves the icon as it was
                // set earlier.
                switch (RowTypeUtil.ordinal(network.keyType)) {
                    case 0:
                        networkViewHolder.signalView.setImageDrawable(context.getDrawable(R.drawable.signal_wifi_1_bar));
                        break;
                    case 1:
                        networkViewHolder.signalView.setImageDrawable(context.getDrawable(R.drawable.signal_wifi_2_bar));
                        break;
                    case 2:
                        networkViewHolder.signalView.setImageDrawable(context.getDrawable(R.drawable.signal_wifi_3_bar));
                        break;
                    case 3:
                        networkViewHolder.signalView.setImageDrawable(context.getDrawable(R.drawable.signal_wifi_4_bar));
                        break;
                }

                // The lock is set or cleared on every bind so that a reused row does not keep
                // another network's lock.
                if (network.isSecured()) {
                    networkViewHolder.nameView.setCompoundDrawablesWithIntrinsicBounds(
                                        null, null, context.getDrawable(R.drawable.lock), null);
                } else {
                    networkViewHolder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Clears a leftover listener before setChecked so that rebinding does not trigger
                // it; only the row at selectedPosition is checked.
                networkViewHolder.radioButton.setOnCheckedChangeListener(null);
                networkViewHolder.radioButton.setChecked(position == selectedPosition);
                break;
            case ADD_NETWORK_TYPE:
                // The add card has no data to bind.
                break;
        }
    }

    public static class NetworkViewHolder extends RecyclerView.ViewHolder {

        public final ImageView signalView;
        public final TCTextView nameView;
        public final AppCompatRadioButton radioButton;

        public NetworkViewHolder(View row) {
            super(row);

            this.signalView = (ImageView) row.findViewById(R.id.imgv_signal_strength);
            this.nameView = (TCTextView) row.findViewById(R.id.tv_wifi_name);
            this.radioButton = (AppCompatRadioButton) row.findViewById(R.id.radiobtn_wifi);
        }
    }

    public static class AddNetworkViewHolder extends RecyclerView.ViewHolder {
        public AddNetworkViewHolder(View row) {
            super(row);
        }
    }
}
