/*
 * Concrete binding for the Wi-Fi scan dialog. The constructor maps 13 slots of views, binds the
 * two included divider layouts through DividerBinding, and passes everything to the base in its
 * parameter order. With no layout variables, binding work reduces to setting and clearing a dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;

public class WifiScanBindingImpl extends WifiScanBinding  {

  /**
   * Ids map to slots 2 to 12. Slots 0 and 1, the root and the inner RelativeLayout, are not listed
   * here; mapBindings fills them from the layout's own binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.divider1, 3);
    sViewsWithIds.put(R.id.close_dialog, 4);
    sViewsWithIds.put(R.id.feedback_view, 5);
    sViewsWithIds.put(R.id.messageText, 6);
    sViewsWithIds.put(R.id.feedback_buttons_view, 7);
    sViewsWithIds.put(R.id.feedback_no, 8);
    sViewsWithIds.put(R.id.feedback_Yes, 9);
    sViewsWithIds.put(R.id.tvTitle, 10);
    sViewsWithIds.put(R.id.rv_detected_obj, 11);
    sViewsWithIds.put(R.id.submit_feedback, 12);
  }

  public WifiScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers slots 0 to 12. A smaller size would leave the higher-numbered views out of the
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private WifiScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // DividerBinding.bind runs only when the included view was found, so a missing divider arrives
    // as null instead of failing inside bind.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , bindings[2] != null ? DividerBinding.bind((View) bindings[2]) : null
        , bindings[3] != null ? DividerBinding.bind((View) bindings[3]) : null
        , (LinearLayoutCompat) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (LinearLayoutCompat) bindings[5]
        , (AppCompatImageView) bindings[9]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[11]
        , (Button) bindings[12]
        , (TextView) bindings[10]
        );
    // Both RelativeLayouts have their tags cleared once mapping has used them. The root then
    // receives the dataBinding tag.
    this.rootView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starting dirty means the first frame runs one bind pass. After that, only invalidateAll
        // sets the flag again.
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
        // Reads the flag under the same lock that writers use, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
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
