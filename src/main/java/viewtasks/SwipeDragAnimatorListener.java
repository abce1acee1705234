package viewtasks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.caldeto.tc2.core.utils.UIUtils;

/**
 * Work a screen posts to its view once the view is attached: kind says which screen's task it is,
 * owner is that screen and view its root view.
 */
public final class SwipeDragAnimatorListener implements Runnable {
    public final Object owner;
    public final View view;
    public final int kind;

    public SwipeDragAnimatorListener(Object owner, View view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // A settings screen opened after a text field (the camera name) closes the soft
                // keyboard that the field left open.
                UIUtils.hideKeyboardFromView(view, ((Fragment) owner).getActivity());
                break;
            default:
                throw new UnsupportedOperationException("No view task " + kind);
        }
    }
}
