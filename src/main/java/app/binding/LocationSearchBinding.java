/*
 * Binds a location search layout made of a LinearLayout root, a SearchView and a TCRecyclerView.
 * The layout declares no variables, so the dirty-bit bookkeeping is its only binding work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.genericlist.TCRecyclerView;

public class LocationSearchBinding extends SearchListBindingBase {

    /**
     * Maps the search view to slot 1 and the recycler view to slot 2; slot 0 is the tagged root,
     * so mapBindings fills an array of 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        VIEW_IDS.put(R.id.location_search_view, 1);
        VIEW_IDS.put(R.id.location_recycler_view, 2);
    }

    public LocationSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private LocationSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed fields, hence 0; the recycler and search views are taken from their slots
        // and passed to the base class.
        super(bindingComponent, view, 0,
                (TCRecyclerView) bindings[2],
                (SearchView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag. The constructor and invalidateAll set it and executeBindings
            // clears it, so hasPendingBindings stays true until the first bind runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
