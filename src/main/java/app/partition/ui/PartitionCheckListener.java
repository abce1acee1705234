package app.partition.ui;

import android.widget.CompoundButton;

import com.caldeto.tc2.partition.home.view.GlobalStatusFragment;

import java.util.Objects;

/**
 * Check box listener that forwards partition checks and unchecks.
 */
public final class PartitionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PartitionsAdapter adapter;
    public final PartitionsAdapter.PartitionViewHolder holder;

    public PartitionCheckListener(PartitionsAdapter adapter, PartitionsAdapter.PartitionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Changes from setChecked in code don't press the box, so isPressed filters them out; with
     * touch exploration on, that filter is skipped.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PartitionsAdapter adapter = this.adapter;
        PartitionsAdapter.PartitionViewHolder holder = this.holder;
        // A null adapter fails here with NullPointerException.
        Objects.requireNonNull(adapter);
        // Only presses by the user, or any change while touch exploration is on, are forwarded
        if (holder.selectCheckBox.isPressed() || adapter.touchExplorationEnabled) {
            // The listener must be a GlobalStatusFragment or the cast throws ClassCastException.
            PartitionsAdapter.PartitionActionListener listener = adapter.listener;
            int position = holder.getAbsoluteAdapterPosition();
            ((GlobalStatusFragment) listener).updatePartitionSelection(position, isChecked);
        }
    }
}
