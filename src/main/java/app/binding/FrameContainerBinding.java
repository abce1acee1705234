/*
 * Binds a layout whose root is a FrameLayout and which declares no variables or observed fields,
 * so its only binding work is clearing one dirty bit.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adssecurity.adsaniware.R;

public class FrameContainerBinding extends FrameLayoutBindingBase {

    public long mDirtyFlags;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns one slot, the root, which the base class stores as container; the 0
        // means no observed fields.
        super(bindingComponent, view, 0,
                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag: the constructor and invalidateAll set it, and
            // executeBindings just clears it.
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
