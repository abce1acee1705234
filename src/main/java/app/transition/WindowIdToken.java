/*
 * Wraps a view's WindowId so that tokens for the same window compare and hash equal.
 */
package app.transition;

import android.view.View;
import android.view.WindowId;

public class WindowIdToken implements WindowIdImpl {
    public final WindowId windowId;

    public WindowIdToken(View view) {
        // Captured once at construction; the token does not follow the view to a later window.
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WindowIdToken) && ((WindowIdToken) obj).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
