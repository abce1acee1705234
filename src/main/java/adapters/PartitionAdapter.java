/*
 * Lists partitions as single-choice radio rows, using the same row layout as the lock selection
 * list. The first choice is given as a partition id. After a tap, the tapped position decides
 * which row is checked instead. Each tap stores the position, reports it to the
 * PartitionSelectListener and redraws every row. Holders turn light grey when a touch helper
 * selects them and go transparent when it clears them.
 */
package adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.network.partition.Partitions;

import java.util.ArrayList;

import app.ui.touch.ItemTouchViewHolder;

public final class PartitionAdapter extends MovableListAdapter {

    public final ArrayList<Partitions> partitions;
    public final PartitionSelectListener listener;
    /**
     * Partition id matched against each row only while selectedPosition is -1.
     */
    public int selectedId;
    /**
     * The constructor sets it to -1, which means no row has been tapped yet.
     */
    public int selectedPosition;

    public interface PartitionSelectListener {
        void onPartitionSelected(int selectedLevel);
    }

    public PartitionAdapter(final ArrayList<Partitions> partitions, final int selectedId, final PartitionSelectListener listener) {
        this.partitions = partitions;
        this.selectedId = selectedId;
        this.listener = listener;
        selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_lock_item, parent, false);
        return new PartitionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PartitionViewHolder partitionHolder = (PartitionViewHolder) holder;
        partitionHolder.titleView.setText(partitions.get(position).getPartitionName());
        // Example: with selectedId 2 and no tap, the row whose partition id is 2 is checked; after
        // a tap on row 0, only row 0 is checked.
        if(selectedPosition == -1){
            partitionHolder.radioButton.setChecked(partitions.get(position).getPartitionId() == selectedId);
        }else {
            partitionHolder.radioButton.setChecked(position == selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        return partitions.size();
    }

    public final class PartitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchViewHolder {

        public final TCTextView titleView;
        public final AppCompatRadioButton radioButton;

        public PartitionViewHolder(final View view) {
            super(view);
            final View findViewById = view.findViewById(R.id.tv_radio_title);
            titleView = (TCTextView) findViewById;
            final View findViewById2 = view.findViewById(R.id.radio_selection);
            radioButton = (AppCompatRadioButton) findViewById2;
            view.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(final View v) {

            // Returns early when the holder is not bound to a row, so neither the stored position
            // nor the listener ever receives -1.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = getAbsoluteAdapterPosition();
            // The listener receives the row index, not the partition id, even though the parameter
            // is named selectedLevel.
            listener.onPartitionSelected(getAbsoluteAdapterPosition());
            // Full redraw, so the previously checked row is unchecked as well.
            notifyDataSetChanged();
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }
    }
}
