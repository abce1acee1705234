package ui;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Posted to a row view's parent: widens the small view's touch area by 100 px on each side, once
 * the row has been laid out. The parent keeps one delegate, so a later post replaces it.
 */
public final class ViewScrollRunnable implements Runnable {
    public final View view;
    public final View parent;
    public final int kind;

    public ViewScrollRunnable(View view, View parent, int kind) {
        this.view = view;
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        view.getHitRect(rect);
        rect.top -= 100;
        rect.left -= 100;
        rect.bottom += 100;
        rect.right += 100;
        parent.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
