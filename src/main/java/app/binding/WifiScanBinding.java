/*
 * Abstract data-binding holder for a Wi-Fi scan dialog. It holds the close icon, the message, a
 * RecyclerView of detected items, yes and no feedback icons inside a button row and a feedback
 * container, and a submit button, all as non-null fields. The constructor receives them from a
 * subclass that has located them in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WifiScanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final LinearLayoutCompat feedbackButtonsView;

  @NonNull
  public final AppCompatImageView feedbackNo;

  @NonNull
  public final LinearLayoutCompat feedbackView;

  @NonNull
  public final AppCompatImageView feedbackYes;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RecyclerView rvDetectedObj;

  @NonNull
  public final Button submitFeedback;

  public WifiScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeDialog, DividerBinding divider,
      DividerBinding divider1,
      LinearLayoutCompat feedbackButtonsView, AppCompatImageView feedbackNo,
      LinearLayoutCompat feedbackView, AppCompatImageView feedbackYes, RelativeLayout rootView,
      TextView messageText, RecyclerView rvDetectedObj, Button submitFeedback, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.feedbackButtonsView = feedbackButtonsView;
    this.feedbackNo = feedbackNo;
    this.feedbackView = feedbackView;
    this.feedbackYes = feedbackYes;
    // rootView is an inner RelativeLayout (slot 1 in the concrete binding), not the binding's root
    // view returned by getRoot(). Changes to one do not apply to the other.
    this.rootView = rootView;
    this.messageText = messageText;
    this.rvDetectedObj = rvDetectedObj;
    this.submitFeedback = submitFeedback;
  }
}
