/*
 * Binds one settings row layout to a DataItem, putting the item's title and description into two
 * text views. setItem sets bit 1, while the constructor and invalidateAll set bit 2.
 * executeBindings copies both texts whenever either bit is set. The top and bottom divider views
 * are wrapped in their own DividerBinding when the layout has them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cameraui.DataItem;

public class SettingsRowBinding extends InfoItemBaseBinding {

    /**
     * Slots 3 to 9 are found by layout id and slots 0 to 2 by their tags, 10 slots in all.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        VIEW_IDS.put(R.id.dividerTop, 3);
        VIEW_IDS.put(R.id.dividerBottom, 4);
        VIEW_IDS.put(R.id.row_item, 5);
        VIEW_IDS.put(R.id.row_navigate, 9);
        VIEW_IDS.put(R.id.row_title_and_info, 7);
        VIEW_IDS.put(R.id.row_title, 6);
        VIEW_IDS.put(R.id.row_desc, 8);
    }

    public SettingsRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private SettingsRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A divider slot is null when the layout lacks that view, and the matching argument is
        // then null instead of a DividerBinding.
        super(bindingComponent, view, 0,
                bindings[4] != null
                        ? DividerBinding.bind((View) bindings[4])
                        : null,
                bindings[3] != null
                        ? DividerBinding.bind((View) bindings[3])
                        : null,
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[5],
                (ImageView) bindings[9],
                (TCTextView) bindings[2],
                (RelativeLayout) bindings[6],
                (LinearLayout) bindings[7],
                (TCTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowDesc.setTag(null);
        this.rowTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DataItem item = this.item;
        // 3 = 1|2: item changed or full refresh. Example: setItem(null) sets bit 1, so both text
        // views receive null.
        long j = dirtyFlags & 3;
        String description = null;
        String title = null;
        if (!(j == 0 || item == null)) {
            description = item.description;
            title = item.title;
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.rowDesc, description);
            TextViewBindingAdapter.setText(this.rowTitle, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(DataItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 8 matches the only id setVariable accepts.
        notifyPropertyChanged(8);
        requestRebind();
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
            // Bit 2 is part of mask 3, so a full refresh re-applies the current item's texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
