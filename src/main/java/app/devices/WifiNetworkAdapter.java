/*
 * Lists Wi-Fi networks in a RecyclerView and adds one more row at the end for adding a network.
 * getItemCount and getItemViewType both treat a null or empty list as no networks, so the add card
 * then stands alone at position 0. onCreateViewHolder inflates the card for each view type and
 * attaches its click handler once, and onBindViewHolder fills only network rows. selectedPosition
 * is the shared selection state: a tap writes it and every bind compares against it to check the
 * radio button. The listener must be an EdimaxWifiListFragment, because both click handlers cast
 * it to that class.
 */
package app.devices;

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
import com.caldeto.tc2.network.diy.model.wifi.Network;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxWifiListFragment;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Objects;

import app.camera.util.CameraUtils;

import util.RowTypeUtil;

/**
 * Adapter
 * for recyclerview in video setup
 */
public class WifiNetworkAdapter extends MovableListAdapter {
    /**
     * Cast to EdimaxWifiListFragment when a row is tapped, so any other implementation throws
     * ClassCastException on the first click.
     */
    public final NetworkActionListener listener;
    public final Context context;
    /**
     * Adapter position of the checked network; set on tap and compared in onBindViewHolder, where
     * only the row at this position is drawn checked.
     */
    public int selectedPosition;
    /**
     * May be null or empty; both cases give a one-row list holding only the add-network card.
     */
    public ArrayList<Network> networks;

    /**
     * Declares no methods, so the adapter reaches the fragment only by casting this reference.
     */
    public interface NetworkActionListener {

    }

    /**
     * Provides reference to views under card view
     */
    public static class NetworkHolder extends RecyclerView.ViewHolder {
        public final TCTextView nameText;
        public final AppCompatRadioButton selectRadio;
        public final ImageView signalIcon;

        public NetworkHolder(View view) {
            super(view);
            signalIcon = view.findViewById(R.id.imgv_signal_strength);
            nameText = view.findViewById(R.id.tv_wifi_name);
            selectRadio = view.findViewById(R.id.radiobtn_wifi);
        }
    }

    /**
     * Holder for the add-network card
     */
    public static class AddNetworkHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no child views; its click handler is attached to the root view in
         * onCreateViewHolder.
         */
        public AddNetworkHolder(View view) {
            super(view);
        }
    }

    public WifiNetworkAdapter(ArrayList<Network> networks, NetworkActionListener listener,
                              Context context, int selectedPosition) {
        this.networks = networks;
        this.listener = listener;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        View.OnClickListener onClickListener;

        // viewType comes from getItemViewType: 0 builds a network card, 1 builds the add-network
        // card.
        switch (viewType) {
            case 0:
                view = l_2.e(viewGroup, R.layout.edimax_wifi_list_card,
                        viewGroup, false);
                final NetworkHolder networkHolder = new NetworkHolder(view);
                holder = networkHolder;
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens rather than when the holder
                        // is created, because one holder is recycled across many rows.
                        WifiNetworkAdapter.this.selectedPosition = networkHolder.getAbsoluteAdapterPosition();
                        NetworkActionListener wifiNetworkAdapterListener = WifiNetworkAdapter.this.listener;
                        int wifiAPNetworkIndex = WifiNetworkAdapter.this.selectedPosition;
                        EdimaxWifiListFragment edimaxWifiListFragment = (EdimaxWifiListFragment) wifiNetworkAdapterListener;
                        // Rebinds the previously selected row before storing the new index, then
                        // rebinds the new row, so both radio buttons are redrawn; tapping row 2
                        // while row 0 was selected refreshes rows 0 and 2.
                        edimaxWifiListFragment.adapter.notifyItemChanged(edimaxWifiListFragment.selectedIndex);
                        edimaxWifiListFragment.selectedIndex = wifiAPNetworkIndex;
                        edimaxWifiListFragment.adapter.notifyItemChanged(wifiAPNetworkIndex);
                        // Throws NullPointerException when the fragment has no context, before the
                        // cast to DIYBaseActivity is tried.
                        Objects.requireNonNull(edimaxWifiListFragment.mContext);
                        ((DIYBaseActivity) edimaxWifiListFragment.mContext).applyButtonTheme(true);
                    }
                };
                break;
            case 1:
                view = l_2.e(viewGroup, R.layout.edimax_wifi_new_network_card,
                        viewGroup, false);
                final AddNetworkHolder addNetworkHolder = new AddNetworkHolder(view);
                holder = addNetworkHolder;
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((EdimaxWifiListFragment) WifiNetworkAdapter.this.listener).showScreen("WIFI_ADD_NETWORK");
                    }
                };
                break;
            default:
                // getItemViewType returns only 0 or 1, so this branch is reached only if some
                // other view type is passed in; it is logged and then thrown as
                // InvalidParameterException.
                CameraUtils.logError("e", "Not found given viewType : " + viewType);
                throw new InvalidParameterException("There is no such viewType : " + viewType);
        }

        // Set once per holder at creation, not in onBindViewHolder, so rebinding never adds or
        // replaces click handlers.
        view.setOnClickListener(onClickListener);

        return holder;
    }

    // The row after the last network (or the only row when the list is empty) is the add-network card (type 1)
    @Override
    public int getItemViewType(int position) {

        // With three networks, positions 0 to 2 return 0 and position 3 returns 1; with a null or
        // empty list, position 0 returns 1.
        if (networks != null && !networks.isEmpty()) {
            if (position == networks.size()) {
                return 1;
            }
        } else if (position == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Add-network rows are skipped because that card has no data to fill.
        int type = getItemViewType(position);
        if (type == 0) {
            NetworkHolder networkHolder = (NetworkHolder) holder;
            Network network = networks.get(position);
            networkHolder.nameText.setText(network.ssid);
            // Ordinals 0 to 3 map to one to four signal bars; any other value sets no drawable, so
            // the icon keeps whatever the recycled view last showed.
            switch (RowTypeUtil.ordinal(network.keyType)) {
                case 0:
                    networkHolder.signalIcon.setImageDrawable(context.getDrawable(R.drawable.signal_wifi_1_bar));
                    break;
                case 1:
                    networkHolder.signalIcon.setImageDrawable(context.getDrawable(R.drawable.signal_wifi_2_bar));
                    break;
                case 2:
                    networkHolder.signalIcon.setImageDrawable(context.getDrawable(R.drawable.signal_wifi_3_bar));
                    break;
                case 3:
                    networkHolder.signalIcon.setImageDrawable(context.getDrawable(R.drawable.signal_wifi_4_bar));
                    break;
            }
            // Both branches set the compound drawables because holders are reused; a lock left
            // from a secured network would otherwise stay on an open one.
            if (network.isSecured()) {
                networkHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.lock), null);
            } else {
                networkHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // The listener is cleared before setChecked so the programmatic check cannot trigger a
            // listener left on the button earlier.
            networkHolder.selectRadio.setOnCheckedChangeListener(null);
            // With selectedPosition 2, only the row at position 2 is checked and every other
            // network row is unchecked.
            networkHolder.selectRadio.setChecked(position == selectedPosition);

        }
    }

    @Override
    public int getItemCount() {
        // Three networks give 4 rows, the last being the add card; a null or empty list gives 1.
        if (networks != null && !networks.isEmpty())
            return networks.size() + 1;
        else
            return 1;
    }
}
