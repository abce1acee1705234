package app.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.adapter.ActionClickListener;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.List;

import app.scene.settings.CheckedChangeHandler;

/**
 * A custom adapter that provides access to a collection of sensors
 * to be displayed within a RecyclerView.
 */
public final class SensorListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * This is not set by the constructor and must be assigned separately.
     */
    public SensorSelectListener listener;
    /**
     * This must be non-null. getItemCount and onBindViewHolder use it without a check.
     */
    public List<? extends ZoneInfo> zones;

    public SensorListAdapter(List<? extends ZoneInfo> list, Context c) {
        this.zones = list;
        this.context = c;
    }

    /***
     * Create new views (invoked by the layout manager)
     *
     * @param viewGroup the parent view group
     * @param i         the view type
     * @return the customized view holder object
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflate the item view
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.sensor_list_item, viewGroup, false);

        return new SensorViewHolder(view);
    }

    /***
     * Replace the contents of a view (invoked by the layout manager).
     * This method converts zone info to view data,
     * which is contained within view holder object.
     *
     * @param holder the customised view holder
     * @param i      the current index of the sensor list
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SensorViewHolder sensorViewHolder = (SensorViewHolder) holder;
        ZoneInfo zone = zones.get(i);

        // Set data to view items
        sensorViewHolder.authorityText.setVisibility(View.GONE);
        // The authority and status texts are always hidden in this list, whatever the zone holds.
        sensorViewHolder.statusText.setVisibility(View.GONE);
        sensorViewHolder.zoneNumber.setValidText(String.valueOf(zone.getZoneId()));
        sensorViewHolder.descriptionText.setValidText(zone.getZoneDescription(context));
        String partition = CameraSettingsUtils.getPartitionLabel(zone.getPartitionId());
        // A null or empty partition label hides the row, so a reused holder never shows the
        // previous zone's label.
        if (partition != null && partition.length() > 0) {
            sensorViewHolder.partitionText.setVisibility(View.VISIBLE);
            sensorViewHolder.partitionText.setValidText(partition);
        } else {
            sensorViewHolder.partitionText.setVisibility(View.GONE);
        }

        // Set the check state from the zone
        sensorViewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        // setChecked runs while no listener is attached, so restoring the zone's state does not
        // trigger the handler of a zone this holder showed earlier.
        sensorViewHolder.selectCheckBox.setChecked(zone.selected);
        // A new handler is created on every bind so that checkbox changes always refer to the zone
        // currently shown.
        sensorViewHolder.selectCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(zone, this, 1));
    }

    /***
     * Call invocation by the layout manager.
     * @return return the size of the list
     */
    @Override
    public int getItemCount() {
        return this.zones.size();
    }

    /***
     * Class providing the view holder
     */
    public final class SensorViewHolder extends RecyclerView.ViewHolder {

        public final TCTextView zoneNumber;
        public final TCTextView descriptionText;
        public final TCTextView partitionText;
        public final CheckBox selectCheckBox;
        public final TCTextView authorityText;
        public final TCTextView statusText;


        /**
         * Constructor to initialise the view holder.
         *
         * @param view the inflated view to be shown in the list
         */
        public SensorViewHolder(final View view) {

            super(view);

            View numberView = view.findViewById(R.id.sensor_number);
            // These casts require the layout ids to be TCTextView and CheckBox views; otherwise a
            // ClassCastException is thrown when the holder is created.
            zoneNumber = (TCTextView) numberView;

            View descriptionView = view.findViewById(R.id.sensor_desc);
            descriptionText = (TCTextView) descriptionView;

            View partitionView = view.findViewById(R.id.partition_name);
            partitionText = (TCTextView) partitionView;

            View checkBoxView = view.findViewById(R.id.select_sensor_checkbox);
            selectCheckBox = (CheckBox) checkBoxView;

            authorityText = (TCTextView) view.findViewById(R.id.authority);
            statusText = (TCTextView) view.findViewById(R.id.sensor_status);
            View rootLayout = view.findViewById(R.id.sensor_item_rootlayout);


            ((ConstraintLayout) rootLayout).setOnClickListener(new ActionClickListener(this, SensorListAdapter.this, 5));
        }
    }

    public interface SensorSelectListener {
        void onSensorSelected(ZoneInfo zone);
    }
}
