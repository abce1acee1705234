package app.cameraui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of OutdoorRowAdapter, built on the row layout's binding and filled from its DataItem.
 */
public abstract class RowHolder extends RecyclerView.ViewHolder {
    public RowHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(DataItem data, int position);
}
