package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding type of the selected location's row. The row shows the same views as the other
 * location rows.
 */
public abstract class SelectedLocationRowItemBinding extends SelectLocationRowItemBinding {
    public SelectedLocationRowItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
