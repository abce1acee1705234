/*
 * Shows one text row per zone, giving each zone's display name and, when the disabled flag is set,
 * the matching enabled state.
 */
package home.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SensorTrippedAdapter extends RecyclerView.Adapter {

    /**
     * Not null-checked; getItemCount reads its size, so a null list fails on the first count.
     */
    public ArrayList<ZoneInfo> zones;
    public Context context;

    /**
     * Null leaves each row's enabled state as it was, including a state a recycled holder kept
     * from an earlier bind; true disables rows, false enables them.
     */
    public Boolean disabled;

    public final class SensorTrippedViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public TCTextView textView;

        public SensorTrippedViewHolder(View view) {
            super(view);
            this.itemView = view;
            View textView = view.findViewById(R.id.sensor_tripped_text_view);
            // Throws at holder creation if the row layout has no such view, rather than failing
            // later in bind.
            Intrinsics.checkNotNull(textView);
            this.textView = (TCTextView) textView;
        }
    }

    @Override
    public int getItemCount() {
        return zones.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SensorTrippedViewHolder sensorTrippedViewHolder = (SensorTrippedViewHolder) holder;
        ZoneInfo zoneInfo = zones.get(position);

        if(disabled!=null){
            boolean e = !disabled;
            sensorTrippedViewHolder.textView.setEnabled(e);
        }

        sensorTrippedViewHolder.textView.setValidText(zoneInfo.getDisplayName(context));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.sensor_tripped_row_item, parent, false);
        return new SensorTrippedViewHolder(view);
    }

    public SensorTrippedAdapter(Context context, ArrayList<ZoneInfo> zones) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.zones = zones;
    }
}
