/*
 * Binds one partition row to a DataItem, showing its icon, title and subtitle. setViewModel, or
 * setVariable with id 8, stores the item in viewModel, sets a dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them under the lock, then writes the
 * drawable and both texts. The constructor maps the views once from a 10-slot array, untags the
 * bound views and starts with the full-rebind bit, so the first pass always fills the row.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cameraui.DataItem;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

public class PartitionRowBinding extends WifiRowBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Views found by id fill slots 4 to 9. Slot 0 is the root, and slots 1 to 3 hold the two
        // text views and the image view passed to the super constructor.
        viewIdToIndex.put(R.id.dividerTop, 4);
        viewIdToIndex.put(R.id.dividerBottom, 5);
        viewIdToIndex.put(R.id.row_item, 6);
        viewIdToIndex.put(R.id.row_title, 7);
        viewIdToIndex.put(R.id.row_desc, 8);
        viewIdToIndex.put(R.id.row_navigate, 9);
    }

    public final LinearLayout rootLayout;
    // bit 0: view model changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public PartitionRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdToIndex));
    }

    // the views are looked up once and handed on here
    private PartitionRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Divider slots are wrapped in DividerBinding only when non-null, so a missing include is
        // passed as null.
        super(bindingComponent, view, 0, bindings[5] != null ? DividerBinding.bind((View) bindings[5]) : null, bindings[4] != null ? DividerBinding.bind((View) bindings[4]) : null, (LinearLayout) bindings[8], (ImageView) bindings[3], (RelativeLayout) bindings[6], (ImageView) bindings[9], (RelativeLayout) bindings[7], (TCTextView) bindings[2], (TCTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets bit 1, the full-rebind bit, replacing the -1 initial value.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setViewModel that arrives during the pass set a fresh
            // bit and schedule another pass.
            this.dirtyFlags = 0L;
        }

        DataItem item = this.viewModel;
        // Both bits trigger the same update. Flags of 2 after construction or 1 after setViewModel
        // give a non-zero mask, and icon, title and subtitle are all rewritten.
        long changedBits = dirtyFlags & 3L;
        Drawable drawable = null;
        String subtitle = null;
        String title = null;

        if (changedBits != 0L) {
            // With a null item the drawable and both strings stay null, so the icon is cleared and
            // both texts become empty.
            if (item != null) {
                drawable = item.icon;
                title = item.title;
                subtitle = item.subtitle;
            }
        }

        if (changedBits != 0L) {
            icon.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subTitle, subtitle);
        }
    }

    @Override
    public void setViewModel(DataItem viewModelValue) {
        this.viewModel = viewModelValue;
        synchronized (this) {
            // ORs bit 0 in, keeping any pending full-rebind bit.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        // Id 8 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit; executeBindings treats either bit
            // alike.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Sets a variable by its property id: 8 viewModel. Returns false for
     * any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setViewModel((DataItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
