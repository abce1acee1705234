/*
 * Shows a single-choice list of partitions, one radio row each, and tells a listener which row was
 * tapped. Two fields decide the checked row: selectedPartitionId marks an initial choice by
 * partition id, and selectedPosition, -1 until a tap, marks a tapped row by position. A tap in the
 * view holder stores the position, rebinds every row and calls the listener, and from then on only
 * the tapped row is checked.
 */
package app.ui.partition;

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
import kotlin.jvm.internal.Intrinsics;

public final class PartitionSelectAdapter extends MovableListAdapter {

    public final ArrayList<Partitions> partitions;
    public final OnPartitionSelectedListener listener;
    /**
     * -1 means no row has been tapped yet; once it is set, it alone decides which radio is
     * checked.
     */
    public int selectedPosition;

    /**
     * The partition id to check before any tap. The value -2 turns off this preselection, so no
     * row is checked until a tap.
     */
    public int selectedPartitionId;

    public PartitionSelectAdapter(int partitionId, ArrayList<Partitions> partitions, OnPartitionSelectedListener listener) {
        this.selectedPartitionId = partitionId;
        this.partitions = partitions;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_lock_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026lock_item, parent, false)");
        return new PartitionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PartitionViewHolder viewHolder = (PartitionViewHolder) holder;

        final Partitions item = partitions.get(position);
        viewHolder.titleView.setText(item.getPartitionName());

        // Both branches call setChecked on every bind, so a recycled holder never keeps a stale
        // check. For example, with selectedPartitionId 5 and no tap, the row whose partition id is
        // 5 is checked; after row 2 is tapped, only row 2 is checked.
        if (selectedPosition != -1 || selectedPartitionId == -2) {
            AppCompatRadioButton radioButton = viewHolder.radioButton;
            radioButton.setChecked(position == selectedPosition);
        } else {
            // Until a row is picked, check the row of the preselected partition
            AppCompatRadioButton radioButton = viewHolder.radioButton;
            radioButton.setChecked(item.getPartitionId() == selectedPartitionId);
        }
    }

    @Override
    public int getItemCount() {
        return partitions.size();
    }


    /**
     * Receives the adapter position of the tapped row, not its partition id.
     */
    public interface OnPartitionSelectedListener {
        void onPartitionSelected(int position);
    }

    public final class PartitionViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener, ItemTouchViewHolder {

        public final TCTextView titleView;
        public final AppCompatRadioButton radioButton;

        public PartitionViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.tv_radio_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_radio_title)");
            this.titleView = (TCTextView) findViewById;

            View findViewById2 = view.findViewById(R.id.radio_selection);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.radio_selection)");
            this.radioButton = (AppCompatRadioButton) findViewById2;
            // The whole row, not only the radio button, takes taps.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // A holder reports NO_POSITION while it is being removed or before a data change is
            // laid out, and taps in that window are ignored.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = getAbsoluteAdapterPosition();
            // Rebinding every row clears the previous row's radio, because onBindViewHolder now
            // follows selectedPosition.
            PartitionSelectAdapter.this.notifyDataSetChanged();
            OnPartitionSelectedListener listener = PartitionSelectAdapter.this.listener;
            // A null listener throws here, after the new selection has already been stored and
            // redrawn.
            Intrinsics.checkNotNull(listener);
            listener.onPartitionSelected(selectedPosition);
        }

        /**
         * Highlight hooks from ItemTouchViewHolder: selecting a row clears its background, and
         * clearing it sets the background to light gray.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }
    }
}
