/*
 * Base binding class that keeps the root FrameLayout as container and passes the remaining
 * arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {

    public final FrameLayout container;

    public FrameLayoutBindingBase(Object bindingComponent, View view, int localFieldCount,
            FrameLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}
