/*
 * Shows a list of locations in a RecyclerView and lets the user reorder them by dragging. Each row
 * shows the location's name and a rank: position 0 shows the default keyword, and any other
 * position shows its 1-based number. canDrop swaps the two entries in the list itself, swaps the
 * rank texts on the two rows, and sets ManageLocationsFragment.manualSorting.
 */
package app.ui.locations;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.location.view.ManageLocationsFragment;
import com.caldeto.tc2.customviews.TCTextView;

import app.camera.util.CameraUtils;
import app.ui.touch.ItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationsAdapter extends RecyclerView.Adapter
        implements ItemMoveListener {
    /**
     * The list passed to the constructor is stored by reference, so reordering by drag also
     * changes the caller's list.
     */
    public List<Location> locations;
    public final Context context;

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        public final TCTextView nameText;
        public final TCTextView rankText;

        public LocationViewHolder(View serviceView) {
            super(serviceView);
            this.nameText = serviceView.findViewById(R.id.manage_locations_item_text);
            this.rankText = serviceView.findViewById(R.id.location_rank_text);
        }
    }

    public LocationsAdapter(ArrayList<Location> values, Context context) {
        this.locations = values;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from manage_locations_item_row without being attached to the parent;
        // the RecyclerView adds them itself.
        View v = l_2.e(parent, R.layout.manage_locations_item_row, parent, false);
        LocationsAdapter.LocationViewHolder vh = new LocationsAdapter.LocationViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LocationsAdapter.LocationViewHolder holder = (LocationsAdapter.LocationViewHolder) viewHolder;
        Location location = locations.get(position);
        holder.nameText.setValidText(location.getLocationName());
        // The name view's tag holds the location ID, so the row can be matched back to its
        // location.
        holder.nameText.setTag(location.getLocationID());
        // For example, position 0 shows the default keyword, while position 2 shows "3".
        if (position == 0) {
            holder.rankText.setValidText(context.getResources().getString(R.string.default_keyword));
        } else {
            holder.rankText.setValidText(String.valueOf(position + 1));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return locations == null ? 0 : locations.size();
    }

    @Override
    public void onItemEvent(int fromPosition, String toPosition) {
        // Only logs; this event leaves the list unchanged.
        CameraUtils.logDebug("a", "onItemDismiss");
    }

    @Override
    public boolean canDrop(RecyclerView view, RecyclerView.ViewHolder src, RecyclerView.ViewHolder target) {
        int fromPosition = src.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // A drag from position 1 to 0 swaps those two entries; the dragged row then shows the
        // default keyword and the other row shows "2", with no rebind of the other rows.
        Collections.swap(locations, fromPosition, toPosition);
        // tell the adapter's observers about the move
        notifyItemMoved(fromPosition, toPosition);

        // manage the location number changes on change onDrag.
        ((LocationViewHolder) src).rankText.setValidText(toPosition == 0 ? context.getResources().getString(R.string.default_keyword) : "" + (toPosition + 1));
        ((LocationViewHolder) target).rankText.setValidText(fromPosition == 0 ? context.getResources().getString(R.string.default_keyword) : "" + (fromPosition + 1));
        ManageLocationsFragment.manualSorting = true;
        // Always reports the move as accepted.
        return true;
    }
}
