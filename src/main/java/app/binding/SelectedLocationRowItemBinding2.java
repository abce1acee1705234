/*
 * The concrete binding for the selected location row; all lookup, binding and click handling come
 * unchanged from SelectLocationRowItemBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of selected_location_row_item.
 */
public class SelectedLocationRowItemBinding2 extends SelectedLocationRowItemBinding {
    public SelectedLocationRowItemBinding2(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
