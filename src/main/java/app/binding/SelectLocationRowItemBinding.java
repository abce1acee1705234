/*
 * Data binding for one row of the location list: it shows the item's street in the title view and
 * sends a tap on the whole row to the header fragment, together with that item. setHeader and
 * setItem store their model and set dirty bits 0 and 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the mask under the lock, rewrites the title when the item or a
 * full rebind is pending, and rebuilds the click listener for any bit.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import app.locationselection.LocationSelectionFragment;
import app.location4.DeviceSettings;
import app.viewmodel3.ApplicationViewModel;

/**
 * Binding of a location row on the location selection screen. Its eight views are found by the
 * binding tags 1 to 8; the title shows the location's street.
 */
public class SelectLocationRowItemBinding extends HomeCardBindingBase {

    public final LinearLayout mboundView0;

    public SelectLocationRowItemBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root in 0 and the eight tagged views in 1 to 8, passed to the base
        // constructor in that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private SelectLocationRowItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TCTextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (TCTextView) bindings[4], (ImageView) bindings[5], (TCTextView) bindings[6], (View) bindings[7],
                (TCTextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of the tags 1 to 8 must be found in the layout, or setTag on its empty slot throws
        // here.
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 alone meets both masks in executeBindings, so the first pass sets both the
            // title and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setHeader(LocationSelectionFragment header) {
        this.headerModel = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setItem(ApplicationViewModel item) {
        this.itemModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // 0x6 is the item and full-rebind bits, so a header change alone (0x1) leaves the title as
        // it is. A null item or repository gives a null title.
        if ((dirtyFlags & 0x6L) != 0) {
            ApplicationViewModel item = this.itemModel;
            DeviceSettings location = item != null ? item.repository : null;
            TextViewBindingAdapter.setText(this.titleView, location != null ? location.street : null);
        }
        // The listener needs both models, so any bit rebuilds it. It is set only when header and
        // item are both non-null, and removed otherwise. It holds the two values read here, so a
        // later setItem takes effect only after the next rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            LocationSelectionFragment header = this.headerModel;
            ApplicationViewModel item = this.itemModel;
            this.mboundView0.setOnClickListener(header != null && item != null ? v -> header.onLocationClicked(item) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: bit 0 the header, bit 1 the item, bit 2 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets a variable by its property id: 3 header, 8 item. Returns false for
     * any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setHeader((LocationSelectionFragment) variable);
        } else if (8 == variableId) {
            setItem((ApplicationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
