/*
 * Binds one detail row to a DataItem, showing its label as the title and its text as the
 * description. setItem, or setVariable with id 8, stores the item, sets a dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the bits, clears them and writes both texts.
 * The constructor maps the views once from an 8-slot array and starts with the full-rebind bit, so
 * the first pass always runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cameraui.DataItem;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

public class DetailRowBinding extends DetailRowBaseBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Views found by id fill slots 3 to 7. Slot 0 is the root, and slots 1 and 2 are the two
        // text views whose tags the constructor clears.
        viewIdToIndex.put(R.id.dividerTop, 3);
        viewIdToIndex.put(R.id.dividerBottom, 4);
        viewIdToIndex.put(R.id.row_item, 5);
        viewIdToIndex.put(R.id.row_title, 6);
        viewIdToIndex.put(R.id.row_desc, 7);
    }

    public final LinearLayout rootLayout;
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public DetailRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdToIndex));
    }

    // the views are looked up once and handed on here
    private DetailRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A divider slot may be empty, so each include is wrapped in a DividerBinding only when
        // present and is otherwise passed as null.
        super(bindingComponent, view, 0, bindings[4] != null ? DividerBinding.bind((View) bindings[4]) : null, bindings[3] != null ? DividerBinding.bind((View) bindings[3]) : null, (LinearLayout) bindings[7], (RelativeLayout) bindings[5], (TCTextView) bindings[2], (LinearLayout) bindings[6], (TCTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowTitle.setTag(null);
        this.rowDesc.setTag(null);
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
            // The clear happens inside the lock. A setItem that arrives while views are being
            // written therefore sets a fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        DataItem item = this.item;
        // Either bit triggers the update. Flags of 2 after construction, 1 after setItem, or 3 for
        // both all give a non-zero mask, and both texts are rewritten.
        long changedBits = dirtyFlags & 3L;
        String title = null;
        String desc = null;

        if (changedBits != 0L) {
            // A null item leaves title and desc null, so both views are set to empty text.
            if (item != null) {
                title = item.label;
                desc = item.text;
            }
        }

        if (changedBits != 0L) {
            TextViewBindingAdapter.setText(rowTitle, title);
            TextViewBindingAdapter.setText(rowDesc, desc);
        }
    }

    @Override
    public void setItem(DataItem dataItem) {
        this.item = dataItem;
        synchronized (this) {
            // ORs bit 0 into the flags so that a pending full rebind (bit 1) is kept.
            this.dirtyFlags = dirtyFlags | 1L;
        }
        // Id 8 is the same id that setVariable accepts for item.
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
            // Replaces any pending bits with the full-rebind bit; executeBindings treats both bits
            // alike.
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
