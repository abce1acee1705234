/*
 * Binds one info row to a DataItem: the header goes to the title, the label to the description,
 * and the text to the action view. setItem, or setVariable with id 8, stores the item, sets a
 * dirty bit and requests a rebind. executeBindings takes a snapshot of the bits and clears them
 * under the lock, then writes all three texts. The constructor maps the views once from an 11-slot
 * array and starts with the full-rebind bit, so the first pass always fills the row.
 */
package app.binding;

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

public class InfoRowBinding extends ItemRowBaseBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Views found by id fill slots 4 to 10. Slot 0 is the root, and slots 1 to 3 are the
        // action, description and title text views whose tags the constructor clears.
        viewIdToIndex.put(R.id.dividerTop, 4);
        viewIdToIndex.put(R.id.dividerBottom, 5);
        viewIdToIndex.put(R.id.row_item, 6);
        viewIdToIndex.put(R.id.row_title, 7);
        viewIdToIndex.put(R.id.row_title_and_info, 8);
        viewIdToIndex.put(R.id.row_info_btn, 9);
        viewIdToIndex.put(R.id.row_desc, 10);
    }

    public final LinearLayout rootLayout;
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public InfoRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdToIndex));
    }

    // the views are looked up once and handed on here
    private InfoRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each divider include is bound only when its slot is non-null, so a layout without one
        // passes null.
        super(bindingComponent, view, 0, bindings[5] != null ? DividerBinding.bind((View) bindings[5]) : null, bindings[4] != null ? DividerBinding.bind((View) bindings[4]) : null, (LinearLayout) bindings[10], (ImageView) bindings[9], (RelativeLayout) bindings[6], (TCTextView) bindings[3], (TCTextView) bindings[2], (RelativeLayout) bindings[7], (LinearLayout) bindings[8], (TCTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowTitle.setTag(null);
        this.rowDesc.setTag(null);
        this.rowAction.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets bit 1, the full-rebind bit, in place of the -1 initial value.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means an item set while views are being written sets a
            // fresh bit and triggers another pass.
            this.dirtyFlags = 0L;
        }

        DataItem item = this.item;
        // Masks the two known bits. After construction the flags are 2, after setItem they are 1,
        // and either value gives a non-zero mask, so all three texts are rewritten.
        long changedBits = dirtyFlags & 3L;
        String title = null;
        String desc = null;
        String action = null;

        if (changedBits != 0L) {
            // A null item leaves all three strings null, so each view is set to empty text.
            if (item != null) {
                title = item.header;
                desc = item.label;
                action = item.text;
            }
        }

        if (changedBits != 0L) {
            TextViewBindingAdapter.setText(rowTitle, title);
            TextViewBindingAdapter.setText(rowDesc, desc);
            TextViewBindingAdapter.setText(rowAction, action);
        }
    }

    @Override
    public void setItem(DataItem dataItem) {
        this.item = dataItem;
        synchronized (this) {
            // ORs bit 0 in so that a pending full rebind is kept.
            this.dirtyFlags = dirtyFlags | 1L;
        }
        // Id 8 matches the id that setVariable accepts for item.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit; both bits lead to the same update.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Sets a variable by its property id: 8 item. Returns false for
     * any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setItem((DataItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
