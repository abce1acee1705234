/*
 * Abstract data-binding holder for a screen with a toolbar above a content frame. It keeps
 * non-null references to both, so hosts can reach the toolbar and the content container directly.
 * INITIAL_VALUE is a constant 0, set in the static block.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final Toolbar toolbar;

  static {
    INITIAL_VALUE = 0;
  }

  public ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutContent = frameLayoutContent;
    this.toolbar = toolbar;
  }
}
