/*
 * Shows sensor details as rows pairing a header with a value, both read at the same position from
 * two parallel lists. The header list sets the row count, and each bind logs the header through
 * CameraUtils.logDebug before setting both texts.
 */
package app.sensors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import java.util.List;
import app.camera.util.CameraUtils;


public final class SensorDetailAdapter extends MovableListAdapter {

    /**
     * Parallel to value: entry i of each list belongs to row i, so value must hold at least as
     * many entries as header or binding throws IndexOutOfBoundsException.
     */
    public final List<String> header;
    public final List<String> value;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CameraUtils.logDebug("b", "onBindViewHolder Object:" + header.get(position));
        SensorDetailViewHolder sensorDetailViewHolder2 = (SensorDetailViewHolder) holder;
        sensorDetailViewHolder2.headerView.setText(header.get(position));
        sensorDetailViewHolder2.valueView.setText(value.get(position));
    }

    public SensorDetailAdapter(List<String> header, List<String> value) {
        this.header = header;
        this.value = value;
    }

    @Override
    public int getItemCount() {
        // Only headers are counted, so extra entries in value are never shown.
        return header.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sensor_detail_row, parent, false);
        return new SensorDetailViewHolder(v);
    }

    /**
     * Looks up the header and value text views once per inflated row, so binding only sets text.
     */
    public static final class SensorDetailViewHolder extends RecyclerView.ViewHolder {

        public final TCTextView headerView;
        public final TCTextView valueView;

        public SensorDetailViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.sensor_desc_header);
            this.headerView = (TCTextView) findViewById;
            View findViewById2 = v.findViewById(R.id.sensor_desc_value);
            this.valueView = (TCTextView) findViewById2;
        }
    }
}
