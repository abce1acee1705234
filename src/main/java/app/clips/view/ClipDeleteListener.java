/*
 * Handles the menu click for one clip row. It marks the clip at the stored position as
 * downloading, refreshes that single row, and hands the clip and its position to the adapter
 * listener's onDownload.
 */
package app.clips.view;

import android.view.MenuItem;

import com.caldeto.tc2.video.unicorn.cliplist.view.ClipListAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class ClipDeleteListener implements MenuItem.OnMenuItemClickListener {
    public final ClipListAdapter host;
    public final int position;

    public ClipDeleteListener(ClipListAdapter clipListAdapter, int position) {
        this.host = clipListAdapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClipListAdapter clipListAdapter = this.host;
        // The position is fixed when the listener is built, so at click time it names whatever
        // clip then sits at that index.
        int position = this.position;
        Intrinsics.checkNotNullParameter(clipListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // The flag is set before the adapter call and before onDownload, so the listener
        // receives a clip already marked downloading.
        clipListAdapter.clips.get(position).downloading = true;
        clipListAdapter.notifyItemRangeChanged(position, 1);
        clipListAdapter.listener.onDownload(clipListAdapter.clips.get(position), position);
        // Returning false leaves the click unconsumed, so other handling of the menu item can
        // still run.
        return false;
    }
}
