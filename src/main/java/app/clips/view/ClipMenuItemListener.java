/*
 * Handles the menu click for one clip row by passing the clip at the stored position to the
 * adapter listener's onFeedback. It returns false so the click is not marked consumed.
 */
package app.clips.view;

import android.view.MenuItem;

import com.caldeto.tc2.video.unicorn.cliplist.view.ClipListAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class ClipMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final ClipListAdapter host;
    public final int position;

    public ClipMenuItemListener(ClipListAdapter clipListAdapter, int position) {
        this.host = clipListAdapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClipListAdapter clipListAdapter = this.host;
        // The index is fixed when the listener is built and is not checked against the list size
        // here.
        int position = this.position;
        Intrinsics.checkNotNullParameter(clipListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        clipListAdapter.listener.onFeedback(clipListAdapter.clips.get(position));
        return false;
    }
}
