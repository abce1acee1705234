/*
 * Concrete binding for the signal-strength layout. The public constructor maps the root's
 * id-bearing views into a four-slot array and passes slots 1 to 3 to the base, keeping slot 0 as
 * the root LinearLayout. With no layout variables, binding only toggles a dirty flag between 1 and
 * 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

public class SignalStrengthBindingImpl extends SignalStrengthBinding  {

  /**
   * Slots 1 to 3 hold the close icon and the two text views. Slot 0 is reserved for the root,
   * which is why mapBindings is asked for 4 entries.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvSignalStrength, 2);
    sViewsWithIds.put(R.id.tvSignalStrengthValue, 3);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public SignalStrengthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private SignalStrengthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TCTextView) bindings[2]
        , (TCTextView) bindings[3]
        );
    // The root layout is kept as a field so it is reachable as a LinearLayout without casting
    // getRoot().
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears any tag left on the root after mapping, before the dataBinding tag is attached below.
    this.mboundView0.setTag(null);
    // Registering this instance on the root lets a later binding lookup for this view return it
    // instead of building a new one.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marking the binding dirty and requesting a rebind schedules one bind pass.
        // executeBindings later clears the flag, after which hasPendingBindings returns false.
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
