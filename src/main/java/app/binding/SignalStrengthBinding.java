/*
 * Abstract data-binding holder for a signal-strength panel. It exposes a close icon and two text
 * views as non-null fields, assigned once in the constructor from views a subclass has located in
 * the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldeto.tc2.customviews.TCTextView;

public abstract class SignalStrengthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TCTextView tvSignalStrength;

  @NonNull
  public final TCTextView tvSignalStrengthValue;

  public SignalStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TCTextView tvSignalStrength, TCTextView tvSignalStrengthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvSignalStrength = tvSignalStrength;
    this.tvSignalStrengthValue = tvSignalStrengthValue;
  }
}
