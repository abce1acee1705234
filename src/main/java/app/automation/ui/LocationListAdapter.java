/*
 * Lists locations by name in a RecyclerView and, on a tap, stores the chosen location in the
 * enrollment state held by the hosting fragment. The click handler casts the listener to that
 * fragment and reads the fragment's own locationInfos rather than this adapter's list, so both
 * must hold the same locations in the same order. A tap acts only while the singleton enrollment
 * state holds one of five partner device types. A location with no devices ends in a dialog
 * instead of device selection.
 */
package app.automation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentState;
import com.caldeto.tc2.automation.common.view.PrisaRaSelectLocationsFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.ArrayList;

import partner.DeviceType;

/**
 * {@link RecyclerView.Adapter} that lists device locations; choosing one continues
 * the partner device enrollment.
 */
public class LocationListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never asked to read it.
     */
    public final ArrayList<DeviceLocationInfo> locations;
    public final LocationSelectionListener listener;

    public LocationListAdapter(Context context, ArrayList<DeviceLocationInfo> locations, LocationSelectionListener listener) {
        this.context = context;
        this.locations = locations;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lyric_location_item, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LocationViewHolder) holder).locationNameView.setText(locations.get(position).getLocationName());
    }

    @Override
    public int getItemCount() {
        return (locations != null) ? locations.size() : 0;
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TCTextView locationNameView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            locationNameView = itemView.findViewById(R.id.loc_name);
            // The whole row is the click target, and this holder handles the click itself.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This position indexes the fragment's list below, not this adapter's list.
            int position = getAbsoluteAdapterPosition();
            // listener must be a PrisaRaSelectLocationsFragment or this cast throws.
            PrisaRaSelectLocationsFragment fragment = (PrisaRaSelectLocationsFragment) listener;
            // Any other partner type leaves the tap with no effect.
            if (PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.LYRIC
                    || PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.TCC
                    || PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.CHAMBERLAIN
                    || PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.AUGUST
                    || PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.CARRIER) {
                // The location and its ID are both stored in the fragment's enrollmentDataState.
                fragment.enrollmentDataState.setLocation(fragment.locationInfos.get(position));
                String locationId;
                // For one partner type the ID is stored as returned. For the others it first goes
                // through String.valueOf, which for a String gives back the same text, or "null"
                // for null.
                if (PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.CHAMBERLAIN) {
                    locationId = fragment.locationInfos.get(position).getLocationID();
                } else {
                    locationId = String.valueOf(fragment.locationInfos.get(position).getLocationID());
                }
                fragment.enrollmentDataState.setSelectedLocationId(locationId);
                // A location whose device list is empty never reaches device selection.
                if (fragment.locationInfos.get(position).getDevices().size() > 0) {
                    fragment.showDeviceSelection();
                } else {
                    // No devices at this location: tell the user instead of moving on
                    ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
                    dialog.setDialogArguments(fragment.getString(R.string.no_registered_devices),
                            fragment.getString(R.string.msg_there_are_no_registered), fragment.getString(R.string.ok), null,
                            fragment.dismissOnlyListener);
                    // Not cancelable, so back presses and outside taps leave it open; the
                    // fragment's dismissOnlyListener is passed in with the OK label.
                    dialog.setCancelable(false);
                    dialog.show(fragment.getParentFragmentManager(), "lyric_no_devices_dialog_id");
                }
            }
        }
    }

    /**
     * Interface representing {@link LocationListAdapter} interactions.
     */
    public interface LocationSelectionListener {
        // No methods
    }
}
