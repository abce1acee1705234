package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the divider included in the row layouts. The include's root is the divider
 * itself, so binding only wraps that view.
 */
public final class DividerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    private DividerBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The view must be the include's root, which is a LinearLayout.
     */
    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DividerBinding((LinearLayout) rootView);
    }
}
