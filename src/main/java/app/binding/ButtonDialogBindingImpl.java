/*
 * Concrete binding for the dialog layout. The public constructor gathers the id-bearing views
 * under the root with ViewDataBinding.mapBindings and passes them to the abstract base by array
 * slot. The layout declares no variables, so the dirty flag only moves between 1 (rebind
 * requested) and 0 (bound), and executeBindings has nothing to write to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

public class ButtonDialogBindingImpl extends ButtonDialogBinding  {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering starts
   * at 1, and the array size given to mapBindings is 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_dialog, 1);
    sViewsWithIds.put(R.id.feedback_view, 2);
    sViewsWithIds.put(R.id.messageText, 3);
    sViewsWithIds.put(R.id.btnContinue, 4);
  }

  public ButtonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ButtonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (TCTextView) bindings[3]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Storing this binding under the dataBinding tag lets the library hand back this same instance
    // when the root's binding is requested later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // One dirty bit set before requestRebind schedules a single bind pass. hasPendingBindings
        // reports true until executeBindings resets it to 0.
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
