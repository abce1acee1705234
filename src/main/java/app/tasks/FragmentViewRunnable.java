package app.tasks;

import android.view.View;

import app.diy.fragments.BaseDiyFragment;

/**
 * Work a screen posts to its view, so it runs once the view is laid out; kind says which screen's
 * work it is and owner is that screen.
 */
public final class FragmentViewRunnable implements Runnable {
    public final Object owner;
    public final View view;
    public final int kind;

    public FragmentViewRunnable(Object owner, View view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The detection-area summary: the setup activity's bottom bar follows this screen
                // once it is shown.
                ((BaseDiyFragment) owner).replaceCurrentFragment();
                break;
            default:
                throw new UnsupportedOperationException("No view task " + kind);
        }
    }
}
