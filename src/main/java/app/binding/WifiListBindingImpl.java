/*
 * Finds the Wi-Fi list screen's views through the static id table and passes them to
 * WifiListBinding. No variables are bound, so executeBindings only clears the pending flag set by
 * the constructor or by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

public class WifiListBindingImpl extends WifiListBinding {

    /**
     * Five ids map to slots 1 to 5, and the root takes slot 0, which matches the 6 slots requested
     * from mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.description, 2);
        sparseIntArray.put(R.id.wifi_list_rv, 3);
        sparseIntArray.put(R.id.wifi_add_button, 4);
        sparseIntArray.put(R.id.btnRefreshNetwork, 5);
    }

    public WifiListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is all a pass does; hasPendingBindings then stays
            // false until invalidateAll sets the flag again.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WifiListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are cast by slot number, so slot 3 must be a RecyclerView and slot 4 a TextView; a
        // type mismatch in the layout throws ClassCastException here.
        super(bindingComponent, view, 0, (TCTextView) bindings[5], (TCTextView) bindings[2], (TCTextView) bindings[1], (TextView) bindings[4], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so the binding can be
        // found from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This layout declares no variables, so no id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
