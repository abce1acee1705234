/*
 * Shows a flat list of header, camera and location rows, each made from a WidgetAdapterItem whose
 * view type decides the layout inflated and how it is bound. Camera rows carry a switch restored
 * from the widget's active flag; a CheckedChangeListener of kind 0 then writes changes back into
 * the model and reports them through the optional ToggleListener field. Location rows hand clicks
 * to a PairedClickListener. The items list is read on every count and bind, so changes to it must
 * be followed by a notify call.
 */
package home.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PairedClickListener;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.home.DeviceType;

import app.events.WidgetNameHolder;

public final class HomeCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position in this list is the adapter position; each item's viewType drives both
     * onCreateViewHolder and onBindViewHolder.
     */
    public List<WidgetAdapterItem<WidgetNameHolder>> items;

    public HomeCardAdapter(List<WidgetAdapterItem<WidgetNameHolder>> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) { return items.get(position).viewType; }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null until set from outside; read by CheckedChangeListener at toggle time, so a listener set
     * after binding still gets later toggles.
     */
    public ToggleListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 777 is the header row, 888 a location row, anything else a camera row
        switch (viewType) {
            case 777:
                View headerRow = inflater.inflate(R.layout.top_header, parent, false);

                return new HeaderViewHolder(headerRow);

            case 888:
                View locationRow = inflater.inflate(R.layout.lyric_location_item, parent, false);

                return new LocationViewHolder(locationRow);

            default:
                View row = inflater.inflate(R.layout.home_card_camera_selection_row, parent,false);

                return new CameraViewHolder(row);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        WidgetAdapterItem<WidgetNameHolder>  item = items.get(position);

        switch (item.viewType) {
            case 777:
                // Each branch casts only when the holder is of the expected class, so a holder of
                // another class is left unbound.
                HeaderViewHolder headerViewHolder = holder instanceof HeaderViewHolder?(HeaderViewHolder) holder:null;
                if(headerViewHolder!=null
                        && headerViewHolder.titleView!=null) {
                    // A null model passes null text.
                    headerViewHolder.titleView.setText(item.model != null ? item.model.getName() : null);
                }
                break;

            case 999:
                CameraViewHolder cameraViewHolder = holder instanceof CameraViewHolder?(CameraViewHolder)holder:null;
                if(cameraViewHolder!=null
                        && cameraViewHolder.nameView!=null) {
                    cameraViewHolder.nameView.setText(item.model != null ? item.model.getName() : null);
                }

                // The switch is shown whenever it is not already visible.
                if(!(cameraViewHolder!=null
                        && cameraViewHolder.switchView!=null
                        && cameraViewHolder.switchView.getVisibility() == View.VISIBLE)) {
                    SwitchCompat switchCompat = cameraViewHolder!=null? cameraViewHolder.switchView:null;
                    if(switchCompat!=null)
                        switchCompat.setVisibility(View.VISIBLE);
                }

                // Detach the listener so restoring the checked state does not report a toggle
                if(cameraViewHolder!=null && cameraViewHolder.switchView!=null) {
                    cameraViewHolder.switchView.setOnCheckedChangeListener(null);
                }

                if(cameraViewHolder!=null && cameraViewHolder.switchView!=null)
                cameraViewHolder.switchView.setChecked(item.model.widget.isActive());

                if(cameraViewHolder!=null && cameraViewHolder.switchView!=null)
                cameraViewHolder.switchView.setOnCheckedChangeListener(new CheckedChangeListener(item, this, 0));

                break;

            default:
                LocationViewHolder locationViewHolder = holder instanceof LocationViewHolder? (LocationViewHolder) holder : null;
                if(locationViewHolder!=null
                        && locationViewHolder.nameView!=null) {
                    locationViewHolder.nameView.setText(item.model != null ? item.model.getName() : null);
                }

                if(locationViewHolder!=null
                        && locationViewHolder.itemView!=null) {
                    // Replaced on every bind, so the click handler always holds the item currently
                    // shown.
                    locationViewHolder.itemView.setOnClickListener(new PairedClickListener(item, this, 3));
                }

                break;
        }
    }

    /**
     * Given the toggled widget's DeviceType and the switch's new state.
     */
    public interface ToggleListener {
        void onToggle(DeviceType deviceType, boolean value);
    }

    /**
     * Looks up the name label and the switch once per holder; findViewById gives null if the
     * layout lacks an id, which the null checks in onBindViewHolder allow for.
     */
    public final class CameraViewHolder extends RecyclerView.ViewHolder {
        public TCTextView nameView;
        public SwitchCompat switchView;
        /**
         * Hides the ViewHolder's own itemView field but is set to the same view.
         */
        public View itemView;

        public CameraViewHolder(View view) {
            super(view);

            this.itemView = view;
            this.nameView = view.findViewById(R.id.cameraName);
            this.switchView = this.itemView.findViewById(R.id.cameraSelectionSwitch);
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TCTextView titleView;
        public View itemView;

        public HeaderViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.titleView = view.findViewById(R.id.title);
        }
    }

    public final class LocationViewHolder extends RecyclerView.ViewHolder {
        public TCTextView nameView;
        public View itemView;

        public LocationViewHolder(View view) {
            super(view);

            this.itemView = view;
            this.nameView = view.findViewById(R.id.loc_name);
        }
    }
}
