/*
 * Lists sensor filters as radio buttons, one per row, and keeps one checked at a time by
 * remembering the last checked button in lastChecked and unchecking it on the next click. Binding
 * checks the buttons whose FilterSensor reports isSelected and seeds lastChecked from the first
 * such bind. A click writes the chosen sensor's value into the SensorFilterFragment's
 * filterSensorType.
 */
package app.sensors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.FilterSensor;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.sensors.view.SensorFilterFragment;

import java.util.ArrayList;

public class FilterSensorAdapter extends MovableListAdapter {

	public final ArrayList<FilterSensor> sensors;
	public final LayoutInflater inflater;
	/**
	 * Button checked most recently, shared by every row holder; null until a selected sensor is
	 * bound or a button is clicked.
	 */
	public RadioButton lastChecked;
		
	public interface FilterSensorListener {

	}
	public final FilterSensorListener listener;

	public FilterSensorAdapter(Context context,
			ArrayList<FilterSensor> sensors,
			FilterSensorListener listener) {
		this.sensors = sensors;
		this.inflater = LayoutInflater.from(context);
		this.listener = listener;

	}

	@Override
	public int getItemCount() {
		return sensors.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FilterSensorViewHolder filterSensorViewHolder = (FilterSensorViewHolder) holder;
		FilterSensor filterSensor = sensors.get(position);
		filterSensorViewHolder.radioButton.setText(filterSensor.getName());
		if(filterSensor.isSelected()){
			filterSensorViewHolder.radioButton.setChecked(true);
			// Only the first selected row bound sets it, so the next click unchecks that button.
			if(lastChecked == null){
				lastChecked = filterSensorViewHolder.radioButton;
			}
		} else {
			filterSensorViewHolder.radioButton.setChecked(false);
		}
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.filter_sensor_list_row_item, parent, false);
		return new FilterSensorViewHolder(view, listener);
	}

	public class FilterSensorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final RadioButton radioButton;
		public final FilterSensorListener listener;
		public FilterSensorViewHolder(View view, FilterSensorListener listener) {
			super(view);
			this.radioButton = view.findViewById(R.id.filter_sensor_list_name_rb);
			radioButton.setOnClickListener(this);
			this.listener = listener;
		}

		@Override
		public void onClick(View view) {
			// Unchecking the previous button before recording the new one keeps a single button
			// checked even though each row holds its own button.
			if(lastChecked != null){
				lastChecked.setChecked(false);
			}
			lastChecked = (RadioButton) view;
			// The listener must be a SensorFilterFragment, or the cast below throws
			// ClassCastException.
			int position = getAbsoluteAdapterPosition();
			FilterSensor filterSensor = sensors.get(position);
			((SensorFilterFragment) listener).filterSensorType = filterSensor.getValue();
		}
	}

}
