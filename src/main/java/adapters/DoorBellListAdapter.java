/*
 * Shows Wi-Fi doorbell records in a RecyclerView, one row per entry of the shared devices list,
 * and starts pairing when a row is tapped. Binding reads each record's name and config state. A
 * state of 0 marks the row as available, which enables its layout and hides the enrolled label.
 * Any other state disables the layout and shows the label. A tap is handled in the holder's
 * onClick, which does nothing until listener is set. It reads the tapped record, the pairing info
 * and the request factory from the list fragment held by that listener, not from this adapter's
 * own list.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.WiFiDoorBellData;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellListFragment;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellListListener;

import java.util.ArrayList;

import pairing.PairingKey;
import pairing.PairingSecret;

import requests2.PairRequest;

import app.device.ApiRequestRouter;

import subscription.SubscriptionManager;

public class DoorBellListAdapter extends MovableListAdapter {

    /**
     * Held by reference, so later changes the caller makes appear after a notify call;
     * getItemCount and binding both index into it.
     */
    public final ArrayList<WiFiDoorBellData> devices;
    /**
     * Left null by the constructor, so rows ignore taps until it is assigned. It must be a
     * WiFiDoorBellListListener, or the cast in onClick throws ClassCastException.
     */
    public DoorBellListener listener;

    public DoorBellListAdapter(final ArrayList<WiFiDoorBellData> devices) {
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final WiFiDoorBellData data = devices.get(position);
        final DoorBellViewHolder doorBellView = (DoorBellViewHolder) holder;
        doorBellView.nameView.setValidText(data.getPartnerDeviceName());
        // Example: config state 0 gives an enabled row with the enrolled label gone, while state 1
        // gives a disabled row with the label visible.
        boolean isAvailable = data.getDoorBellConfigState() == 0;
        doorBellView.holderLayout.setEnabled(isAvailable);
        if (isAvailable) {
            doorBellView.enrolledView.setVisibility(View.GONE);
        } else {
            doorBellView.enrolledView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_doorbell_list_holder, parent, false);
        return new DoorBellViewHolder(view);
    }

    public interface DoorBellListener {
    }

    public class DoorBellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TCTextView nameView, enrolledView;
        public final RelativeLayout holderLayout;

        public DoorBellViewHolder(final View view) {
            super(view);
            nameView = (TCTextView) view.findViewById(R.id.skybell_device_name);
            enrolledView = (TCTextView) view.findViewById(R.id.skybell_device_enrolled_text);
            holderLayout = (RelativeLayout) view.findViewById(R.id.wifi_door_bell_holder_layout);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            if (listener != null) {
                // This position indexes the fragment's doorBellList, so that list is expected to
                // hold this row's record at the same index.
                int position = getBindingAdapterPosition();
                WiFiDoorBellListFragment fragment = ((WiFiDoorBellListListener) listener).listFragment;
                fragment.selectedDeviceId = fragment.doorBellList.get(position).getPartnerDeviceID();
                // The pairing key is built from the tapped record with both flags true, and the
                // secret from the fragment's pairingInfo; both go into one PairRequest.
                PairingKey pairingKey = fragment.requestFactory.createPairingKey(fragment.doorBellList.get(position), true, true);
                PairingSecret pairingSecret = fragment.requestFactory.createPairingSecret(fragment.pairingInfo);
                PairRequest pairRequest = new PairRequest(pairingKey, pairingSecret);
                // Sent through the device request router, with the fragment receiving the result.
                SubscriptionManager.INSTANCE.submitRequest(pairRequest, ApiRequestRouter.getInstance(), fragment);
            }
        }
    }
}
