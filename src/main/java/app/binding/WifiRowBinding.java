/*
 * Abstract data-binding holder for one Wi-Fi list row. It exposes the row container, icon, title,
 * subtitle and an included divider binding named actionView, and carries a DataItem view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cameraui.DataItem;

import com.caldeto.tc2.customviews.TCTextView;

/**
 * It is bind the view with resource
 */
public abstract class WifiRowBinding extends ViewDataBinding {
  @NonNull
  public final DividerBinding actionView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TCTextView subTitle;

  @NonNull
  public final TCTextView titleView;

  /**
   * The row's model. setViewModel is abstract and accepts null, so every subclass must handle a
   * row that has no model.
   */
  public DataItem viewModel;

  public WifiRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerBinding actionView, DividerBinding divider,
      LinearLayout container, ImageView icon, RelativeLayout spacerTop,
      ImageView imageView, RelativeLayout spacerBottom, TCTextView subTitle,
      TCTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.container = container;
    this.icon = icon;
    this.subTitle = subTitle;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable DataItem viewModel);
}
