/*
 * Shows a list of power supply rows in a RecyclerView, each row built from a PowerSupplyModel with
 * a title, subtitle and image. onCreateViewHolder inflates a row, and PowerSupplyViewHolder looks
 * up its three views once. onBindViewHolder then copies the model at the given position into those
 * views. The adapter keeps the caller's list by reference, so counting and binding read whatever
 * the list holds at that moment.
 */
package app.devices2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import java.util.ArrayList;

public final class PowerSupplyAdapter extends MovableListAdapter {
    public ArrayList<PowerSupplyModel> items;

    public PowerSupplyAdapter(ArrayList<PowerSupplyModel> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_power_supply_list_screen, parent, false);
        return new PowerSupplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PowerSupplyViewHolder
        // instances.
        PowerSupplyViewHolder holder = (PowerSupplyViewHolder) viewHolder;
        PowerSupplyModel model = this.items.get(position);
        holder.title.setText(model.title);
        holder.image.setImageResource(model.imageResourceId);
        holder.subTitle.setText(model.subTitle);
    }

    public final class PowerSupplyViewHolder extends RecyclerView.ViewHolder {
        public TCTextView title;
        public ImageView image;
        public TCTextView subTitle;

        /**
         * Finds each view once per row, so later binds do not search the layout again; the layout
         * must contain all three ids with these view types, or the casts fail here.
         */
        public PowerSupplyViewHolder(View view) {
            super(view);
            View titleView = view.findViewById(R.id.title);
            this.title = (TCTextView) titleView;
            View imageView = view.findViewById(R.id.image_view_id);
            this.image = (ImageView) imageView;
            View subTitleView = view.findViewById(R.id.sub_title_small);
            this.subTitle = (TCTextView) subTitleView;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
