/*
 * Lets the user pick one sensor filter type from a fixed list and hands the choice back to
 * SensorListActivity. onAttach stores the context and, if none is set yet, the listener.
 * onCreateView reads the current type from the "filter_sensor_list" argument, builds the option
 * list with that type marked, and binds it to a TCRecyclerView. The apply button sends
 * filterSensorType to the activity and asks it to show the sensor list again.
 */
package com.caldeto.tc2.sensors.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.FilterSensor;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import app.sensors.FilterSensorAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class SensorFilterFragment extends BaseFragment implements FilterSensorAdapter.FilterSensorListener {
    public OnSensorFilterSelectedListener listener;
    public Context context;
    /**
     * Numeric filter code that is read from the arguments and sent back on apply. The codes listed
     * here are 0 and 2 through 8.
     */
    public int filterSensorType;
    public TCRecyclerView recyclerView;

    public interface OnSensorFilterSelectedListener {
    }

    /**
     * The listener is cast to SensorListActivity, so any other listener type throws
     * ClassCastException on apply. A null listener makes apply do nothing.
     */
    public final View.OnClickListener applyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SensorFilterFragment sensorFilterFragment = SensorFilterFragment.this;
            OnSensorFilterSelectedListener onSensorFilterSelectedListener = sensorFilterFragment.listener;
            if (onSensorFilterSelectedListener != null) {
                int selectedType = sensorFilterFragment.filterSensorType;
                SensorListActivity sensorListActivity = (SensorListActivity) onSensorFilterSelectedListener;
                sensorListActivity.filterSensorType = selectedType;
                sensorListActivity.showSensorList(false);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_filter_sensor_list, viewGroup, false);
        Bundle arguments = getArguments();
        // The fragment cannot run without arguments; SensorListActivity supplies them when it
        // opens the filter.
        Objects.requireNonNull(arguments);
        this.filterSensorType = arguments.getInt("filter_sensor_list");
        this.recyclerView = (TCRecyclerView) inflate.findViewById(R.id.sensor_list_recycle_view);
        inflate.findViewById(R.id.apply_sensor_list_filter_button).setOnClickListener(this.applyClickListener);
        int selectedType = this.filterSensorType;
        ArrayList<FilterSensor> arrayList = new ArrayList<>();
        // this.context is set only in onAttach, which must have run before onCreateView.
        arrayList.add(new FilterSensor(this.context.getString(R.string.all_sensors), 0, selectedType == 0));
        // Each option carries its code and is checked when that code equals the current type.
        // Example: type 3 checks only the troubled entry. The display order differs from the code
        // order.
        arrayList.add(new FilterSensor(this.context.getString(R.string.alarms), 4, selectedType == 4));
        arrayList.add(new FilterSensor(this.context.getString(R.string.faulted), 2, selectedType == 2));
        arrayList.add(new FilterSensor(this.context.getString(R.string.troubled), 3, selectedType == 3));
        arrayList.add(new FilterSensor(this.context.getString(R.string.tampered), 7, selectedType == 7));
        arrayList.add(new FilterSensor(this.context.getString(R.string.communication_failure), 8, selectedType == 8));
        arrayList.add(new FilterSensor(this.context.getString(R.string.bypassed), 5, selectedType == 5));
        arrayList.add(new FilterSensor(this.context.getString(R.string.low_battery), 6, selectedType == 6));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setAdapter(new FilterSensorAdapter(this.context, arrayList, this));
        return inflate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A listener set before attach, as SensorListActivity does, is kept. Otherwise the host
        // context is used if it implements the interface.
        if (this.listener == null && context instanceof OnSensorFilterSelectedListener) {
            this.listener = (OnSensorFilterSelectedListener) context;
        }
    }
}
