/*
 * Concrete binding for the toolbar-and-content layout. The constructor maps the toolbar and the
 * frame into a three-slot array, with the root in slot 0, and passes them to the base. Since the
 * layout has no variables, binding only resets a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adssecurity.adsaniware.R;

public class ToolbarContentBindingImpl extends ToolbarContentBinding  {

  /**
   * The toolbar sits in slot 1 and the content frame in slot 2. mapBindings therefore needs an
   * array of 3 to include the root slot.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.frame_layout_content, 2);
  }

  public ToolbarContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the frame before the toolbar, so slot 2 is passed ahead of slot
    // 1. Swapping them would fail the casts.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Ties this binding to the root so the library can find it from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Set to 1 and followed by requestRebind, so one bind pass is pending. Because
        // executeBindings only clears the flag, that pass changes no views.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * This layout declares no variables, so no id is accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
