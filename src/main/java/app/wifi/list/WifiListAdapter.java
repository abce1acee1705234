/*
 * RecyclerView adapter that lists Wi-Fi networks and, when addNetworkEnabled is set, one extra
 * trailing row for adding a network. getItemCount and getItemViewType agree that the extra row
 * sits at index networks.size(). onCreateViewHolder inflates a network row or the add row by view
 * type and attaches a click listener, while onBindViewHolder fills only network rows. setNetworks
 * replaces the list contents in place and redraws everything.
 */
package app.wifi.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.l_2;
import androidx.media3.ui.j_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PairedTagClickListener;
import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork;
import com.caldeto.tc2.core.utils.AppSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.RowTypeUtil;

public class WifiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed at construction, not a copy. setNetworks clears and refills this same
     * instance, so the caller's reference sees the changes too.
     */
    public final ArrayList<RawWiFiNetwork> networks;
    public final Context context;
    public final WifiSelectCallback callback;
    public final boolean addNetworkEnabled;
    /**
     * Always 1, set in the constructor. Network rows use 0, so the two row kinds never share a
     * view type.
     */
    public final int addNetworkViewType;

    @Override
    public int getItemViewType(final int position) {
        boolean isAddNetworkRow;
        // Example: with 3 networks and the add row enabled, positions 0 to 2 are type 0 and
        // position 3 is type 1. With no networks, position 0 is the add row; both branches give
        // the same answer then.
        if (addNetworkEnabled)
            isAddNetworkRow = networks.isEmpty() ? position == 0 : position == networks.size();
        else
            isAddNetworkRow = false;
        return isAddNetworkRow ? addNetworkViewType : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        final int viewType = getItemViewType(position);

        // Add rows have nothing to bind. Returning here also keeps networks.get from being called
        // with position equal to the list size.
        if (viewType != 0)
            return;

        WifiRowViewHolder wifiRowViewHolder = (WifiRowViewHolder) holder;

        final RawWiFiNetwork rawWiFiNetwork = networks.get(position);
        Intrinsics.checkNotNullExpressionValue(rawWiFiNetwork, "mWifiModel[position]");

        wifiRowViewHolder.nameView.setText(rawWiFiNetwork.ssid);
        // The checkbox state mirrors the network's connected flag on every bind, so a recycled row
        // never keeps a stale check.
        wifiRowViewHolder.selectCheckBox.setChecked(rawWiFiNetwork.connected);
        wifiRowViewHolder.signalView.setImageResource(getSignalIcon(rawWiFiNetwork));

        // Secured networks show the lock, a black name, the strength icon at full opacity and a
        // visible checkbox. Open networks get a grey name and the plain icon at half alpha, and
        // the checkbox is INVISIBLE rather than GONE, so the row keeps its width.
        if (networks.get(position)
                .isSecured()) {
            wifiRowViewHolder.lockView.setVisibility(View.VISIBLE);
            wifiRowViewHolder.nameView.setTextColor(context.getResources()
                    .getColor(R.color.black, null));
            wifiRowViewHolder.signalView.setImageResource(getSignalIcon(rawWiFiNetwork));
            wifiRowViewHolder.signalView.setAlpha(1.0f);
            wifiRowViewHolder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            wifiRowViewHolder.lockView.setVisibility(View.GONE);
            wifiRowViewHolder.nameView.setTextColor(context.getResources()
                    .getColor(R.color.disabled_grey, null));
            wifiRowViewHolder.signalView.setImageResource(R.drawable.ic_signal_wifi);
            wifiRowViewHolder.signalView.setAlpha(0.5f);
            wifiRowViewHolder.selectCheckBox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Converts the network's RSSI to a level with getSignalLevel, passes it through
     * RowTypeUtil.ordinal, and picks one of four bar icons for results 0 to 3. Any other result
     * falls back to the plain ic_signal_wifi icon.
     */
    @DrawableRes
    public int getSignalIcon(RawWiFiNetwork wifiModel) {
        @DrawableRes int signalIcon = R.drawable.ic_signal_wifi;
        int level = wifiModel.getSignalLevel(wifiModel.rssi);

        switch (RowTypeUtil.ordinal(level)) {
            case 0:
                signalIcon = R.drawable.ic_signal_wifi_1;
                break;
            case 1:
                signalIcon = R.drawable.ic_signal_wifi_2;
                break;
            case 2:
                signalIcon = R.drawable.ic_signal_wifi_3;
                break;
            case 3:
                signalIcon = R.drawable.ic_signal_wifi_4;
                break;
        }
        return signalIcon;
    }

    /**
     * Looks up the four row views once, so binding a recycled row needs no findViewById. A missing
     * id fails here through the Kotlin null check, which throws before the cast.
     */
    public final class WifiRowViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView signalView;
        public ImageView lockView;
        public CheckBox selectCheckBox;

        public WifiRowViewHolder(@NonNull View v) {
            super(v);
            View nameRowView = v.findViewById(R.id.wifi_name);
            Intrinsics.checkNotNullExpressionValue(nameRowView, "v.findViewById(R.id.wifi_name)");
            nameView = (TextView) nameRowView;
            View signalRowView = v.findViewById(R.id.signal_strength);
            Intrinsics.checkNotNullExpressionValue(signalRowView, "v.findViewById(R.id.signal_strength)");
            signalView = (ImageView) signalRowView;
            View lockRowView = v.findViewById(R.id.signal_lock);
            Intrinsics.checkNotNullExpressionValue(lockRowView, "v.findViewById(R.id.signal_lock)");
            lockView = (ImageView) lockRowView;
            View checkBoxRowView = v.findViewById(R.id.cbSelected);
            Intrinsics.checkNotNullExpressionValue(checkBoxRowView, "v.findViewById(R.id.cbSelected)");
            selectCheckBox = (CheckBox) checkBoxRowView;
        }
    }

    /**
     * Caches no views, because the add row has no per-item data; its only behaviour is the click
     * listener set in onCreateViewHolder.
     */
    public static final class AddNetworkViewHolder extends RecyclerView.ViewHolder {
        public AddNetworkViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
    }

    /**
     * Passing the adapter's own list empties it, since it is cleared before the loop reads it. A
     * null entry fails checkNotNull after earlier entries were already added, and
     * notifyDataSetChanged is then not reached.
     */
    public final void setNetworks(final List<RawWiFiNetwork> networks) {

        this.networks.clear();
        for (final RawWiFiNetwork wiFiNetwork : networks) {
            Intrinsics.checkNotNull(wiFiNetwork);
            this.networks.add(wiFiNetwork);
        }

        // A full refresh covers any change in size or order and moves the add row to the new end.
        notifyDataSetChanged();
    }


    /**
     * One callback per row kind: selecting a listed network, or tapping the add row.
     */
    public interface WifiSelectCallback {

        void onNetworkSelected(final RawWiFiNetwork rawWiFiNetwork);

        void onAddNetworkClicked();
    }


    /**
     * The context, list and callback are checked for null up front. The list is kept by reference,
     * so it becomes the adapter's shared backing store.
     */
    public WifiListAdapter(final Context context, final ArrayList<RawWiFiNetwork> networks, final WifiSelectCallback callback, final boolean addNetworkEnabled) {
        super();
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(networks, "mWifiModel");
        Intrinsics.checkNotNullParameter(callback, "mWifiSelectCallBack");
        this.context = context;
        this.networks = networks;
        this.callback = callback;
        this.addNetworkEnabled = addNetworkEnabled;
        this.addNetworkViewType = 1;
    }

    @Override
    public int getItemCount() {
        // One extra slot when the add row is enabled; for example, 3 networks give 4 items.
        return this.addNetworkEnabled ? this.networks.size() + 1 : this.networks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");

        final LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view;
        View.OnClickListener viewClickListener;
        // Only the add-row type gets the add-network layout. Every other type, including 0,
        // becomes a network row, whose listener receives this adapter and the new holder.
        if (this.addNetworkViewType == viewType) {
            view = l_2.e(parent, R.layout.unicorn_wifi_add_new_network, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "addNetworkViewHolder");
            viewHolder = new AddNetworkViewHolder(view);
            viewClickListener = new j_2(this, 6);
        } else {
            view = layoutInflater.inflate(R.layout.layout_wifi_row, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "wifiRow");
            viewHolder = new WifiRowViewHolder(view);
            viewClickListener = new PairedTagClickListener(this, viewHolder, 1);
        }
        // The listener is set on the whole row view, so a tap anywhere in the row triggers it.
        view.setOnClickListener(viewClickListener);
        return viewHolder;
    }
}
