/*
 * Abstract data-binding holder for a dialog layout. It keeps typed, non-null references to the
 * continue button, the close icon and the message text, so callers reach them without repeated
 * view lookups.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldeto.tc2.customviews.TCTextView;

public abstract class ButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final TCTextView messageText;

  public ButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, AppCompatImageView closeDialog, LinearLayoutCompat feedbackView,
      TCTextView messageText) {
    // The base class must be set up with the binding component, root view and observable field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.closeDialog = closeDialog;
    this.messageText = messageText;
  }
}
